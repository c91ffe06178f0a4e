/*
 * Marker whose equality depends only on type, so any two instances are equal and share the
 * constant hash code 1.
 */
package app.lazy.layout;

public final class ClassIdentityMarker {

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ClassIdentityMarker) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(1);
    }
}
