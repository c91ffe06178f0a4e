package app.preview;

import H0.d_2;

/**
 * Holds one style slot given at construction; the field is final.
 */
public final class ShapeStyleHolder {
    public final d_2 style;

    public ShapeStyleHolder(d_2 slot) {
        this.style = slot;
    }
}
