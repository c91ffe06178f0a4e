/*
 * Node that records whether f0 has run and uses that, together with its own z flag, to gate
 * computeLayer. r wraps the node, coordinates and block in a ZeroArgLambda. It starts a
 * LaunchPairLambda through F_2.l, so both child lambdas receive the same node and coordinates.
 */
package flow.resume;

import Hb.F_2;

import L0.q_2;

import R0.c_2;

import app.lambda2.DispatchFunction;

import app.lambdas2.ZeroArgLambda;

import app.lambdas3.PendingJob;

import cb.Unit;

import coroutine.core.ContinuationImpl;

import hb.CoroutineSingletons;

import app.ui.lambdas.g0_2;
import app.ui.lambdas.g_2;
import app.ui.lambdas.y_2;

import p1.a_2;

public final class LayerNode extends q_2 implements a_2, y_2 {
    public boolean attached;
    public PendingJob pendingJob;

    /**
     * Returns null unless four things hold: the node's z flag is set, attached is set,
     * coordinates.X0().z is true, and the block returns a non-null c_2. Only then is bounds.j
     * applied to the offset that nodeCoordinates.k(coordinates, false).e() gives, where g_2.w
     * supplies nodeCoordinates.
     */
    public static final c_2 computeLayer(LayerNode layerNode, g0_2 coordinates, DispatchFunction dispatchFunction) {
        if (layerNode.z && layerNode.attached) {
            g0_2 nodeCoordinates = g_2.w(layerNode);
            if (!coordinates.X0().z) {
                coordinates = null;
            }
            if (coordinates != null) {
                c_2 bounds = (c_2) dispatchFunction.invoke();
                if (bounds != null) {
                    return bounds.j(nodeCoordinates.k(coordinates, false).e());
                }
            }
        }
        return null;
    }

    @Override
    public final boolean E0() {
        return false;
    }

    @Override
    public final void f0(g0_2 coordinates) {
        // Nothing in this class clears attached, so once f0 has run, computeLayer's attached check
        // stays passed.
        this.attached = true;
    }

    @Override
    public final Object r(g0_2 coordinates, DispatchFunction dispatchFunction, ContinuationImpl continuation) {
        ZeroArgLambda zeroArgLambda = new ZeroArgLambda(this, coordinates, dispatchFunction, 11);
        Object objL = F_2.l(new LaunchPairLambda(this, coordinates, dispatchFunction, zeroArgLambda, null), continuation);
        // A COROUTINE_SUSPENDED result is passed through unchanged so that the caller suspends
        // too; every other result is reported as Unit.
        return objL == CoroutineSingletons.COROUTINE_SUSPENDED ? objL : Unit.a;
    }
}
