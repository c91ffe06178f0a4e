/*
 * Stateless singleton ExpectedContent whose wireName is "no_image_expected". Equality depends only
 * on the runtime type, so any ActionC equals INSTANCE, and the fixed hashCode keeps equal
 * instances hashing alike.
 */
package app.chat4;

public final class ActionC extends ExpectedContent {

    public static final ActionC INSTANCE = new ActionC();

    @Override
    public final String wireName() {
        return "no_image_expected";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionC)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 391606760;
    }


    @Override
    public final String toString() {
        return "NoImageExpected";
    }
}
