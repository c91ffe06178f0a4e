/*
 * A placement callback that positions a measured item inside an ItemPlacer scope, with behaviour
 * chosen by kind. Kind 0 attaches the scope's coordinates to the node and places the item at the
 * origin. Any other kind first moves the node's shared-element transition toward the target
 * bounds. It then places the item at the top-left of the transition value, or of the current
 * bounds when there is none, measured from the layout root's position for these coordinates.
 */
package animation.core

import geometry.OffsetValue
import layout.ItemPlacer
import layout.MeasuredItem

class LayerPlacementLambda(
    @JvmField val node: AudioSerializerImpl,
    @JvmField val layerPlaceable: MeasuredItem,
    @JvmField val kind: Int
) : Function1<ItemPlacer, Unit> {
    override fun invoke(placementScope: ItemPlacer) {
        val scope: ItemPlacer = placementScope
        when (kind) {
            0 -> {
                val coordinates = scope.coordinates()
                if (coordinates != null) {
                    AudioSerializerImpl.attachCoordinates(node, coordinates)
                }
                ItemPlacer.placeAt(scope, layerPlaceable, 0, 0)
            }
            else -> {
                val node = this.node
                // When a target exists, the transition is updated from current to target on every
                // placement, so currentBounds must not be null here.
                if (node.state.sharedElement().targetBounds() != null) {
                    val transition = node.state.transition()
                    val current = node.state.sharedElement().currentBounds()!!
                    val target = node.state.sharedElement().targetBounds()!!
                    transition.update(current, target)
                }
                val transitionBounds = node.state.transition().value()
                val coordinates = scope.coordinates()
                var rootOffset: OffsetValue? = null
                var offset = 0L
                if (coordinates != null) {
                    val root = node.state.sharedElement().layoutScope.root
                    rootOffset = OffsetValue(root.positionOf(coordinates, 0L))
                }
                val topLeft: Long
                if (transitionBounds != null) {
                    // The animated bounds are published to boundsState only while the transition
                    // runs.
                    if (node.state.transition().isRunning()) {
                        node.state.sharedElement().boundsState.value = transitionBounds
                    }
                    topLeft = transitionBounds.topLeft()
                } else {
                    if (node.state.transition().isRunning()) {
                        val scopeCoordinates = scope.coordinates()
                        if (scopeCoordinates != null) {
                            AudioSerializerImpl.attachCoordinates(node, scopeCoordinates)
                        }
                    }
                    // With no transition value, the current bounds are used, and they must not be
                    // null.
                    val current = node.state.sharedElement().currentBounds()!!
                    topLeft = current.topLeft()
                }
                // With no coordinates, offset stays 0, so the item is placed at (0, 0).
                if (rootOffset != null) {
                    offset = OffsetValue.minus(topLeft, rootOffset.packed)
                }
                // The offset packs x in the high 32 bits and y in the low 32 bits
                val x = Float.fromBits((offset shr 32).toInt())
                val y = Float.fromBits((offset and 0xffffffffL).toInt())
                // Each coordinate is rounded to the nearest int; for example, 10.5 becomes 11 and
                // 10.4 becomes 10.
                ItemPlacer.placeAt(scope, layerPlaceable, Math.round(x), Math.round(y))
            }
        }
    }
}
