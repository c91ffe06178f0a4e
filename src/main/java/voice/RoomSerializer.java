/*
 * serializer() returns the PongPayloadSerializer singleton on every call.
 */
package voice;

import kotlinx.serialization.KSerializer;

public final class RoomSerializer {
   public final KSerializer serializer() {
      return PongPayloadSerializer.INSTANCE;
   }
}
