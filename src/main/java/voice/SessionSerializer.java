/*
 * serializer() returns the TurnDetectionSerializer singleton on every call.
 */
package voice;

import kotlinx.serialization.KSerializer;

public final class SessionSerializer {
   public final KSerializer serializer() {
      return TurnDetectionSerializer.INSTANCE;
   }
}
