/*
 * Suspend lambda that takes a float level and stores it as the new amplitude in the owning voice
 * component's State flow. It finishes without suspending, so invoke returns Unit right after
 * running the body.
 */
package voice;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;

public final class AnimationUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public float F$0;
   public final GrokVoiceComponent this$0;

   public AnimationUpdateLambda(GrokVoiceComponent component, Continuation completion) {
      super(2, completion);
      this.this$0 = component;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      AnimationUpdateLambda lambda = new AnimationUpdateLambda(this.this$0, completion);
      lambda.F$0 = ((Number)value).floatValue();
      return lambda;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      float level = ((Number)p1).floatValue();
      AnimationUpdateLambda lambda = (AnimationUpdateLambda)this.create(Float.valueOf(level), (Continuation)p2);
      Unit unit = Unit.INSTANCE;
      // The body never suspends, so its return value is dropped and Unit is returned.
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);
      float level = this.F$0;
      MutableStateFlow $this$update$iv = this.this$0.getState();
      Object prev$iv;
      State prev;
      // Lock-free update: read the current State, build one with the new amplitude, then
      // compareAndSet. If another writer changed the flow in between, the loop rereads and
      // retries, so neither update is lost.
      do {
         prev$iv = $this$update$iv.getValue();
         prev = (State)prev$iv;
      } while(!$this$update$iv.compareAndSet(prev$iv, GrokVoiceComponentNamesKt.copyAmplitude(prev, level)));

      return Unit.INSTANCE;
   }
}
