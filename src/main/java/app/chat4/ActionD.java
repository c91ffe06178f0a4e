/*
 * Stateless singleton ExpectedContent whose wireName is "no_search_expected". Equality depends
 * only on the runtime type, so any ActionD equals INSTANCE, and the fixed hashCode keeps equal
 * instances hashing alike.
 */
package app.chat4;

public final class ActionD extends ExpectedContent {

    public static final ActionD INSTANCE = new ActionD();

    @Override
    public final String wireName() {
        return "no_search_expected";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionD)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -51095957;
    }


    @Override
    public final String toString() {
        return "NoSearchExpected";
    }
}
