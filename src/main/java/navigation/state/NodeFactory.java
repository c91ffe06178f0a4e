/*
 * Single-method contract producing a StartResult from a ParserState and an o_2 value.
 */
package navigation.state;

import parser.ParserState;
import parser.StartResult;

import android.javax.sip.o_2;

public interface NodeFactory {

    public abstract StartResult create(ParserState params, o_2 state);
}
