/*
 * Picks one of ten composable calls by kind and passes each the composer and changedFlags, with
 * bit 1 forced on, through z0.b_2.B.
 */
package app.docker

import android.support.v4.media.session.b_2
import androidx.compose.runtime.Composer
import widgets.Widgets

class IndexedComposable(val changedFlags: Int, val kind: Int): Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Kinds 0 to 8 each select one b_2 function. Any other kind, including a negative one,
        // renders Widgets.Widget. The incoming p2 is never read.
        when (kind) {
            0 -> b_2.j(p1, z0.b_2.B(changedFlags or 1))
            1 -> b_2.k(p1, z0.b_2.B(changedFlags or 1))
            2 -> b_2.l(p1, z0.b_2.B(changedFlags or 1))
            3 -> b_2.m(p1, z0.b_2.B(changedFlags or 1))
            4 -> b_2.n(p1, z0.b_2.B(changedFlags or 1))
            5 -> b_2.o(p1, z0.b_2.B(changedFlags or 1))
            6 -> b_2.p(p1, z0.b_2.B(changedFlags or 1))
            7 -> b_2.q(p1, z0.b_2.B(changedFlags or 1))
            8 -> b_2.r(p1, z0.b_2.B(changedFlags or 1))
            else -> Widgets.Widget(p1, z0.b_2.B(changedFlags or 1))
        }
    }
}
