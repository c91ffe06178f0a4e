/*
 * Returns two colors during composition without calling selectColorByTheme. primaryColor reads
 * S0.s_2.j, and surfaceColor reads ColorTokens.destructive. Instances are all equal regardless of
 * the constructor argument.
 */
package app.checkable;

import androidx.compose.runtime.Composer;

import app.ui.common.ComposeBaseItem;
import app.docker.ColorTokens;

public final class IconDefault extends ComposeBaseItem {
    public static final IconDefault instance = new IconDefault(15);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconDefault)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 519996568;
    }

    @Override
    public final String toString() {
        return "DestructiveText";
    }

    @Override
    public final long primaryColor(Composer composer) {
        z0.n_2 composerImpl = (z0.n_2) composer;
        composerImpl.U(-1277898600);
        long color = S0.s_2.j;
        composerImpl.p(false);
        return color;
    }

    @Override
    public final long surfaceColor(Composer composer) {
        z0.n_2 composerImpl = (z0.n_2) composer;
        composerImpl.U(-1804612002);
        // Read straight from the token rather than chosen among variants, unlike most of the other
        // specs in this package.
        long color = ColorTokens.destructive;
        composerImpl.p(false);
        return color;
    }

    public IconDefault(int i) {
        super(i);
    }
}
