package perf.metrics;

import com.google.protobuf.D1_2;
import com.google.protobuf.N2_2;

public abstract class StringDefaultsBase {

    /**
     * Key and value types are both STRING, each with an empty default.
     */
    public static final D1_2 defaultStringPair = new D1_2(N2_2.STRING, "", N2_2.STRING, "");
}
