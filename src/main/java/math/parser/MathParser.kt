/*
 * Inline parsers plugged into CommonMark. Mode 0 parses backtick code spans into Code nodes. Any
 * other mode parses backslash-paren and backslash-bracket math into inline or display math nodes.
 */
package math.parser

import markdown.ast.DisplayMathNode
import markdown.ast.InlineMathNode
import org.commonmark.parser.beta.InlineParserState
import org.commonmark.node.Text as LiteralTextNode
import org.commonmark.node.Code as MathBlockNode
import org.commonmark.parser.beta.ParsedInline as ParseResult
import org.commonmark.parser.beta.InlineContentParser as InlineParserFactory
import org.commonmark.parser.beta.Position as ScannerPosition

class MathParser(
    val mode: Int
) : InlineParserFactory {

    /**
     * Each branch reads from the scanner at the current inline position and returns the node
     * together with the position after it, or null to decline.
     */
    override fun tryParse(inlineParserState: InlineParserState): ParseResult? {
        return when (mode) {
            0 -> {
                val scanner = inlineParserState.scanner()
                val openStart = scanner.position()

                // Counts the whole opening run, so a closing run must have exactly the same
                // length.
                var tickCount = scanner.matchMultiple('`')
                val openEnd = scanner.position()

                // The loop continues while find reports characters skipped before another
                // backtick; a run of a different length is consumed and the search moves on. For
                // example, in "`a``b`" the run "``" is skipped and the final "`" closes.
                var closeCount = scanner.find('`')
                var closeEnd: ScannerPosition

                while (closeCount > 0) {
                    closeEnd = scanner.position()

                    if (scanner.matchMultiple('`') == tickCount) {
                        val node = MathBlockNode()
                        var mathText = scanner.getSource(openEnd, closeEnd).content

                        // Newlines inside the span become spaces before stripping.
                        mathText = mathText.replace('\n', ' ')
                        // Strip one surrounding space on each side unless the text is only spaces
                        if (mathText.length >= 3) {
                            if (mathText[0] == ' ' && mathText[mathText.length - 1] == ' ') {
                                var allSpaces = true
                                var index = 0
                                while (true) {
                                    // Scans until a non-space is found; a span like "   " keeps
                                    // its spaces.
                                    if (index >= mathText.length) break
                                    if (mathText[index] != ' ') {
                                        allSpaces = false
                                        break
                                    }
                                    index++
                                }

                                if (!allSpaces) {
                                    mathText = mathText.substring(1, mathText.length - 1)
                                }
                            }
                        }

                        node.literal = mathText

                        // The scanner now sits just past the closing run.
                        val afterEnd = scanner.position()
                        return ParseResult.of(node, afterEnd)
                    }

                    closeCount = scanner.find('`')
                }

                // With no matching closer, only the opening backticks become plain text, and
                // parsing resumes right after them.
                val literalText = scanner.getSource(openStart, openEnd).content
                val literalNode = LiteralTextNode(literalText)

                ParseResult.of(literalNode, openEnd)
            }

            else -> {
                val scanner = inlineParserState.scanner()
                val openStart = scanner.position()

                // The Kotlin string "\\(" is a backslash followed by a parenthesis.
                if (scanner.next("\\(")) {
                    while (scanner.hasNext()) {
                        if (scanner.next("\\)")) {
                            // The text runs from before the opener, so the node content includes
                            // both delimiters.
                            val inlineText = scanner.getSource(openStart, scanner.position()).content
                            val inlineNode = InlineMathNode(inlineText)
                            val afterClose = scanner.position()
                            return ParseResult.of(inlineNode, afterClose)
                        }
                        // Advances one character per step until the closer or the end of input.
                        scanner.next()
                    }
                    // An unclosed opener yields no node.
                    return null
                }

                if (scanner.next("\\[")) {
                    while (scanner.hasNext()) {
                        if (scanner.next("\\]")) {
                            val displayText = scanner.getSource(openStart, scanner.position()).content
                            // Display math is wrapped in newlines on both sides.
                            val displayNode = DisplayMathNode("\n$displayText\n")
                            val afterClose = scanner.position()
                            return ParseResult.of(displayNode, afterClose)
                        }
                        scanner.next()
                    }
                    return null
                }

                // Input starting with neither opener is declined.
                null
            }
        }
    }
}
