/*
 * Implements a one-argument function whose behaviour is chosen by an integer kind. Each branch
 * casts the stored first and second values, and usually the call argument, to the types it needs.
 * The branches refresh a permission before a callback, register lifecycle or event listeners and
 * return effect results, pick a list item, convert layout bounds to screen coordinates, build a
 * rounded shape layer, or look up an instance store. Any kind outside 0 to 9 falls to the last
 * branch.
 */
package app.permission

import android.view.View
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import app.children.ContainerContent
import app.container.Container
import app.content.ContentElement
import app.effect.ConfigurableDisposer
import app.events.EventSource
import app.items.ChildrenProvider
import app.items.ItemList
import app.listener.ConfigurableListener
import app.motion.ConfigurableCleanup
import app.owner.InstanceStoreOwner
import app.paging.PagingState
import app.shape.ShapeCorners
import app.shape.ShapeLayer
import app.store.StoredInstance
import io.intercom.android.sdk.models.OverlayState
import io.intercom.android.sdk.overlay.OverlayPresenter
import io.intercom.android.sdk.store.Store

/**
 * One-argument callback whose behaviour is selected by [kind]; [first] and [second] are the
 * values it works on.
 */
class ConfigurableLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any? {

    /**
     * Kind 6 expects the list in first and the callback in second, so this constructor swaps its
     * arguments into that order.
     */
    constructor(callback: (Any?) -> Any?, items: ItemList) : this(6, items, callback)

    /**
     * Each cast throws ClassCastException when the arguments do not match what the chosen kind
     * expects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val granted = value as Boolean
                val state = first as PermissionState
                // The status is refreshed before the callback runs, so the callback sees the
                // system's current grant state.
                state.refreshPermissionStatus()
                (second as (Boolean) -> Any?)(granted)
                Unit
            }
            1 -> {
                val lifecycle = first as Lifecycle
                val observer = second as LifecycleObserver
                lifecycle.addObserver(observer)
                // The returned result keeps the same lifecycle and observer that were just
                // registered.
                ConfigurableEffectResult(0, lifecycle, observer)
            }
            2 -> {
                val store = second as Store<*>
                val state = value as OverlayState
                OverlayPresenter.c(first as OverlayPresenter, store, state)
            }
            3 -> {
                val listener = ConfigurableListener(second as MutableState<*>, 0)
                val subscription = (first as EventSource).addListener(listener)
                ConfigurableDisposer(14, subscription)
            }
            4 -> ConfigurableEffectResult(14, first as MutableState<*>, second as MutableState<*>)
            5 -> {
                val state = first as PagingState
                // The callback fires only when the current index equals the target. For example,
                // current 3 and target 3 call it with 3, but target 4 skips it. The target may
                // hold any Number.
                if (state.currentIndex == (state.targetIndex.value as Number).toInt()) {
                    val index = state.currentIndex
                    (second as (Any?) -> Any?)(index)
                }
                ConfigurableCleanup(3)
            }
            6 -> {
                val index = value as Int
                // The call argument is an index into the list, and the item at that index is
                // passed to the callback, whose result is returned.
                val item = (first as ItemList).items[index]
                (second as (Any?) -> Any?)(item)
            }
            7 -> {
                val coords = value as LayoutCoordinates
                val bounds = coords.findRootCoordinates().localBoundingBoxOf(coords, true)
                val location = IntArray(2)
                (first as View).getLocationOnScreen(location)
                // Example: root-relative bounds (10, 20, 110, 70) and a view at screen (5, 100)
                // give (15, 120, 115, 170).
                val x = location[0].toFloat()
                val y = location[1].toFloat()
                // Shift the root-relative bounds to screen coordinates
                val screenBounds = Rect(bounds.left + x, bounds.top + y, x + bounds.right, y + bounds.bottom)
                (second as MutableState<Rect>).value = screenBounds
                Unit
            }
            8 -> {
                val scope = value as GraphicsLayerScope
                val layer = first as ShapeLayer
                val size = layer.size()
                val corners = second as ShapeCorners
                // Corners that are not fixed are relative to the layer size
                val topStart = corners.topStart
                // Example: a relative corner of 0.5 with size 200 becomes 100, while a fixed
                // corner of 12 stays 12.
                val topStartPx = if (!topStart.isFixed) topStart.value * size else topStart.value
                val topEnd = corners.topEnd
                val topEndPx = if (!topEnd.isFixed) topEnd.value * size else topEnd.value
                val bottomEnd = corners.bottomEnd
                val bottomEndPx = if (!bottomEnd.isFixed) bottomEnd.value * size else bottomEnd.value
                val bottomStart = corners.bottomStart
                layer.applyTo(
                    scope,
                    RoundedCornerShape(
                        topStartPx,
                        topEndPx,
                        bottomEndPx,
                        if (!bottomStart.isFixed) bottomStart.value * size else bottomStart.value
                    )
                )
                Unit
            }
            9 -> {
                val factory = value as () -> Any?
                val store = (first as InstanceStoreOwner).instanceStore()
                val key = second as String
                // Get-or-create: the factory runs only on a miss, and its result is stored under
                // the key so later calls with that key return the same instance.
                var instance = store.get(key)
                if (instance == null) {
                    instance = factory() as StoredInstance
                    store.put(key, instance)
                }
                instance
            }
            else -> {
                // Uses the provider's children for the container. Only a null list, not an empty
                // one, falls back to a single entry holding second's content.
                val container = value as Container
                val children = (first as ChildrenProvider).invoke(container) as List<*>?
                ContainerContent(children ?: listOf((second as ContentElement).content))
            }
        }
    }
}
