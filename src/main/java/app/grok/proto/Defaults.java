/*
 * Holds one statically built protobuf-lite map entry default whose key and value both use the
 * string wire type.
 */
package app.grok.proto;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class Defaults {
    public static final MapEntryLite emptyStringField;

    static {
        WireFormat.FieldType stringType = WireFormat.FieldType.STRING;
        emptyStringField = MapEntryLite.newDefaultInstance(stringType, "", stringType, "");
    }
}
