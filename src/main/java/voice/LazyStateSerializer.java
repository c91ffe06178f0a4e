/*
 * serializer() returns the serializer from ActiveSpeaker's companion object.
 */
package voice;

import kotlinx.serialization.KSerializer;

public final class LazyStateSerializer {
   public final KSerializer serializer() {
      return ActiveSpeaker.Companion.serializer();
   }
}
