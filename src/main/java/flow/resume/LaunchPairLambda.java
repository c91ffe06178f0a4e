/*
 * Coroutine body that LayerNode.r hands to F_2.l. invoke runs create and then invokeSuspend with
 * Unit. create copies the captured node, coordinates, block and layout lambda into a fresh
 * instance and stores its first argument, the CoroutineScope, in L$0. invokeSuspend reads that
 * scope back and passes it to F_2.C twice: first with a LayerCoordinatesLambda built from the
 * node, coordinates and block, then with a LayerRequestLambda built from the node and the layout
 * lambda. It does not itself suspend between those two calls.
 */
package flow.resume;

import Hb.CoroutineScope;
import Hb.F_2;

import app.lambda2.DispatchFunction;

import app.lambdas2.ZeroArgLambda;

import app.util3.MenuComposables;

import cb.Unit;

import coroutine.core.SuspendLambda;

import gb.Continuation;

import hb.CoroutineSingletons;

import app.ui.lambdas.g0_2;

import pb.Function2;

public final class LaunchPairLambda extends SuspendLambda implements Function2 {
    /**
     * Only create fills this field, so calling invokeSuspend on an instance that did not come from
     * create would cast null as the scope.
     */
    public Object L$0;
    public final LayerNode this$0;
    public final g0_2 $coordinates;
    public final DispatchFunction $block;
    public final ZeroArgLambda $onLayoutChange;

    public LaunchPairLambda(LayerNode layerNode, g0_2 coordinates, DispatchFunction dispatchFunction, ZeroArgLambda zeroArgLambda, Continuation continuation) {
        // The arity 2 matches the two-argument invoke, which receives a scope and a continuation.
        super(2, continuation);
        this.this$0 = layerNode;
        this.$coordinates = coordinates;
        this.$block = dispatchFunction;
        this.$onLayoutChange = zeroArgLambda;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DispatchFunction dispatchFunction = this.$block;
        ZeroArgLambda zeroArgLambda = this.$onLayoutChange;
        g0_2 coordinates = this.$coordinates;
        LaunchPairLambda launchPairLambda = new LaunchPairLambda(this.this$0, coordinates, dispatchFunction, zeroArgLambda, continuation);
        launchPairLambda.L$0 = obj;
        return launchPairLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchPairLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MenuComposables.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        g0_2 coordinates = this.$coordinates;
        DispatchFunction dispatchFunction = this.$block;
        LayerNode layerNode = this.this$0;
        F_2.C(coroutineScope, null, null, new LayerCoordinatesLambda(layerNode, coordinates, dispatchFunction, null), 3);
        ZeroArgLambda zeroArgLambda = this.$onLayoutChange;
        // The method returns the result of this second F_2.C call; the result of the first call is
        // discarded.
        return F_2.C(coroutineScope, null, null, new LayerRequestLambda(layerNode, zeroArgLambda, null), 3);
    }
}
