/*
 * Suspend lambda, run in a coroutine scope, that makes the owning voice component leave its room.
 * It captures no arguments and never suspends.
 */
package voice;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class DisconnectLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final GrokVoiceComponent this$0;

   public DisconnectLambda(GrokVoiceComponent component, Continuation completion) {
      super(2, completion);
      this.this$0 = component;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The scope argument is ignored, and each call gets a fresh lambda bound to the same
      // component.
      return new DisconnectLambda(this.this$0, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      DisconnectLambda lambda = (DisconnectLambda)this.create((CoroutineScope)p1, (Continuation)p2);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the lambda was resumed with a failure, so leaveRoom runs only on success.
      ResultKt.throwOnFailure($result);
      this.this$0.leaveRoom();
      return Unit.INSTANCE;
   }
}
