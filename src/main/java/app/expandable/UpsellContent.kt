/*
 * Renders one of five fixed Compose UI blocks for an upsell surface, chosen by the integer variant
 * that each shared companion instance carries. Each instance is a two-argument function of
 * composer and change flags, so it can be passed wherever a composable lambda with that shape is
 * expected and the runtime invokes it. Variant 0 builds its layout tree by hand: an outer row
 * holding a column (an icon row above a gradient title), a weighted spacer and a clipped, tinted
 * chip with a caption, and every node is opened, configured and closed through the composer in
 * strict nesting order. The other variants each emit a single text, icon or badge. Every branch
 * shares the same skip check, and all colors and styles are read from theme accessors during
 * composition, so the output follows the current theme.
 */
package app.expandable

import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.R
import apptheme.ThemeAccessors
import app.utils.selectColorByTheme
import app.ui.common.ComposeBaseItem
import draw.ClipModifiers
import extensions.ComposeExtensions
import font.FontWeights
import graphics.ColorValue
import graphics.GradientBrush
import helpers.NodeKeyHelper
import icons.AppIcons
import icons.IconSource
import kotlin.jvm.internal.Lambda
import layouts.Arrangements
import layouts.ColumnPolicies
import layouts.RowPolicies
import layouts.RowScopeImpl
import layouts.Spacers
import material.TextComponent
import node.ComposeUiNodes
import resources.StringResources
import runtime.ComposerImpl
import runtime.NodeUpdater
import style.TextAlignment
import text.TextAppearance
import app.theme2.ThemeColors
import app.theme2.ThemeUtils
import app.docker.ColorTokens
import uicore.Alignments
import uicore.ComposedModifiers
import uicore.ModifierCompanion
import widgets.BadgeComposable

/**
 * Composable content blocks of the Super Grok upsell; [variant] selects which block is drawn.
 */
class UpsellContent(
    arity: Int,
    @JvmField val variant: Int
) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {
    /**
     * Draws the block for this instance's variant; the only per-instance input is variant, so
     * everything else comes from the composer's locals and resources. Every branch starts with the
     * same check: when the low two bits of flags equal 2 (flags and 3 == 2) and the composer
     * reports skipping, nothing is emitted and skipToGroupEnd keeps the group as it was. Example:
     * flags 2 with skipping true skips the body; flags 0, 1 or 3, or skipping false, run the
     * branch in full.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Values 0 to 3 are matched exactly; 4 and any other value fall to the badge branch, so an
        // unexpected variant still draws a badge instead of failing.
        when (variant) {
            // Emits four nested layout nodes: the outer row, inside it a column (icon row, then
            // title), a weighted spacer and the chip row with its caption. Each node is opened
            // with startReusableNode and closed with end(true), and the four closes run in reverse
            // order of opening, icon row first and outer row last; moving or dropping one would
            // attach the later children to the wrong parent.
            0 -> {
                if ((flags and 3) != 2 || !(composer as ComposerImpl).skipping) {
                    val emptyModifier = ModifierCompanion.INSTANCE
                    // Only the outer row gets a modifier derived from the empty one, built with
                    // the values 2f and 16f; the column and the icon row are materialized from the
                    // bare empty modifier.
                    val modifier: Modifier = androidx.compose.foundation.layout.a_2.n(emptyModifier, 2f, 16f)
                    // This 8 is used twice: as the gap of the outer row's spacedBy arrangement and
                    // as the second number passed with 12f when the chip modifier is built, so
                    // changing it changes both.
                    val spacing = 8f
                    val spacedArrangement = Arrangements.spacedBy(spacing)
                    val centerVertically = Alignments.centerVertically
                    // The outer row places its children with the 8 gap between them and centers
                    // them vertically; with three children (column, spacer, chip) that yields two
                    // gaps.
                    val outerRowPolicy = RowPolicies.rowMeasurePolicy(spacedArrangement, centerVertically, composer, 6)
                    // The composer is cast to ComposerImpl once here and the same reference drives
                    // every node operation below.
                    val composerImpl = composer as ComposerImpl
                    // The key hash, the composition locals and the materialized modifier are
                    // captured before the node is opened and are pushed onto it after, by the
                    // setters that follow.
                    val outerRowKeyHash = composerImpl.compoundKeyHash
                    val outerRowLocals = composerImpl.currentCompositionLocalMap
                    val outerRowModifier = ComposedModifiers.materializeModifier(composer, modifier)
                    val nodeFactory = ComposeUiNodes.nodeFactory
                    // Opens the outer row node: while the composer is inserting (this group is
                    // composed for the first time) a new node is made from nodeFactory, otherwise
                    // the existing node is reused and only the setters below can change it.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNodes.setMeasurePolicy
                    // Every node in this branch receives its values in the same order: measure
                    // policy, composition locals, composite key hash, then modifier, each pushed
                    // onto the current node through NodeUpdater.set.
                    NodeUpdater.set(composer, outerRowPolicy, setMeasurePolicy)
                    val setCompositionLocals = ComposeUiNodes.setCompositionLocals
                    NodeUpdater.set(composer, outerRowLocals, setCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNodes.setCompositeKeyHash
                    // The key hash is written only for a new node or when the remembered value
                    // differs from the current hash. Example: on recomposition at an unchanged
                    // position, inserting is false and the remembered value matches, so no write
                    // happens.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != outerRowKeyHash) {
                        NodeKeyHelper.updateCompositeKeyHash(outerRowKeyHash, composerImpl, outerRowKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = ComposeUiNodes.setModifier
                    NodeUpdater.set(composer, outerRowModifier, setModifier)
                    // The row scope is needed later to give the spacer a weight; that weight is
                    // only meaningful while the outer row is the current parent, which is why the
                    // spacer is emitted after the column closes and before the chip opens.
                    val rowScope = RowScopeImpl.INSTANCE
                    // The column stacks its two children from the top and aligns them to the start
                    // edge: the icon row first, the gradient title below it.
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnModifier = ComposedModifiers.materializeModifier(composer, emptyModifier)
                    // Opens the column as the first child of the outer row, with the same
                    // create-or-reuse rule and setter order as the outer row.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, columnLocals, setCompositionLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        NodeKeyHelper.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                    }
                    NodeUpdater.set(composer, columnModifier, setModifier)
                    // The start arrangement is shared by the icon row and, further down, by the
                    // chip row.
                    val startArrangement = Arrangements.start
                    // Unlike the outer row, the icon row packs its two icons from the start with
                    // no gap, still centered vertically.
                    val iconRowPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, composer, 0)
                    val iconRowKeyHash = composerImpl.compoundKeyHash
                    val iconRowLocals = composerImpl.currentCompositionLocalMap
                    val iconRowModifier = ComposedModifiers.materializeModifier(composer, emptyModifier)
                    // Opens the icon row as the first child of the column.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(composer, iconRowPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, iconRowLocals, setCompositionLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != iconRowKeyHash) {
                        NodeKeyHelper.updateCompositeKeyHash(iconRowKeyHash, composerImpl, iconRowKeyHash, setCompositeKeyHash)
                    }
                    NodeUpdater.set(composer, iconRowModifier, setModifier)
                    // The first icon is drawn with a 28 size argument and the theme's text color
                    // as tint, with a literal string as its content description.
                    val firstIcon = IconSource(R.drawable.ic_first_icon, false)
                    val firstIconTint = ThemeAccessors.colors(composer).textColor()
                    ComposeBaseItem.icon(
                        firstIcon, "Super Grok",
                        androidx.compose.foundation.layout.c_2.e(emptyModifier, 28f),
                        firstIconTint, false, composer, 432, 16
                    )
                    android.support.v4.media.session.b_2.o(composer, 0)
                    // The second icon uses a 24 size argument and the same text-color tint.
                    val secondIcon = IconSource(R.drawable.ic_second_icon, false)
                    val secondIconTint = ThemeAccessors.colors(composer).textColor()
                    val secondIconModifier: Modifier = androidx.compose.foundation.layout.c_2.e(emptyModifier, 24f)
                    val bottom = Alignments.bottom
                    // The bottom VerticalAlignElement is appended with then, so this icon asks for
                    // bottom alignment in the icon row instead of the row's shared center
                    // alignment, while the first icon stays centered.
                    ComposeBaseItem.icon(
                        secondIcon, "Super Grok",
                        secondIconModifier.then(VerticalAlignElement(bottom)),
                        secondIconTint, false, composer, 48, 16
                    )
                    // Closes the icon row, so the title that follows becomes the column's second
                    // child.
                    composerImpl.end(true)
                    android.support.v4.media.session.b_2.r(composer, 0)
                    // The title string is read from resources on each composition of this branch,
                    // so it follows the current locale.
                    val title = StringResources.stringResource(composer, R.string.upsell_content_title)
                    val titleTypography = ComposeExtensions.typography(composer)
                    val gradientStart = ThemeAccessors.colors(composer).textColor()
                    // The gradient fades from the theme text color at full strength to the same
                    // color at 0.6 alpha. Example: an opaque text color gives an opaque start and
                    // a 60 percent opaque end.
                    val gradientEnd = ColorValue.withAlpha(ThemeAccessors.colors(composer).textColor(), 0.6f)
                    val gradientColors = listOf(ColorValue(gradientStart), ColorValue(gradientEnd))
                    // The brush receives exactly two color stops, start then end, in the order of
                    // the list; the remaining arguments are passed as literals.
                    val titleBrush = GradientBrush(gradientColors, null, 0L, 9187343241974906880L, 0)
                    // The title style from the typography is merged with the gradient brush
                    // through withBrush, so the brush, not a single color, paints the title
                    // glyphs.
                    TextComponent.text(
                        title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextAppearance.withBrush(titleTypography.titleStyle as TextAppearance, titleBrush, null, 33554430),
                        composer, 0, 0, 65534
                    )
                    // Closes the column; the spacer and the chip row now attach directly to the
                    // outer row.
                    composerImpl.end(true)
                    // The spacer is given a weight within the outer row, so it takes the width
                    // left over after the column and chip and pushes the chip to the row's far
                    // end.
                    Spacers.spacer(composer, rowScope.weight(emptyModifier, true))
                    val top = Alignments.top
                    // The chip modifier starts from a top VerticalAlignElement, so the chip aligns
                    // to the top of the outer row instead of its center, and is then clipped to
                    // the theme's container shape, the same shape that is passed again with the
                    // background color below.
                    val chipModifier: Modifier = ClipModifiers.clip(
                        VerticalAlignElement(top),
                        ThemeAccessors.shapes(composer).containerShape
                    )
                    // Resolves every palette ramp; the middle tone of the fifth ramp becomes the chip background.
                    selectColorByTheme(ColorTokens.ramp1Tone1, ColorTokens.ramp1Tone13, ColorTokens.ramp1Tone13, composer)
                    selectColorByTheme(ColorTokens.ramp1Tone2, ColorTokens.ramp1Tone12, ColorTokens.ramp1Tone12, composer)
                    selectColorByTheme(ColorTokens.ramp1Tone3, ColorTokens.ramp1Tone11, ColorTokens.ramp1Tone11, composer)
                    selectColorByTheme(ColorTokens.ramp1Tone4, ColorTokens.ramp1Tone10, ColorTokens.ramp1Tone10, composer)
                    selectColorByTheme(ColorTokens.ramp1Tone5, ColorTokens.ramp1Tone9, ColorTokens.ramp1Tone9, composer)
                    selectColorByTheme(ColorTokens.ramp1Tone6, ColorTokens.ramp1Tone8, ColorTokens.ramp1Tone8, composer)
                    selectColorByTheme(ColorTokens.ramp1Tone7, ColorTokens.ramp1Tone7, ColorTokens.ramp1Tone7, composer)
                    selectColorByTheme(ColorTokens.ramp1Tone8, ColorTokens.ramp1Tone6, ColorTokens.ramp1Tone6, composer)
                    selectColorByTheme(ColorTokens.ramp1Tone9, ColorTokens.ramp1Tone5, ColorTokens.ramp1Tone5, composer)
                    selectColorByTheme(ColorTokens.ramp1Tone10, ColorTokens.ramp1Tone4, ColorTokens.ramp1Tone4, composer)
                    selectColorByTheme(ColorTokens.ramp1Tone11, ColorTokens.ramp1Tone3, ColorTokens.ramp1Tone3, composer)
                    selectColorByTheme(ColorTokens.ramp1Tone12, ColorTokens.ramp1Tone2, ColorTokens.ramp1Tone2, composer)
                    selectColorByTheme(ColorTokens.ramp1Tone13, ColorTokens.ramp1Tone1, ColorTokens.ramp1Tone1, composer)
                    // Each ramp repeats the same thirteen-call pattern: tone N goes first and tone
                    // 14 minus N fills both other arguments, so tone 2 pairs with tone 12 and tone
                    // 7 with itself. Each call receives the composer, so all of them run during
                    // composition even though their results are dropped.
                    selectColorByTheme(ColorTokens.ramp2Tone1, ColorTokens.ramp2Tone13, ColorTokens.ramp2Tone13, composer)
                    selectColorByTheme(ColorTokens.ramp2Tone2, ColorTokens.ramp2Tone12, ColorTokens.ramp2Tone12, composer)
                    selectColorByTheme(ColorTokens.ramp2Tone3, ColorTokens.ramp2Tone11, ColorTokens.ramp2Tone11, composer)
                    selectColorByTheme(ColorTokens.ramp2Tone4, ColorTokens.ramp2Tone10, ColorTokens.ramp2Tone10, composer)
                    selectColorByTheme(ColorTokens.ramp2Tone5, ColorTokens.ramp2Tone9, ColorTokens.ramp2Tone9, composer)
                    selectColorByTheme(ColorTokens.ramp2Tone6, ColorTokens.ramp2Tone8, ColorTokens.ramp2Tone8, composer)
                    selectColorByTheme(ColorTokens.ramp2Tone7, ColorTokens.ramp2Tone7, ColorTokens.ramp2Tone7, composer)
                    selectColorByTheme(ColorTokens.ramp2Tone8, ColorTokens.ramp2Tone6, ColorTokens.ramp2Tone6, composer)
                    selectColorByTheme(ColorTokens.ramp2Tone9, ColorTokens.ramp2Tone5, ColorTokens.ramp2Tone5, composer)
                    selectColorByTheme(ColorTokens.ramp2Tone10, ColorTokens.ramp2Tone4, ColorTokens.ramp2Tone4, composer)
                    selectColorByTheme(ColorTokens.ramp2Tone11, ColorTokens.ramp2Tone3, ColorTokens.ramp2Tone3, composer)
                    selectColorByTheme(ColorTokens.ramp2Tone12, ColorTokens.ramp2Tone2, ColorTokens.ramp2Tone2, composer)
                    selectColorByTheme(ColorTokens.ramp2Tone13, ColorTokens.ramp2Tone1, ColorTokens.ramp2Tone1, composer)
                    selectColorByTheme(ColorTokens.ramp3Tone1, ColorTokens.ramp3Tone13, ColorTokens.ramp3Tone13, composer)
                    selectColorByTheme(ColorTokens.ramp3Tone2, ColorTokens.ramp3Tone12, ColorTokens.ramp3Tone12, composer)
                    selectColorByTheme(ColorTokens.ramp3Tone3, ColorTokens.ramp3Tone11, ColorTokens.ramp3Tone11, composer)
                    selectColorByTheme(ColorTokens.ramp3Tone4, ColorTokens.ramp3Tone10, ColorTokens.ramp3Tone10, composer)
                    selectColorByTheme(ColorTokens.ramp3Tone5, ColorTokens.ramp3Tone9, ColorTokens.ramp3Tone9, composer)
                    selectColorByTheme(ColorTokens.ramp3Tone6, ColorTokens.ramp3Tone8, ColorTokens.ramp3Tone8, composer)
                    selectColorByTheme(ColorTokens.ramp3Tone7, ColorTokens.ramp3Tone7, ColorTokens.ramp3Tone7, composer)
                    selectColorByTheme(ColorTokens.ramp3Tone8, ColorTokens.ramp3Tone6, ColorTokens.ramp3Tone6, composer)
                    selectColorByTheme(ColorTokens.ramp3Tone9, ColorTokens.ramp3Tone5, ColorTokens.ramp3Tone5, composer)
                    selectColorByTheme(ColorTokens.ramp3Tone10, ColorTokens.ramp3Tone4, ColorTokens.ramp3Tone4, composer)
                    selectColorByTheme(ColorTokens.ramp3Tone11, ColorTokens.ramp3Tone3, ColorTokens.ramp3Tone3, composer)
                    selectColorByTheme(ColorTokens.ramp3Tone12, ColorTokens.ramp3Tone2, ColorTokens.ramp3Tone2, composer)
                    selectColorByTheme(ColorTokens.ramp3Tone13, ColorTokens.ramp3Tone1, ColorTokens.ramp3Tone1, composer)
                    selectColorByTheme(ColorTokens.ramp4Tone1, ColorTokens.ramp4Tone13, ColorTokens.ramp4Tone13, composer)
                    selectColorByTheme(ColorTokens.ramp4Tone2, ColorTokens.ramp4Tone12, ColorTokens.ramp4Tone12, composer)
                    selectColorByTheme(ColorTokens.ramp4Tone3, ColorTokens.ramp4Tone11, ColorTokens.ramp4Tone11, composer)
                    selectColorByTheme(ColorTokens.ramp4Tone4, ColorTokens.ramp4Tone10, ColorTokens.ramp4Tone10, composer)
                    val unusedToken = ColorTokens.intToken
                    selectColorByTheme(ColorTokens.ramp4Tone5, ColorTokens.ramp4Tone9, ColorTokens.ramp4Tone9, composer)
                    selectColorByTheme(ColorTokens.ramp4Tone6, ColorTokens.ramp4Tone8, ColorTokens.ramp4Tone8, composer)
                    selectColorByTheme(ColorTokens.ramp4Tone7, ColorTokens.ramp4Tone7, ColorTokens.ramp4Tone7, composer)
                    selectColorByTheme(ColorTokens.ramp4Tone8, ColorTokens.ramp4Tone6, ColorTokens.ramp4Tone6, composer)
                    selectColorByTheme(ColorTokens.ramp4Tone9, ColorTokens.ramp4Tone5, ColorTokens.ramp4Tone5, composer)
                    selectColorByTheme(ColorTokens.ramp4Tone10, ColorTokens.ramp4Tone4, ColorTokens.ramp4Tone4, composer)
                    selectColorByTheme(ColorTokens.ramp4Tone11, ColorTokens.ramp4Tone3, ColorTokens.ramp4Tone3, composer)
                    selectColorByTheme(ColorTokens.ramp4Tone12, ColorTokens.ramp4Tone2, ColorTokens.ramp4Tone2, composer)
                    selectColorByTheme(ColorTokens.ramp4Tone13, ColorTokens.ramp4Tone1, ColorTokens.ramp4Tone1, composer)
                    selectColorByTheme(ColorTokens.ramp5Tone1, ColorTokens.ramp5Tone13, ColorTokens.ramp5Tone13, composer)
                    selectColorByTheme(ColorTokens.ramp5Tone2, ColorTokens.ramp5Tone12, ColorTokens.ramp5Tone12, composer)
                    selectColorByTheme(ColorTokens.ramp5Tone3, ColorTokens.ramp5Tone11, ColorTokens.ramp5Tone11, composer)
                    selectColorByTheme(ColorTokens.ramp5Tone4, ColorTokens.ramp5Tone10, ColorTokens.ramp5Tone10, composer)
                    selectColorByTheme(ColorTokens.ramp5Tone5, ColorTokens.ramp5Tone9, ColorTokens.ramp5Tone9, composer)
                    selectColorByTheme(ColorTokens.ramp5Tone6, ColorTokens.ramp5Tone8, ColorTokens.ramp5Tone8, composer)
                    // This is the only ramp result that is kept. All three arguments are the same
                    // fifth-ramp seventh tone, so unlike the mirrored pairs above, no theme choice
                    // can swap it for another tone.
                    val chipBackground = selectColorByTheme(ColorTokens.ramp5Tone7, ColorTokens.ramp5Tone7, ColorTokens.ramp5Tone7, composer)
                    selectColorByTheme(ColorTokens.ramp5Tone8, ColorTokens.ramp5Tone6, ColorTokens.ramp5Tone6, composer)
                    selectColorByTheme(ColorTokens.ramp5Tone9, ColorTokens.ramp5Tone5, ColorTokens.ramp5Tone5, composer)
                    selectColorByTheme(ColorTokens.ramp5Tone10, ColorTokens.ramp5Tone4, ColorTokens.ramp5Tone4, composer)
                    selectColorByTheme(ColorTokens.ramp5Tone11, ColorTokens.ramp5Tone3, ColorTokens.ramp5Tone3, composer)
                    selectColorByTheme(ColorTokens.ramp5Tone12, ColorTokens.ramp5Tone2, ColorTokens.ramp5Tone2, composer)
                    selectColorByTheme(ColorTokens.ramp5Tone13, ColorTokens.ramp5Tone1, ColorTokens.ramp5Tone1, composer)
                    selectColorByTheme(ColorTokens.ramp6Tone1, ColorTokens.ramp6Tone13, ColorTokens.ramp6Tone13, composer)
                    selectColorByTheme(ColorTokens.ramp6Tone2, ColorTokens.ramp6Tone12, ColorTokens.ramp6Tone12, composer)
                    selectColorByTheme(ColorTokens.ramp6Tone3, ColorTokens.ramp6Tone11, ColorTokens.ramp6Tone11, composer)
                    selectColorByTheme(ColorTokens.ramp6Tone4, ColorTokens.ramp6Tone10, ColorTokens.ramp6Tone10, composer)
                    selectColorByTheme(ColorTokens.ramp6Tone5, ColorTokens.ramp6Tone9, ColorTokens.ramp6Tone9, composer)
                    selectColorByTheme(ColorTokens.ramp6Tone6, ColorTokens.ramp6Tone8, ColorTokens.ramp6Tone8, composer)
                    selectColorByTheme(ColorTokens.ramp6Tone7, ColorTokens.ramp6Tone7, ColorTokens.ramp6Tone7, composer)
                    selectColorByTheme(ColorTokens.ramp6Tone8, ColorTokens.ramp6Tone6, ColorTokens.ramp6Tone6, composer)
                    selectColorByTheme(ColorTokens.ramp6Tone9, ColorTokens.ramp6Tone5, ColorTokens.ramp6Tone5, composer)
                    selectColorByTheme(ColorTokens.ramp6Tone10, ColorTokens.ramp6Tone4, ColorTokens.ramp6Tone4, composer)
                    selectColorByTheme(ColorTokens.ramp6Tone11, ColorTokens.ramp6Tone3, ColorTokens.ramp6Tone3, composer)
                    selectColorByTheme(ColorTokens.ramp6Tone12, ColorTokens.ramp6Tone2, ColorTokens.ramp6Tone2, composer)
                    selectColorByTheme(ColorTokens.ramp6Tone13, ColorTokens.ramp6Tone1, ColorTokens.ramp6Tone1, composer)
                    selectColorByTheme(ColorTokens.ramp7Tone1, ColorTokens.ramp7Tone13, ColorTokens.ramp7Tone13, composer)
                    selectColorByTheme(ColorTokens.ramp7Tone2, ColorTokens.ramp7Tone12, ColorTokens.ramp7Tone12, composer)
                    selectColorByTheme(ColorTokens.ramp7Tone3, ColorTokens.ramp7Tone11, ColorTokens.ramp7Tone11, composer)
                    selectColorByTheme(ColorTokens.ramp7Tone4, ColorTokens.ramp7Tone10, ColorTokens.ramp7Tone10, composer)
                    selectColorByTheme(ColorTokens.ramp7Tone5, ColorTokens.ramp7Tone9, ColorTokens.ramp7Tone9, composer)
                    selectColorByTheme(ColorTokens.ramp7Tone6, ColorTokens.ramp7Tone8, ColorTokens.ramp7Tone8, composer)
                    selectColorByTheme(ColorTokens.ramp7Tone7, ColorTokens.ramp7Tone7, ColorTokens.ramp7Tone7, composer)
                    selectColorByTheme(ColorTokens.ramp7Tone8, ColorTokens.ramp7Tone6, ColorTokens.ramp7Tone6, composer)
                    selectColorByTheme(ColorTokens.ramp7Tone9, ColorTokens.ramp7Tone5, ColorTokens.ramp7Tone5, composer)
                    selectColorByTheme(ColorTokens.ramp7Tone10, ColorTokens.ramp7Tone4, ColorTokens.ramp7Tone4, composer)
                    selectColorByTheme(ColorTokens.ramp7Tone11, ColorTokens.ramp7Tone3, ColorTokens.ramp7Tone3, composer)
                    selectColorByTheme(ColorTokens.ramp7Tone12, ColorTokens.ramp7Tone2, ColorTokens.ramp7Tone2, composer)
                    selectColorByTheme(ColorTokens.ramp7Tone13, ColorTokens.ramp7Tone1, ColorTokens.ramp7Tone1, composer)
                    selectColorByTheme(ColorTokens.ramp8Tone1, ColorTokens.ramp8Tone13, ColorTokens.ramp8Tone13, composer)
                    selectColorByTheme(ColorTokens.ramp8Tone2, ColorTokens.ramp8Tone12, ColorTokens.ramp8Tone12, composer)
                    selectColorByTheme(ColorTokens.ramp8Tone3, ColorTokens.ramp8Tone11, ColorTokens.ramp8Tone11, composer)
                    selectColorByTheme(ColorTokens.ramp8Tone4, ColorTokens.ramp8Tone10, ColorTokens.ramp8Tone10, composer)
                    selectColorByTheme(ColorTokens.ramp8Tone5, ColorTokens.ramp8Tone9, ColorTokens.ramp8Tone9, composer)
                    selectColorByTheme(ColorTokens.ramp8Tone6, ColorTokens.ramp8Tone8, ColorTokens.ramp8Tone8, composer)
                    selectColorByTheme(ColorTokens.ramp8Tone7, ColorTokens.ramp8Tone7, ColorTokens.ramp8Tone7, composer)
                    selectColorByTheme(ColorTokens.ramp8Tone8, ColorTokens.ramp8Tone6, ColorTokens.ramp8Tone6, composer)
                    selectColorByTheme(ColorTokens.ramp8Tone9, ColorTokens.ramp8Tone5, ColorTokens.ramp8Tone5, composer)
                    selectColorByTheme(ColorTokens.ramp8Tone10, ColorTokens.ramp8Tone4, ColorTokens.ramp8Tone4, composer)
                    selectColorByTheme(ColorTokens.ramp8Tone11, ColorTokens.ramp8Tone3, ColorTokens.ramp8Tone3, composer)
                    selectColorByTheme(ColorTokens.ramp8Tone12, ColorTokens.ramp8Tone2, ColorTokens.ramp8Tone2, composer)
                    selectColorByTheme(ColorTokens.ramp8Tone13, ColorTokens.ramp8Tone1, ColorTokens.ramp8Tone1, composer)
                    selectColorByTheme(ColorTokens.ramp9Tone1, ColorTokens.ramp9Tone13, ColorTokens.ramp9Tone13, composer)
                    selectColorByTheme(ColorTokens.ramp9Tone2, ColorTokens.ramp9Tone12, ColorTokens.ramp9Tone12, composer)
                    selectColorByTheme(ColorTokens.ramp9Tone3, ColorTokens.ramp9Tone11, ColorTokens.ramp9Tone11, composer)
                    selectColorByTheme(ColorTokens.ramp9Tone4, ColorTokens.ramp9Tone10, ColorTokens.ramp9Tone10, composer)
                    selectColorByTheme(ColorTokens.ramp9Tone5, ColorTokens.ramp9Tone9, ColorTokens.ramp9Tone9, composer)
                    selectColorByTheme(ColorTokens.ramp9Tone6, ColorTokens.ramp9Tone8, ColorTokens.ramp9Tone8, composer)
                    selectColorByTheme(ColorTokens.ramp9Tone7, ColorTokens.ramp9Tone7, ColorTokens.ramp9Tone7, composer)
                    selectColorByTheme(ColorTokens.ramp9Tone8, ColorTokens.ramp9Tone6, ColorTokens.ramp9Tone6, composer)
                    selectColorByTheme(ColorTokens.ramp9Tone9, ColorTokens.ramp9Tone5, ColorTokens.ramp9Tone5, composer)
                    selectColorByTheme(ColorTokens.ramp9Tone10, ColorTokens.ramp9Tone4, ColorTokens.ramp9Tone4, composer)
                    selectColorByTheme(ColorTokens.ramp9Tone11, ColorTokens.ramp9Tone3, ColorTokens.ramp9Tone3, composer)
                    selectColorByTheme(ColorTokens.ramp9Tone12, ColorTokens.ramp9Tone2, ColorTokens.ramp9Tone2, composer)
                    selectColorByTheme(ColorTokens.ramp9Tone13, ColorTokens.ramp9Tone1, ColorTokens.ramp9Tone1, composer)
                    selectColorByTheme(ColorTokens.ramp10Tone1, ColorTokens.ramp10Tone13, ColorTokens.ramp10Tone13, composer)
                    selectColorByTheme(ColorTokens.ramp10Tone2, ColorTokens.ramp10Tone12, ColorTokens.ramp10Tone12, composer)
                    selectColorByTheme(ColorTokens.ramp10Tone3, ColorTokens.ramp10Tone11, ColorTokens.ramp10Tone11, composer)
                    selectColorByTheme(ColorTokens.ramp10Tone4, ColorTokens.ramp10Tone10, ColorTokens.ramp10Tone10, composer)
                    selectColorByTheme(ColorTokens.ramp10Tone5, ColorTokens.ramp10Tone9, ColorTokens.ramp10Tone9, composer)
                    selectColorByTheme(ColorTokens.ramp10Tone6, ColorTokens.ramp10Tone8, ColorTokens.ramp10Tone8, composer)
                    selectColorByTheme(ColorTokens.ramp10Tone7, ColorTokens.ramp10Tone7, ColorTokens.ramp10Tone7, composer)
                    selectColorByTheme(ColorTokens.ramp10Tone8, ColorTokens.ramp10Tone6, ColorTokens.ramp10Tone6, composer)
                    selectColorByTheme(ColorTokens.ramp10Tone9, ColorTokens.ramp10Tone5, ColorTokens.ramp10Tone5, composer)
                    selectColorByTheme(ColorTokens.ramp10Tone10, ColorTokens.ramp10Tone4, ColorTokens.ramp10Tone4, composer)
                    selectColorByTheme(ColorTokens.ramp10Tone11, ColorTokens.ramp10Tone3, ColorTokens.ramp10Tone3, composer)
                    selectColorByTheme(ColorTokens.ramp10Tone12, ColorTokens.ramp10Tone2, ColorTokens.ramp10Tone2, composer)
                    selectColorByTheme(ColorTokens.ramp10Tone13, ColorTokens.ramp10Tone1, ColorTokens.ramp10Tone1, composer)
                    // Chains the clipped, top-aligned chip modifier with chipBackground and the
                    // container shape, then with 12f and the shared 8 spacing; the result becomes
                    // the chip row's node modifier.
                    val chipPaddedModifier: Modifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.a_2.b(
                            chipModifier, chipBackground,
                            ThemeAccessors.shapes(composer).containerShape
                        ), 12f, spacing
                    )
                    // The chip row uses the same policy as the icon row: children packed from the
                    // start and centered vertically.
                    val chipPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, composer, 0)
                    val chipKeyHash = composerImpl.compoundKeyHash
                    val chipLocals = composerImpl.currentCompositionLocalMap
                    val chipNodeModifier = ComposedModifiers.materializeModifier(composer, chipPaddedModifier)
                    // Opens the chip row as the last child of the outer row, after the spacer,
                    // with the same create-or-reuse rule and setter order as the other nodes.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(composer, chipPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, chipLocals, setCompositionLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != chipKeyHash) {
                        NodeKeyHelper.updateCompositeKeyHash(chipKeyHash, composerImpl, chipKeyHash, setCompositeKeyHash)
                    }
                    NodeUpdater.set(composer, chipNodeModifier, setModifier)
                    // The caption text is read from resources on every composition, like the
                    // title.
                    val caption = StringResources.stringResource(composer, R.string.caption)
                    val captionTypography = ComposeExtensions.typography(composer)
                    val semiBold = FontWeights.semiBold
                    // The caption is drawn in the theme's secondary text color and semi-bold over
                    // the typography's caption style, with an explicit text alignment value of 3
                    // and further literal arguments.
                    TextComponent.text(
                        caption, null, ThemeAccessors.colors(composer).secondaryTextColor(), 0L, null, semiBold,
                        null, 0L, null, TextAlignment(3), 0L, 2, false, 1, 0, null,
                        captionTypography.captionStyle as TextAppearance,
                        composer, 196608, 3120, 54746
                    )
                    // Closes the chip row.
                    composerImpl.end(true)
                    // Closes the outer row, balancing the first open in this branch; any early
                    // exit between the opens and these closes would leave nodes open in the
                    // composer.
                    composerImpl.end(true)
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }

            // Emits one semi-bold label in the theme text color using the typography's label
            // style.
            1 -> {
                if ((flags and 3) != 2 || !(composer as ComposerImpl).skipping) {
                    val label = StringResources.stringResource(composer, R.string.upsell_content_label)
                    val themeColorsLocal = ThemeUtils.localThemeColors
                    // The theme colors are taken by consuming the composition local directly and
                    // casting it to ThemeColors, instead of going through ThemeAccessors as
                    // variant 0 does; the cast throws if the local holds another type.
                    val labelColor = ((composer as ComposerImpl).consume(themeColorsLocal) as ThemeColors).textColor()
                    val typography = ComposeExtensions.typography(composer)
                    TextComponent.text(
                        label, null, labelColor, 0L, null, FontWeights.semiBold, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, typography.labelStyle as TextAppearance,
                        composer, 196608, 0, 65498
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }

            // Emits a single icon from AppIcons with a content description loaded from resources,
            // no modifier and the theme's icon color as tint.
            2 -> {
                if ((flags and 3) != 2 || !(composer as ComposerImpl).skipping) {
                    val icon = AppIcons.labelIcon
                    val label = StringResources.stringResource(composer, R.string.upsell_content_label_3)
                    val themeColorsLocal = ThemeUtils.localThemeColors
                    // The label is passed as the icon's description, so it is the text
                    // accessibility services announce for this icon.
                    ComposeBaseItem.icon(
                        icon, label, null,
                        ((composer as ComposerImpl).consume(themeColorsLocal) as ThemeColors).iconColor(),
                        false, composer, 0, 20
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }

            // Matches variant 1 line for line except for the string resource, so a style change
            // made to one label normally has to be mirrored in the other.
            3 -> {
                if ((flags and 3) != 2 || !(composer as ComposerImpl).skipping) {
                    val label = StringResources.stringResource(composer, R.string.upsell_content_label_2)
                    val themeColorsLocal = ThemeUtils.localThemeColors
                    val labelColor = ((composer as ComposerImpl).consume(themeColorsLocal) as ThemeColors).textColor()
                    val typography = ComposeExtensions.typography(composer)
                    TextComponent.text(
                        label, null, labelColor, 0L, null, FontWeights.semiBold, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, typography.labelStyle as TextAppearance,
                        composer, 196608, 0, 65498
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }

            else -> {
                // Reached for variant 4 and for any variant not listed above; it draws a badge
                // tinted with the theme's icon color.
                if ((flags and 3) != 2 || !(composer as ComposerImpl).skipping) {
                    val themeColorsLocal = ThemeUtils.localThemeColors
                    // The badge receives the literals 2 and 390, the icon color, the composer, and
                    // a modifier built from the empty one with 24f.
                    BadgeComposable.badge(
                        2,
                        390,
                        ((composer as ComposerImpl).consume(themeColorsLocal) as ThemeColors).iconColor(),
                        composer,
                        androidx.compose.foundation.layout.c_2.j(ModifierCompanion.INSTANCE, 24f)
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
        }
    }

    /**
     * Holds the five shared instances, one per variant from 0 to 4. Each has arity 2, matching
     * invoke's two arguments (composer and flags), and each sits in a single static field, so
     * every caller reuses the same object instead of building a new lambda on each composition.
     */
    companion object {
        /**
         * Variant 0: the full layout with the icons, gradient title, spacer and captioned chip.
         */
        @JvmField
        val MainContent = UpsellContent(2, 0)

        @JvmField
        val ButtonLabel = UpsellContent(2, 1)

        @JvmField
        val CaptionLabel = UpsellContent(2, 2)

        @JvmField
        val ActionLabel = UpsellContent(2, 3)

        /**
         * Variant 4 has no branch of its own and is served by the else branch, which draws the
         * badge.
         */
        @JvmField
        val FooterContent = UpsellContent(2, 4)
    }
}
