/*
 * serializer() returns the serializer from SessionUpdate's companion object.
 */
package voice;

import kotlinx.serialization.KSerializer;

public final class ResponseSerializer {
   public final KSerializer serializer() {
      return SessionUpdate.Companion.serializer();
   }
}
