/*
 * Suspend lambda for a preferences edit that stores the share options string under a key built
 * from the conversation id and title. Each copy made through create carries the same store, id,
 * title and options, and create puts the preferences object in result. invoke always returns Unit.
 */
package app.chat;

import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class ShareLinkSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final ShareLinkStore this$0;
    public final String $cId;
    public final String $title;
    public final String $shareOptions;

    public ShareLinkSuspend(ShareLinkStore shareLinkStore, String str, String str2, String str3, Continuation continuation) {
        super(2, continuation);
        this.this$0 = shareLinkStore;
        this.$cId = str;
        this.$title = str2;
        this.$shareOptions = str3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShareLinkSuspend shareLinkSuspend = new ShareLinkSuspend(this.this$0, this.$cId, this.$title, this.$shareOptions, continuation);
        shareLinkSuspend.result = obj;
        return shareLinkSuspend;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        ShareLinkSuspend shareLinkSuspend = (ShareLinkSuspend) create((Preferences) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        shareLinkSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The cast requires the object passed in to be a MutablePreferences, because set is called
        // on it below.
        MutablePreferences preferences = (MutablePreferences) this.result;
        // For id abc and title Notes the key is share_link_abc_Notes. Saving again with the same
        // id and title overwrites the earlier options.
        Preferences.Key<String> key = PreferencesKeys.stringKey("share_link_" + this.$cId + "_" + this.$title);
        preferences.set(key, this.$shareOptions);
        return Unit.INSTANCE;
    }
}
