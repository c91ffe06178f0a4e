/*
 * Holds a theme's colors, plus one CornerRadii value, each in its own public MutableState. The
 * constructor boxes each long color with ColorKt.box and stores the result. The long getters unbox
 * the current state value. The outline, background and surface accessors return the boxed value
 * cast to a Compose Color. Because the fields are final but their states can be set, one instance
 * can be kept and refreshed in place. ThemeUtils.provideTheme does exactly that: it copies newer
 * colors into a remembered instance.
 */
package app.theme2;

import androidx.compose.runtime.MutableState;

import app.docker.CornerRadii;

import S0.ColorKt;

public final class ThemeColors {
   public final MutableState accent;
   public final MutableState background;
   public final MutableState container;
   public final MutableState divider;
   public final MutableState error;
   public final MutableState highlight;
   public final MutableState iconSet;
   public final MutableState onSurface;
   public final MutableState outline;
   public final MutableState primary;
   public final MutableState secondary;
   public final MutableState shadow;
   public final MutableState surface;
   public final MutableState tertiary;

   /**
    * Only the divider depends on the defaults mask; with bit 0x800 clear the divider argument is
    * used as passed. For example, defaults = 0x801 has that bit set, so the divider ends up equal
    * to background whatever was passed.
    */
   public ThemeColors(long primary, long secondary, long tertiary, long container, long error, long outline, long surface, long background, long shadow, long glow, long highlight, long divider, long reservedColor, CornerRadii iconSetOverride, int defaults) {
      // bit 0x800 of the defaults mask: the divider takes the background color
      if ((defaults & 0x800) != 0)
      {
         divider = background;
      }

      // Each color is boxed before it is stored, so every getter below has to unbox what it reads.
      this.primary = z0.b_2.t(ColorKt.box(primary));
      this.secondary = z0.b_2.t(ColorKt.box(secondary));
      this.tertiary = z0.b_2.t(ColorKt.box(tertiary));
      this.container = z0.b_2.t(ColorKt.box(container));
      this.error = z0.b_2.t(ColorKt.box(error));
      this.outline = z0.b_2.t(ColorKt.box(outline));
      this.surface = z0.b_2.t(ColorKt.box(surface));
      this.background = z0.b_2.t(ColorKt.box(background));
      this.shadow = z0.b_2.t(ColorKt.box(shadow));
      // The glow argument is what backs the accent state.
      this.accent = z0.b_2.t(ColorKt.box(glow));
      this.highlight = z0.b_2.t(ColorKt.box(highlight));
      this.divider = z0.b_2.t(ColorKt.box(divider));
      // onSurface has no parameter of its own; it starts from the surface argument, and
      // provideTheme later sets it separately from getOnSurfaceValue.
      this.onSurface = z0.b_2.t(ColorKt.box(surface));
      z0.b_2.t(ColorKt.box(reservedColor));
      // The CornerRadii is stored unboxed; getThemeMode reads it back with a plain cast.
      this.iconSet = z0.b_2.t(iconSetOverride);
   }

   /**
    * Each long getter reads the state's current value, so it reflects the latest setValue made by
    * provideTheme.
    */
   public final long getDividerValue() {
      return ColorKt.unbox(divider.getValue());
   }

   public final long getOnSurfaceValue() {
      return ColorKt.unbox(onSurface.getValue());
   }

   public final long getSurfaceValue() {
      return ColorKt.unbox(surface.getValue());
   }

   public final long getAccentValue() {
      return ColorKt.unbox(accent.getValue());
   }

   public final long getErrorValue() {
      return ColorKt.unbox(error.getValue());
   }

   public final long getPrimaryValue() {
      return ColorKt.unbox(primary.getValue());
   }

   public final long getSecondaryValue() {
      return ColorKt.unbox(secondary.getValue());
   }

   public final long getTertiaryValue() {
      return ColorKt.unbox(tertiary.getValue());
   }

   public final long getContainerValue() {
      return ColorKt.unbox(container.getValue());
   }

   /**
    * Returns the CornerRadii held in the iconSet state, the value passed in as iconSetOverride.
    */
   public final CornerRadii getThemeMode() {
      return (CornerRadii) iconSet.getValue();
   }

   // The current outline, background and surface colors as Compose Colors (Kotlin callers).
   public final androidx.compose.ui.graphics.Color outline() { return (androidx.compose.ui.graphics.Color) outline.getValue(); }

   public final androidx.compose.ui.graphics.Color background() { return (androidx.compose.ui.graphics.Color) background.getValue(); }

   public final androidx.compose.ui.graphics.Color surface() { return (androidx.compose.ui.graphics.Color) surface.getValue(); }
}
