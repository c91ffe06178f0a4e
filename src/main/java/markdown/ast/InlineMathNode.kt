package markdown.ast

import org.commonmark.node.CustomNode

/**
 * Inline formula found between \( and \); the text keeps both delimiters.
 */
class InlineMathNode(
    val latex: String,
) : CustomNode()
