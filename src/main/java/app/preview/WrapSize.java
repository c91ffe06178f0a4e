/*
 * A SizeSpec with no data, used through its single shared instance.
 */
package app.preview;

public final class WrapSize implements SizeSpec {
    public static final WrapSize instance = new WrapSize();
}
