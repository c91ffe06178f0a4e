/*
 * Replays one of two label-with-action composables using a captured text, a () -> Unit and a
 * Modifier. The two constructors take the same types in different orders. That order alone fixes
 * `variant`: 0 calls SuggestionViews.TextButton and 1 calls ComposeUtils.IconWithLabel.
 */
package app.compose.lazy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import suggestions.SuggestionViews
import widgets.ComposeUtils

class TextButtonLambda : Lambda<Unit>, (Composer, Int) -> Unit {
    @JvmField val variant: Int
    @JvmField val modifier: Modifier
    @JvmField val text: String
    @JvmField val content: () -> Unit
    @JvmField val changedFlags: Int

    /**
     * Text-first argument order selects variant 0.
     */
    constructor(
        text: String,
        content: () -> Unit,
        modifier: Modifier,
        changedFlags: Int,
    ) : super(2) {
        variant = 0
        this.text = text
        this.content = content
        this.modifier = modifier
        this.changedFlags = changedFlags
    }

    /**
     * Modifier-first argument order selects variant 1.
     */
    constructor(
        modifier: Modifier,
        text: String,
        content: () -> Unit,
        changedFlags: Int,
    ) : super(2) {
        variant = 1
        this.modifier = modifier
        this.text = text
        this.content = content
        this.changedFlags = changedFlags
    }

    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // The incoming p2 is ignored; the stored flags, with bit 0 set, are used instead. For
        // example, stored flags of 0 become 1.
        val changedFlags1 = updateChangedFlags(changedFlags or 1)
        if (variant == 0)
            SuggestionViews.TextButton(
                changedFlags1,
                p1,
                modifier,
                text,
                content
            )
        else
            ComposeUtils.IconWithLabel(changedFlags1, p1, modifier, text, content)
    }
}
