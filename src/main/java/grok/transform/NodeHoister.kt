package grok.transform

import markdown.ast.DisplayMathNode as BlockNode
import org.commonmark.node.Node
import org.commonmark.node.Paragraph
import org.commonmark.parser.PostProcessor

/**
 * Lifts block nodes out of top-level paragraphs. The content before and after each block
 * is wrapped in its own paragraph.
 */
class NodeHoister : PostProcessor {
    /**
     * Only the root's direct children are visited, so block nodes inside nested paragraphs, such
     * as those in list items or block quotes, stay where they are.
     */
    override fun process(node: Node): Node {
        fun hoist(node: Node) {
            if (node is Paragraph) {
                // Blocks are collected first because the loop below moves children out of the
                // paragraph, which would break a walk over its siblings.
                val blocks = mutableListOf<BlockNode>()
                var block = node.firstChild
                while (block != null) {
                    if (block is BlockNode) {
                        blocks.add(block)
                    }
                    block = block.next
                }
                blocks.forEach { block ->
                    val beforeNodes = mutableListOf<Node>()
                    val afterNodes = mutableListOf<Node>()
                    var before = true
                    // Each pass rescans the paragraph. The nodes after a block, later blocks
                    // included, stay in it for the next pass; the last block's pass wraps them.
                    var child = node.firstChild
                    while (child != null) {
                        val next = child.next
                        // Nodes are compared by identity, so each block is split out exactly once.
                        if (child == block) {
                            before = false
                        } else if (before) {
                            beforeNodes.add(child)
                        } else {
                            afterNodes.add(child)
                        }
                        child = next
                    }

                    val wrapperBefore = if (beforeNodes.isNotEmpty()) Paragraph().apply {
                        beforeNodes.forEach { n ->
                            n.unlink()
                            appendChild(n)
                        }
                    } else null

                    val wrapperAfter = if (afterNodes.isNotEmpty() && block === blocks.last()) Paragraph().apply {
                        afterNodes.forEach { n ->
                            n.unlink()
                            appendChild(n)
                        }
                    } else null

                    block.unlink()

                    // Each insertBefore places the new node directly before the paragraph, so the
                    // order becomes before-wrapper, block, after-wrapper.
                    wrapperBefore?.let { node.insertBefore(it) }
                    node.insertBefore(block)
                    wrapperAfter?.let { node.insertBefore(it) }

                    // Once every child has moved out, the empty paragraph is removed rather than
                    // left in the tree.
                    if (node.firstChild == null) {
                        node.unlink()
                    }
                }
            }
        }

        var child = node.firstChild
        while (child != null) {
            // The child may be replaced by new siblings during hoisting, so the saved next skips
            // over them.
            val next = child.next  // Save next before the child is moved or unlinked
            hoist(child)
            child = next
        }

        return node
    }
}
