package app.proto.config;

import com.google.protobuf.D1_2;
import com.google.protobuf.J2_2;
import com.google.protobuf.N2_2;

public abstract class QuotaStringLongEntryDefaults {
  public static final D1_2 defaultEntry;

  static {
    J2_2 keyType = N2_2.STRING;
    N2_2 valueType = N2_2.INT64;
    Long defaultValue = 0L;
    // Default map entry for string-to-int64 maps: empty key, value 0; the value is boxed as Long
    // to match INT64.
    defaultEntry = new D1_2(keyType, "", valueType, defaultValue);
  }
}
