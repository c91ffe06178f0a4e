/*
 * Stateless singleton ExpectedContent whose wireName is "search_expected" while toString prints
 * SearchExpected. Equality depends only on the runtime type, so any EmptyComposable equals
 * INSTANCE, and the fixed hashCode agrees.
 */
package app.chat4;

public final class EmptyComposable extends ExpectedContent {

    public static final EmptyComposable INSTANCE = new EmptyComposable();

    @Override
    public final String wireName() {
        return "search_expected";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmptyComposable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2090142922;
    }


    @Override
    public final String toString() {
        return "SearchExpected";
    }
}
