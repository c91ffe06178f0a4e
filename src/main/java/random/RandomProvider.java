/*
 * Chooses, once when the class loads, the shared RandomSource kept in instance, and keeps a shared
 * SerializableRandom beside it.
 */
package random;

import jdkrandom.SecureRandomSource;
import platform.SdkInfo;

public abstract class RandomProvider {
   public static final SerializableRandom serializableInstance = new SerializableRandom();
   public static final RandomSource instance;

   public RandomProvider() {
   }

   static {
      Integer sdkVersion = SdkInfo.sdkVersion;
      RandomSource source;
      // Android releases before API 34 get the fallback source.
      if (sdkVersion != null && sdkVersion < 34) {
         source = new ProviderStore();
      } else {
         // Also reached when sdkVersion is null, so an unknown version gets SecureRandomSource.
         source = new SecureRandomSource();
      }
      instance = source;
   }
}
