/*
 * Packs the arguments of one of several composable calls into a single object that can later be
 * called with a Composer and an Int. Each constructor stores its arguments in the shared fields
 * content, action and extra under a fixed mode. invoke then casts them back and calls the
 * composable for that mode. Which field a value lands in differs by constructor, so a constructor
 * and its invoke branch must be changed together.
 */
package app.conversation.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.search.ConversationTitleItem
import app.scaffold.CardComposables
import app.ui.collapsibleSection
import app.ui.confirmDeleteDialog
import app.history.HistoryComposables
import app.menu.MenuComposables
import app.fields.TextFieldComposable
import app.slots.ContentSlot
import app.runtime.ComposeFlags
import kotlin.jvm.internal.Lambda

class ComposableActionLambda : Lambda<Unit>, (Composer, Int) -> Unit {
    /**
     * Modes 2 to 5 are set by the typed constructors; 0, 1 and any other value come only through
     * the general constructor. Any mode outside 0 to 4 reaches the ToggleField branch, whose casts
     * need the values the mode-5 constructor stores.
     */
    @JvmField
    val mode: Int

    /**
     * Holds a different kind of argument per mode (an item, a list, a click callback or a change
     * callback), so its type is only known once mode is checked.
     */
    @JvmField
    val content: Any?

    @JvmField
    val flag: Boolean

    /**
     * Like content, its type depends on mode: a callback, a text, a slot or a function.
     */
    @JvmField
    val action: Any?

    @JvmField
    val extra: Any?

    @JvmField
    val changed: Int

    /**
     * Mode 3, ItemMenu: the item goes in content, the change callback in action and the modifier
     * in extra.
     */
    constructor(item: ConversationTitleItem, flag: Boolean, onChange: Function1<*, *>, modifier: Modifier, changed: Int) : super(2) {
        mode = 3
        content = item
        this.flag = flag
        action = onChange
        extra = modifier
        this.changed = changed
    }

    /**
     * Mode 4, ResultList: the list goes in content, the callback in action and the modifier in
     * extra.
     */
    constructor(modifier: Modifier, flag: Boolean, items: List<*>, onChange: Function1<*, *>, changed: Int) : super(2) {
        mode = 4
        extra = modifier
        this.flag = flag
        content = items
        action = onChange
        this.changed = changed
    }

    /**
     * Mode 2, TitleCard: the text is stored in action and the click callback in content, and
     * invoke reads them back from those same fields.
     */
    constructor(text: String, onClick: Function0<*>, flag: Boolean, modifier: Modifier, changed: Int) : super(2) {
        mode = 2
        action = text
        content = onClick
        this.flag = flag
        extra = modifier
        this.changed = changed
    }

    /**
     * General form for modes 0 (collapsibleSection) and 1 (confirmDeleteDialog). For mode 0, extra
     * must be a Modifier; for mode 1, it must be a function, or the cast in invoke fails.
     */
    constructor(flag: Boolean, content: Function0<*>, action: Function0<*>, extra: Any?, changed: Int, mode: Int) : super(2) {
        this.mode = mode
        this.flag = flag
        this.content = content
        this.action = action
        this.extra = extra
        this.changed = changed
    }

    /**
     * Mode 5, ToggleField: the callback goes in content, the slot in action and the modifier in
     * extra.
     */
    constructor(flag: Boolean, onChange: Function1<*, *>, modifier: Modifier, slot: ContentSlot, changed: Int) : super(2) {
        mode = 5
        this.flag = flag
        content = onChange
        extra = modifier
        action = slot
        this.changed = changed
    }

    /**
     * The flags argument is ignored. Every branch derives its flags from the stored changed value
     * with bit 1 forced on, so changed 4 becomes 5 before ComposeFlags.update.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        when (mode) {
            0 -> {
                val updated = ComposeFlags.update(changed or 1)
                collapsibleSection(flag, content as () -> Unit, action as () -> Unit, extra as Modifier, composer, updated)
            }
            1 -> {
                val updated = ComposeFlags.update(changed or 1)
                val action = this.action as () -> Unit
                val extra = this.extra as () -> Unit
                confirmDeleteDialog(flag, content as () -> Unit, action, extra, composer, updated)
            }
            2 -> {
                val updated = ComposeFlags.update(changed or 1)
                CardComposables.TitleCard(action as String, content as () -> Unit, flag, extra as Modifier, composer, updated)
            }
            3 -> {
                val updated = ComposeFlags.update(changed or 1)
                MenuComposables.ItemMenu(content as ConversationTitleItem, flag, action as (Any?) -> Unit, extra as Modifier, composer, updated)
            }
            4 -> {
                val updated = ComposeFlags.update(changed or 1)
                HistoryComposables.ResultList(extra as Modifier, flag, content as List<*>, action as (Any?) -> Unit, composer, updated)
            }
            else -> {
                val updated = ComposeFlags.update(changed or 1)
                val slot = action as ContentSlot
                TextFieldComposable.ToggleField(flag, content as (Any?) -> Unit, extra as Modifier, slot, composer, updated)
            }
        }
    }
}
