/*
 * Holds the wire number of each constant for protobuf-lite; getNumber reads it and forNumber
 * searches for it.
 */
package perf.metrics;

import com.google.protobuf.Internal;

/**
 * Mobile subtype of the connection (NetworkConnectionInfo.MobileSubtype); ValueType case 3. COMBINED is 100.
 */
public enum NativeSignInCoroutine implements Internal.EnumLite {
    UNKNOWN_MOBILE_SUBTYPE(0),
    GPRS(1),
    EDGE(2),
    UMTS(3),
    CDMA(4),
    EVDO_0(5),
    EVDO_A(6),
    RTT(7),
    HSDPA(8),
    HSUPA(9),
    HSPA(10),
    IDEN(11),
    EVDO_B(12),
    LTE(13),
    EHRPD(14),
    HSPAP(15),
    GSM(16),
    TD_SCDMA(17),
    IWLAN(18),
    LTE_CA(19),
    COMBINED(100);

    public final int value;

    NativeSignInCoroutine(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /** Returns the constant with this number, or null for a number the enum does not know. */
    public static NativeSignInCoroutine forNumber(int number) {
        // The numbers jump from 19 to 100, so they cannot be used as indexes into values(). The
        // linear scan handles the gap, and forNumber(20) through forNumber(99) return null.
        for (NativeSignInCoroutine item : values()) {
            if (item.value == number) {
                return item;
            }
        }
        return null;
    }
}
