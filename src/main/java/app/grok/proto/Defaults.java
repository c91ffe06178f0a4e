package app.grok.proto;

import com.google.protobuf.D1_2;
import com.google.protobuf.J2_2;
import com.google.protobuf.N2_2;

/**
 * Holds a shared map entry descriptor with string keys and values.
 */
public abstract class Defaults {
    public static final D1_2 emptyStringField;

    static {
        J2_2 stringType = N2_2.STRING;
        // Both key and value default to the empty string.
        emptyStringField = new D1_2(stringType, "", stringType, "");
    }
}
