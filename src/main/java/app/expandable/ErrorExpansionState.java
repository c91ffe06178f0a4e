/*
 * An immutable error-phase expansion state. withExpanded returns a new instance instead of
 * changing this one, and equality, hashing and text all depend only on the flag.
 */
package app.expandable;

public final class ErrorExpansionState implements CopyableExpansionState {
    public final boolean expanded;

    public ErrorExpansionState(boolean z) {
        this.expanded = z;
    }

    @Override
    public final boolean isExpanded() {
        return this.expanded;
    }

    @Override
    public final CopyableExpansionState withExpanded(boolean z) {
        return new ErrorExpansionState(z);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ErrorExpansionState) && this.expanded == ((ErrorExpansionState) obj).expanded;
    }

    public final int hashCode() {
        boolean value = this.expanded;
        // Uses the same two constants as Boolean.hashCode, so true hashes to 1231 and false to
        // 1237.
        int i = value ? 1231 : 1237;
        return i;
    }

    public final String toString() {
        return "Error(expanded=" + this.expanded + ')';
    }
}
