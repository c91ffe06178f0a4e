/*
 * Draws a column holding a row and, below it, an optional subtitle line. The row shows label with
 * the text matched by modelNameRegex removed and, when the regex matched, a badge from
 * BorderedSurface.Content whose colors come from ColorBlender.selectColorByTheme and whose inner
 * content wraps the match's first group in a ContentLambda. The column and the row are each set up
 * by the same sequence on one z0.n_2 composer: reads, Y(), l() or i0() chosen by O, then four
 * setter applications. On every path, each U() call is later matched by p(false) and each Y() by
 * p(true), in nested order.
 */
package app.expandable

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import app.badge.ColorPair
import app.colors.ColorBlender
import app.lambdas2.ContentLambda
import app.modelselector.modelNameRegex
import app.palette.PaletteColors
import app.surface.BorderedSurface
import app.theme2.ThemeColors
import app.theme2.ThemeUtils
import z0.*

class ThemePreviewContent(
    val label: String,
    val subtitle: String?,
    val darkTheme: Boolean
) : (Composer, Int) -> Unit {
    // Needs composer to be a z0.n_2: every path casts it, either in the check below or when
    // composerImpl is assigned, so any other Composer implementation makes invoke throw
    // ClassCastException.
    override fun invoke(composer: Composer, changed: Int) {
        // The right side of && runs only when changed's two lowest bits equal 2: changed = 6 gives
        // 6 and 3 = 2, so y() is consulted, while changed = 1 or 3 goes straight to the layout.
        // When both hold, only O() runs and nothing else is emitted.
        if ((changed and 3) == 2 && (composer as z0.n_2).y()) {
            (composer as z0.n_2).O()
        } else {
            // modifierCompanion is the base for the column modifier, the row's materialized
            // modifier and the badge's modifier, so a change to it reaches all three.
            val modifierCompanion = L0.o_2.m
            // The column gets modifierCompanion passed through
            // androidx.compose.foundation.layout.a_2.n with 2 and 8, while the row uses
            // modifierCompanion as it is.
            val columnModifier = androidx.compose.foundation.layout.a_2.n(modifierCompanion, 2, 8)
            val columnMeasurePolicy = c0.A_2.a(c0.n_2.c, L0.c_2.y, composer, 0)
            val composerImpl = composer as z0.n_2
            // columnKeyHash, columnLocals and the materialized modifier are all read before Y() is
            // called; columnKeyHash is kept so that I() can be compared with it after the node
            // step.
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.m()
            val columnMaterializedModifier = L0.a_2.d(composer, columnModifier)
            // nodeFactory is the value handed to l() on the O path, for both the column and the
            // row.
            val nodeFactory = k1.k_2.b
            // This Y() is paired with the last p(true) of the else branch, while the row's own Y()
            // is paired with the p(true) that follows the badge block, so the row's pair sits
            // inside the column's.
            composerImpl.Y()
            // O chooses between l(nodeFactory) and i0(); the same flag also forces the key-hash
            // step further down, so whenever l() runs, A1.r_2.s runs too.
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            // The four setters are fetched from k1.k_2 once here and reused unchanged for the row.
            val setMeasurePolicy = k1.k_2.f
            // The captured values are applied in a fixed order: measure policy with f, locals with
            // e, then the key-hash check with g, and last the materialized modifier with d.
            z0.b_2.y(composer, columnMeasurePolicy, setMeasurePolicy)
            val setLocals = k1.k_2.e
            z0.b_2.y(composer, columnLocals, setLocals)
            val setKeyHash = k1.k_2.g
            // A1.r_2.s runs when O is true or I() returns anything other than columnKeyHash; with
            // O false and I() equal to columnKeyHash it is not called. The hash is passed as both
            // the first and the third argument.
            if (composerImpl.O || composerImpl.I() != columnKeyHash) {
                A1.r_2.s(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val setModifier = k1.k_2.d
            z0.b_2.y(composer, columnMaterializedModifier, setModifier)

            // find returns the first match anywhere in label, or null. groupValues[0] is the whole
            // matched text, so providerName is that text, or an empty string when nothing matched.
            val match = modelNameRegex.find(label)
            val providerName = match?.groupValues?.get(0) ?: ""
            // replace removes every occurrence of the matched text, not only the first, and trim
            // drops the leftover outer whitespace. For example, if the match were "Beta" inside
            // "Alpha Beta", providerPrefix would be "Alpha".
            val providerPrefix = label.replace(providerName, "").trim()
            // groupValues[1] requires modelNameRegex to define at least one capturing group,
            // otherwise indexing throws IndexOutOfBoundsException. A group that took no part in
            // the match yields an empty string, not null, so providerIconRes is null only when
            // find returned null, and only then is the badge left out.
            val providerIconRes = if (match != null) match.groupValues[1] else null

            val rowAlignment = L0.c_2.w
            // The row repeats the column's node sequence with the same nodeFactory and setters,
            // but with its own measure policy, built from c0.n_2.a, rowAlignment and 48 where the
            // column used c0.n_2.c, L0.c_2.y and 0.
            val rowMeasurePolicy = c0.x0_2.a(c0.n_2.a, rowAlignment, composer, 48)
            // P is read again here, after the column's setters have run, and it is this value, not
            // columnKeyHash, that the row's I() check compares against.
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.m()
            val rowMaterializedModifier = L0.a_2.d(composer, modifierCompanion)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            z0.b_2.y(composer, rowMeasurePolicy, setMeasurePolicy)
            z0.b_2.y(composer, rowLocals, setLocals)
            // Same rule as for the column: O true, or I() differing from rowKeyHash, triggers
            // A1.r_2.s with rowKeyHash in both hash positions.
            if (composerImpl.O || composerImpl.I() != rowKeyHash) {
                A1.r_2.s(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            z0.b_2.y(composer, rowMaterializedModifier, setModifier)

            // colorsLocal is read through k() at five call sites in this method, each result cast
            // to ThemeColors; a provided value of any other type throws ClassCastException at the
            // cast.
            val colorsLocal = ThemeUtils.primaryProvider
            // The title always uses textPrimary; darkTheme only affects the subtitle's color.
            val titleColor = (composerImpl.k(colorsLocal) as ThemeColors).textPrimary
            // The title uses field f of the typography returned by a2.d_2.m0, and the subtitle
            // uses field h; both are cast to v1.P.
            val titleTypography = a2.d_2.m0(composer)
            // The visible title is providerPrefix rather than label, so the matched part of label
            // is not shown as text; only its first group reaches the badge, through ContentLambda.
            // The title uses FontWeight.Medium, the subtitle FontWeight.Normal.
            w0.h3_2.b(
                providerPrefix, null, titleColor, 0L, null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleTypography.f as v1.P, composer, 196608, 0, 65498
            )
            // U(1367570723) is called whether or not the badge is drawn, and its p(false) comes
            // after the if block, so the pair is balanced on both paths.
            composerImpl.U(1367570723)
            // Taken only when modelNameRegex matched label; the badge colors and surface below are
            // produced only on this path.
            if (providerIconRes != null) {
                // b_2.o(composer, 0) is the first call both here and in the subtitle branch.
                android.support.v4.media.session.b_2.o(composer, 0)
                // The span opened by this U(-1290850292) covers all the color calls below and ends
                // before the surface is emitted.
                composerImpl.U(-1290850292)
                // Resolve every palette shade against its mirrored shade for the current theme.
                ColorBlender.selectColorByTheme(PaletteColors.scale1Shade1, PaletteColors.scale1Shade13, PaletteColors.scale1Shade13, composerImpl)
                // Each call passes one shade of a scale first and the shade at 14 - n as both
                // second and third argument, so shade 3 pairs with shade 11, shade 11 with shade
                // 3, and shade 7 with itself.
                ColorBlender.selectColorByTheme(PaletteColors.scale1Shade2, PaletteColors.scale1Shade12, PaletteColors.scale1Shade12, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale1Shade3, PaletteColors.scale1Shade11, PaletteColors.scale1Shade11, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale1Shade4, PaletteColors.scale1Shade10, PaletteColors.scale1Shade10, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale1Shade5, PaletteColors.scale1Shade9, PaletteColors.scale1Shade9, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale1Shade6, PaletteColors.scale1Shade8, PaletteColors.scale1Shade8, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale1Shade7, PaletteColors.scale1Shade7, PaletteColors.scale1Shade7, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale1Shade8, PaletteColors.scale1Shade6, PaletteColors.scale1Shade6, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale1Shade9, PaletteColors.scale1Shade5, PaletteColors.scale1Shade5, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale1Shade10, PaletteColors.scale1Shade4, PaletteColors.scale1Shade4, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale1Shade11, PaletteColors.scale1Shade3, PaletteColors.scale1Shade3, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale1Shade12, PaletteColors.scale1Shade2, PaletteColors.scale1Shade2, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale1Shade13, PaletteColors.scale1Shade1, PaletteColors.scale1Shade1, composerImpl)
                // Scale 2 follows the same pattern; all ten scales run their shades 1 to 13 in
                // ascending order.
                ColorBlender.selectColorByTheme(PaletteColors.scale2Shade1, PaletteColors.scale2Shade13, PaletteColors.scale2Shade13, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale2Shade2, PaletteColors.scale2Shade12, PaletteColors.scale2Shade12, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale2Shade3, PaletteColors.scale2Shade11, PaletteColors.scale2Shade11, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale2Shade4, PaletteColors.scale2Shade10, PaletteColors.scale2Shade10, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale2Shade5, PaletteColors.scale2Shade9, PaletteColors.scale2Shade9, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale2Shade6, PaletteColors.scale2Shade8, PaletteColors.scale2Shade8, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale2Shade7, PaletteColors.scale2Shade7, PaletteColors.scale2Shade7, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale2Shade8, PaletteColors.scale2Shade6, PaletteColors.scale2Shade6, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale2Shade9, PaletteColors.scale2Shade5, PaletteColors.scale2Shade5, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale2Shade10, PaletteColors.scale2Shade4, PaletteColors.scale2Shade4, composerImpl)
                // badgeContainerColor is the result for scale 2 shade 11 against shade 3, and it
                // becomes the first color of the badge's ColorPair.
                val badgeContainerColor = ColorBlender.selectColorByTheme(
                    PaletteColors.scale2Shade11,
                    PaletteColors.scale2Shade3,
                    PaletteColors.scale2Shade3,
                    composerImpl
                )
                ColorBlender.selectColorByTheme(PaletteColors.scale2Shade12, PaletteColors.scale2Shade2, PaletteColors.scale2Shade2, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale2Shade13, PaletteColors.scale2Shade1, PaletteColors.scale2Shade1, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale3Shade1, PaletteColors.scale3Shade13, PaletteColors.scale3Shade13, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale3Shade2, PaletteColors.scale3Shade12, PaletteColors.scale3Shade12, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale3Shade3, PaletteColors.scale3Shade11, PaletteColors.scale3Shade11, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale3Shade4, PaletteColors.scale3Shade10, PaletteColors.scale3Shade10, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale3Shade5, PaletteColors.scale3Shade9, PaletteColors.scale3Shade9, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale3Shade6, PaletteColors.scale3Shade8, PaletteColors.scale3Shade8, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale3Shade7, PaletteColors.scale3Shade7, PaletteColors.scale3Shade7, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale3Shade8, PaletteColors.scale3Shade6, PaletteColors.scale3Shade6, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale3Shade9, PaletteColors.scale3Shade5, PaletteColors.scale3Shade5, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale3Shade10, PaletteColors.scale3Shade4, PaletteColors.scale3Shade4, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale3Shade11, PaletteColors.scale3Shade3, PaletteColors.scale3Shade3, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale3Shade12, PaletteColors.scale3Shade2, PaletteColors.scale3Shade2, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale3Shade13, PaletteColors.scale3Shade1, PaletteColors.scale3Shade1, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale4Shade1, PaletteColors.scale4Shade13, PaletteColors.scale4Shade13, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale4Shade2, PaletteColors.scale4Shade12, PaletteColors.scale4Shade12, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale4Shade3, PaletteColors.scale4Shade11, PaletteColors.scale4Shade11, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale4Shade4, PaletteColors.scale4Shade10, PaletteColors.scale4Shade10, composerImpl)
                val shadeCount = PaletteColors.shadeCount
                ColorBlender.selectColorByTheme(PaletteColors.scale4Shade5, PaletteColors.scale4Shade9, PaletteColors.scale4Shade9, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale4Shade6, PaletteColors.scale4Shade8, PaletteColors.scale4Shade8, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale4Shade7, PaletteColors.scale4Shade7, PaletteColors.scale4Shade7, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale4Shade8, PaletteColors.scale4Shade6, PaletteColors.scale4Shade6, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale4Shade9, PaletteColors.scale4Shade5, PaletteColors.scale4Shade5, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale4Shade10, PaletteColors.scale4Shade4, PaletteColors.scale4Shade4, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale4Shade11, PaletteColors.scale4Shade3, PaletteColors.scale4Shade3, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale4Shade12, PaletteColors.scale4Shade2, PaletteColors.scale4Shade2, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale4Shade13, PaletteColors.scale4Shade1, PaletteColors.scale4Shade1, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale5Shade1, PaletteColors.scale5Shade13, PaletteColors.scale5Shade13, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale5Shade2, PaletteColors.scale5Shade12, PaletteColors.scale5Shade12, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale5Shade3, PaletteColors.scale5Shade11, PaletteColors.scale5Shade11, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale5Shade4, PaletteColors.scale5Shade10, PaletteColors.scale5Shade10, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale5Shade5, PaletteColors.scale5Shade9, PaletteColors.scale5Shade9, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale5Shade6, PaletteColors.scale5Shade8, PaletteColors.scale5Shade8, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale5Shade7, PaletteColors.scale5Shade7, PaletteColors.scale5Shade7, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale5Shade8, PaletteColors.scale5Shade6, PaletteColors.scale5Shade6, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale5Shade9, PaletteColors.scale5Shade5, PaletteColors.scale5Shade5, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale5Shade10, PaletteColors.scale5Shade4, PaletteColors.scale5Shade4, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale5Shade11, PaletteColors.scale5Shade3, PaletteColors.scale5Shade3, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale5Shade12, PaletteColors.scale5Shade2, PaletteColors.scale5Shade2, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale5Shade13, PaletteColors.scale5Shade1, PaletteColors.scale5Shade1, composerImpl)
                // Every call receives composerImpl, so the number and order of these calls fix the
                // sequence of composer-receiving calls made between U(-1290850292) and its
                // p(false) whenever the badge is drawn.
                ColorBlender.selectColorByTheme(PaletteColors.scale6Shade1, PaletteColors.scale6Shade13, PaletteColors.scale6Shade13, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale6Shade2, PaletteColors.scale6Shade12, PaletteColors.scale6Shade12, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale6Shade3, PaletteColors.scale6Shade11, PaletteColors.scale6Shade11, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale6Shade4, PaletteColors.scale6Shade10, PaletteColors.scale6Shade10, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale6Shade5, PaletteColors.scale6Shade9, PaletteColors.scale6Shade9, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale6Shade6, PaletteColors.scale6Shade8, PaletteColors.scale6Shade8, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale6Shade7, PaletteColors.scale6Shade7, PaletteColors.scale6Shade7, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale6Shade8, PaletteColors.scale6Shade6, PaletteColors.scale6Shade6, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale6Shade9, PaletteColors.scale6Shade5, PaletteColors.scale6Shade5, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale6Shade10, PaletteColors.scale6Shade4, PaletteColors.scale6Shade4, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale6Shade11, PaletteColors.scale6Shade3, PaletteColors.scale6Shade3, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale6Shade12, PaletteColors.scale6Shade2, PaletteColors.scale6Shade2, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale6Shade13, PaletteColors.scale6Shade1, PaletteColors.scale6Shade1, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale7Shade1, PaletteColors.scale7Shade13, PaletteColors.scale7Shade13, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale7Shade2, PaletteColors.scale7Shade12, PaletteColors.scale7Shade12, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale7Shade3, PaletteColors.scale7Shade11, PaletteColors.scale7Shade11, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale7Shade4, PaletteColors.scale7Shade10, PaletteColors.scale7Shade10, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale7Shade5, PaletteColors.scale7Shade9, PaletteColors.scale7Shade9, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale7Shade6, PaletteColors.scale7Shade8, PaletteColors.scale7Shade8, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale7Shade7, PaletteColors.scale7Shade7, PaletteColors.scale7Shade7, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale7Shade8, PaletteColors.scale7Shade6, PaletteColors.scale7Shade6, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale7Shade9, PaletteColors.scale7Shade5, PaletteColors.scale7Shade5, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale7Shade10, PaletteColors.scale7Shade4, PaletteColors.scale7Shade4, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale7Shade11, PaletteColors.scale7Shade3, PaletteColors.scale7Shade3, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale7Shade12, PaletteColors.scale7Shade2, PaletteColors.scale7Shade2, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale7Shade13, PaletteColors.scale7Shade1, PaletteColors.scale7Shade1, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale8Shade1, PaletteColors.scale8Shade13, PaletteColors.scale8Shade13, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale8Shade2, PaletteColors.scale8Shade12, PaletteColors.scale8Shade12, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale8Shade3, PaletteColors.scale8Shade11, PaletteColors.scale8Shade11, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale8Shade4, PaletteColors.scale8Shade10, PaletteColors.scale8Shade10, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale8Shade5, PaletteColors.scale8Shade9, PaletteColors.scale8Shade9, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale8Shade6, PaletteColors.scale8Shade8, PaletteColors.scale8Shade8, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale8Shade7, PaletteColors.scale8Shade7, PaletteColors.scale8Shade7, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale8Shade8, PaletteColors.scale8Shade6, PaletteColors.scale8Shade6, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale8Shade9, PaletteColors.scale8Shade5, PaletteColors.scale8Shade5, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale8Shade10, PaletteColors.scale8Shade4, PaletteColors.scale8Shade4, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale8Shade11, PaletteColors.scale8Shade3, PaletteColors.scale8Shade3, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale8Shade12, PaletteColors.scale8Shade2, PaletteColors.scale8Shade2, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale8Shade13, PaletteColors.scale8Shade1, PaletteColors.scale8Shade1, composerImpl)
                // Scale 9 and then scale 10 close the palette run; after them only the badge
                // content color is resolved, with a first argument that is not a palette shade.
                ColorBlender.selectColorByTheme(PaletteColors.scale9Shade1, PaletteColors.scale9Shade13, PaletteColors.scale9Shade13, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale9Shade2, PaletteColors.scale9Shade12, PaletteColors.scale9Shade12, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale9Shade3, PaletteColors.scale9Shade11, PaletteColors.scale9Shade11, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale9Shade4, PaletteColors.scale9Shade10, PaletteColors.scale9Shade10, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale9Shade5, PaletteColors.scale9Shade9, PaletteColors.scale9Shade9, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale9Shade6, PaletteColors.scale9Shade8, PaletteColors.scale9Shade8, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale9Shade7, PaletteColors.scale9Shade7, PaletteColors.scale9Shade7, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale9Shade8, PaletteColors.scale9Shade6, PaletteColors.scale9Shade6, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale9Shade9, PaletteColors.scale9Shade5, PaletteColors.scale9Shade5, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale9Shade10, PaletteColors.scale9Shade4, PaletteColors.scale9Shade4, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale9Shade11, PaletteColors.scale9Shade3, PaletteColors.scale9Shade3, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale9Shade12, PaletteColors.scale9Shade2, PaletteColors.scale9Shade2, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale9Shade13, PaletteColors.scale9Shade1, PaletteColors.scale9Shade1, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale10Shade1, PaletteColors.scale10Shade13, PaletteColors.scale10Shade13, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale10Shade2, PaletteColors.scale10Shade12, PaletteColors.scale10Shade12, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale10Shade3, PaletteColors.scale10Shade11, PaletteColors.scale10Shade11, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale10Shade4, PaletteColors.scale10Shade10, PaletteColors.scale10Shade10, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale10Shade5, PaletteColors.scale10Shade9, PaletteColors.scale10Shade9, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale10Shade6, PaletteColors.scale10Shade8, PaletteColors.scale10Shade8, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale10Shade7, PaletteColors.scale10Shade7, PaletteColors.scale10Shade7, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale10Shade8, PaletteColors.scale10Shade6, PaletteColors.scale10Shade6, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale10Shade9, PaletteColors.scale10Shade5, PaletteColors.scale10Shade5, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale10Shade10, PaletteColors.scale10Shade4, PaletteColors.scale10Shade4, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale10Shade11, PaletteColors.scale10Shade3, PaletteColors.scale10Shade3, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale10Shade12, PaletteColors.scale10Shade2, PaletteColors.scale10Shade2, composerImpl)
                ColorBlender.selectColorByTheme(PaletteColors.scale10Shade13, PaletteColors.scale10Shade1, PaletteColors.scale10Shade1, composerImpl)
                // badgeContentColor departs from the palette pattern: its first argument is a
                // fixed color built by S0.P.d from a literal, and the second and third are both
                // the theme's backgroundSecondary, read through two separate k() calls.
                val badgeContentColor = ColorBlender.selectColorByTheme(
                    S0.P.d(4292270819L),
                    (composerImpl.k(colorsLocal) as ThemeColors).backgroundSecondary,
                    (composerImpl.k(colorsLocal) as ThemeColors).backgroundSecondary,
                    composerImpl
                )
                // badgeContainerColor goes first and badgeContentColor second; swapping the two
                // arguments would swap the two colors handed to BorderedSurface.Content.
                val colorPairForModelProviderIcon = ColorPair(badgeContainerColor, badgeContentColor)
                // Closes the U(-1290850292) span before the surface is emitted, so
                // BorderedSurface.Content sits inside only the outer U(1367570723) span.
                composerImpl.p(false)
                val badgeShape = l0.f_2.a
                // The surface receives modifierCompanion passed through i5.a_2.V with 0.9f twice,
                // the shape from l0.f_2.a, and content from H0.e_2.e, which wraps a ContentLambda
                // holding providerIconRes and 5; the integers 1946444804, 3078 and 0 are passed as
                // they stand.
                BorderedSurface.Content(
                    i5.a_2.V(modifierCompanion, 0.9f, 0.9f),
                    colorPairForModelProviderIcon,
                    badgeShape,
                    H0.e_2.e(1946444804, composer, ContentLambda(providerIconRes, 5)),
                    composer,
                    3078,
                    0
                )
            }
            // Closes the U(1367570723) span on both paths; the p(true) right after it pairs with
            // the row's Y(), so the subtitle below is emitted after the row closes and before the
            // column's p(true).
            composerImpl.p(false)
            composerImpl.p(true)
            // U(831191383) is called whether or not a subtitle is drawn and is closed by the
            // p(false) after the if, following the same pattern as the badge span.
            composerImpl.U(831191383)
            // isNullOrBlank leaves out a null subtitle or one made only of whitespace, such as
            // three spaces, while "Fast" is drawn; its contract also lets the compiler treat
            // subtitle as non-null inside the block.
            if (!subtitle.isNullOrBlank()) {
                android.support.v4.media.session.b_2.o(composer, 0)
                val subtitleTypography = a2.d_2.m0(composer)
                val subtitleWeight = FontWeight.Normal
                // subtitleColor is assigned exactly once in each branch, which lets it be a val
                // declared without an initializer.
                val subtitleColor: Long
                // darkTheme is read only here: true picks textPrimary, the title's color, and
                // false picks textSecondary. Each branch wraps its k() read in its own U() call
                // with a different integer, closed by p(false) inside that same branch.
                if (darkTheme) {
                    composerImpl.U(-2584895)
                    subtitleColor = (composerImpl.k(colorsLocal) as ThemeColors).textPrimary
                    composerImpl.p(false)
                } else {
                    composerImpl.U(-2492577)
                    subtitleColor = (composerImpl.k(colorsLocal) as ThemeColors).textSecondary
                    composerImpl.p(false)
                }
                // Same call shape as the title, but with the subtitle string, FontWeight.Normal
                // and typography field h; the trailing integers 196608, 0 and 65498 are the same
                // as the title's.
                w0.h3_2.b(
                    subtitle, null, subtitleColor, 0L, null, subtitleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, subtitleTypography.h as v1.P, composer, 196608, 0, 65498
                )
            }
            // Closes the U(831191383) span; the final p(true) pairs with the column's Y(), ending
            // the sequence begun at the start of the else branch.
            composerImpl.p(false)
            composerImpl.p(true)
        }
    }
}
