/*
 * The smallest contract for a state that can say whether it is expanded, with no way to change it.
 */
package app.expandable;

public interface Expandable {
    boolean isExpanded();
}
