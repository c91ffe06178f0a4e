/*
 * Returns two colors during composition. primaryColor reads the fixed field S0.s_2.j. surfaceColor
 * reads the container value from the ThemeColors that composerImpl.k yields for
 * ThemeUtils.primaryProvider. All instances are equal regardless of the constructor argument.
 */
package app.checkable;

import androidx.compose.runtime.Composer;

import app.ui.common.ComposeBaseItem;
import app.theme2.ThemeColors;
import app.theme2.ThemeUtils;

public final class TextStyleSpec extends ComposeBaseItem {
    public static final TextStyleSpec instance = new TextStyleSpec(15);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextStyleSpec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 178279882;
    }

    @Override
    public final String toString() {
        return "SecondaryText";
    }

    @Override
    public final long primaryColor(Composer composer) {
        z0.n_2 composerImpl = (z0.n_2) composer;
        composerImpl.U(-1651977654);
        long color = S0.s_2.j;
        composerImpl.p(false);
        return color;
    }

    @Override
    public final long surfaceColor(Composer composer) {
        z0.n_2 composerImpl = (z0.n_2) composer;
        composerImpl.U(-97220208);
        // The cast throws ClassCastException if the value obtained for primaryProvider is not a
        // ThemeColors.
        long containerValue = ((ThemeColors) composerImpl.k(ThemeUtils.primaryProvider)).getContainerValue();
        composerImpl.p(false);
        return containerValue;
    }

    public TextStyleSpec(int i) {
        super(i);
    }
}
