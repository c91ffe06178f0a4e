/*
 * Chooses one fixed ThemeColors palette for each CornerRadii variant. Each branch takes shared
 * colors from o9.o_2, passes literal values through S0.P.d for the rest, and tags the palette with
 * its own variant.
 */
package app.chat2

// The theme colors, moved here from ChatUtils.kt (which is not in the build yet) because the app's
// theme (theme.AppTheme) builds its colors with it.

import S0.b
import app.docker.CornerRadii
import app.theme2.ThemeColors

/**
 * Only the ordinal is read, so the branch depends on where an entry sits, not on its name: 0 gives
 * STANDARD, 1 gives DIM and 2 gives LIGHTS_OUT.
 */
fun colorsFor(themeVariant: CornerRadii): ThemeColors {
    // The ordinals follow the order of the CornerRadii entries. Any other ordinal throws.
    return when (themeVariant.ordinal) {
        // Some slots share a value here: z fills the first two, and a1Color fills the fifth and
        // tenth. d4 and d5 come from the same literal but go to the twelfth and eighth slots.
        0 -> {
            val z = o9.o_2.z
            val v = o9.o_2.v
            val d1 = S0.P.d(4292270819L)
            val a1Color = o9.o_2.A1
            val d2 = S0.P.d(4279997920L)
            val d3 = S0.P.d(2161564387L)
            val d4 = S0.P.d(4294506485L)
            val d5 = S0.P.d(4294506485L)
            val faded = S0.s_2.b(a1Color, 0.75f)
            val a = o9.o_2.a
            val n = o9.o_2.n
            val variant = CornerRadii.STANDARD
            ThemeColors(z, z, v, d1, a1Color, d2, d3, d5, faded, a1Color, a, d4, n, variant, 4096)
        }
        // a1Color fills the first, second and fifth slots, and the twelfth slot gets 0L instead of
        // a built color.
        1 -> {
            val a1Color = o9.o_2.A1
            ThemeColors(
                a1Color, a1Color, S0.P.d(4287142310L), S0.P.d(4282209382L), a1Color, o9.o_2.C1,
                S0.P.d(4281877581L), S0.P.d(4279574571L), S0.P.d(3205832747L), S0.P.d(4279245090L),
                S0.P.d(4279644227L), 0L, S0.P.d(4279772208L), CornerRadii.DIM, 6144,
            )
        }
        // d1 and d7 come from one literal, and so do d2 and d3. d1 goes to the twelfth slot, after
        // all the other colors.
        2 -> {
            val d1 = S0.P.d(4278848010L)
            val d2 = S0.P.d(4292467161L)
            val d3 = S0.P.d(4292467161L)
            val d4 = S0.P.d(4286350218L)
            val d5 = S0.P.d(2151433811L)
            val a1Color = o9.o_2.A1
            val c1Color = o9.o_2.C1
            val d6 = S0.P.d(4280625453L)
            val d7 = S0.P.d(4278848010L)
            val faded = S0.s_2.b(o9.o_2.B1, 0.5f)
            val d8 = S0.P.d(4280887593L)
            val d9 = S0.P.d(4278525227L)
            val d10 = S0.P.d(4279572508L)
            val variant = CornerRadii.LIGHTS_OUT
            ThemeColors(d2, d3, d4, d5, a1Color, c1Color, d6, d7, faded, d8, d9, d1, d10, variant, 4096)
        }
        else -> throw NoWhenBranchMatchedException()
    }
}
