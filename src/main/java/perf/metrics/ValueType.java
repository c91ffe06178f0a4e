/*
 * Checks protobuf enum numbers for validity, one enum per selector: isInRange asks the chosen
 * enum's forNumber and answers true only when a constant comes back. Seven shared instances carry
 * selectors 0 to 6. ClientErrorReason and ClientSource are checked inline rather than through
 * forNumber, accepting exactly 0 and 1.
 */
package perf.metrics;

import com.google.protobuf.Internal;

/** Tells whether a number belongs to the enum selected by {@link #value}. */
public final class ValueType implements Internal.EnumVerifier {
    /**
     * Selector values 0 to 6 must stay in step with the switch cases in isInRange(int).
     */
    public static final ValueType GAUGE_CPU_METRIC_TYPE_VERIFIER = new ValueType(0);
    public static final ValueType NETWORK_REQUEST_METRIC_TYPE_VERIFIER = new ValueType(1);
    public static final ValueType METRIC_EVENT_TYPE_VERIFIER = new ValueType(2);
    public static final ValueType NATIVE_SIGN_IN_COROUTINE_VERIFIER = new ValueType(3);
    public static final ValueType CLIENT_ERROR_REASON_VERIFIER = new ValueType(4);
    public static final ValueType OFFER_ITEM_VERIFIER = new ValueType(5);
    public static final ValueType CLIENT_SOURCE_VERIFIER = new ValueType(6);
    /**
     * Selector for isInRange; any value other than 0 to 5 reaches the default branch, so new
     * ValueType(9) behaves like CLIENT_SOURCE_VERIFIER.
     */
    public final int value;

    public ValueType(int value) {
        this.value = value;
    }

    @Override
    public final boolean isInRange(int number) {
        Object reason;
        Object source;
        switch (this.value) {
            case 0:
                return GaugeCpuMetricType.forNumber(number) != null;
            case 1:
                return NetworkRequestMetricType.forNumber(number) != null;
            case 2:
                return MetricEventType.forNumber(number) != null;
            case 3:
                return NativeSignInCoroutine.forNumber(number) != null;
            case 4:
                // Mirrors ClientErrorReason's two numbers: isInRange(1) is true, while
                // isInRange(2) leaves reason null and gives false.
                if (number == 0) {
                    reason = ClientErrorReason.NETWORK_CLIENT_ERROR_REASON_UNKNOWN;
                } else if (number != 1) {
                    reason = null;
                } else {
                    reason = ClientErrorReason.GENERIC_CLIENT_ERROR;
                }
                return reason != null;
            case 5:
                return OfferItem.forNumber(number) != null;
            // Reached by selector 6 and by any unknown selector; only 0 and 1 map to a
            // ClientSource.
            default:
                if (number == 0) {
                    source = ClientSource.SOURCE_UNKNOWN;
                } else if (number != 1) {
                    source = null;
                } else {
                    source = ClientSource.FL_LEGACY_V1;
                }
                return source != null;
        }
    }
}
