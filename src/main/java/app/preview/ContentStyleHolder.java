package app.preview;

import H0.d_2;

/**
 * Holds one style slot given at construction; the field is final and never reassigned.
 */
public final class ContentStyleHolder {
    public final d_2 style;

    public ContentStyleHolder(d_2 slot) {
        this.style = slot;
    }
}
