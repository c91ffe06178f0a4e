/*
 * Turns a one-argument callback into a no-argument function that passes the captured item's id to
 * it. Every variant value makes the same call, and the function returns Unit.
 */
package app.conversation.ui

import kotlin.jvm.internal.Lambda

internal class ItemActionCallback(
    private val callback: Function1<Any?, Any?>,
    private val item: ListItem,
    private val variant: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any {
        when (variant) {
            0 -> callback.invoke(item.id)
            1 -> callback.invoke(item.id)
            2 -> callback.invoke(item.id)
            else -> callback.invoke(item.id)
        }
        return Unit
    }
}
