/*
 * Suspend lambda that maps a ModelSelectorState to a Boolean. The result is true when the selected
 * model has a reasoning model identifier or supports deep-search tracing. invoke builds a bound
 * copy through create and returns its body's result directly.
 */
package app.chat4;

import analytics.GrokModel;
import app.grok2.ModelSelectorState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StreamingFlagCollector extends SuspendLambda implements Function2<Object, Object, Object> {
        /**
         * The ModelSelectorState to inspect; set by create.
         */
        public Object state;

        public StreamingFlagCollector(int arity, Continuation continuation) {
            super(arity, continuation);
        }

        @Override
        public final Continuation create(Object state, Continuation continuation) {
            StreamingFlagCollector flagCollector = new StreamingFlagCollector(2, continuation);
            flagCollector.state = state;
            return flagCollector;
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            return ((StreamingFlagCollector) create((ModelSelectorState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object coroutineResult = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            ResultKt.throwOnFailure(result);
            GrokModel selectedModel = ((ModelSelectorState)state).getSelectedModel();
            // A null tracing flag counts as false. For example, no reasoning identifier with
            // tracing null gives false, while tracing TRUE alone gives true.
            return selectedModel.getReasoningModelIdentifier() != null || Boolean.TRUE.equals(selectedModel.getDeepSearchSupportsTracing());
        }
    }
