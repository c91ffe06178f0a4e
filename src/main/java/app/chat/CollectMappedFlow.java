/*
 * Flow that collects a wrapped SafeFlow through a PayloadCollector that wraps the downstream
 * collector. mode picks the variant code given to PayloadCollector: 0 gives 2, 1 gives 3, 2 gives
 * 13, and any other value gives 16.
 */
package app.chat;

import base.Unit;
import coroutines.Continuation;
import flow.Flow;
import flow.FlowCollector;
import flow.SafeFlow;
import intrinsics.CoroutineSingletons;

public final class CollectMappedFlow implements Flow {
    /**
     * Only 0, 1 and 2 have their own branches. Any other value falls to the default, so mode 7
     * behaves exactly like mode 3.
     */
    public final int mode;
    public final SafeFlow $this_mapReplaceNull$inlined;

    public CollectMappedFlow(SafeFlow safeFlow, int mode) {
        this.mode = mode;
        this.$this_mapReplaceNull$inlined = safeFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (mode) {
            case 0: {
                PayloadCollector payloadCollector = new PayloadCollector(flowCollector, 2);
                Object collect = $this_mapReplaceNull$inlined.collect(payloadCollector, continuation);
                // If the upstream collect suspended, the COROUTINE_SUSPENDED marker is returned so
                // the caller suspends too. Otherwise collection has finished and Unit is returned.
                return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
            }
            case 1: {
                PayloadCollector payloadCollector = new PayloadCollector(flowCollector, 3);
                Object collect = $this_mapReplaceNull$inlined.collect(payloadCollector, continuation);
                return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
            }
            case 2: {
                PayloadCollector payloadCollector = new PayloadCollector(flowCollector, 13);
                Object collect = $this_mapReplaceNull$inlined.collect(payloadCollector, continuation);
                return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
            }
            default: {
                PayloadCollector payloadCollector = new PayloadCollector(flowCollector, 16);
                Object collect = $this_mapReplaceNull$inlined.collect(payloadCollector, continuation);
                return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
            }
        }
    }
}
