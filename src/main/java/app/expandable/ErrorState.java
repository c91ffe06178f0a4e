/*
 * An immutable error state that only reports whether it is expanded; it cannot be copied with a
 * new flag.
 */
package app.expandable;

public final class ErrorState implements Expandable {
    public final boolean expanded;

    public ErrorState(boolean z) {
        this.expanded = z;
    }

    @Override
    public final boolean isExpanded() {
        return this.expanded;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another ErrorState with the same flag is equal, even though ErrorExpansionState
        // prints identical text.
        return (obj instanceof ErrorState) && this.expanded == ((ErrorState) obj).expanded;
    }

    public final int hashCode() {
        boolean value = this.expanded;
        // 1231 for true and 1237 for false, as in Boolean.hashCode.
        int i = value ? 1231 : 1237;

        return i;
    }

    public final String toString() {
        return "Error(expanded=" + this.expanded + ')';
    }
}
