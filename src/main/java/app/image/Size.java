/*
 * Base for fixed image dimensions; ProfileImage reads size to set the image box.
 */
package app.image;

public abstract class Size {

    public final float size;

    public Size(float f) {
        this.size = f;
    }
}
