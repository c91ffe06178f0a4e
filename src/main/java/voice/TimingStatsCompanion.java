/*
 * serializer() returns the TimingStatsSerializer singleton used for TimingStats.
 */
package voice;

import kotlinx.serialization.KSerializer;

public final class TimingStatsCompanion {
   public final KSerializer serializer() {
      return TimingStatsSerializer.INSTANCE;
   }
}
