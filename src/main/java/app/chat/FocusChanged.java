/*
 * Chat action that carries whether the input gained or lost focus. It is compared and hashed by
 * that flag alone.
 */
package app.chat;

public final class FocusChanged implements ChatAction {
    public final boolean focused;

    public FocusChanged(boolean z) {
        this.focused = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two instances are equal only when their focused flags match.
        return (obj instanceof FocusChanged) && this.focused == ((FocusChanged) obj).focused;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.focused);
    }

    @Override
    public final String toString() {
        return "OnFocusChanged(focused=" + this.focused + ")";
    }
}
