/*
 * Holds the shared default MapEntryLite for a map with string keys and INT64 values, built once
 * when the class loads; the class is abstract and only carries this constant.
 */
package app.proto.config;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringLongEntryDefaults {
  public static final MapEntryLite defaultEntry;

  static {
    WireFormat.FieldType keyType = WireFormat.FieldType.STRING;
    WireFormat.FieldType valueType = WireFormat.FieldType.INT64;
    // The boxed 0L is the value the default entry reports for its INT64 value.
    Long defaultValue = 0L;
    defaultEntry = MapEntryLite.newDefaultInstance(keyType, "", valueType, defaultValue);
  }
}
