/*
 * Chat action that carries whether the think option was selected.
 */
package app.chat;

public final class ThinkSelected implements ChatAction {
    public final boolean selected;

    public ThinkSelected(boolean z) {
        this.selected = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another ThinkSelected with the same flag, which matches the Boolean
        // hashCode below.
        return (obj instanceof ThinkSelected) && this.selected == ((ThinkSelected) obj).selected;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.selected);
    }

    @Override
    public final String toString() {
        return "OnThinkSelected(selected=" + this.selected + ")";
    }
}
