/*
 * Stateless singleton ExpectedContent whose wireName is "something_else". Equality depends only on
 * the runtime type, so any ActionA equals INSTANCE, and the fixed hashCode keeps equal instances
 * hashing alike.
 */
package app.chat4;

public final class ActionA extends ExpectedContent {

    public static final ActionA INSTANCE = new ActionA();

    @Override
    public final String wireName() {
        return "something_else";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionA)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 457238345;
    }


    @Override
    public final String toString() {
        return "SomethingElse";
    }
}
