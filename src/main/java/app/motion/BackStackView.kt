/*
 * Shows a back stack inside an animated stack host as a restartable composable. It records which
 * of its three arguments changed. When nothing changed and obj2.y() allows it, the body is
 * skipped. Otherwise it remembers a Q_2 state and hands the stack, modifier and v to
 * StackContentBlock. In every case it then stores a RecomposeBlock that can rerun the call.
 */
package app.motion

import H0.d_2
import H0.e_2
import V.H0_2
import V.Q_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import backstack.BackStack
import composables.RecomposeBlock
import content.StackContentBlock
import layouts.TransitionHosts
import z0.*

class BackStackView : WindowMetricsHolder {

    override fun show(stack: BackStack, modifier: Modifier, v: d_2, composer: Composer, changedFlags: Int) {
        val obj2 = composer as z0.n_2
        obj2.W(-965470931)
        // Each argument owns a bit field: stack uses 4 or 2, modifier uses 32 or 16, and v uses
        // 256 or 128. A field is filled here only when the caller left it zero.
        var dirty = if ((changedFlags and 6) == 0) {
            (if (obj2.i(stack)) 4 else 2) or changedFlags
        } else {
            changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (obj2.g(modifier)) 32 else 16)
        }
        if ((changedFlags and 0x180) == 0) {
            dirty = dirty or (if (obj2.i(v)) 256 else 128)
        }
        // 0x93 covers bit 0 and the low marker bits 2, 16 and 128. For example, when all three
        // arguments take the low value, dirty contains 2|16|128 = 146 and the test passes.
        if ((dirty and 0x93) == 146 && obj2.y()) {
            obj2.O()
        } else {
            obj2.U(1604137589)
            var remembered = obj2.I()
            if (remembered == z0.k_2.a) {
                remembered = Q_2(U.A_2.Visible)
                obj2.f0(remembered)
            }
            val v_ = remembered as Q_2
            obj2.p(false)
            TransitionHosts.AnimatedStackHost(
                H0_2.e(v_, null, obj2, 0, 2),
                e_2.e(
                    350976681,
                    obj2,
                    StackContentBlock(modifier, v, stack, 1)
                ),
                obj2,
                48
            )
        }
        // This runs whether or not the body was skipped. It captures the original changedFlags,
        // not dirty.
        val scope = obj2.r()
        if (scope != null) {
            scope.d = RecomposeBlock(this, stack, modifier, v, changedFlags, 4)
        }
    }
}
