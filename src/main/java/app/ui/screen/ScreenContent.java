/*
 * Captures the arguments of a ChatComposables.PagerSection call so the call can be made again
 * later as a two-argument function. invoke uses its first argument as the composer and ignores the
 * second. It passes the captured flags, with the low bit set, through z0.b_2.B as the change mask.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import cb.D_2;
import chat.ui.ChatComposables;
import chat.ui.PagerSectionState;
import H0.d_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import pb.h_2;

public final class ScreenContent implements Function2 {
   public final int flags;
   public final Modifier modifier;
   public final h_2 layoutHolder;
   public final d_2 shapes;
   public final Function1 colors;
   public final ScreenSpec holder;
   public final PagerSectionState state;
   public final Function1 typography;

   /**
    * The parameters come in PagerSection's own argument order, not in the order the fields are
    * declared.
    */
   public ScreenContent(PagerSectionState state, Function1 colors, Modifier modifier, ScreenSpec holder, h_2 layoutHolder, Function1 typography, d_2 shapes, int flags) {
      this.state = state;
      this.colors = colors;
      this.modifier = modifier;
      this.holder = holder;
      this.layoutHolder = layoutHolder;
      this.typography = typography;
      this.shapes = shapes;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The incoming changed argument is not used; the mask is rebuilt from the captured flags
      // with bit 1 forced on.
      int updatedFlags = z0.b_2.B(flags | 1);
      ChatComposables.PagerSection(state, colors, modifier, holder, layoutHolder, typography, shapes, (Composer) composer, updatedFlags);
      return D_2.a;
   }
}
