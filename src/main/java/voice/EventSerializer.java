/*
 * serializer() returns the serializer from ConnectionStatus's companion object.
 */
package voice;

import kotlinx.serialization.KSerializer;

public final class EventSerializer {
   public final KSerializer serializer() {
      return ConnectionStatus.Companion.serializer();
   }
}
