/*
 * An expansion state whose flag can be read, and changed by building a fresh state through
 * withExpanded.
 */
package app.expandable;

public interface CopyableExpansionState {
    boolean isExpanded();

    CopyableExpansionState withExpanded(boolean z);
}
