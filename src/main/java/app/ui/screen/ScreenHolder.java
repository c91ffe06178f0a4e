/*
 * Wraps a single I0_2 value as a ScreenSpec.
 */
package app.ui.screen;

import V.I0_2;

public final class ScreenHolder implements ScreenSpec {
   public final I0_2 value;

   public ScreenHolder(I0_2 value) {
      this.value = value;
   }
}
