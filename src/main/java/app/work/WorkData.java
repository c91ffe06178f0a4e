/*
 * Keeps a clone of the given Bundle, so keys later added to or removed from the caller's bundle do
 * not affect it.
 */
package app.work;

import android.os.Bundle;

import app.codec2.a_2;

public final class WorkData {
    public final Bundle bundle;

    public WorkData() {
        this(new Bundle());
    }

    public WorkData(Bundle bundle) {
        this.bundle = (Bundle) bundle.clone();
    }
    public static final a_2 log = a_2.d();
}
