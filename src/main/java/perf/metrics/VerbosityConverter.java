package perf.metrics;

import com.google.protobuf.m1;

public final class VerbosityConverter implements m1 {
    @Override
    public final Object a(Object obj) {
        // Unknown numbers fall back to SESSION_VERBOSITY_NONE, so this never returns null.
        OfferItem verbosity = OfferItem.forNumber((Integer) obj);
        return verbosity != null ? verbosity : OfferItem.SESSION_VERBOSITY_NONE;
    }
}
