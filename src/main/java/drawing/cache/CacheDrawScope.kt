/*
 * Holds the DrawResult produced by a draw block and takes its density and font scale from
 * whichever DrawCacheBlock it is linked to.
 */
package drawing.cache

import layout.node.DrawContentScope
import layout.unit.Density

class CacheDrawScope : Density {
    var drawResult: DrawResult? = null
    /**
     * Starts as the empty block until a CacheDrawNode assigns itself.
     */
    var cacheBlock: DrawCacheBlock = EmptyDrawCacheBlock.instance

    override fun density() = cacheBlock.drawDensity().density()
    override fun fontScale() = cacheBlock.drawDensity().fontScale()

    /**
     * Replaces any earlier result, which is how a draw block fills the slot checked by
     * CacheDrawNode.draw.
     */
    fun createDrawResult(onDraw: (DrawContentScope) -> Unit): DrawResult {
        val drawResult = DrawResult()
        drawResult.drawBlock = onDraw
        this.drawResult = drawResult
        return drawResult
    }
}
