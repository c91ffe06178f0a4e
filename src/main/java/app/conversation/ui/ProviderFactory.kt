/*
 * Builds a new ListViewModel (imported as ChatController) on every get call, from three providers:
 * the repository, the date formatter and a coroutine context. The two constructors put the
 * repository and the formatter into swapped fields, and mode tells get which field holds which.
 */
package app.conversation.ui

import app.grok.repo.HistoryRepository as ConversationRepository
import app.inject.Provider
import app.inject.internal.Factory
import app.inject.internal.InstanceProvider
import kotlin.coroutines.CoroutineContext
import app.conversation.ui.ListViewModel as ChatController
import app.conversation.ui.Formatter as DateFormatter

class ProviderFactory : Factory<Any> {
    @JvmField
    val mode: Int

    @JvmField
    val primary: Provider<*>

    /**
     * Its type allows null, but get calls it with !!, so it must be non-null before get runs.
     */
    @JvmField
    val secondary: InstanceProvider<*>?

    @JvmField
    val mainImmediateContext: InstanceProvider<*>

    /**
     * Mode 0: the repository sits in primary and the formatter in secondary.
     */
    constructor(repo: Provider<*>, dateFormatter: InstanceProvider<*>?, mainImmediateContext: InstanceProvider<*>) {
        mode = 0
        primary = repo
        secondary = dateFormatter
        this.mainImmediateContext = mainImmediateContext
    }

    /**
     * Mode 1: the repository sits in secondary and the formatter in primary.
     */
    constructor(repo: InstanceProvider<*>?, dateFormatter: Provider<*>, mainImmediateContext: InstanceProvider<*>) {
        mode = 1
        secondary = repo
        primary = dateFormatter
        this.mainImmediateContext = mainImmediateContext
    }

    /**
     * Resolves all three providers on each call, in the order repository, formatter, context. A
     * provider that yields the wrong type makes its cast throw ClassCastException.
     */
    override fun get(): Any {
        when (mode) {
            0 -> {
                val repo = primary.get() as ConversationRepository
                val dateFormatter = secondary!!.get() as DateFormatter
                val context = mainImmediateContext.get() as CoroutineContext
                return ChatController(repo, dateFormatter, context)
            }
            else -> {
                val repo = secondary!!.get() as ConversationRepository
                val dateFormatter = primary.get() as DateFormatter
                val context = mainImmediateContext.get() as CoroutineContext
                return ChatController(repo, dateFormatter, context)
            }
        }
    }
}
