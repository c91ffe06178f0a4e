/*
 * Returns two colors during composition, both picked by selectColorByTheme. primaryColor builds
 * two variants from one fixed constant and places primaryInkAlt between them. surfaceColor uses
 * only the primaryInk and onPrimaryInk tokens. Equality and hashing ignore the constructor
 * argument, so all instances are interchangeable.
 */
package app.checkable;

import androidx.compose.runtime.Composer;

import app.ui.common.ComposeBaseItem;
import app.docker.ColorTokens;
import app.utils.AppHelpersKt;

public final class GrokFilledSelectedStyleSpec extends ComposeBaseItem {
    public static final GrokFilledSelectedStyleSpec instance = new GrokFilledSelectedStyleSpec(15);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GrokFilledSelectedStyleSpec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 739605147;
    }

    @Override
    public final String toString() {
        return "GrokFilledSelected";
    }

    @Override
    public final long primaryColor(Composer composer) {
        z0.n_2 composerImpl = (z0.n_2) composer;
        composerImpl.U(1312117539);
        // Both variants start from the same constant and differ only in the factor passed with it,
        // 0.15f here and 0.8f on the next line.
        long lowAlphaColor = S0.s_2.b(S0.P.d(4282140243L), 0.15f);
        long highAlphaColor = S0.s_2.b(S0.P.d(4282140243L), 0.8f);
        long selectColorByTheme = AppHelpersKt.selectColorByTheme(lowAlphaColor, ColorTokens.primaryInkAlt, highAlphaColor, composerImpl);
        composerImpl.p(false);
        return selectColorByTheme;
    }

    @Override
    public final long surfaceColor(Composer composer) {
        z0.n_2 composerImpl = (z0.n_2) composer;
        composerImpl.U(-491309155);
        long onInk = ColorTokens.onPrimaryInk;
        long ink = ColorTokens.primaryInk;
        // Ink fills the first two positions and on-ink the third, the reverse of
        // ButtonStyleSpec.surfaceColor, which puts onPrimaryInk first.
        long selectColorByTheme = AppHelpersKt.selectColorByTheme(ink, ink, onInk, composerImpl);
        composerImpl.p(false);
        return selectColorByTheme;
    }

    public GrokFilledSelectedStyleSpec(int i) {
        super(i);
    }
}
