package app.theme2;

import S0.s_2;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.compose.lazy.ComposeBlock2;
import app.docker.CornerRadii;
import app.docker.ScreenBreakpoint;
import app.docker.ScreenTier;
import app.preview.OfferItem;
import app.work.WorkUtils;

import H0.d_2;
import H0.e_2;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

import w0.b0_2;

import z0.ComposerImpl;
import z0.Q_2;
import z0.V0_2;
import z0.k_2;
import z0.o0_2;
import z0.p0_2;
import z0.y_2;

public abstract class ThemeUtils {
   public static final V0_2 primaryProvider = new V0_2(ThemeLocalDefaults.defaultColors);
   public static final V0_2 secondaryProvider = new V0_2(ThemeLocalDefaults.defaultBreakpoint);
   public static final V0_2 tertiaryProvider = new V0_2(ThemeLocalDefaults.defaultTier);

   /**
    * Supplies the theme colors, screen breakpoint, tier and a color from the secondary value to
    * content.
    */
   public static final void provideTheme(ThemeColors colors, d_2 content, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.W(1830716413);
      int dirty = changed;
      // Unless the caller already set bits 1 and 2, the colors slot gets 4 if colors changed since
      // the last composition, or 2 if not.
      if ((changed & 6) == 0) {
         int colorsChanged;
         if (composerImpl.g(colors)) {
            colorsChanged = 4;
         } else {
            colorsChanged = 2;
         }

         dirty |= colorsChanged;
      }

      // Same for content, in the 16 and 32 bits.
      if ((changed & 48) == 0) {
         int contentChanged;
         if (composerImpl.i(content)) {
            contentChanged = 32;
         } else {
            contentChanged = 16;
         }

         dirty |= contentChanged;
      }

      // 19 masks bit 0 and both "unchanged" bits. A result of 18 means both arguments are
      // unchanged, so the composer may skip this body.
      if ((dirty & 19) != 18 || !composerImpl.y()) {
         composerImpl.U(-2069215803);
         Object remembered = composerImpl.I();
         Q_2 empty = k_2.a;
         // Only the first composition remembers this instance. Later calls copy the new values
         // into it, so readers keep the same object and see the updates.
         if (remembered == empty) {
            composerImpl.f0(colors);
            remembered = colors;
         }

         ThemeColors current = (ThemeColors)remembered;
         composerImpl.p(false);
         long color = colors.getPrimaryValue();
         current.primary.setValue(new s_2(color));
         color = colors.getSecondaryValue();
         current.secondary.setValue(new s_2(color));
         color = colors.getTertiaryValue();
         current.tertiary.setValue(new s_2(color));
         color = colors.getContainerValue();
         current.container.setValue(new s_2(color));
         color = colors.getErrorValue();
         current.error.setValue(new s_2(color));
         color = ((s_2)colors.outline.getValue()).a_3;
         current.outline.setValue(new s_2(color));
         color = colors.getSurfaceValue();
         current.surface.setValue(new s_2(color));
         color = ((s_2)colors.background.getValue()).a_3;
         current.background.setValue(new s_2(color));
         color = ((s_2)colors.shadow.getValue()).a_3;
         current.shadow.setValue(new s_2(color));
         color = colors.getAccentValue();
         current.accent.setValue(new s_2(color));
         color = ((s_2)colors.highlight.getValue()).a_3;
         current.highlight.setValue(new s_2(color));
         color = colors.getDividerValue();
         current.divider.setValue(new s_2(color));
         color = colors.getOnSurfaceValue();
         current.onSurface.setValue(new s_2(color));
         CornerRadii iconSet = colors.getIconSet();
         current.iconSet.setValue(iconSet);
         int smallestWidthDp = ((Configuration)composerImpl.k(AndroidCompositionLocals_androidKt.a)).smallestScreenWidthDp;
         composerImpl.U(-2069210713);
         Object breakpoint = composerImpl.I();
         // Chosen on the first composition only; later calls reuse the remembered entry.
         if (breakpoint == empty) {
            // the last breakpoint whose minimum width fits the smallest screen width
            List breakpoints = ScreenBreakpoint.all;
            // Walks from the end. For example, minimum widths 0, 600 and 840 with a smallest width
            // of 700 pick 600.
            ListIterator iterator = breakpoints.listIterator(breakpoints.size());
            ScreenBreakpoint candidate;
            do {
               if (!iterator.hasPrevious()) {
                  // Thrown when no entry fits the smallest width.
                  throw new NoSuchElementException("List contains no element matching the predicate.");
               }

               candidate = (ScreenBreakpoint)iterator.previous();
            } while (candidate.minWidthDp > smallestWidthDp);

            composerImpl.f0(candidate);
            breakpoint = candidate;
         }

         ScreenBreakpoint currentBreakpoint = (ScreenBreakpoint)breakpoint;
         composerImpl.p(false);
         composerImpl.U(-2069207831);
         Object tier = composerImpl.I();
         // Picked the same way as the breakpoint, and also remembered once.
         if (tier == empty) {
            // the last tier whose minimum width fits the smallest screen width
            List tiers = ScreenTier.all;
            ListIterator iterator = tiers.listIterator(tiers.size());
            ScreenTier candidate;
            do {
               if (!iterator.hasPrevious()) {
                  throw new NoSuchElementException("List contains no element matching the predicate.");
               }

               candidate = (ScreenTier)iterator.previous();
               tier = candidate;
            } while (candidate.minWidthDp > smallestWidthDp);

            composerImpl.f0(tier);
         }

         o0_2[] provided = new o0_2[4];
         ScreenTier currentTier = (ScreenTier)tier;
         composerImpl.p(false);
         provided[0] = primaryProvider.a(current);
         provided[1] = secondaryProvider.a(currentBreakpoint);
         provided[2] = tertiaryProvider.a(currentTier);
         y_2 contentColor = b0_2.a;
         // The fourth provided value is built from the current secondary color.
         provided[3] = WorkUtils.toStateFlow(current.getSecondaryValue(), contentColor);
         z0.b_2.b(provided, e_2.e(-1131947843, composerImpl, new OfferItem(content, 19)), composerImpl, 56);
      } else {
         composerImpl.O();
      }

      p0_2 scope = composerImpl.r();
      if (scope != null) {
         // Lets the composer re-run this function with the same arguments.
         scope.d = new ComposeBlock2(changed, 29, colors, content);
      }
   }
}
