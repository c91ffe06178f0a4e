/*
 * Immutable, serializable pair of flags for notification and audio-recording permission, compared
 * by value. PermissionsCompanion supplies its serializer.
 */
package voice;

import kotlinx.serialization.Serializable;

@Serializable
public final class Permissions {
   public final boolean notificationsEnabled;
   public final boolean recordAudioEnabled;
   public static final PermissionsCompanion Companion = new PermissionsCompanion();

   public Permissions(boolean notificationsEnabled, boolean recordAudioEnabled) {
      this.notificationsEnabled = notificationsEnabled;
      this.recordAudioEnabled = recordAudioEnabled;
   }

   // Bits in mask tell which values were given; the others default to false.
   public Permissions(int mask, boolean notificationsEnabled, boolean recordAudioEnabled) {
      // Bit 1 guards notificationsEnabled and bit 2 guards recordAudioEnabled, so mask 2 with
      // (true, true) yields (false, true).
      if ((mask & 1) == 0) {
         this.notificationsEnabled = false;
      } else {
         this.notificationsEnabled = notificationsEnabled;
      }

      if ((mask & 2) == 0) {
         this.recordAudioEnabled = false;
      } else {
         this.recordAudioEnabled = recordAudioEnabled;
      }
   }

   public String toString() {
      return "Permissions(notificationsEnabled=" + this.notificationsEnabled + ", recordAudioEnabled=" + this.recordAudioEnabled + ")";
   }

   public int hashCode() {
      // The result is 31 times the first flag's hash plus the second flag's hash. With Boolean
      // hashes of 1231 for true and 1237 for false, (true, false) gives 38161 + 1237 = 39398.
      int result = Boolean.hashCode(this.notificationsEnabled) * 31;
      return result + Boolean.hashCode(this.recordAudioEnabled);
   }

   public boolean equals(Object other) {
      // The same reference returns true at once; otherwise both flags must match those of another
      // Permissions.
      if (this != other) {
         if (other instanceof Permissions) {
            Permissions that = (Permissions)other;
            if (this.notificationsEnabled == that.notificationsEnabled && this.recordAudioEnabled == that.recordAudioEnabled) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
