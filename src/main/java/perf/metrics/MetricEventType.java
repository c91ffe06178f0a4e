/*
 * Maps each constant to its wire number for protobuf-lite through EnumLite's getNumber, and back
 * through forNumber.
 */
package perf.metrics;

import com.google.protobuf.Internal;

/**
 * Network type of the connection (NetworkConnectionInfo.NetworkType); ValueType case 2. NONE is -1.
 */
public enum MetricEventType implements Internal.EnumLite {
    NONE(-1),
    MOBILE(0),
    WIFI(1),
    MOBILE_MMS(2),
    MOBILE_SUPL(3),
    MOBILE_DUN(4),
    MOBILE_HIPRI(5),
    WIMAX(6),
    BLUETOOTH(7),
    DUMMY(8),
    ETHERNET(9),
    MOBILE_FOTA(10),
    MOBILE_IMS(11),
    MOBILE_CBS(12),
    WIFI_P2P(13),
    MOBILE_IA(14),
    MOBILE_EMERGENCY(15),
    PROXY(16),
    VPN(17);

    public final int value;

    MetricEventType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /** Returns the constant with this number, or null for a number the enum does not know. */
    public static MetricEventType forNumber(int number) {
        // Numbers start at -1, so each constant's ordinal is one higher than its number; WIFI has
        // ordinal 2 and number 1. The scan matches on value, and any number of 18 or higher gives
        // null.
        for (MetricEventType item : values()) {
            if (item.value == number) {
                return item;
            }
        }
        return null;
    }
}
