package app.theme2;

import S0.s_2;

import app.docker.CornerRadii;

import z0.g0_2;

public final class ThemeColors {
   public final g0_2 accent;
   public final g0_2 background;
   public final g0_2 container;
   public final g0_2 divider;
   public final g0_2 error;
   public final g0_2 highlight;
   public final g0_2 iconSet;
   public final g0_2 onSurface;
   public final g0_2 outline;
   public final g0_2 primary;
   public final g0_2 secondary;
   public final g0_2 shadow;
   public final g0_2 surface;
   public final g0_2 tertiary;

   /**
    * Every color is wrapped in its own state holder, so provideTheme can update colors in place.
    */
   public ThemeColors(long primary, long secondary, long tertiary, long container, long error, long outline, long surface, long background, long shadow, long glow, long highlight, long divider, long reservedColor, CornerRadii iconSetOverride, int defaults) {
      // bit 0x800 of the defaults mask: the divider takes the background color
      if ((defaults & 0x800) != 0)
      {
         // This runs before wrapping, so the divider state holds the background color.
         divider = background;
      }

      this.primary = z0.b_2.t(new s_2(primary));
      this.secondary = z0.b_2.t(new s_2(secondary));
      this.tertiary = z0.b_2.t(new s_2(tertiary));
      this.container = z0.b_2.t(new s_2(container));
      this.error = z0.b_2.t(new s_2(error));
      this.outline = z0.b_2.t(new s_2(outline));
      this.surface = z0.b_2.t(new s_2(surface));
      this.background = z0.b_2.t(new s_2(background));
      this.shadow = z0.b_2.t(new s_2(shadow));
      this.accent = z0.b_2.t(new s_2(glow));
      this.highlight = z0.b_2.t(new s_2(highlight));
      this.divider = z0.b_2.t(new s_2(divider));
      // onSurface starts out with the surface color.
      this.onSurface = z0.b_2.t(new s_2(surface));
      z0.b_2.t(new s_2(reservedColor));
      // The icon set is stored in a state holder like the colors.
      this.iconSet = z0.b_2.t(iconSetOverride);
   }

   public final long getDividerValue() {
      // All getters read the holder's current value, so updates made through setValue show up
      // here.
      return ((s_2) divider.getValue()).a_3;
   }

   public final long getOnSurfaceValue() {
      return ((s_2) onSurface.getValue()).a_3;
   }

   public final long getSurfaceValue() {
      return ((s_2) surface.getValue()).a_3;
   }

   public final long getAccentValue() {
      return ((s_2) accent.getValue()).a_3;
   }

   public final long getErrorValue() {
      return ((s_2) error.getValue()).a_3;
   }

   public final long getPrimaryValue() {
      return ((s_2) primary.getValue()).a_3;
   }

   public final long getSecondaryValue() {
      return ((s_2) secondary.getValue()).a_3;
   }

   public final long getTertiaryValue() {
      return ((s_2) tertiary.getValue()).a_3;
   }

   public final long getContainerValue() {
      return ((s_2) container.getValue()).a_3;
   }

   public final CornerRadii getIconSet() {
      return (CornerRadii) iconSet.getValue();
   }
}
