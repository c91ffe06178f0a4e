/*
 * Records an AST node, whether it was visited, and an optional format index.
 */
package app.ui.content

import markdown.ast.AstNode

data class AstNodeTraversalEntry(
    val astNode: AstNode,
    val isVisited: Boolean,
    val formatIndex: Int?
)
