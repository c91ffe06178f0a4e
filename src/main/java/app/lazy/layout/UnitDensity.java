/*
 * Density with both density and font scale fixed at 1; LazyListDefaults keeps one shared instance.
 */
package app.lazy.layout;

import unit.Density;

public final class UnitDensity implements Density {
    @Override
    public final float getFontScale() {
        return 1.0F;
    }

    @Override
    public final float getDensity() {
        return 1.0F;
    }
}
