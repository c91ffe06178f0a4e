package app.proto.config;

import com.google.protobuf.D1_2;
import com.google.protobuf.J2_2;
import com.google.protobuf.N2_2;

public abstract class StringStringEntryDefaults {
  public static final D1_2 defaultEntry;

  static {
    J2_2 stringType = N2_2.STRING;
    // Default map entry for string-to-string maps: both key and value are empty strings.
    defaultEntry = new D1_2(stringType, "", stringType, "");
  }
}
