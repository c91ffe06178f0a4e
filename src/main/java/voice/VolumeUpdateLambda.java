/*
 * Suspend lambda that takes a float volume and writes it into the owning voice component's State
 * flow as the amplitude, in the same way as the animation update. It never suspends.
 */
package voice;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;

public final class VolumeUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public float F$0;
   public final GrokVoiceComponent this$0;

   public VolumeUpdateLambda(GrokVoiceComponent component, Continuation completion) {
      super(2, completion);
      this.this$0 = component;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      VolumeUpdateLambda lambda = new VolumeUpdateLambda(this.this$0, completion);
      // Unboxes whatever Number arrives, so a Double 0.75 is stored as 0.75f.
      lambda.F$0 = ((Number)value).floatValue();
      return lambda;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      float volume = ((Number)p1).floatValue();
      VolumeUpdateLambda lambda = (VolumeUpdateLambda)this.create(Float.valueOf(volume), (Continuation)p2);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows a failed resume before any state is touched.
      ResultKt.throwOnFailure($result);
      float volume = this.F$0;
      GrokVoiceComponent component = this.this$0;
      MutableStateFlow $this$update$iv;
      Object prev$iv;
      State prev;
      do {
         // Unlike the animation lambda, the flow is fetched again on every attempt. Each pass
         // reads the State, builds one with the new volume, and retries compareAndSet until no
         // other writer has changed the flow in between.
         $this$update$iv = component.getState();
         prev$iv = $this$update$iv.getValue();
         prev = (State)prev$iv;
      } while(!$this$update$iv.compareAndSet(prev$iv, GrokVoiceComponentNamesKt.copyAmplitude(prev, volume)));

      return Unit.INSTANCE;
   }
}
