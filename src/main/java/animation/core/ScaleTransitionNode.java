/*
 * Layout node that animates a child through an enter/exit transition. It animates the reported
 * size, the offset and slide, and a graphics layer built from alpha, scale and transform-origin
 * animations. measure takes one of three paths. A lookahead pass measures the child and stores its
 * packed size in lookaheadSize. A main pass with isEnabled true runs the animations from a base
 * size and places the child through WindowMetricsHolder; otherwise the child is laid out at its
 * own size. currentAlignment is resolved once per running transition and cleared when it settles.
 */
package animation.core;

import collections.EmptyMapHolder;
import app.compose.TextEditAction;
import graphics.TransformPoint;
import kotlin.jvm.functions.Function0;
import layout.MeasurableItem;
import layout.MeasureContext;
import layout.MeasureOutcome;
import layout.PlacedItem;
import placement.PlaceAction;
import transition.AnimationState;
import transition.LazyAnimation;
import transition.StateTransition;
import ui.Aligner;
import ui.Alignments;
import unit.ConstraintUtils;
import unit.IntOffsetBox;
import unit.IntSizeBox;
import unit.LayoutDir;

public final class ScaleTransitionNode extends AnimatedNode {
    public StateTransition transition;
    public LazyAnimation sizeAnimation;
    public LazyAnimation offsetAnimation;
    public LazyAnimation slideAnimation;
    public ScrollingState enter;
    public ActionG exit;
    /**
     * Queried on every main pass; its Boolean result picks the animated path, and a null result
     * would throw when unboxed.
     */
    public Function0 isEnabled;
    public ActionD layerSpec;
    /**
     * Resolved at most once per running transition, so later passes reuse it even if an enter or
     * exit alignment changes; null once the current and target states agree.
     */
    public Aligner currentAlignment;
    /**
     * Packed child size from the last lookahead pass, with width in the high 32 bits and height in
     * the low 32; the constructor and onReset both set it to b_2.a.
     */
    public long lookaheadSize;
    public final ScaleValueProvider sizeSpec;
    public final ScaleValueProvider slideSpec;

    public ScaleTransitionNode(StateTransition transition, LazyAnimation sizeAnimation, LazyAnimation offsetAnimation, LazyAnimation slideAnimation, ScrollingState enter, ActionG exit, Function0 isEnabled, ActionD layerSpec) {
        // Passes kind 0 to AnimatedNode.
        super(0);
        this.lookaheadSize = androidx.compose.animation.b_2.a;
        ConstraintUtils.create(0, 0, 15);
        // The two providers receive this node with selectors 0 and 1 and drive the size and slide
        // animations in measure.
        this.sizeSpec = new ScaleValueProvider(this, 0);
        this.slideSpec = new ScaleValueProvider(this, 1);
        this.transition = transition;
        this.sizeAnimation = sizeAnimation;
        this.offsetAnimation = offsetAnimation;
        this.slideAnimation = slideAnimation;
        this.enter = enter;
        this.exit = exit;
        this.isEnabled = isEnabled;
        this.layerSpec = layerSpec;
    }

    @Override
    public final void onReset() {
        this.lookaheadSize = androidx.compose.animation.b_2.a;
    }

    @Override
    public long calculateConstraints(MeasurableItem measurable, long constraints) {
        return constraints;
    }

    @Override
    public boolean enforceIncoming() {
        return false;
    }

    // While entering, the entering side's alignment is preferred; otherwise the exiting side's. Each falls back to the other.
    public final Aligner resolveAlignment() {
        boolean condition = this.transition.segment().matches(ActionC.PreEnter, ActionC.Visible);
        if (condition) {
            SizeChangeSpec preferred = ((ScrollableStateHolder) this.enter).state.sizeChange;
            if (preferred != null && preferred.alignment != null) {
                return preferred.alignment;
            }
            // Reached only when the preferred side has no alignment; the result can still be null,
            // and measure then replaces it with Alignments.DEFAULT.
            SizeChangeSpec fallback = ((ScrollableContext) this.exit).state.sizeChange;
            return fallback != null ? fallback.alignment : null;
        } else {
            SizeChangeSpec preferred = ((ScrollableContext) this.exit).state.sizeChange;
            if (preferred != null && preferred.alignment != null) {
                return preferred.alignment;
            }
            SizeChangeSpec fallback = ((ScrollableStateHolder) this.enter).state.sizeChange;
            return fallback != null ? fallback.alignment : null;
        }
    }

    @Override
    public final MeasureOutcome measure(MeasureContext scope, MeasurableItem measurable, long constraints) {
        // The states are compared by reference. When they match, the cache is cleared so the next
        // transition resolves afresh; otherwise an empty cache is filled once.
        if (this.transition.currentState.value() == this.transition.targetState.getValue()) {
            this.currentAlignment = null;
        } else if (this.currentAlignment == null) {
            Aligner alignment = this.resolveAlignment();
            this.currentAlignment = alignment != null ? alignment : Alignments.DEFAULT;
        }
        boolean lookingAhead = scope.isLookingAhead();
        EmptyMapHolder noLines = EmptyMapHolder.INSTANCE;
        long measuredSize;
        if (lookingAhead) {
            PlacedItem placeable = measurable.measure(constraints);
            // Packs the child size, so 120x40 becomes (120L << 32) | 40, and stores it for the
            // main pass to use as the base size.
            measuredSize = (long) placeable.width << 32 | ((long) placeable.height & 0xFFFFFFFFL);
            this.lookaheadSize = measuredSize;
            PlaceAction placeAction =
                new PlaceAction(placeable, 4);
            return scope.layout(
                (int) (this.lookaheadSize >> 32),
                (int) (this.lookaheadSize & 0xFFFFFFFFL),
                noLines,
                placeAction);
        } else if (((Boolean) this.isEnabled.invoke()).booleanValue()) {
            ActionD spec = this.layerSpec;
            LazyAnimation animation = spec.alphaAnimation;
            ScrollingState enterSide = spec.enter;
            ActionG exitSide = spec.exit;
            // Alpha and scale each animate between two EnterExitSpec objects built from the same
            // enter and exit sides, with selectors 0/1 and 2/3; a missing animation leaves its
            // state null.
            AnimationState alphaState = animation != null
                ? animation.animate(new EnterExitSpec(enterSide, exitSide, 0), new EnterExitSpec(enterSide, exitSide, 1))
                : null;
            animation = spec.scaleAnimation;
            AnimationState scaleState = animation != null
                ? animation.animate(new EnterExitSpec(enterSide, exitSide, 2), new EnterExitSpec(enterSide, exitSide, 3))
                : null;
            TransformPoint origin;
            // While the transition's current state is PreEnter, the enter side's scale origin is
            // preferred and the exit side's is the fallback; otherwise the order is reversed. The
            // origin is null when neither side has a scale.
            if (spec.transition.currentState.value() == ActionC.PreEnter) {
                ScaleSpec scale = ((ScrollableStateHolder) enterSide).state.scale;
                if (scale != null) {
                    origin = new TransformPoint(scale.origin);
                } else {
                    scale = ((ScrollableContext) exitSide).state.scale;
                    if (scale != null) {
                        origin = new TransformPoint(scale.origin);
                    } else {
                        origin = null;
                    }
                }
            } else {
                ScaleSpec scale = ((ScrollableContext) exitSide).state.scale;
                if (scale != null) {
                    origin = new TransformPoint(scale.origin);
                } else {
                    scale = ((ScrollableStateHolder) enterSide).state.scale;
                    if (scale != null) {
                        origin = new TransformPoint(scale.origin);
                    } else {
                        origin = null;
                    }
                }
            }
            animation = spec.originAnimation;
            AnimationState originState = animation != null
                ? animation.animate(ActionE.ORIGIN_SPEC, new TextEditAction(origin, enterSide, exitSide, 13))
                : null;
            // Bundles the three layer states, any of which may be null, for WindowMetricsHolder to
            // apply at placement.
            TextEditAction layerBlock = new TextEditAction(alphaState, scaleState, originState, 12);
            PlacedItem placeable = measurable.measure(constraints);
            measuredSize = ((long) placeable.width << 32) | ((long) placeable.height & 0xFFFFFFFFL);
            // The base is the stored lookahead size when b_2.c accepts it, otherwise the size just
            // measured. The size, offset and slide animations and the alignment all start from it.
            long baseSize = androidx.compose.animation.b_2.c(this.lookaheadSize) ? this.lookaheadSize : measuredSize;
            LazyAnimation sizeAnim = this.sizeAnimation;
            AnimationState sizeState = null;
            if (sizeAnim != null) {
                sizeState = sizeAnim.animate(this.sizeSpec, new LambdaProvider(this, baseSize, 0));
            }
            // Without a size animation the child's measured size is used. Either way the value
            // goes through ConstraintUtils.constrainSize against the incoming constraints before
            // it is reported.
            long targetSize = ConstraintUtils.constrainSize(constraints, sizeState != null ? ((IntSizeBox) sizeState.getValue()).packed : measuredSize);
            LazyAnimation offsetAnim = this.offsetAnimation;
            // Offset and slide default to 0L when their animation is absent.
            long offset = offsetAnim != null
                ? ((IntOffsetBox) offsetAnim.animate(ActionE.OFFSET_SPEC, new LambdaProvider(this, baseSize, 1)).getValue()).packed
                : 0L;
            LazyAnimation slideAnim = this.slideAnimation;
            long slide = slideAnim != null
                ? ((IntOffsetBox) slideAnim.animate(this.slideSpec, new LambdaProvider(this, baseSize, 2)).getValue()).packed
                : 0L;
            Aligner alignment = this.currentAlignment;
            // The alignment places the base size within the target size, always with
            // LayoutDir.Ltr, and the slide is then added. With no cached alignment the position is
            // just the slide.
            long position = IntOffsetBox.plus(alignment != null ? alignment.align(baseSize, targetSize, LayoutDir.Ltr) : 0L, slide);
            // The node reports the animated target size rather than the child's size. The child is
            // placed at the computed position with the extra offset and the layer block.
            return scope.layout(
                (int) (targetSize >> 32),
                (int) (targetSize & 0xFFFFFFFFL),
                noLines,
                new WindowMetricsHolder(placeable, position, offset, layerBlock, 0));
        } else {
            // Animation is off: the child is measured and reported at its own size.
            PlacedItem placeable = measurable.measure(constraints);
            return scope.layout(
                placeable.width,
                placeable.height,
                noLines,
                new PlaceAction(placeable, 5));
        }
    }
}
