/*
 * Implements four three-argument lambdas in one class, chosen by kind, and all of them read one
 * shared MutableState whose value type must suit that kind. Kind 0 is a layout measure block: it
 * reads a TextLayoutResult from the state and sizes the child to the horizontal extent of the
 * text's lines. Kind 1 takes tab positions and, for the ProfileTab held in the state, passes a
 * modifier built from that tab's position and the theme accent color to M2_2.a.a. Kind 2 emits a
 * layout node and, inside it, hands h3_2.b a label built from the plan's billing period with
 * centered alignment. Any other kind hands h3_2.b a price label the same way, and both of these
 * read a SubscriptionState.
 */
package app.lambdas2

import L0.c_2
import android.support.v4.media.session.b_2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import app.R
import app.compose.lazy.ProfileTab
import app.lambdas.StringResources
import app.scaffold.ComposeLambdaDispatcher
import subscription.PeriodUnit
import subscription.SubscriptionState
import app.text.PlaceholderFormatter
import app.theme2.ThemeColors
import app.theme2.ThemeUtils
import app.ui.common.ComposeExtensions
import c0.A_2
import c0.n_2
import w0.M2_2
import w0.h3_2
import java.time.Period
import java.util.NoSuchElementException
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

/**
 * The kind chosen at construction fixes both the argument types invoke expects and the type
 * state.value must have; a mismatched pairing fails with ClassCastException at the first cast.
 */
class SubscriptionLabelContent(private val state: MutableState<*>, private val kind: Int) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    override fun invoke(x1: Any?, x2: Any?, x3: Any?): Any {
        when (kind) {
            0 -> {
                val scope = x1 as MeasureScope
                val measurable = x2 as Measurable
                val constraints = x3 as Constraints
                val placeable = measurable.measure(constraints)
                // The state must already hold a layout result when measurement runs; a null value
                // throws NullPointerException.
                val layoutResult = (state.value as TextLayoutResult?)!!
                val multiParagraph = layoutResult.multiParagraph
                val lineCount = multiParagraph.lineCount
                // Text with no lines keeps the child's own measured size, placed at the origin.
                val measureResult: MeasureResult = if (lineCount == 0) {
                    scope.layout(placeable.width, placeable.height, emptyMap()) { placeable.place(0, 0) }
                } else {
                    // Width spans from the leftmost line start to the rightmost line end.
                    val leftIterator = (0 until lineCount).iterator()
                    if (!leftIterator.hasNext()) {
                        throw NoSuchElementException()
                    }
                    var minLeft = layoutResult.getLineLeft(leftIterator.nextInt())
                    while (leftIterator.hasNext()) {
                        minLeft = Math.min(minLeft, layoutResult.getLineLeft(leftIterator.nextInt()))
                    }
                    val rightIterator = (0 until lineCount).iterator()
                    if (!rightIterator.hasNext()) {
                        throw NoSuchElementException()
                    }
                    var maxRight = layoutResult.getLineRight(rightIterator.nextInt())
                    while (rightIterator.hasNext()) {
                        maxRight = Math.max(maxRight, layoutResult.getLineRight(rightIterator.nextInt()))
                    }
                    // Width is the ceiling of the span between the leftmost line start and the
                    // rightmost line end, and the child is shifted left by minLeft rounded, so the
                    // leftmost line starts at x 0; for lefts 12.3 and 4.6 and rights 80.2 and
                    // 95.4, the span is 90.8, the width is 91 and the offset is -5.
                    scope.layout(Math.ceil((maxRight - minLeft).toDouble()).toFloat().toInt(), placeable.height, emptyMap()) { placeable.place(-minLeft.roundToInt(), 0) }
                }
                return measureResult
            }
            1 -> {
                val tabPositions = x1 as List<*>
                val composer = x2 as Composer
                val changed = (x3 as Number).toInt()
                // When the bits under mask 6 say nothing about tabPositions, the composer is asked
                // instead: 4 means the list changed, 2 means it matches the previous composition.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(tabPositions)) 4 else 2) else changed
                // Masking with 0x13 keeps bits 0, 1 and 4; the value 18 means the list is
                // unchanged, bit 4 is set and the force bit is clear, so when the composer allows
                // skipping, the whole body is skipped.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val selectedTab = state.value as ProfileTab
                    // A selected index at or past the end of the list makes no call at all rather
                    // than indexing out of range.
                    if (selectedTab.index < tabPositions.size) {
                        val tabPosition = tabPositions[selectedTab.index]
                        val indicatorModifier = Modifier.composed(factory = ComposeLambdaDispatcher(19, tabPosition))
                        val colorsLocal = ThemeUtils.LocalThemeColors
                        M2_2.a.a(indicatorModifier, 0.0f, (composer.consume(colorsLocal) as ThemeColors).accent(), composer, 0, 2)
                    }
                }
                return Unit
            }
            2 -> {
                x1 as AnimatedVisibilityScope
                val composer = x2 as Composer
                (x3 as Number).toInt()
                b_2.k(composer, 0)
                val modifier = Modifier
                // Emits the column layout node that holds the label.
                val measurePolicy = A_2.a(n_2.c, c_2.y, composer, 0)
                val compoundKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(modifier)
                val constructor = ComposeUiNode.Constructor
                // Reuses the existing node when recomposing and creates one only while inserting;
                // each of the four Updater.set calls below applies its value only when inserting
                // or when it differs from the last value set.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composer).set(compoundKeyHash, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                val plan = (state.value as SubscriptionState).plan
                // Plans tagged "edu" use the edu template; a null plan or a null tag list falls
                // back to the default template.
                val templateRes: Int = if (plan != null && plan.tags != null && plan.tags!!.contains("edu")) {
                    R.string.subscription_price_template_edu
                } else {
                    R.string.subscription_price_template_default
                }
                b_2.j(composer, 0)
                // A missing plan or period is treated as a zero period; Period.parse rejects a
                // malformed ISO-8601 period, so such a plan fails here.
                val period = (state.value as SubscriptionState).plan?.period?.let { Period.parse(it) } ?: Period.ZERO
                val context = composer.consume(LocalContext)
                checkNotNull(period)
                val quantityString: String
                // Zero or negative periods, including the Period.ZERO fallback, put an empty
                // string into the period placeholder.
                if (period.isZero || period.isNegative) {
                    quantityString = ""
                } else {
                    // In totalDays, months count as 30 days and years as 365, while totalMonths
                    // adds whole 30-day blocks of days; the largest unit with a count of at least
                    // one wins. So P1Y6M gives 18 months and is shown as 1 year, P45D gives 1
                    // month, P10D gives 1 week, and P3D gives 3 days.
                    val totalDays = period.days + period.months * 30 + period.years * 365
                    val totalMonths = period.months + period.years * 12 + period.days / 30
                    val totalYears = totalMonths / 12
                    val amount = if (totalYears >= 1) Pair(totalYears, PeriodUnit.YEARS) else if (totalMonths >= 1) Pair(totalMonths, PeriodUnit.MONTHS) else if (totalDays >= 7) Pair(totalDays / 7, PeriodUnit.WEEKS) else Pair(totalDays, PeriodUnit.DAYS)
                    val count = (amount.first as Number).toInt()
                    quantityString = when (amount.second as PeriodUnit) {
                        // The count is passed twice: once to pick the plural form and once as the
                        // format argument.
                        PeriodUnit.YEARS -> context.resources.getQuantityString(R.plurals.period_years, count, count)
                        PeriodUnit.MONTHS -> context.resources.getQuantityString(R.plurals.period_months, count, count)
                        PeriodUnit.WEEKS -> context.resources.getQuantityString(R.plurals.period_weeks, count, count)
                        PeriodUnit.DAYS -> context.resources.getQuantityString(R.plurals.period_days, count, count)
                    }
                }
                val text = context.resources.getText(templateRes)
                val formatter = PlaceholderFormatter(text)
                formatter.put("period", quantityString)
                val label = formatter.format().toString()
                val color = Color(4294927112L)
                val typography = ComposeExtensions.typography(composer)
                // A weight of 550 lies between Medium (500) and SemiBold (600); only the weight of
                // the body style is changed.
                val fontWeight = FontWeight(550)
                val style = (typography.bodyStyle as TextStyle).copy(fontWeight = fontWeight)
                h3_2.b(label, modifier.fillMaxWidth(1.0f), color, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, style, composer, 432, 0, 65016)
                b_2.k(composer, 0)
                // Closes the node opened by startReusableNode, so whatever was emitted since then
                // becomes its content.
                composer.endNode()
                return Unit
            }
            else -> {
                x1 as AnimatedVisibilityScope
                val composer = x2 as Composer
                (x3 as Number).toInt()
                // Only isYearly picks the period label, whatever the plan's own period string
                // says.
                val periodLabel = StringResources.string(composer, if ((state.value as SubscriptionState).isYearly) R.string.subscription_period_yearly else R.string.subscription_period_monthly)
                val plan = (state.value as SubscriptionState).plan
                // A plan with a period uses the template meant for both period and price;
                // otherwise the plain price template is used.
                val templateRes = if (plan?.period != null) R.string.subscription_price_period_template else R.string.subscription_price_template
                val context = composer.consume(LocalContext)
                val text = context.resources.getText(templateRes)
                val formatter = PlaceholderFormatter(text)
                formatter.put("period", periodLabel)
                formatter.put("price", (state.value as SubscriptionState).price)
                val label = formatter.format().toString()
                val currentPlan = (state.value as SubscriptionState).plan
                val style = if (currentPlan != null && currentPlan.period != null) {
                    // The two distinct replace-group keys keep each branch's composition group
                    // separate, so switching between a plan with a period and one without replaces
                    // the group rather than reusing the other branch's slots.
                    composer.startReplaceGroup(1756458513)
                    val typography = ComposeExtensions.typography(composer)
                    composer.endReplaceGroup()
                    typography.emphasisStyle
                } else {
                    composer.startReplaceGroup(1756551637)
                    val typography = ComposeExtensions.typography(composer)
                    composer.endReplaceGroup()
                    typography.secondaryStyle
                }
                val accent = (composer.consume(ThemeUtils.LocalThemeColors) as ThemeColors).accent()
                // Unlike kind 2, which uses a fixed color and a changed weight, this label takes
                // the theme accent color and the style chosen above.
                h3_2.b(label, Modifier.fillMaxWidth(1.0f), accent, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, style as TextStyle, composer, 48, 0, 65016)
                return Unit
            }
        }
    }
}
