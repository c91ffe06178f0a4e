/*
 * Defines three composition locals built from MissingThemeContent kinds, and four composables that
 * use them. contentAlphaBox chooses an alpha of 1.0 or 0.38 from its boolean. It applies that
 * alpha through s_2.b to four colors: the value held by b0_2.a and three ThemeColors values from
 * ThemeUtils.primaryProvider. It pairs each result with a local and hands the array to b_2.b
 * together with the content slot. surfaceContent, textContent and iconContent each take one of the
 * three locals, pass it through b0_2.a.a, and hand the result to b_2.a with their slot. Each
 * composable computes changed bits, takes the else branch only under the conditions traced below,
 * and sets a RestartLambda or PreviewLambda on the composer's r() result.
 */
package app.ui.content2;

import H0.d_2;
import H0.e_2;

import S0.s_2;

import app.preview.ContentLambda;
import app.preview.PreviewLambda;

import app.restart.RestartLambda;

import app.theme2.ThemeColors;
import app.theme2.ThemeUtils;

import app.work.WorkUtils;

import androidx.compose.runtime.Composer;

import w0.b0_2;

import z0.ComposerImpl;
import z0.Q_2;
import z0.V0_2;
import z0.b_2;
import z0.o0_2;
import z0.p0_2;
import z0.y_2;

public abstract class ContentStyles {
    public static final y_2 alphaLocal;
    public static final y_2 surfaceLocal;
    public static final y_2 textLocal;

    static {
        MissingThemeContent missingThemeContent = MissingThemeContent.secondKind;
        Q_2 compositionLocalKey = Q_2.r;
        alphaLocal = new y_2(missingThemeContent, compositionLocalKey);
        MissingThemeContent missingThemeContent2 = MissingThemeContent.thirdKind;
        surfaceLocal = new y_2(missingThemeContent2, compositionLocalKey);
        MissingThemeContent missingThemeContent3 = MissingThemeContent.defaultKind;
        textLocal = new y_2(missingThemeContent3, compositionLocalKey);
    }

    public static final void contentAlphaBox(final boolean z, final d_2 contentSlot, Composer composer, final int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(-2025752163);
        // Bits 1 and 2 (mask 6) describe the first argument; when the caller leaves them clear,
        // composerImpl.h(z) decides between 4 and 2. For example, i = 0 with h false gives i2 = 2,
        // and then i(contentSlot) false adds 16, for 18.
        if ((i & 6) == 0) {
            i2 = i | (composerImpl.h(z) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            int i3 = 16;
            if (composerImpl.i(contentSlot)) {
                i3 = 32;
            }
            i2 |= i3;
        }
        // 19 is 16 | 2 | 1, so the masked value equals 18 only when bit 0 is clear and the marks
        // for both arguments are exactly 2 and 16. Only then, and only if composerImpl.y() is
        // true, is the body replaced by composerImpl.O().
        if ((i2 & 19) != 18 || !composerImpl.y()) {
            long containerValue;
            // A false flag dims all four colors by the same factor 0.38, while true leaves them at
            // full alpha.
            float f = z ? 1.0f : 0.38f;
            if (z) {
                composerImpl.U(-595294337);
                containerValue = ((ThemeColors) composerImpl.k(ThemeUtils.primaryProvider)).getOutlineValue();
            } else {
                composerImpl.U(-595293151);
                containerValue = ((ThemeColors) composerImpl.k(ThemeUtils.primaryProvider)).getContainerValue();
            }
            composerImpl.p(false);
            o0_2[] values = new o0_2[4];
            y_2 contentColorLocal = b0_2.a;
            values[0] = WorkUtils.toStateFlow(s_2.b(((s_2) composerImpl.k(contentColorLocal)).a_3, f), contentColorLocal);
            // The colors paired with each local are fixed: alphaLocal gets the outline value when
            // z is true and the container value when it is false, surfaceLocal always gets the
            // container value, and textLocal always gets the error value.
            values[1] = alphaLocal.a(new s_2(s_2.b(containerValue, f)));
            V0_2 themeProvider = ThemeUtils.primaryProvider;
            values[2] = surfaceLocal.a(new s_2(s_2.b(((ThemeColors) composerImpl.k(themeProvider)).getContainerValue(), f)));
            values[3] = textLocal.a(new s_2(s_2.b(((ThemeColors) composerImpl.k(themeProvider)).getErrorValue(), f)));
            b_2.b(values, e_2.e(-1582784931, composerImpl, new ContentLambda(contentSlot, 13)), composerImpl, 56);
        } else {
            composerImpl.O();
        }
        // The lambda captures i as passed in, not the computed i2, so a restart starts again from
        // the caller's original bits.
        p0_2 r = composerImpl.r();
        if (r != null) {
            r.d = new RestartLambda(z, contentSlot, i, 3);
        }
    }

    public static final void surfaceContent(final d_2 contentSlot, Composer composer, final int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(1743843332);
        if ((i & 6) == 0) {
            i2 = (composerImpl.i(contentSlot) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // With one argument, only mask 3 matters: the else branch runs only when the slot's bits
        // equal 2 and composerImpl.y() is true.
        if ((i2 & 3) != 2 || !composerImpl.y()) {
            b_2.a(b0_2.a.a(composerImpl.k(textLocal)), e_2.e(-1218820924, composerImpl, new ContentLambda(contentSlot, 14)), composerImpl, 56);
        } else {
            composerImpl.O();
        }
        p0_2 r = composerImpl.r();
        if (r != null) {
            r.d = new PreviewLambda(contentSlot, i, 5);
        }
    }

    public static final void textContent(final d_2 contentSlot, Composer composer, final int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(1791523716);
        if ((i & 6) == 0) {
            i2 = (composerImpl.i(contentSlot) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i2 & 3) != 2 || !composerImpl.y()) {
            // Each of the three consumers reads a different local: textContent uses alphaLocal,
            // iconContent uses surfaceLocal, and surfaceContent uses textLocal.
            b_2.a(b0_2.a.a(composerImpl.k(alphaLocal)), e_2.e(1859800772, composerImpl, new ContentLambda(contentSlot, 15)), composerImpl, 56);
        } else {
            composerImpl.O();
        }
        p0_2 r = composerImpl.r();
        if (r != null) {
            r.d = new PreviewLambda(contentSlot, i, 6);
        }
    }

    public static final void iconContent(final d_2 contentSlot, Composer composer, final int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(226824502);
        if ((i & 6) == 0) {
            i2 = (composerImpl.i(contentSlot) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i2 & 3) != 2 || !composerImpl.y()) {
            b_2.a(b0_2.a.a(composerImpl.k(surfaceLocal)), e_2.e(1416565878, composerImpl, new ContentLambda(contentSlot, 16)), composerImpl, 56);
        } else {
            composerImpl.O();
        }
        p0_2 r = composerImpl.r();
        if (r != null) {
            r.d = new PreviewLambda(contentSlot, i, 7);
        }
    }
}
