/*
 * Starts a bracket block parser for a line whose trimmed text opens with a backslash and bracket.
 */
package app.util.text;

import app.chat.content.ContentChannel;
import app.chat.content.ParserMatch;
import app.chat.content.ParserState;

import navigation.state.BlockParser;
import navigation.state.ParserFactory;

import android.javax.sip.o_2;

import strings.StringPrefixKt;
import strings.StringSearch;

public final class BracketParserFactory implements ParserFactory {
    @Override
    public final ParserMatch createParser(ParserState context, o_2 options) {
        String text = context.line.content.toString();
        ParserMatch parser = null;
        // A block starts only when the trimmed line opens with "\["
        if (StringPrefixKt.startsWith(StringSearch.trim(text).toString(), "\\[", false)) {
            BlockParser[] parsers = {new ContentChannel(text)};
            ParserMatch subParser = new ParserMatch(parsers);
            subParser.index = context.index;
            parser = subParser;
        }
        return parser;
    }
}
