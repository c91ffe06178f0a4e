package app.chat4;

import app.grok2.GrokModel;
import app.grok2.ModelSelectorState;

/**
 * Maps a model selector state to whether the selected model supports think or deep search.
 */
public final class StreamingFlagCollector extends ib.j_2 implements pb.e_2 {
        public Object state;

        public StreamingFlagCollector(int arity, gb.d_2 continuation) {
            super(arity, continuation);
        }

        @Override
        public final gb.d_2 create(Object state, gb.d_2 continuation) {
            StreamingFlagCollector flagCollector = new StreamingFlagCollector(2, continuation);
            flagCollector.state = state;
            return flagCollector;
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            // Casts the first argument to ModelSelectorState; passing anything else fails with
            // ClassCastException.
            return ((StreamingFlagCollector) create((ModelSelectorState) p1, (gb.d_2) p2)).invokeSuspend(cb.D_2.a);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            hb.a_2 coroutineResult = hb.a_2.COROUTINE_SUSPENDED;
            W2.a_2.V(result);
            GrokModel selectedModel = ((ModelSelectorState)state).selectedModel;
            // True if either capability is present; false only when the model has neither.
            return selectedModel.hasThink || selectedModel.hasDeepSearch;
        }
    }
