/*
 * Supplies fixed colour values: two static four-entry colour lists built when the class loads, and
 * three composable getters that each return one packed colour value inside their own composer
 * group.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

import app.docker.ColorTokens;

import composer.DefaultComposer;

import db.ColorListUtilsKt;

import graphics.ColorBlender;
import graphics.ColorValue;

import java.util.List;

import app.utils.AppHelpersKt;

public abstract class ColorProvider {
    public static final List accentColors;
    public static final List mutedColors;

    static {
        // Each constant goes through ColorBlender.normalize and is wrapped in ColorValue before
        // toColorList turns the array into a list.
        ColorValue[] accent = {new ColorValue(ColorBlender.normalize(4294930321L)), new ColorValue(ColorBlender.normalize(4294147432L)), new ColorValue(ColorBlender.normalize(4294955484L)), new ColorValue(ColorBlender.normalize(4294933365L))};
        accentColors = ColorListUtilsKt.toColorList(accent);
        ColorValue[] muted = {new ColorValue(ColorBlender.normalize(4288134390L)), new ColorValue(ColorBlender.normalize(4285427955L)), new ColorValue(ColorBlender.normalize(4284454902L)), new ColorValue(ColorBlender.normalize(4281776872L))};
        mutedColors = ColorListUtilsKt.toColorList(muted);
    }

    /**
     * Every startGroup here is matched by endGroup before the return, which keeps the composer's
     * group nesting balanced.
     */
    public static final long getDisabledColor(Composer composer) {
        ((DefaultComposer) composer).startGroup(443868829);
        long color = ColorBlender.normalize(4294927112L);
        ((DefaultComposer) composer).endGroup(false);
        return color;
    }

    public static final long getHighlightColor(Composer composer) {
        ((DefaultComposer) composer).startGroup(-8353328);
        // Both variants come from one base colour, a faint one at alpha 0.05 and a stronger one at
        // 0.3. They are passed with ColorTokens.primaryContainer to selectColorByTheme, which
        // picks the result.
        long subtle = ColorValue.withAlpha(ColorBlender.normalize(4282140243L), 0.05f);
        long base = ColorBlender.normalize(4282140243L);
        long strong = ColorValue.withAlpha(base, 0.3f);
        long color = AppHelpersKt.selectColorByTheme(subtle, ColorTokens.primaryContainer, strong, (DefaultComposer) composer);
        ((DefaultComposer) composer).endGroup(false);
        return color;
    }

    public static final long getSelectedColor(Composer composer) {
        ((DefaultComposer) composer).startGroup(-1166650906);
        // Both variants are this base at alpha 0.3, so selectColorByTheme receives them as equal
        // values.
        long subtle = ColorValue.withAlpha(ColorBlender.normalize(4294914096L), 0.3f);
        long base = ColorBlender.normalize(4294914096L);
        long strong = ColorValue.withAlpha(base, 0.3f);
        long color = AppHelpersKt.selectColorByTheme(subtle, ColorTokens.primaryContainer, strong, (DefaultComposer) composer);
        ((DefaultComposer) composer).endGroup(false);
        return color;
    }
}
