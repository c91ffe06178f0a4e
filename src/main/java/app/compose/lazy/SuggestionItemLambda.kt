/*
 * Renders the list element at index p2. Variant 0 treats it as a FollowUpSuggestion shown as a
 * TextButton; any other variant treats it as a MenuItem shown as a MenuItemChip. Both paths
 * remember a click lambda that passes the element to the `suggestions` callback, so the lambda is
 * rebuilt only when the callback or the element changes.
 */
package app.compose.lazy

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import pellevo.FollowUpSuggestion
import kotlin.jvm.internal.Lambda
import menus.MenuItem
import options.OptionViews
import suggestions.SuggestionViews

class SuggestionItemLambda(
    @JvmField val onSuggestionSelected: List<Any?>,
    @JvmField val suggestions: (Any?) -> Unit,
    @JvmField val variant: Int,
) : Lambda<Unit>(4), (LazyItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: LazyItemScope,
        p2: Int,
        p3: Composer,
        p4: Int,
    ) {
        var composerVal = p4
        // If the caller left bits 1–2 unset, the composer compares p1 and records 4 for changed or
        // 2 for same.
        if (p4 and 6 == 0)
            composerVal =
                p4 or (if (p3.changed(p1)) 4 else 2)
        // Bits 4–5 do the same for the index p2: 32 means changed, 16 means same.
        if (composerVal and 0b110000 == 0)
            composerVal =
                composerVal or if (p3.changed(p2)) 0b100000 else 0b10000
        // Work is skipped only when the masked bits equal exactly 0b10010010, meaning both
        // parameters are unchanged and bit 0 is clear. Any set bit 0 forces execution.
        val shouldExecute = composerVal and 0b10010011 != 0b10010010
        if (p3.shouldExecute(
                shouldExecute,
                composerVal and 1
            )
        ) {
            if (variant == 0) {
                // The element must be a FollowUpSuggestion and p2 must be within the list, or this
                // throws.
                val suggestion = onSuggestionSelected[p2] as FollowUpSuggestion
                p3.startReplaceableGroup(-677797490)
                val label = suggestion.label
                p3.startReplaceableGroup(255233430)
                val scope = suggestions
                // A new click lambda is created only if the callback or the suggestion changed, or
                // if nothing is remembered yet. Otherwise the same instance is reused across
                // recompositions.
                val changed = p3.changed(scope) or p3.changedInstance(suggestion)
                var rememberedValue = p3.rememberedValue()
                val shouldCreate =
                    changed || rememberedValue === Composer.Empty
                if (shouldCreate) {
                    rememberedValue = {
                        scope(suggestion)
                    }
                    p3.updateRememberedValue(rememberedValue)
                }
                p3.endReplaceableGroup()
                SuggestionViews.TextButton(0, p3, null, label, rememberedValue as () -> Unit)
                p3.endReplaceableGroup()
            } else {
                val option = onSuggestionSelected[p2] as MenuItem
                p3.startReplaceableGroup(-1652518865)
                p3.startReplaceableGroup(223790255)
                val scope = suggestions
                // The menu path compares the option with changed rather than changedInstance.
                val changed = p3.changed(scope) or p3.changed(option)
                var rememberedValue = p3.rememberedValue()
                val shouldCreate =
                    changed || rememberedValue === Composer.Empty
                if (shouldCreate) {
                    rememberedValue = {
                        scope(option)
                    }
                    p3.updateRememberedValue(rememberedValue)
                }
                p3.endReplaceableGroup()
                OptionViews.MenuItemChip(option, rememberedValue as () -> Unit, null, p3, 0)
                p3.endReplaceableGroup()
            }
        } else
            p3.skipToGroupEnd()
    }
}
