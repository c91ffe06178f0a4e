/*
 * Returns two colors during composition through selectColorByTheme. primaryColor makes two
 * variants of a fixed constant with primaryInkAlt between them. surfaceColor uses the ink tokens.
 * Equality and hashing ignore the constructor argument.
 */
package app.checkable;

import androidx.compose.runtime.Composer;

import app.ui.common.ComposeBaseItem;
import app.docker.ColorTokens;
import app.utils.AppHelpersKt;

public final class LinkStyleSpec extends ComposeBaseItem {
    public static final LinkStyleSpec instance = new LinkStyleSpec(15);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkStyleSpec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1325859808;
    }

    @Override
    public final String toString() {
        return "GrokFilled";
    }

    @Override
    public final long primaryColor(Composer composer) {
        z0.n_2 composerImpl = (z0.n_2) composer;
        composerImpl.U(2055521832);
        // Uses the same base constant as GrokFilledSelectedStyleSpec.primaryColor, but with
        // factors 0.05f and 0.3f instead of 0.15f and 0.8f. The middle argument stays
        // primaryInkAlt.
        long lowAlphaColor = S0.s_2.b(S0.P.d(4282140243L), 0.05f);
        long highAlphaColor = S0.s_2.b(S0.P.d(4282140243L), 0.3f);
        long selectColorByTheme = AppHelpersKt.selectColorByTheme(lowAlphaColor, ColorTokens.primaryInkAlt, highAlphaColor, composerImpl);
        composerImpl.p(false);
        return selectColorByTheme;
    }

    @Override
    public final long surfaceColor(Composer composer) {
        z0.n_2 composerImpl = (z0.n_2) composer;
        composerImpl.U(1648870562);
        long onInk = ColorTokens.onPrimaryInk;
        long ink = ColorTokens.primaryInk;
        // Same argument order as GrokFilledSelectedStyleSpec.surfaceColor: ink, ink, then on-ink.
        long selectColorByTheme = AppHelpersKt.selectColorByTheme(ink, ink, onInk, composerImpl);
        composerImpl.p(false);
        return selectColorByTheme;
    }

    public LinkStyleSpec(int i) {
        super(i);
    }
}
