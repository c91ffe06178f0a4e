package markdown.ast

import org.commonmark.node.CustomNode

/**
 * Display formula found between \[ and \]; the text keeps both delimiters.
 */
class DisplayMathNode(
    val latex: String,
) : CustomNode()
