/*
 * Immutable, serializable record of seven long timestamps for the stages of setting up a session,
 * from startTime to connected, compared by value. Several constructors fill missing values with 0.
 * copy$default builds a new record that can replace only gotToken, roomConnect, rpcAgentReady and
 * connected.
 */
package voice;

import common.DataHelpers;
import kotlinx.serialization.Serializable;

@Serializable
public final class TimingStats {
   /**
    * Field order matches both the constructor's parameter order and the order of the mask bits.
    */
   public final long startTime;
   public final long gotToken;
   public final long roomConnect;
   public final long trackPublished;
   public final long rpcRegistered;
   public final long rpcAgentReady;
   public final long connected;
   public static final TimingStatsCompanion Companion = new TimingStatsCompanion();

   public TimingStats(long startTime, long gotToken, long roomConnect, long trackPublished, long rpcRegistered, long rpcAgentReady, long connected) {
      this.startTime = startTime;
      this.gotToken = gotToken;
      this.roomConnect = roomConnect;
      this.trackPublished = trackPublished;
      this.rpcRegistered = rpcRegistered;
      this.rpcAgentReady = rpcAgentReady;
      this.connected = connected;
   }

   // Bits in mask tell which values were given; the others default to 0.
   public TimingStats(int mask, long startTime, long gotToken, long roomConnect, long trackPublished, long rpcRegistered, long rpcAgentReady, long connected) {
      // Bit values are 1 startTime, 2 gotToken, 4 roomConnect, 8 trackPublished, 16 rpcRegistered,
      // 32 rpcAgentReady and 64 connected. For example, mask 5 keeps startTime and roomConnect and
      // zeroes the rest.
      if ((mask & 1) == 0) {
         this.startTime = 0L;
      } else {
         this.startTime = startTime;
      }

      if ((mask & 2) == 0) {
         this.gotToken = 0L;
      } else {
         this.gotToken = gotToken;
      }

      if ((mask & 4) == 0) {
         this.roomConnect = 0L;
      } else {
         this.roomConnect = roomConnect;
      }

      if ((mask & 8) == 0) {
         this.trackPublished = 0L;
      } else {
         this.trackPublished = trackPublished;
      }

      if ((mask & 16) == 0) {
         this.rpcRegistered = 0L;
      } else {
         this.rpcRegistered = rpcRegistered;
      }

      if ((mask & 32) == 0) {
         this.rpcAgentReady = 0L;
      } else {
         this.rpcAgentReady = rpcAgentReady;
      }

      if ((mask & 64) == 0) {
         this.connected = 0L;
      } else {
         this.connected = connected;
      }
   }

   public TimingStats(long startTime, int mask) {
      // Only startTime can be given, and bit 1 in mask discards it. So (5000, 0) stores 5000 and
      // (5000, 1) stores 0, with every other field 0.
      this((mask & 1) != 0 ? 0L : startTime, 0L, 0L, 0L, 0L, 0L, 0L);
   }

   // Kotlin's no-argument call: every timestamp 0.
   public TimingStats() {
      this(0L, 1);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("TimingStats(startTime=").append(this.startTime).append(", gotToken=").append(this.gotToken)
              .append(", roomConnect=").append(this.roomConnect).append(", trackPublished=").append(this.trackPublished).append(", rpcRegistered=")
              .append(this.rpcRegistered).append(", rpcAgentReady=").append(this.rpcAgentReady).append(", connected=");
      // DataHelpers.appendAndBuild receives connected and the closing parenthesis to finish the
      // text.
      return DataHelpers.appendAndBuild(this.connected, ")", builder);
   }

   // Set bits in mask keep the current value instead of the given one.
   public static TimingStats copy$default(TimingStats stats, long gotToken, long roomConnect, long rpcAgentReady, long connected, int mask) {
      if ((mask & 2) != 0) {
         gotToken = stats.gotToken;
      }

      if ((mask & 4) != 0) {
         roomConnect = stats.roomConnect;
      }

      if ((mask & 32) != 0) {
         rpcAgentReady = stats.rpcAgentReady;
      }

      if ((mask & 64) != 0) {
         connected = stats.connected;
      }

      // startTime, trackPublished and rpcRegistered always come from stats. For example, mask 38
      // (2 + 4 + 32) with connected 900 keeps three fields and changes only connected, to 900.
      return new TimingStats(stats.startTime, gotToken, roomConnect, stats.trackPublished, stats.rpcRegistered, rpcAgentReady, connected);
   }

   public int hashCode() {
      // Starts from startTime's hash times 31, then folds the five middle fields in order through
      // DataHelpers.combineHash. The hash of connected is added last, with no further multiply.
      int result = Long.hashCode(this.startTime) * 31;
      result = DataHelpers.combineHash(this.gotToken, result, 31);
      result = DataHelpers.combineHash(this.roomConnect, result, 31);
      result = DataHelpers.combineHash(this.trackPublished, result, 31);
      result = DataHelpers.combineHash(this.rpcRegistered, result, 31);
      result = DataHelpers.combineHash(this.rpcAgentReady, result, 31);
      return Long.hashCode(this.connected) + result;
   }

   public boolean equals(Object other) {
      // The same reference returns true at once; otherwise all seven fields must match those of
      // another TimingStats.
      if (this != other) {
         if (other instanceof TimingStats) {
            TimingStats that = (TimingStats)other;
            if (this.startTime == that.startTime && this.gotToken == that.gotToken && this.roomConnect == that.roomConnect && this.trackPublished == that.trackPublished && this.rpcRegistered == that.rpcRegistered && this.rpcAgentReady == that.rpcAgentReady && this.connected == that.connected) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
