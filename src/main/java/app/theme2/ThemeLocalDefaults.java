/*
 * Holds fallback factories for the theme locals. Colours fail with an exception, while breakpoint
 * and tier fall back to COMPACT and PHONE.
 */
package app.theme2;

import app.docker.ScreenBreakpoint;
import app.docker.ScreenTier;

import kotlin.jvm.functions.Function0;

/**
 * Defaults of ThemeUtils' composition locals, read only where no provideTheme encloses the reader.
 */
public abstract class ThemeLocalDefaults {
   // There are no colors without a theme.
   public static final Function0 defaultColors = () -> {
      // Fails at read time, so a reader outside any theme shows up at once.
      throw new IllegalStateException("No ThemeColors provided");
   };
   // the smallest entries
   public static final Function0 defaultBreakpoint = () -> ScreenBreakpoint.COMPACT;
   public static final Function0 defaultTier = () -> ScreenTier.PHONE;
}
