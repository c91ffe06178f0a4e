/*
 * Pairs a Mutex with an optional, replaceable ChatState subscriber, null by default.
 */
package app.state

import app.dispatch2.ChatState
import kotlinx.coroutines.sync.Mutex

data class Dependency(
    val mutex: Mutex,
    var subscriber: ChatState? = null
)
