/*
 * Shows one of several small pieces of chat content, chosen by the integer kind given at
 * construction, together with the optional text. Compose calls invoke with the current Composer
 * and a changed bitmask, and every branch first checks whether it may skip. Kind 0 passes the text
 * to CommonUtils.headerText with padding and a title-based style. Kinds 2 to 4 pair a fixed icon
 * with the text through IconWithLabel. Kind 1 builds a layout node by hand, and kinds 5 and 6 pass
 * non-blank text with a theme style.
 */
package app.lambdas2

import A1.r_2
import L0.c_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.R
import app.compose.ComposeExtensions
import app.icons.AndroidImageIcon
import app.icons.IconResources
import app.lambdas.CommonUtils
import app.theme2.ThemeUtils
import app.ui.common.ComposeBaseItem
import c0.x0_2
import kotlin.jvm.internal.Lambda
import v1.P
import w0.h3_2
import z0.b_2

// Several composable content lambdas share this class; [kind] selects which one runs.
class ChatComposableBlock(val text: String?, val kind: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The skip test is repeated in each branch, so adding a kind means copying it. Only the low
     * two bits of changed are read.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // With changed = 6, 6 and 3 is 2, so if the composer allows skipping, the group
                // keeps its earlier output. With changed = 1 the result is 1, so the content is
                // always composed.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)
                    val typography = ComposeExtensions.typography(composer)
                    val fontWeight = FontWeight.W400
                    // The style starts from the theme's titleStyle cast to P, with FontWeight.W400
                    // passed in. A typography whose titleStyle is not a P throws
                    // ClassCastException here.
                    val style = P.b(typography.titleStyle as P, 0L, 0L, fontWeight, null, 0L, null, 5, 0L, null, null, 131587, 14647291)
                    CommonUtils.headerText(text, modifier, style, 0L, composer, 0)
                }
            }
            1 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val verticalAlignment = c_2.w
                    val modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp)
                    val measurePolicy = x0_2.a(Arrangement.Start, verticalAlignment, composer, 48)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    // Row layout node setup
                    composer.startReusableNode()
                    // When inserting, this slot is being composed for the first time and a new
                    // node is created. Otherwise the node already in place is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, composition locals, key hash and modifier must all be
                    // applied between startReusableNode and endNode so that they land on this
                    // node.
                    b_2.y(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    b_2.y(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on first insertion or when it differs from the
                    // value the composer remembers. This avoids an update on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        r_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    b_2.y(composer, materializedModifier, ComposeUiNode.SetModifier)
                    // The replace group wraps the conditional icon. Switching the text to or from
                    // the matching value then swaps that part cleanly and leaves the following
                    // text call untouched.
                    composer.startReplaceGroup(2004029164)
                    // The match is exact and case-sensitive, and null text never matches. In those
                    // cases only the text follows, with no icon.
                    if (text == "Think harder") {
                        ComposeBaseItem.IconWithLabel(AndroidImageIcon(R.drawable.ic_chat_composable_block, false), null, null, 0L, false, composer, 48, 28)
                        android.support.v4.media.session.b_2.o(composer, 0)
                    }
                    composer.endReplaceGroup()
                    val typography = ComposeExtensions.typography(composer)
                    val textColor = composer.consume(ThemeUtils.primaryProvider).textColor()
                    h3_2.b(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        P.b(typography.labelStyle as P, textColor, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777214),
                        composer, 0, 0, 65534,
                    )
                    // This closes the node opened by startReusableNode. Returning without it would
                    // leave the composer's node nesting unbalanced.
                    composer.endNode()
                }
            }
            2 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ComposeBaseItem.IconWithLabel(IconResources.labelIcon, text, null, 0L, false, composer, 0, 28)
                }
            }
            3 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Unlike kinds 2 and 4, this passes true and different trailing flags to
                    // IconWithLabel.
                    ComposeBaseItem.IconWithLabel(IconResources.tintedLabelIcon, text, null, 0L, true, composer, 24576, 12)
                }
            }
            4 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ComposeBaseItem.IconWithLabel(IconResources.secondaryLabelIcon, text, null, 0L, false, composer, 0, 28)
                }
            }
            5 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Null, empty or whitespace-only text emits nothing at all for this kind, and
                    // the same holds for kind 6.
                    if (!text.isNullOrBlank()) {
                        val style = ComposeExtensions.typography(composer).bodyStyle as P
                        h3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534)
                    }
                }
            }
            6 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (!text.isNullOrBlank()) {
                        val style = ComposeExtensions.typography(composer).titleStyle as P
                        h3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534)
                    }
                }
            }
            7 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 7 and every unlisted kind, including negatives, run identical code.
                    // They pass no style argument, unlike kinds 5 and 6.
                    h3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    h3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
        }
    }
}
