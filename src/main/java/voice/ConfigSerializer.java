/*
 * serializer() returns the PersonalitySerializer singleton on every call.
 */
package voice;

import kotlinx.serialization.KSerializer;

public final class ConfigSerializer {
   public final KSerializer serializer() {
      return PersonalitySerializer.INSTANCE;
   }
}
