/*
 * Supplies theme values to a Compose subtree through three static composition locals, each with a
 * default from ThemeLocalDefaults. provideTheme remembers the first ThemeColors it receives. On
 * every run it does not skip, it copies the incoming colors into that remembered instance. It also
 * picks a ScreenBreakpoint and a ScreenTier once, from the smallest screen width, and remembers
 * both. It then provides the colors, breakpoint, tier and a content color to the wrapped content.
 * It follows the Compose change-mask convention and re-registers itself for restart with the same
 * arguments.
 */
package app.theme2;

import S0.ColorKt;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import app.docker.CornerRadii;
import app.docker.ScreenBreakpoint;
import app.docker.ScreenTier;
import app.preview.OfferItem;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.material3.ContentColorKt;

import androidx.compose.runtime.internal.ComposableLambda;
import H0.e_2;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function2;

import z0.k_2;

public abstract class ThemeUtils {
   /**
    * Static locals recompose their whole subtree when the provided value changes. provideTheme
    * always provides the same remembered instance, so color changes reach readers through its
    * MutableState fields instead.
    */
   public static final ProvidableCompositionLocal<ThemeColors> primaryProvider = CompositionLocalKt.staticCompositionLocalOf(ThemeLocalDefaults.defaultColors);
   public static final ProvidableCompositionLocal<ScreenBreakpoint> secondaryProvider = CompositionLocalKt.staticCompositionLocalOf(ThemeLocalDefaults.defaultBreakpoint);
   public static final ProvidableCompositionLocal<ScreenTier> tertiaryProvider = CompositionLocalKt.staticCompositionLocalOf(ThemeLocalDefaults.defaultTier);

   /**
    * By Compose convention, changed carries per-parameter bits from the caller: mask 6 for colors
    * and mask 48 for content. dirty adds this call's own comparison results to them.
    */
   public static final void provideTheme(ThemeColors colors, ComposableLambda content, Composer composer, int changed) {
      Composer composerImpl = composer;
      composerImpl.startRestartGroup(1830716413);
      int dirty = changed;
      // Colors are compared only when the caller left their bits unknown: 4 marks them changed, 2
      // unchanged. For example, changed = 0 with equal colors gives dirty = 2.
      if ((changed & 6) == 0) {
         int colorsChanged;
         if (composerImpl.changed(colors)) {
            colorsChanged = 4;
         } else {
            colorsChanged = 2;
         }

         dirty |= colorsChanged;
      }

      // Content is compared by instance here, with 32 meaning changed and 16 unchanged.
      if ((changed & 48) == 0) {
         int contentChanged;
         if (composerImpl.changedInstance(content)) {
            contentChanged = 32;
         } else {
            contentChanged = 16;
         }

         dirty |= contentChanged;
      }

      // Skipping requires both parameters marked unchanged, (dirty & 19) == 18, and a composer
      // that allows it. For example, changed colors with unchanged content gives 4 | 16 = 20, and
      // 20 & 19 = 16, so the body runs.
      if ((dirty & 19) != 18 || !composerImpl.getSkipping()) {
         composerImpl.startReplaceGroup(-2069215803);
         Object remembered = composerImpl.rememberedValue();
         Object empty = k_2.a;
         // On the first pass the incoming colors object itself becomes the remembered instance.
         // Later calls never replace it; they only copy into it.
         if (remembered == empty) {
            composerImpl.updateRememberedValue(colors);
            remembered = colors;
         }

         ThemeColors current = (ThemeColors)remembered;
         composerImpl.endReplaceGroup();
         // Every color state and the CornerRadii are copied into the remembered instance, so
         // readers holding it see the new values. On the first pass this copies the object onto
         // itself.
         long color = colors.getPrimaryValue();
         current.primary.setValue(ColorKt.box(color));
         color = colors.getSecondaryValue();
         current.secondary.setValue(ColorKt.box(color));
         color = colors.getTertiaryValue();
         current.tertiary.setValue(ColorKt.box(color));
         color = colors.getContainerValue();
         current.container.setValue(ColorKt.box(color));
         color = colors.getErrorValue();
         current.error.setValue(ColorKt.box(color));
         color = ColorKt.unbox(colors.outline.getValue());
         current.outline.setValue(ColorKt.box(color));
         color = colors.getSurfaceValue();
         current.surface.setValue(ColorKt.box(color));
         color = ColorKt.unbox(colors.background.getValue());
         current.background.setValue(ColorKt.box(color));
         color = ColorKt.unbox(colors.shadow.getValue());
         current.shadow.setValue(ColorKt.box(color));
         color = colors.getAccentValue();
         current.accent.setValue(ColorKt.box(color));
         color = ColorKt.unbox(colors.highlight.getValue());
         current.highlight.setValue(ColorKt.box(color));
         color = colors.getDividerValue();
         current.divider.setValue(ColorKt.box(color));
         color = colors.getOnSurfaceValue();
         current.onSurface.setValue(ColorKt.box(color));
         CornerRadii iconSet = colors.getThemeMode();
         current.iconSet.setValue(iconSet);
         // The breakpoint and tier below are remembered without keys, so they come from this width
         // on the first pass only.
         int smallestWidthDp = ((Configuration)composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).smallestScreenWidthDp;
         composerImpl.startReplaceGroup(-2069210713);
         Object breakpoint = composerImpl.rememberedValue();
         if (breakpoint == empty) {
            // the last breakpoint whose minimum width fits the smallest screen width
            List breakpoints = ScreenBreakpoint.all;
            // The search walks backwards from the end and stops at the first entry whose
            // minWidthDp is at or below the width. With ascending minimums 0, 600 and 840 and a
            // width of 700, it stops at 600. If no entry fits, it throws.
            ListIterator iterator = breakpoints.listIterator(breakpoints.size());
            ScreenBreakpoint candidate;
            do {
               if (!iterator.hasPrevious()) {
                  throw new NoSuchElementException("List contains no element matching the predicate.");
               }

               candidate = (ScreenBreakpoint)iterator.previous();
            } while (candidate.minWidthDp > smallestWidthDp);

            composerImpl.updateRememberedValue(candidate);
            breakpoint = candidate;
         }

         ScreenBreakpoint currentBreakpoint = (ScreenBreakpoint)breakpoint;
         composerImpl.endReplaceGroup();
         composerImpl.startReplaceGroup(-2069207831);
         Object tier = composerImpl.rememberedValue();
         if (tier == empty) {
            // the last tier whose minimum width fits the smallest screen width
            List tiers = ScreenTier.all;
            // This is the same backward search for the tier. tier is assigned on each step, so it
            // holds the match when the loop ends.
            ListIterator iterator = tiers.listIterator(tiers.size());
            ScreenTier candidate;
            do {
               if (!iterator.hasPrevious()) {
                  throw new NoSuchElementException("List contains no element matching the predicate.");
               }

               candidate = (ScreenTier)iterator.previous();
               tier = candidate;
            } while (candidate.minWidthDp > smallestWidthDp);

            composerImpl.updateRememberedValue(tier);
         }

         ProvidedValue[] provided = new ProvidedValue[4];
         ScreenTier currentTier = (ScreenTier)tier;
         composerImpl.endReplaceGroup();
         provided[0] = primaryProvider.provides(current);
         provided[1] = secondaryProvider.provides(currentBreakpoint);
         provided[2] = tertiaryProvider.provides(currentTier);
         ProvidableCompositionLocal contentColor = ContentColorKt.getLocalContentColor();
         // Descendants get the secondary color as their content color, read from the remembered
         // instance after the copy above.
         provided[3] = contentColor.provides(ColorKt.box(current.getSecondaryValue()));
         z0.b_2.b(provided, (Function2) e_2.e(-1131947843, composerImpl, new OfferItem(content, 19)), composerImpl, 56);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // A restart replays the original colors and content with changed | 1 as the mask.
         scope.updateScope((Function2) (restartComposer, restartChanged) -> { provideTheme(colors, content, (Composer) restartComposer, z0.b_2.B(changed | 1)); return kotlin.Unit.INSTANCE; });
      }
   }
}
