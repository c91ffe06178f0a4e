/*
 * Adapts one of four pointer-input handlers to the PointerInputEventHandler interface, chosen by
 * the kind code given at construction. Each kind casts target and extra to the types its handler
 * needs and starts a gesture routine: tap detection, a scoped render-input block, or a per-gesture
 * loop for search dragging or search input. A wrong target or extra type for the kind fails with
 * ClassCastException only when invoke runs, not when the dispatcher is built. Every branch turns a
 * finished delegate result into Unit and passes the suspension marker through unchanged.
 */
package app.grok.settings;

import scopes.BuildersKt;

import messages.RawMessage;

import app.lambdas.DispatchingLambda;

import app.lambdas3.GestureLoop;
import app.lambdas3.TapGestures;

import app.render2.RenderInputLambda;
import app.render2.RenderState;

import runtime.Unit;

import pointer.InputScope;
import pointer.NodeInputScope;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import layout.NodeLookup;

import platform.NodeConfig;
import platform.PlatformNode;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import search.SearchController;
import search.SearchDragLambda;
import search.SearchFieldState;
import search.SearchInputLambda;
import search.SearchNode;
import search.SearchState;

import richtext.AnnotatedText;

public final class GestureInputDispatcher implements PointerInputEventHandler {
    public final int kind;
    public final Object target;
    public final Object extra;

    public GestureInputDispatcher(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Kinds 0 to 2 pick their branch; any other value takes the search-input default. A result
     * equal to COROUTINE_SUSPENDED is returned as is so the caller suspends; anything else means
     * the routine finished and Unit is returned.
     */
    @Override
    public final Object invoke(InputScope scope, Continuation continuation) {
        switch (kind) {
            case 0:
                AnnotatedText annotated = (AnnotatedText) extra;
                PlatformNode node = (PlatformNode) target;
                Object result = TapGestures.detectTaps(scope, new DispatchingLambda(13, node, annotated), null, continuation, 13);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 1:
                SearchState extraState = (SearchState) extra;
                RenderState node2 = (RenderState) target;
                Object result2 = BuildersKt.runInScope(new RenderInputLambda(scope, node2, extraState, null), continuation);
                return result2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result2;
            case 2:
                // The scope must be a NodeInputScope here; getClass throws NullPointerException on
                // a null scope before the node lookup runs.
                NodeInputScope inner = (NodeInputScope) scope;
                inner.getClass();
                // The config of the node behind this scope is wrapped in a RawMessage and handed
                // to the drag lambda with the search node and render state.
                NodeConfig buffer = NodeLookup.nodeOf(inner).config;
                RawMessage message = new RawMessage(buffer);
                RenderState extraValue = (RenderState) extra;
                SearchNode node3 = (SearchNode) target;
                Object result3 = GestureLoop.forEachGesture(scope, new SearchDragLambda(node3, message, extraValue, null), continuation);
                return result3 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result3;
            default:
                // Default branch: extra must be a SearchController and target a SearchFieldState.
                SearchController extraValue2 = (SearchController) extra;
                SearchFieldState node4 = (SearchFieldState) target;
                Object result4 = GestureLoop.forEachGesture(scope, new SearchInputLambda(node4, extraValue2, null), continuation);
                return result4 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result4;
        }
    }
}
