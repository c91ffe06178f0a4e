package perf.metrics;

import com.google.protobuf.D1_2;
import com.google.protobuf.N2_2;

public abstract class StringLongDefaults {

    /**
     * The key is STRING with an empty default; the value is INT64 with default 0L.
     */
    public static final D1_2 defaultStringLongPair = new D1_2(N2_2.STRING, "", N2_2.INT64, 0L);
}
