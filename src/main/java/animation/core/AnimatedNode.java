/*
 * Base layout modifier node that measures one child under constraints a subclass supplies, then
 * reports the child's own size. measure asks calculateConstraints for the child constraints. When
 * enforceIncoming is true, it runs them through ConstraintUtils.constrain with the incoming
 * constraints before measuring. All four intrinsic queries forward straight to the child; kind is
 * fixed at construction and read by their switches, but both branches of each switch make the same
 * call.
 */
package animation.core;

import collections.EmptyMapHolder;
import layout.MeasurableItem;
import layout.MeasureContext;
import layout.MeasureOutcome;
import layout.PlacedItem;
import node.IntrinsicScope;
import node.ScrollingContract;
import placement.PlaceAction;
import ui.ActionB;
import unit.ConstraintUtils;

public abstract class AnimatedNode extends ActionB implements ScrollingContract {

    /**
     * Set once by the subclass constructor; ScaleTransitionNode passes 0.
     */
    public final int kind;

    public AnimatedNode(int type) {
        super();
        this.kind = type;
    }

    /**
     * Returns the packed constraints the child should be measured with, given the incoming packed
     * constraints; ScaleTransitionNode returns them unchanged.
     */
    public abstract long calculateConstraints(MeasurableItem measurable, long constraints);

    /**
     * When true, measure reconciles the calculateConstraints result with the incoming constraints
     * before measuring; when false the result is used as is.
     */
    public abstract boolean enforceIncoming();

    @Override
    public MeasureOutcome measure(MeasureContext scope, MeasurableItem measurable, long constraints) {
        long targetSize = calculateConstraints(measurable, constraints);
        long constraintSize = enforceIncoming() ? ConstraintUtils.constrain(constraints, targetSize) : targetSize;
        PlacedItem placeable = measurable.measure(constraintSize);
        int width = placeable.width;
        int height = placeable.height;
        // The layout keeps the child's measured width and height, has no alignment lines, and
        // places the child through a PlaceAction built with tag 8.
        PlaceAction layoutAction = new PlaceAction(placeable, 8);
        return scope.layout(width, height, EmptyMapHolder.INSTANCE, layoutAction);
    }

    @Override
    public int minIntrinsicWidth(IntrinsicScope scope, MeasurableItem measurable, int size) {
        // Both branches forward to the child, so the result does not depend on kind; the same
        // holds for the three intrinsics below.
        switch (this.kind) {
            case 0:
                return measurable.minIntrinsicWidth(size);
            default:
                return measurable.minIntrinsicWidth(size);
        }
    }

    @Override
    public int minIntrinsicHeight(IntrinsicScope scope, MeasurableItem measurable, int size) {
        switch (this.kind) {
            case 0:
                return measurable.minIntrinsicHeight(size);
            default:
                return measurable.minIntrinsicHeight(size);
        }
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicScope scope, MeasurableItem measurable, int size) {
        switch (this.kind) {
            case 0:
                return measurable.maxIntrinsicWidth(size);
            default:
                return measurable.maxIntrinsicWidth(size);
        }
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicScope scope, MeasurableItem measurable, int size) {
        switch (this.kind) {
            case 0:
                return measurable.maxIntrinsicHeight(size);
            default:
                return measurable.maxIntrinsicHeight(size);
        }
    }
}
