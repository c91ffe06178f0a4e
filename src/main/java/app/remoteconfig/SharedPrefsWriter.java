/*
 * Keeps one lazily created writer that stores longs, doubles, strings and booleans in
 * SharedPreferences. The prefs field starts null and is loaded through a DispatchRunnable queued
 * on a single-thread executor by initPrefs. Each put method that finds prefs null calls initPrefs
 * with the context from findAppContext, checks prefs again, and returns without writing if it is
 * still null. Once prefs is set, each put edits and applies one key.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;

import app.dispatch.DispatchRunnable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SharedPrefsWriter {
    public static final i8.a_2 logger = i8.a_2.d();
    public static SharedPrefsWriter instance;
    /**
     * Declared volatile so the put methods, which read it without locking, see a value written
     * from another thread such as the executor's.
     */
    public volatile SharedPreferences prefs;
    public final ExecutorService executor;

    public SharedPrefsWriter(ExecutorService executorService) {
        this.executor = executorService;
    }

    public static Context findAppContext() {
        try {
            // This first call only probes. If it throws IllegalStateException, null is returned,
            // and initPrefs then does nothing.
            q7.f_2.c();
        } catch (IllegalStateException e) {
            return null;
        }
        q7.f_2 app = q7.f_2.c();
        app.a();
        return app.a;
    }

    /**
     * Synchronized so concurrent first calls create just one writer. Its single-thread executor
     * runs queued tasks one at a time, in order.
     */
    public static synchronized SharedPrefsWriter getInstance() {
        if (instance == null) {
            instance = new SharedPrefsWriter(Executors.newSingleThreadExecutor());
        }
        return instance;
    }

    // Preferences are loaded on the executor; writes made before that finishes are skipped.
    public final synchronized void initPrefs(Context context) {
        // While prefs is still null, each call with a non-null context queues another task.
        if (this.prefs == null && context != null) {
            this.executor.execute(new DispatchRunnable(26, this, context));
        }
    }

    public final void putLong(long value, String key) {
        if (this.prefs == null) {
            initPrefs(findAppContext());
            // Re-checked because initPrefs only queues work. If the load has not finished, this
            // write is dropped instead of waiting.
            if (this.prefs == null) {
                return;
            }
        }
        // apply() writes asynchronously and reports no failure to the caller.
        this.prefs.edit().putLong(key, value).apply();
    }

    /**
     * Example: 1.5 is stored as the long 4609434218613702656, so a reader must convert it back
     * with Double.longBitsToDouble.
     */
    public final void putDouble(String key, double value) {
        if (this.prefs == null) {
            initPrefs(findAppContext());
            if (this.prefs == null) {
                return;
            }
        }
        // Doubles are stored as their raw long bits.
        this.prefs.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
    }

    public final void putString(String key, String value) {
        if (this.prefs == null) {
            initPrefs(findAppContext());
            if (this.prefs == null) {
                return;
            }
        }
        // A null value removes the key rather than storing null, so later reads find the key
        // absent.
        if (value == null) {
            this.prefs.edit().remove(key).apply();
            return;
        }
        this.prefs.edit().putString(key, value).apply();
    }

    public final void putBoolean(String key, boolean value) {
        if (this.prefs == null) {
            initPrefs(findAppContext());
            if (this.prefs == null) {
                return;
            }
        }
        this.prefs.edit().putBoolean(key, value).apply();
    }
}
