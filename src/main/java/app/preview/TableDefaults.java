/*
 * Fixed table settings, set once when the class loads: an s0_2 padding with the value 8 in all
 * four positions, and the MIN and MAX intrinsic size modes.
 */
package app.preview;

import c0.s0_2;

public abstract class TableDefaults {

    public static final s0_2 cellPadding;
    public static final IntrinsicSizeMode minWidth;
    public static final IntrinsicSizeMode maxWidth;

    static {
        float f = 8;
        s0_2 padding = new s0_2(f, f, f, f);
        cellPadding = padding;
        IntrinsicSizeMode min = IntrinsicSizeMode.MIN;
        minWidth = min;
        IntrinsicSizeMode max = IntrinsicSizeMode.MAX;
        maxWidth = max;
    }
}
