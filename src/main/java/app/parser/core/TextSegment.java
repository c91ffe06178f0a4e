/*
 * Text with an optional source position, cut into pieces whose positions follow the cut.
 */
package app.parser.core;

import document.SourcePosition;

import java.util.Objects;

public final class TextSegment {
    public final CharSequence content;
    public final SourcePosition position;

    /**
     * content must be non-null; position may be null.
     */
    public TextSegment(CharSequence content, SourcePosition position) {
        Objects.requireNonNull(content, "content must not be null");
        this.content = content;
        this.position = position;
    }

    public final TextSegment subSegment(int start, int end) {
        CharSequence sequence = this.content.subSequence(start, end);
        SourcePosition position = this.position;
        if (position != null) {
            int len = end - start;
            // An empty segment carries no position
            if (len == 0) {
                position = null;
            } else {
                position = new SourcePosition(position.line, position.column + start, position.offset + start, len);
            }
        }
        return new TextSegment(sequence, position);
    }
}
