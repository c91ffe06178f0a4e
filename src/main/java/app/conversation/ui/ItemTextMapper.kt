/*
 * Provides two shared one-argument functions chosen by variant. Variant 0 (LABEL_MAPPER) turns a
 * ListItem into ItemKeys.keyOf of its id and a SectionItem into null. Any other variant
 * (SEMANTICS) passes its s1.u_2 receiver to s1.s_2.f with 0 and returns Unit.
 */
package app.conversation.ui

import app.keys.ItemKeys
import kotlin.jvm.internal.Lambda

internal class ItemTextMapper(
    arity: Int,
    private val variant: Int,
) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            0 -> {
                when (val item = p1 as ItemModel) {
                    is SectionItem -> null
                    is ListItem -> ItemKeys.keyOf(item.id)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                val receiver = p1 as s1.u_2
                s1.s_2.f(receiver, 0)
                Unit
            }
        }
    }

    companion object {
        val LABEL_MAPPER = ItemTextMapper(1, 0)
        val SEMANTICS = ItemTextMapper(1, 1)
    }
}
