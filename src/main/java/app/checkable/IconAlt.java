/*
 * Gives a pair of colors during composition. primaryColor returns the fixed field S0.s_2.j with no
 * selection. surfaceColor passes selectColorByTheme the same inputs as
 * ButtonStyleSpec.primaryColor. All instances compare equal and share one hash.
 */
package app.checkable;

import androidx.compose.runtime.Composer;

import app.ui.common.ComposeBaseItem;
import app.docker.ColorTokens;
import app.utils.AppHelpersKt;

public final class IconAlt extends ComposeBaseItem {
    public static final IconAlt instance = new IconAlt(15);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconAlt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -933516904;
    }

    @Override
    public final String toString() {
        return "PrimaryText";
    }

    @Override
    public final long primaryColor(Composer composer) {
        z0.n_2 composerImpl = (z0.n_2) composer;
        composerImpl.U(-1027103848);
        // No selectColorByTheme call here; this branch returns the same field whatever the
        // composition.
        long color = S0.s_2.j;
        composerImpl.p(false);
        return color;
    }

    @Override
    public final long surfaceColor(Composer composer) {
        z0.n_2 composerImpl = (z0.n_2) composer;
        composerImpl.U(-748391330);
        // Identical arguments, in identical order, to ButtonStyleSpec.primaryColor.
        long selectColorByTheme = AppHelpersKt.selectColorByTheme(ColorTokens.primaryInk, ColorTokens.primaryInkAlt, ColorTokens.primaryInkAlt, composerImpl);
        composerImpl.p(false);
        return selectColorByTheme;
    }

    public IconAlt(int i) {
        super(i);
    }
}
