/*
 * Chat action that carries whether deep search was selected.
 */
package app.chat;

public final class DeepSearchSelected implements ChatAction {
    public final boolean selected;

    public DeepSearchSelected(boolean z) {
        this.selected = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another DeepSearchSelected with the same flag, which matches the Boolean
        // hashCode below.
        return (obj instanceof DeepSearchSelected) && this.selected == ((DeepSearchSelected) obj).selected;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.selected);
    }

    @Override
    public final String toString() {
        return "OnDeepSearchSelected(selected=" + this.selected + ")";
    }
}
