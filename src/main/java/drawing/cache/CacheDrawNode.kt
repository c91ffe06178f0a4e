/*
 * A drawing node that caches the result of a draw block and reuses it until size, density, layout
 * direction, measurement or a reset invalidates it. CacheDrawScope is the shared state: the node
 * links itself into the scope, and the block must leave a DrawResult there, which draw then runs
 * against each content scope.
 */
package drawing.cache

import app.dispatch.DispatchLambda
import app.lambdas.CommonUtils
import layout.core.LayoutNode
import layout.geometry.SizeUtils
import layout.node.DrawContentScope
import layout.node.DrawNode
import layout.node.NodeUtils
import layout.node.ObserverNode
import layout.unit.Density
import layout.unit.LayoutDirection

class CacheDrawNode(
    cacheBlock: CacheDrawScope,
    var onDraw: (DrawContentScope) -> Unit
) : LayoutNode(), DrawNode, DrawCacheBlock, ObserverNode {

    val drawCache = cacheBlock
    /**
     * True once a DrawResult has been built for the current inputs; cleared by
     * invalidateDrawCache.
     */
    var drawn = false

    init {
        // Lets the scope report this node's density.
        cacheBlock.cacheBlock = this
    }

    override fun drawDensity(): Density = NodeUtils.requireLayoutNode(this).density
    override fun onReset() {
        invalidateDrawCache()
    }

    /**
     * Every invalidation path clears both the flag and the cached result, then requests a redraw,
     * so the next draw rebuilds.
     */
    fun invalidateDrawCache() {
        drawn = false
        drawCache.drawResult = null
        NodeUtils.invalidateDraw(this)
    }

    override fun onDensityChange() {
        invalidateDrawCache()
    }

    override fun onLayoutDirectionChange() {
        invalidateDrawCache()
    }

    override fun drawSize(): Long = SizeUtils.toSize(NodeUtils.requireCoordinator(this, 128).size)
    override fun onMeasureResultChanged() {
        invalidateDrawCache()
    }

    override fun getLayoutDirection(): LayoutDirection = NodeUtils.requireLayoutNode(this).layoutDirection
    override fun draw(
        contentScope: DrawContentScope
    ) {
        if (!drawn) {
            drawCache.drawResult = null  // Clear any previous DrawResult from earlier run of onDraw
            // Runs the block built from this node and its cache under read observation, and that
            // block must set drawResult.
            NodeUtils.observeReads(
                this,
                DispatchLambda(21, this, drawCache)
            )

            // A block that never produced a result is an error rather than a silent empty draw.
            if (drawCache.drawResult == null) {
                throw CommonUtils.illegalState("DrawResult not defined, did you forget to call onDraw?")
            }
            drawn = true
        }
        // Reached only when drawResult is non-null, either just built or kept from an earlier
        // draw.
        val drawResult = drawCache.drawResult!!
        drawResult.drawBlock(contentScope)
    }

    override fun onRemeasured() {}
}
