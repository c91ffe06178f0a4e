/*
 * Shows a profile image at the dimension held by a Size, clipped to a shared shape and decorated
 * by a remembered ImageCallback. When the flag read from u0.a is true, it hands the local
 * ic_image_views drawable to b_2.c, tinted with the theme outline colour over the theme surface
 * background. Otherwise it builds an h_2 request from the url and passes it to r_2.c with
 * placeholder and error colours chosen by theme. Per-parameter changed bits are worked out first.
 * If nothing tracked changed, the body is skipped, and in either case a restart lambda capturing
 * the parameters is registered at the end.
 */
package app.image;

import L0.o_2;

import R4.r_2;

import S0.P;
import S0.V_2;
import S0.l_2;

import a0.j_2;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.R;
import app.docker.ColorTokens;
import app.theme2.ThemeColors;
import app.theme2.ThemeUtils;
import app.utils.AppHelpersKt;

import b5.h_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import l1.u0;

import z0.Q_2;
import z0.V0_2;
import z0.k_2;
import z0.n_2;
import z0.p0_2;

public abstract class ImageViews {
    /**
     * Despite its name, this is the clip shape in both branches, and it is also handed to
     * ImageCallback.
     */
    public static final l0.e_2 defaultAlignment = l0.f_2.a;

    /**
     * changed carries the caller's per-parameter bits. size.size gives the dimension used for the
     * image box in both branches.
     */
    public static final void ProfileImage(String url, Modifier modifier, j_2 model, Function0 onClick, Size size, V_2 placeholder, float alpha, boolean hasShadow, Composer composer, int changed) {
        n_2 composer2 = (n_2) composer;
        composer2.W(-1800008352);
        int withUrl;
        // Bits 0x6 belong to url and are derived here only when the caller left them unset: 4 when
        // composer2.g(url) is true, otherwise 2.
        if ((changed & 6) == 0) {
            withUrl = changed | (composer2.g(url) ? 4 : 2);
        } else {
            withUrl = changed;
        }
        int withModifier = ((changed & 0x30) == 0 ? withUrl | (composer2.g(null) ? 32 : 16) : withUrl) | 0x6d80;
        // The size field at 0x30000 is filled the same way: 131072 when composer2.g(size) is true,
        // otherwise 65536.
        int defaultsChanged = ((changed & 0x30000) == 0 ? withModifier | (composer2.g(size) ? 131072 : 65536) : withModifier) | 0x6d80000;
        Modifier finalModifier;
        j_2 finalModel;
        Function0 finalOnClick;
        V_2 finalPlaceholder;
        // Skip recomposition when no tracked parameter changed
        if ((0x2492493 & defaultsChanged) == 38347922 && composer2.y()) {
            // On the skip path, the caller's modifier, model, onClick and placeholder go to the
            // restart lambda unchanged.
            composer2.O();
            finalModifier = modifier;
            finalModel = model;
            finalOnClick = onClick;
            finalPlaceholder = placeholder;
        } else {
            o_2 companion = o_2.m;
            long localSecondaryFillValue = ColorTokens.secondaryFill;
            composer2.U(169454085);
            composer2.p(false);
            boolean inspectionMode = (Boolean) composer2.k(u0.a);
            Q_2 empty = k_2.a;
            l0.e_2 shape = ImageViews.defaultAlignment;
            boolean changedFlag = true;
            // Exactly one of the two branches runs, and each opens and closes its own group before
            // falling through to the shared assignments below.
            if (inspectionMode) {
                composer2.U(958304083);
                X0.c_2 painter = android.support.v4.media.session.b_2.Q(R.drawable.ic_image_views, composer2, 0);
                Modifier clipped = c1.d_2.m(androidx.compose.foundation.layout.c_2.j(companion, size.size), shape);
                composer2.U(169472231);
                // The cached callback is rebuilt if the secondary fill colour reports a change or
                // if the 3-bit field masked by 0x380000 reads exactly 1048576 (0x100000).
                boolean invalid = composer2.f(localSecondaryFillValue) | ((defaultsChanged & 0x380000) != 1048576 ? false : changedFlag);
                Object rememberedValue = composer2.I();
                // k_2.a marks an empty slot, so the first composition always creates the callback.
                // Later ones reuse it unless invalid is set.
                if (invalid || rememberedValue == empty) {
                    // Mode 0 is used for the local-drawable path, while the network path creates
                    // its callback with mode 1.
                    rememberedValue = new ImageCallback(localSecondaryFillValue, shape, 0);
                    composer2.f0(rememberedValue);
                }
                Function1 drawCallback = (Function1) rememberedValue;
                composer2.p(false);
                // The clip to size and shape is applied first, the draw callback is layered on top
                // of it, and a2.d_2.S is applied last.
                Modifier styled = a2.d_2.S((Modifier) E4.f_2.K(clipped, false, drawCallback), 1.0F);
                V0_2 themeLocal = ThemeUtils.primaryProvider;
                Modifier backgroundModifier = androidx.compose.foundation.a_2.b(styled, ((ThemeColors) composer2.k(themeLocal)).getSurfaceValue(), P.a).e(companion);
                long tint = ((ThemeColors) composer2.k(themeLocal)).getOutlineValue();
                android.support.v4.media.session.b_2.c(painter, null, backgroundModifier, null, null, 1.0F, new l_2(tint, 5), composer2,
                        defaultsChanged & 0x70 | defaultsChanged >> 6 & 0x70000, 24);
                composer2.p(false);
            } else {
                composer2.U(959032521);
                Context context = (Context) composer2.k(AndroidCompositionLocals_androidKt.b);
                h_2 requestBuilder = new h_2(context);
                // Request the larger image variant instead of the default one
                requestBuilder.c = url != null ? yb.n_2.f0(url, "_normal", "_reasonably_small") : null;
                requestBuilder.b();
                b5.j_2 request = requestBuilder.a();
                composer2.U(-593179351);
                long textColor = ColorTokens.primaryText;
                // Placeholder and error colours come from identical selectColorByTheme calls, so
                // both get the same colour for any theme, wrapped in separate X0.b_2 objects.
                long placeholderColor = AppHelpersKt.selectColorByTheme(textColor, P.d(4280035640L), P.d(4281283382L), composer2);
                composer2.p(false);
                X0.b_2 placeholderValue = new X0.b_2(placeholderColor);
                composer2.U(-593179351);
                long errorColor = AppHelpersKt.selectColorByTheme(textColor, P.d(4280035640L), P.d(4281283382L), composer2);
                composer2.p(false);
                X0.b_2 errorValue = new X0.b_2(errorColor);
                Modifier clipped = c1.d_2.m(androidx.compose.foundation.layout.c_2.j(companion, size.size), shape);
                composer2.U(169500903);
                // This uses the same invalidation rule as the local branch, so both callbacks
                // react to the same inputs.
                boolean invalid = composer2.f(localSecondaryFillValue) | ((defaultsChanged & 0x380000) != 1048576 ? false : changedFlag);
                Object rememberedValue = composer2.I();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new ImageCallback(localSecondaryFillValue, shape, 1);
                    composer2.f0(rememberedValue);
                }
                Function1 drawCallback = (Function1) rememberedValue;
                composer2.p(false);
                r_2.c(request, a2.d_2.S((Modifier) E4.f_2.K(clipped, false, drawCallback), 1.0F).e(companion), placeholderValue, errorValue, null, 0.0F, composer2,
                        defaultsChanged & 0x70, 64480);
                composer2.p(false);
            }
            // Outside the skip path, the restart lambda receives these fixed values instead of the
            // caller's: companion modifier, shape, null model and onClick, alpha 1 and no shadow.
            finalPlaceholder = shape;
            finalModifier = companion;
            hasShadow = false;
            alpha = 1.0F;
            finalModel = null;
            finalOnClick = null;
        }
        p0_2 scopeUpdate = composer2.r();
        // The restart lambda is attached only when composer2.r() returns a scope. It is given the
        // original changed value, not the derived bits.
        if (scopeUpdate != null) {
            scopeUpdate.d = new ProfileImageKt$ProfileImage$1(url, finalModifier, finalModel, finalOnClick, size, finalPlaceholder, alpha, hasShadow, changed);
        }
    }
}
