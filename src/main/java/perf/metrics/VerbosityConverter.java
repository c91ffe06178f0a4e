/*
 * Turns a stored integer into its OfferItem, using SESSION_VERBOSITY_NONE for any number forNumber
 * does not recognise.
 */
package perf.metrics;

import com.google.protobuf.Internal;

public final class VerbosityConverter implements Internal.ListAdapter.Converter {
    @Override
    public final Object convert(Object obj) {
        OfferItem verbosity = OfferItem.forNumber((Integer) obj);
        return verbosity != null ? verbosity : OfferItem.SESSION_VERBOSITY_NONE;
    }
}
