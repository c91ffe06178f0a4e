/*
 * Adapts one of six pointer-input handlers to PointerInputEventHandler, chosen by the kind code
 * given at construction and applied to a single target object. Kinds route to tap detection on a
 * settings component, direct delegation to an input node, per-gesture loops over input nodes, a
 * scoped text-field input block, or a lazy-list input block. The target is cast only inside
 * invoke, so a mismatched target fails with ClassCastException at the first event rather than at
 * construction. As in every branch, a finished delegate result becomes Unit while the suspension
 * marker is returned unchanged.
 */
package app.grok.settings;

import app.compose.lazy.ComposableLambda;
import app.compose.lazy.DispatchLambda;
import app.compose.TextEditAction;

import app.lambdas3.EmailFieldInput;
import app.lambdas3.GestureLoop;
import app.lambdas3.ProviderState;
import app.lambdas3.ScrollableNode;
import app.lambdas3.TapGestures;

import app.lambda2.InputModifierNode;
import app.lambda2.InputNode;
import app.lambda2.InputNodeLambda;

import app.lazy.layout.LazyListInputLambda;
import app.lazy.layout.LazyListState;

import scopes.BuildersKt;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import runtime.Unit;

import pointer.InputScope;

import tracking.GestureTracker;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import handlers.InputHandlerLambda;
import handlers.InputHandlerNode;

public final class PointerInputDispatcher implements PointerInputEventHandler {
    public final int kind;
    public final Object target;

    public PointerInputDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 0 to 4 pick their branch; any other value falls to the InputHandlerNode loop.
     * Returning COROUTINE_SUSPENDED as is lets the caller suspend until the delegate resumes it.
     */
    @Override
    public final Object invoke(InputScope scope, Continuation continuation) {
        switch (kind) {
            case 0:
                // Taps are reported through a SettingsChangeHandler built over the settings
                // component with code 0.
                Object result = TapGestures.detectTaps(scope, new SettingsChangeHandler((GrokSettingsComponent) target, 0), null, continuation, 13);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 1:
                // The input node handles the events itself; this class only adapts its result.
                Object result1 = ((InputNode) target).handlePointerInput(scope, continuation);
                return result1 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result1;
            case 2:
                Object result2 = GestureLoop.forEachGesture(scope, new InputNodeLambda((InputModifierNode) target, null), continuation);
                return result2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result2;
            case 3:
                // A fresh tracker is built on each invoke and shared by the composable, the edit
                // action and the dispatch lambda, so all three see the same tracking state within
                // one run, while nothing carries over to the next invoke.
                GestureTracker holder = new GestureTracker();
                ScrollableNode node = (ScrollableNode) target;
                ComposableLambda composable = new ComposableLambda(17, node, holder);
                TextEditAction editAction = new TextEditAction(holder, scope, node, 16);
                // Two ProviderState objects over the same node, differing only by the codes 0 and
                // 1.
                ProviderState providerState0 = new ProviderState(node, 0);
                ProviderState providerState1 = new ProviderState(node, 1);
                DispatchLambda dispatch = new DispatchLambda(7, holder, node);
                Object result3 = BuildersKt.runInScope(new EmailFieldInput(node, scope, composable, editAction, providerState0, providerState1, dispatch, null), continuation);
                return result3 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result3;
            case 4:
                Object result4 = BuildersKt.runInScope(new LazyListInputLambda(scope, (LazyListState) target, null), continuation);
                return result4 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result4;
            default:
                Object result5 = GestureLoop.forEachGesture(scope, new InputHandlerLambda((InputHandlerNode) target, null), continuation);
                return result5 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result5;
        }
    }
}
