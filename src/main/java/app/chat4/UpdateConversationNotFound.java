/*
 * Stateless singleton CornerRadii value with no fields. Equality depends only on the runtime type,
 * so any instance equals INSTANCE, and hashCode returns a fixed constant so equal instances hash
 * alike.
 */
package app.chat4;

public final class UpdateConversationNotFound extends CornerRadii {

    public static final UpdateConversationNotFound INSTANCE = new UpdateConversationNotFound();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateConversationNotFound)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1084113033;
    }


    @Override
    public final String toString() {
        return "UpdateConversationNotFound";
    }
}
