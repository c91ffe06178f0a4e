/*
 * Coroutine lambda that turns one ListConversationsResponse into a LoadHistoryResponse. Invoke
 * builds a fresh instance holding the response. Its invokeSuspend logs the conversation count,
 * maps each Conversation to a ConversationItem in order, and carries the next page token. It
 * completes without suspending.
 */
package app.grok.repo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.time.jdk8.InstantConversionsJDK8Kt;

import pellevo.Conversation;
import pellevo.ListConversationsResponse;

import model.GrokHistoryItemId;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;

import logging.AppLogger;

public final class ConversationHistoryMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to ListConversationsResponse.
     */
    public Object response;

    public ConversationHistoryMapper(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new instance per call keeps each response separate, so one mapper can be invoked
        // repeatedly.
        ConversationHistoryMapper conversationHistoryMapper = new ConversationHistoryMapper(2, completion);
        conversationHistoryMapper.response = value;
        return conversationHistoryMapper;
    }

    @Override
    public final Object invoke(Object response, Object completion) {
        return ((ConversationHistoryMapper) create((ListConversationsResponse) response, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any mapping happens.
        ResultKt.throwOnFailure(result);
        ListConversationsResponse listConversationsResponse = (ListConversationsResponse) this.response;
        AppLogger.a("ConversationGrpcGrokHistoryRepo: " + listConversationsResponse.getConversations().size());
        Iterable conversations = listConversationsResponse.getConversations();
        // Presizes to the collection's size, or to 10 if the iterable is not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(conversations, 10));
        Iterator it = conversations.iterator();
        while (it.hasNext()) {
            Conversation conversation = (Conversation) it.next();
            Instant createTime = conversation.getCreate_time();
            // The conversation id fills both of the first two id slots and the third is null; a
            // missing create time becomes a null timestamp instead of throwing.
            arrayList.add(new ConversationItem(new GrokHistoryItemId(conversation.getConversation_id(), conversation.getConversation_id(), null), conversation.getTitle(), createTime != null ? InstantConversionsJDK8Kt.toKotlinInstant(createTime) : null));
        }
        // The page token is passed through unchanged, so the caller can ask for the following
        // page.
        return new LoadHistoryResponse(arrayList, listConversationsResponse.getNext_page_token());
    }
}
