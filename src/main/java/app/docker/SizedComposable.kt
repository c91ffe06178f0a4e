/*
 * Calls b_2.i with the stored fraction and the composer, ignores p2, and forces bit 1 of
 * changedFlags.
 */
package app.docker

import android.support.v4.media.session.b_2
import androidx.compose.runtime.Composer

class SizedComposable(
    val fraction: Float,
    val changedFlags: Int
): Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        b_2.i(fraction, p1, z0.b_2.B(changedFlags or 1))
    }
}
