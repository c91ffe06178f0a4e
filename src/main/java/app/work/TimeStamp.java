/*
 * Parcelable pair of times in microseconds: wall-clock time from System.currentTimeMillis and time
 * since boot from SystemClock.elapsedRealtimeNanos. The differences below use only the elapsed
 * value, so changes to the wall clock do not affect them.
 */
package app.work;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import app.checkable.TypedParcelCreator;

import java.util.concurrent.TimeUnit;

public final class TimeStamp implements Parcelable {
    public static final Creator<TimeStamp> CREATOR = new TypedParcelCreator(5);
    public long elapsedMicros;
    public long wallMicros;

    public TimeStamp(long wallMicros, long elapsedMicros) {
        this.wallMicros = wallMicros;
        this.elapsedMicros = elapsedMicros;
    }

    public TimeStamp() {
        // Wall time is scaled up from milliseconds, so its last three digits are zero; 1500 ms
        // becomes 1,500,000 µs. Nanoseconds are truncated, so 2,999 ns gives 2 µs.
        this(TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis()), TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos()));
    }


    /**
     * Builds a fresh stamp only for its elapsed value. The result is positive when this stamp is
     * older.
     */
    public long microsSinceNow() {
        return new TimeStamp().elapsedMicros - this.elapsedMicros;
    }

    /**
     * Positive when the argument was taken after this stamp.
     */
    public long microsSince(TimeStamp timeStamp) {
        return timeStamp.elapsedMicros - this.elapsedMicros;
    }

    public long getWallMicros() {
        return wallMicros;
    }

    public void refresh() {
        this.wallMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        this.elapsedMicros = TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Wall time is written first, then elapsed time, so the CREATOR must read them in that
        // order.
        parcel.writeLong(this.wallMicros);
        parcel.writeLong(this.elapsedMicros);
    }
}
