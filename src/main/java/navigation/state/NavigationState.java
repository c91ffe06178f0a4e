/*
 * Base for parser block states, with type checks and lifecycle hooks that subclasses may override.
 * isBlock and accepts are true only for ContainerParser instances, isLeaf only for LeafParser, and
 * accepts ignores its argument. By default there are no children, and onInline, onEnter and onExit
 * do nothing.
 */
package navigation.state;

import blocks.ContinueResult;

import parser.ContainerParser;
import parser.InlineContext;
import parser.LeafParser;
import parser.ParserState;

import nodes.BlockNode;
import nodes.SpanInfo;

import app.parser.core.TextSegment;

import java.util.Collections;
import java.util.List;

public abstract class NavigationState {

    public boolean isBlock() { return this instanceof ContainerParser; }
    public boolean isLeaf() { return this instanceof LeafParser; }
    public List children() { return Collections.emptyList(); }
    /**
     * Forwards the event to action(), so action() must return a non-null node before any dispatch.
     */
    public void dispatch(SpanInfo event) { action().dispatch(event); }
    public boolean accepts(BlockNode action) { return this instanceof ContainerParser; }
    public abstract ContinueResult create(ParserState params);
    public abstract BlockNode action();
    public void onInline(InlineContext state) {}
    public void onEnter(TextSegment segment) {}
    public void onExit() {}
}
