/*
 * An immutable loading state that only reports whether it is expanded, without a copy method.
 */
package app.expandable;

public final class LoadingState implements Expandable {
    public final boolean expanded;

    public LoadingState(boolean z) {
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
        // Only another LoadingState with the same flag is equal; a LoadingExpansionState is not,
        // even though it prints the same text.
        return (obj instanceof LoadingState) && this.expanded == ((LoadingState) obj).expanded;
    }

    public final int hashCode() {
        boolean value = this.expanded;
        // 1231 for true and 1237 for false, as in Boolean.hashCode.
        int i = value ? 1231 : 1237;

        return i;
    }

    public final String toString() {
        return "Loading(expanded=" + this.expanded + ')';
    }
}
