/*
 * An immutable loading-phase expansion state. withExpanded returns a new LoadingExpansionState,
 * and equality, hashing and text depend only on the expanded flag.
 */
package app.expandable;

public final class LoadingExpansionState implements CopyableExpansionState {
    public final boolean expanded;

    public LoadingExpansionState(boolean z) {
        this.expanded = z;
    }

    @Override
    public final boolean isExpanded() {
        return this.expanded;
    }

    @Override
    public final CopyableExpansionState withExpanded(boolean z) {
        return new LoadingExpansionState(z);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LoadingExpansionState) && this.expanded == ((LoadingExpansionState) obj).expanded;
    }

    public final int hashCode() {
        boolean value = this.expanded;
        // 1231 for true and 1237 for false, matching Boolean.hashCode, so equal states hash
        // equally.
        int i = value ? 1231 : 1237;

        return i;
    }

    public final String toString() {
        return "Loading(expanded=" + this.expanded + ')';
    }
}
