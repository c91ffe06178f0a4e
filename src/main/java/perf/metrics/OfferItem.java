/*
 * Two constants carry wire numbers 0 and 1 for protobuf-lite through EnumLite. getNumber returns
 * that number and forNumber returns the matching constant, so forNumber(1) is
 * GAUGES_AND_SYSTEM_EVENTS and any number other than 0 or 1 gives null.
 */
package perf.metrics;

import com.google.protobuf.Internal;

/**
 * Session verbosity (SessionVerbosity); ValueType case 5, and VerbosityConverter's result.
 */
public enum OfferItem implements Internal.EnumLite {
    SESSION_VERBOSITY_NONE(0),
    GAUGES_AND_SYSTEM_EVENTS(1);

    public final int value;

    OfferItem(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /** Returns the constant with this number, or null for a number the enum does not know. */
    public static OfferItem forNumber(int number) {
        for (OfferItem item : values()) {
            if (item.value == number) {
                return item;
            }
        }
        return null;
    }
}
