/*
 * serializer() returns the serializer from PingPayload's companion object.
 */
package voice;

import kotlinx.serialization.KSerializer;

public final class OptionsSerializer {
   public final KSerializer serializer() {
      return PingPayload.Companion.serializer();
   }
}
