/*
 * Suspend lambda that maps a UserProfile to a Pair of its feature flags, with think enabled first
 * and deep search enabled second. invoke builds a copy through create, which puts the profile in
 * scope, and returns the Pair directly from invokeSuspend.
 */
package app.chat;

import app.profile.UserProfile;
import app.util3.MenuComposables;
import base.Pair;
import base.Unit;
import coroutine.core.SuspendLambda;
import coroutines.Continuation;
import functions.Function2;
import intrinsics.CoroutineSingletons;

public final class FlagsPairSuspend extends SuspendLambda implements Function2 {
    public Object scope;

    public FlagsPairSuspend(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FlagsPairSuspend flagsPairSuspend = new FlagsPairSuspend(2, continuation);
        flagsPairSuspend.scope = obj;
        return flagsPairSuspend;
    }

    @Override
    public final Object invoke(Object profile, Object continuation) {
        return ((FlagsPairSuspend) create((UserProfile) profile, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        MenuComposables.throwOnFailure(obj);
        UserProfile profile = (UserProfile) this.scope;
        // Both flags are boxed Booleans and are placed into the Pair as they are, including null.
        // Any consumer that unboxes them must handle a missing value.
        Boolean thinkEnabled = profile.features.thinkEnabled;
        Boolean deepSearchEnabled = profile.features.deepSearchEnabled;
        return new Pair(thinkEnabled, deepSearchEnabled);
    }
}
