/*
 * Zero-argument lambdas bound to one MutableState. Depending on kind, the lambda stores a fixed
 * value or flips a Boolean. It can also return the value as is or cast, filter it as a back stack,
 * call it as a function, or wrap it as lazy list, grid or staggered-grid interval content.
 */
package app.compose.lazy

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry

// No-argument lambdas reading or writing a captured state; kind selects which one runs.
class StateBlock(val state: MutableState<Any?>, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // Kinds 0 and 1 store SourcesTab.Pages or SourcesTab.Posts, and readers of the state
            // see the new value.
            0 -> {
                state.value = SourcesTab.Pages
                Unit
            }
            1 -> {
                state.value = SourcesTab.Posts
                Unit
            }
            // Kinds 2 to 6, 11, 12, 18 and 20 all store false.
            2 -> {
                state.value = false
                Unit
            }
            3 -> {
                state.value = false
                Unit
            }
            4 -> {
                state.value = false
                Unit
            }
            5 -> {
                state.value = false
                Unit
            }
            6 -> {
                state.value = false
                Unit
            }
            // Returns a new filtered list and leaves the state unchanged. Any element that is not
            // a NavBackStackEntry throws ClassCastException.
            7 -> {
                // Back stack entries handled by the composable navigator.
                (state.value as List<*>).filter {
                    (it as NavBackStackEntry).destination.navigatorName == "composable"
                }
            }
            // Kinds 8, 9 and 14 wrap the stored builder in a fresh interval-content object on
            // every call, so the state must hold a lambda with the matching scope receiver.
            8 -> LazyListIntervalContent(state.value as LazyListScope.() -> Unit)
            9 -> LazyGridIntervalContent(state.value as LazyGridScope.() -> Unit)
            10 -> {
                // The toggle turns true into false and back. A null or non-Boolean value throws.
                state.value = !(state.value as Boolean)
                Unit
            }
            11 -> {
                state.value = false
                Unit
            }
            12 -> {
                state.value = false
                Unit
            }
            // Calls the stored function and returns its result.
            13 -> (state.value as () -> Any?).invoke()
            14 -> LazyStaggeredGridIntervalContent(state.value as LazyStaggeredGridScope.() -> Unit)
            // Kinds 15, 16 and 19 return the value unchanged. Kind 16 reads it through the State
            // view.
            15 -> state.value
            16 -> {
                val current: State<Any?>? = state
                current?.value
            }
            // Throws unless the value is a non-null Boolean.
            17 -> state.value as Boolean
            18 -> {
                state.value = false
                Unit
            }
            19 -> state.value
            20 -> {
                state.value = false
                Unit
            }
            else -> {
                // Any kind above 20 or below 0 stores Unit.
                state.value = Unit
                Unit
            }
        }
    }
}
