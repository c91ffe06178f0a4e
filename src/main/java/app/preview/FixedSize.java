/*
 * A SizeSpec that carries one float value, fixed at construction.
 */
package app.preview;

public final class FixedSize implements SizeSpec {
    public final float widthDp;

    public FixedSize(float f) {
        this.widthDp = f;
    }
}
