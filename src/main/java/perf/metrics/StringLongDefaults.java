/*
 * Shared protobuf map entry prototype for a map with STRING keys and INT64 values defaulting to 0.
 */
package perf.metrics;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringLongDefaults {

    public static final MapEntryLite defaultStringLongPair = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.INT64, 0L);
}
