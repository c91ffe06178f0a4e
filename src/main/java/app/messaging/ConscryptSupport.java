/*
 * Probes once, when the class loads, whether Conscrypt can be used, and keeps the answer in
 * supported.
 */
package app.messaging;

import org.conscrypt.Conscrypt;

/** Whether Conscrypt can serve as the TLS provider: it is on the class path, available, and at least 2.1.0. */
final class ConscryptSupport {
   static final boolean supported = isSupported();

   /**
    * The private constructor allows no instances.
    */
   private ConscryptSupport() {
   }

   private static boolean isSupported() {
      try {
         // Probing Conscrypt$Version first keeps an absent Conscrypt from failing class loading.
         Class.forName("org.conscrypt.Conscrypt$Version", false, ConscryptSupport.class.getClassLoader());
         // This is reached only when the class exists; both availability and the version check are
         // needed.
         return Conscrypt.isAvailable() && ConscryptVersions.isConscrypt2_1OrLater();
      } catch (ClassNotFoundException | NoClassDefFoundError e) {
         return false;
      }
   }
}
