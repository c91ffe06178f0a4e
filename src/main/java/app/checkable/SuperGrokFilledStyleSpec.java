/*
 * Returns two colors during composition. primaryColor is a single fixed value built from one
 * constant, with no theme selection. surfaceColor chooses among the ink tokens through
 * selectColorByTheme. Any two instances compare equal and hash alike.
 */
package app.checkable;

import androidx.compose.runtime.Composer;

import app.ui.common.ComposeBaseItem;
import app.docker.ColorTokens;
import app.utils.AppHelpersKt;

public final class SuperGrokFilledStyleSpec extends ComposeBaseItem {
    public static final SuperGrokFilledStyleSpec instance = new SuperGrokFilledStyleSpec(15);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuperGrokFilledStyleSpec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 492181741;
    }

    @Override
    public final String toString() {
        return "SuperGrokFilled";
    }

    @Override
    public final long primaryColor(Composer composer) {
        z0.n_2 composerImpl = (z0.n_2) composer;
        composerImpl.U(-1829267795);
        // Unlike LinkStyleSpec and GrokFilledSelectedStyleSpec, no factor is applied and no theme
        // choice is made, so the result is the same fixed value on every call.
        long color = S0.P.d(4294927112L);
        composerImpl.p(false);
        return color;
    }

    @Override
    public final long surfaceColor(Composer composer) {
        z0.n_2 composerImpl = (z0.n_2) composer;
        composerImpl.U(1938986099);
        long onInk = ColorTokens.onPrimaryInk;
        long ink = ColorTokens.primaryInk;
        // Same ink, ink, on-ink ordering as LinkStyleSpec and GrokFilledSelectedStyleSpec.
        long selectColorByTheme = AppHelpersKt.selectColorByTheme(ink, ink, onInk, composerImpl);
        composerImpl.p(false);
        return selectColorByTheme;
    }

    public SuperGrokFilledStyleSpec(int i) {
        super(i);
    }
}
