/*
 * Stores the arguments of one of three composable calls and replays that call when invoked with a
 * Composer and an int. Each constructor fixes `variant` and spreads its arguments across the
 * shared fields `first`, `second`, `third`, `extra` and `enabled`. `invoke` casts those fields
 * back to the types its branch's target expects. The int passed to `invoke` is ignored; each
 * branch instead passes the stored changedFlags with bit 0 set, routed through updateChangedFlags.
 */
package app.compose.lazy

import android.support.v4.media.session.b_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import layout.ChipIcon
import suggestions.SuggestionViews
import widgets.ComposeUtils

class ComposeCallLambda : Lambda<Unit>, (Composer, Int) -> Unit {
    @JvmField val variant:Int
    @JvmField val extra:Any?
    @JvmField val enabled:Boolean
    @JvmField val changedFlags:Int
    /**
     * What these fields hold depends on `variant`. `third` is typed as Function, so every
     * constructor stores a function there: onSelect, a ComposableLambda, or onMarkRead.
     */
    @JvmField val first: Any?; @JvmField val second: Any?; @JvmField val third: Function<*>


    constructor(
        icon: ChipIcon,
        enabled: Boolean,
        items: List<Any?>,
        onSelect: (Any?) -> Unit,
        modifier: Modifier,
        changedFlags: Int,
    ) : super(2) {
        // Variant 0 replays SuggestionViews.ChipRow. The modifier goes into `extra`, and invoke
        // reads it back from there as the fifth argument.
        variant = 0
        first = icon
        this.enabled = enabled
        second = items
        third = onSelect
        extra = modifier
        this.changedFlags = changedFlags
    }

    constructor(
        role: Modifier,
        router: Boolean,
        title: (Composer, Int) -> Unit,
        lang: (Composer, Int) -> Unit,
        items: ComposableLambda,
        changedFlags: Int,
    ) : super(2) {
        // Variant 1 keeps the Modifier in `extra` and the Boolean in `enabled`. This matches the
        // order in which the `b_2.f` branch reads them back.
        variant = 1
        extra = role
        enabled = router
        first = title
        second = lang
        third = items
        this.changedFlags = changedFlags
    }

    constructor(
        text: (Composer, Int) -> Unit,
        itemId: String,
        onClick: Boolean,
        onMarkRead: (Composer, Int) -> Unit,
        content: (Composer, Int) -> Unit,
        changedFlags: Int,
    ) : super(2) {
        // Variant 2 puts the String itemId into `second`. Invoke casts `second` to String, so
        // storing anything else there throws ClassCastException at replay time.
        variant = 2
        first = text
        second = itemId
        enabled = onClick
        third = onMarkRead
        extra = content
        this.changedFlags = changedFlags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // Only 0 and 1 have explicit branches; variant 2, and any other number, falls to the
        // LatexText branch.
        when (variant) {
            // OR-ing 1 sets bit 0 of the stored flags before updateChangedFlags, so stored flags
            // of 6 are passed on as 7.
            0 -> SuggestionViews.ChipRow(
                first as ChipIcon,
                enabled,
                second as List<Any?>,
                third as (Any?)->Unit,
                extra as Modifier,
                p1,
                updateChangedFlags(changedFlags or 1)
            )
            1 -> b_2.f(
                extra as Modifier,
                enabled,
                first as (Composer, Int) -> Unit,
                second as (Composer, Int) -> Unit,
                third as ComposableLambda,
                p1,
                updateChangedFlags(changedFlags or 1)
            )
            else -> ComposeUtils.LatexText(
                first as (Composer, Int) -> Unit,
                second as String,
                enabled,
                third as (Composer, Int) -> Unit,
                extra as (Composer, Int) -> Unit,
                p1,
                updateChangedFlags(changedFlags or 1)
            )
        }
    }
}
