/*
 * serializer() returns the serializer supplied by State's companion object.
 */
package voice;

import kotlinx.serialization.KSerializer;

public final class AudioConfigSerializer {
   public final KSerializer serializer() {
      return State.Companion.serializer();
   }
}
