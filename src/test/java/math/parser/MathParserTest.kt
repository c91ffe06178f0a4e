/*
 * Parses markdown with commonmark plus a MathParser triggered by backslashes, then lists the first
 * paragraph's inline nodes as tagged strings to show how text and formulas are split.
 */
package math.parser

import markdown.ast.DisplayMathNode
import markdown.ast.InlineMathNode
import org.commonmark.node.Node
import org.commonmark.node.Text
import org.commonmark.parser.Parser
import org.commonmark.parser.beta.InlineContentParser
import org.commonmark.parser.beta.InlineContentParserFactory
import org.junit.Assert.assertEquals
import org.junit.Test

class MathParserTest {

    /**
     * A new MathParser(1) is made for each inline parse, and the factory fires only at a
     * backslash.
     */
    private val parser = Parser.builder()
        .customInlineContentParserFactory(object : InlineContentParserFactory {
            override fun getTriggerCharacters(): Set<Char> = setOf('\\')
            override fun create(): InlineContentParser = MathParser(1)
        })
        .build()

    private fun pieces(markdown: String): List<String> {
        val out = ArrayList<String>()
        // The document's first child is the paragraph, and its children are the inline nodes
        // walked here.
        var node: Node? = parser.parse(markdown).firstChild.firstChild
        while (node != null) {
            // Any other node shows as its class's simple name, so an unexpected node appears
            // plainly in a failed comparison.
            out += when (node) {
                is Text -> "text:" + node.literal
                is InlineMathNode -> "inline:" + node.latex
                is DisplayMathNode -> "display:" + node.latex
                else -> node.javaClass.simpleName
            }
            node = node.next
        }
        return out
    }

    /**
     * Inline and display latex keep their delimiters, and the display latex is wrapped in
     * newlines.
     */
    @Test
    fun splitsTextFromInlineAndDisplayFormulas() {
        // An unclosed \( is no formula: it falls to the backslash escape and reads as "(".
        assertEquals(
            listOf("text:a ", "inline:\\(x^2\\)", "text: b ", "display:\n\\[y\\]\n", "text: c (open"),
            pieces("a \\(x^2\\) b \\[y\\] c \\(open"),
        )
    }
}
