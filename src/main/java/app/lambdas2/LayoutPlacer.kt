/*
 * Places one captured placeable at the origin of a d0_2 placement scope, with the kind choosing
 * which d0_2 placement call is made; kind 8 alone computes a mirrored x offset for non-Ltr
 * layouts.
 */
package app.lambdas2

import i1.d0_2
import i1.e0_2

/**
 * Placement lambda for a single placeable; [kind] selects how it is placed.
 */
class LayoutPlacer(val placeable: e0_2, val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        when (kind) {
            0 -> d0_2.g(scope as d0_2, placeable, 0, 0)
            1, 2, 6, 7, 9, 10, 15 ->
                d0_2.g(scope as d0_2, placeable, 0, 0)
            8 -> {
                val s = scope as d0_2
                // Outside left-to-right layouts the placeable is mirrored
                // against the parent width.
                if (s.c() != I1.m_2.Ltr && s.d() != 0) {
                    // For example, an s.d() of 100 and a placeable.m of 30 give x = 70; x goes
                    // into the upper 32 bits of the packed offset and y, which is zero, into the
                    // lower.
                    val x = s.d() - placeable.m
                    val y = 0
                    d0_2.a(s, placeable)
                    placeable.o0(I1.j_2.d(
                        (y.toLong() and 0xffff_ffffL) or ((x - y).toLong() shl 32),
                        placeable.q
                    ), 0f, null)
                } else {
                    d0_2.a(s, placeable)
                    placeable.o0(I1.j_2.d(0L, placeable.q), 0f, null)
                }
            }
            13 -> d0_2.h(scope as d0_2, placeable, 0, 0)
            14 -> {
                val s = scope as d0_2
                d0_2.f(s, placeable, 0L)
            }
            4, 5, 11, 12, 16, 17, 18 ->
                d0_2.e(scope as d0_2, placeable, 0, 0)
            else ->
                d0_2.e(scope as d0_2, placeable, 0, 0)
        }
    }
}
