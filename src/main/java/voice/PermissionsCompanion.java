/*
 * serializer() returns the PermissionsSerializer singleton used for Permissions.
 */
package voice;

import kotlinx.serialization.KSerializer;

public final class PermissionsCompanion {
   public final KSerializer serializer() {
      return PermissionsSerializer.INSTANCE;
   }
}
