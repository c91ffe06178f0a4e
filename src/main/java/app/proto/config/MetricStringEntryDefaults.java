/*
 * Holds the shared default MapEntryLite for a string-to-string map field, built once by the static
 * initializer when the class loads; the class is abstract and only carries this constant.
 */
package app.proto.config;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class MetricStringEntryDefaults {
  public static final MapEntryLite defaultEntry;

  static {
    WireFormat.FieldType stringType = WireFormat.FieldType.STRING;
    defaultEntry = MapEntryLite.newDefaultInstance(stringType, "", stringType, "");
  }
}
