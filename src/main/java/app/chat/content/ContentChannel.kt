/*
 * Wraps a parser block state whose behaviour is picked by an integer kind: a default content
 * block, an action block, or a display-math block built from a string. The kind decides which
 * delegate the primary constructor receives and which branch each override takes, and content()
 * casts the delegate back to the type that kind implies. For display math, tryContinue passes each
 * line to the math node's body and looks for the closing \] delimiter, and close hands the
 * collected body to MathBlockHooks.
 */
package app.chat.content

import app.chat.hooks.MathBlockHooks
import app.chat.math.DisplayMathNode
import app.parser.core.SegmentMatch
import app.parser.core.SegmentRequest
import app.parser.core.TextSegment
import navigation.state.StateBase

class ContentChannel private constructor(
    private val kind: Int,
    private val delegate: ContentDelegate
) : StateBase() {

    /**
     * Kind 1 gets an ActionE delegate, and every other value, including 0, gets a ContentDefault.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            KIND_ACTION -> ActionE()
            else -> ContentDefault()
        }
    )

    constructor(content: String) : this(
        KIND_DISPLAY_MATH,
        DisplayMathNode(content)
    )

    private fun consume(segment: TextSegment) {
    }

    override fun parseSegment(segment: TextSegment) {
    }

    /**
     * Only default blocks answer true here; the other kinds defer to StateBase.
     */
    override fun canContain(position: ContentDelegate): Boolean = when (kind) {
        KIND_DEFAULT -> true
        else -> super.canContain(position)
    }

    override fun close() {
        if (kind == KIND_DISPLAY_MATH) {
            MathBlockHooks.onClose.invoke((delegate as DisplayMathNode).body)
        }
    }

    override fun content(): ContentDelegate = when (kind) {
        KIND_DEFAULT -> delegate as ContentDefault
        KIND_ACTION -> delegate as ActionE
        else -> delegate as DisplayMathNode
    }

    override fun acceptsChildren(): Boolean = when (kind) {
        KIND_DEFAULT -> true
        else -> super.acceptsChildren()
    }

    override fun tryContinue(request: SegmentRequest): SegmentMatch? {
        return when (kind) {
            KIND_DEFAULT -> SegmentMatch.of(request.index)
            KIND_ACTION -> null
            else -> {
                val message = request.line.content.toString()
                // For the line "x^2 \] tail", i is 4, so the message, 4 and position 2 go to
                // SubSegmentAction, and the fixed SegmentMatch(-1, -1, true) is returned instead
                // of a match at request.index.
                val i = message.indexOf("\\]")
                val delegate = delegate as DisplayMathNode

                if (i >= 0) {
                    SubSegmentAction(
                        message,
                        i,
                        position = 2
                    )(delegate.body)
                    SegmentMatch(-1, -1, true)
                } else {
                    // No delimiter on this line, so the whole line goes to SearchAction and the
                    // block continues at the same index.
                    SearchAction(message, position = 2)(delegate.body)
                    SegmentMatch.of(request.index)
                }
            }
        }
    }

    private companion object {
        const val KIND_DEFAULT = 0
        const val KIND_ACTION = 1
        const val KIND_DISPLAY_MATH = 2
    }
}
