/*
 * Lets commonmark parse backslash-started math: each time a backslash triggers it, the factory
 * hands over a new MathParser built with the same mode.
 */
package math.parser

import org.commonmark.parser.beta.InlineContentParser
import org.commonmark.parser.beta.InlineContentParserFactory

/**
 * Hands commonmark's inline parser a [MathParser] where a backslash starts: `\(` opens an inline
 * formula and `\[` a display one ([mode] 1), anything else falls to the backslash escape.
 */
class MathParserFactory(private val mode: Int = 1) : InlineContentParserFactory {
    override fun getTriggerCharacters(): Set<Char> = setOf('\\')

    /**
     * A new parser per call, so no parse state carries from one use to the next; only mode is
     * shared.
     */
    override fun create(): InlineContentParser = MathParser(mode)
}
