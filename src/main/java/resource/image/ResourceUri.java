/*
 * Value type around an integer resource id. Two instances are equal exactly when their ids match,
 * hashCode uses Integer.hashCode of the id, and an id of 42 prints as ResourceUri(resourceId=42).
 */
package resource.image;

public final class ResourceUri {
    public final int resourceId;

    public ResourceUri(int i) {
        this.resourceId = i;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof ResourceUri) && this.resourceId == ((ResourceUri) obj).resourceId;
    }

    public final int hashCode() {
        return Integer.hashCode(this.resourceId);
    }

    public final String toString() {
        return new StringBuilder("ResourceUri(resourceId=").append(this.resourceId).append(")").toString();
    }
}
