package app.markdown.ast

import org.commonmark.node.Node

/** One top-level block of a parsed message, as the renderer hands it on: its commonmark [element]. */
class MarkdownBlockNode(val element: Node)
