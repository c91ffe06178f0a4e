/*
 * Holds the draw block for a cached draw; reading it before it is set throws
 * UninitializedPropertyAccessException.
 */
package drawing.cache

import layout.node.DrawContentScope

class DrawResult {
    lateinit var drawBlock: (DrawContentScope) -> Unit
}
