/*
 * Shared protobuf map entry prototype for a map whose keys and values both use the STRING wire
 * type.
 */
package perf.metrics;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringDefaults {

    public static final MapEntryLite defaultStringPair = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
}
