/*
 * Supplies two colors during composition, primaryColor and surfaceColor, each chosen by
 * selectColorByTheme from ColorTokens values. Every instance equals every other ButtonStyleSpec
 * whatever its constructor argument, which keeps equals consistent with the constant hashCode, so
 * the shared instance and any new one behave the same as keys.
 */
package app.checkable;

import androidx.compose.runtime.Composer;

import app.ui.common.ComposeBaseItem;
import app.docker.ColorTokens;
import app.utils.AppHelpersKt;

public final class ButtonStyleSpec extends ComposeBaseItem {
    /**
     * Shared instance; the argument 15 goes straight to the superclass constructor.
     */
    public static final ButtonStyleSpec instance = new ButtonStyleSpec(15);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonStyleSpec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 140944141;
    }

    @Override
    public final String toString() {
        return "PrimaryFilled";
    }

    @Override
    public final long primaryColor(Composer composer) {
        // The cast throws ClassCastException if the composer passed in is not a z0.n_2.
        z0.n_2 composerImpl = (z0.n_2) composer;
        composerImpl.U(1430261709);
        // The last two arguments are the same token, so only the first position can produce a
        // different color.
        long selectColorByTheme = AppHelpersKt.selectColorByTheme(ColorTokens.primaryInk, ColorTokens.primaryInkAlt, ColorTokens.primaryInkAlt, composerImpl);
        composerImpl.p(false);
        return selectColorByTheme;
    }

    @Override
    public final long surfaceColor(Composer composer) {
        z0.n_2 composerImpl = (z0.n_2) composer;
        composerImpl.U(-1309948141);
        long selectColorByTheme = AppHelpersKt.selectColorByTheme(ColorTokens.onPrimaryInk, ColorTokens.primaryInk, ColorTokens.primaryInk, composerImpl);
        composerImpl.p(false);
        return selectColorByTheme;
    }

    public ButtonStyleSpec(int i) {
        super(i);
    }
}
