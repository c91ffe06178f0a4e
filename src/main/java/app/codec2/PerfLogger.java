/*
 * Process-wide logger that sends debug, info, warning and error messages to Android's Log under
 * one fixed tag, but only while the enabled flag is set, and that flag starts false. getInstance
 * builds the single instance lazily with double-checked locking on the class. The constructor
 * fetches b_2.m, or creates it first, under a lock on b_2's class. The format variants build their
 * text with String.format and Locale.ENGLISH, and they skip that formatting work entirely while
 * logging is disabled.
 */
package app.codec2;

import android.util.Log;

import app.codec2.b_2;

import java.util.Locale;

public final class PerfLogger {
    /**
     * volatile so that a thread taking the unlocked fast path in getInstance sees a fully
     * constructed logger, not a half-built one.
     */
    public static volatile PerfLogger instance;
    public final b_2 config;
    /**
     * Nothing in this class sets this to true, so every logging method stays silent until outside
     * code turns it on.
     */
    public boolean enabled;

    public PerfLogger() {
        b_2 wrapper;
        // Locking on b_2's class makes the null check and the assignment of b_2.m one step, so
        // concurrent callers end up sharing one b_2.
        synchronized (b_2.class) {
            if (b_2.m == null) {
                b_2.m = new b_2(0);
            }
            wrapper = b_2.m;
        }
        this.config = wrapper;
        this.enabled = false;
    }

    public static PerfLogger getInstance() {
        if (instance == null) {
            synchronized (PerfLogger.class) {
                // This second check inside the lock stops two threads that both saw null outside
                // it from each creating an instance.
                if (instance == null) {
                    instance = new PerfLogger();
                }
            }
        }
        return instance;
    }

    public final void debug(String str) {
        if (this.enabled) {
            this.config.getClass();
            Log.d("FirebasePerformance", str);
        }
    }

    public final void debugFormat(String str, Object... objArr) {
        if (this.enabled) {
            // Locale.ENGLISH keeps output stable across devices: "%.2f" with 1.5 gives "1.50" here
            // rather than "1,50" under a German locale.
            String format = String.format(Locale.ENGLISH, str, objArr);
            this.config.getClass();
            Log.d("FirebasePerformance", format);
        }
    }

    public final void errorFormat(String str, Object... objArr) {
        if (this.enabled) {
            String format = String.format(Locale.ENGLISH, str, objArr);
            this.config.getClass();
            Log.e("FirebasePerformance", format);
        }
    }

    public final void infoFormat(String str, Object... objArr) {
        if (this.enabled) {
            String format = String.format(Locale.ENGLISH, str, objArr);
            this.config.getClass();
            Log.i("FirebasePerformance", format);
        }
    }

    public final void warn(String str) {
        if (this.enabled) {
            this.config.getClass();
            Log.w("FirebasePerformance", str);
        }
    }

    public final void warnFormat(String str, Object... objArr) {
        if (this.enabled) {
            String format = String.format(Locale.ENGLISH, str, objArr);
            this.config.getClass();
            Log.w("FirebasePerformance", format);
        }
    }
}
