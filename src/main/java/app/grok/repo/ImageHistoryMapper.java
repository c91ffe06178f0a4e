/*
 * Coroutine lambda that turns a ListImageGenerationsResponse into a LoadHistoryResponse of image
 * entries. It logs the count, keeps at most the first 50 generations, and drops any with a blank
 * image URL. The rest become ConversationItems whose second argument is the full image URL. It
 * completes without suspending and returns a constant marker in place of a page token.
 */
package app.grok.repo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.time.jdk8.InstantConversionsJDK8Kt;

import pellevo.ImageGeneration;
import pellevo.ListImageGenerationsResponse;

import model.GrokHistoryItemId;

import java.time.Instant;
import java.util.ArrayList;

import logging.AppLogger;

public final class ImageHistoryMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create for each invocation and read once in invokeSuspend.
     */
    public Object response;

    public ImageHistoryMapper(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ImageHistoryMapper imageHistoryMapper = new ImageHistoryMapper(2, completion);
        imageHistoryMapper.response = value;
        return imageHistoryMapper;
    }

    @Override
    public final Object invoke(Object response, Object completion) {
        // Runs synchronously on a fresh instance; the cast throws if the argument is not a
        // ListImageGenerationsResponse.
        return ((ImageHistoryMapper) create((ListImageGenerationsResponse) response, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ListImageGenerationsResponse listImageGenerationsResponse = (ListImageGenerationsResponse) this.response;
        AppLogger.a("ConversationGrpcGrokHistoryRepo: " + listImageGenerationsResponse.getGenerations().size());
        // The limit is applied before filtering: 120 generations keep the first 50, and if 5 of
        // those have blank URLs the result holds 45.
        Iterable generations = CollectionsKt.take(listImageGenerationsResponse.getGenerations(), 50);
        ArrayList arrayList = new ArrayList();
        for (Object next : generations) {
            ImageGeneration imageGeneration = (ImageGeneration) next;
            ConversationItem conversationItem = null;
            // Empty or whitespace-only URLs turn the entry into null, so it is skipped below.
            if (StringsKt.isBlank(imageGeneration.getImage_url())) {
                imageGeneration = null;
            }
            if (imageGeneration != null) {
                // The id is built from the response id, the conversation id and the raw image
                // path.
                GrokHistoryItemId grokHistoryItemId = new GrokHistoryItemId(imageGeneration.getResponse_id(), imageGeneration.getConversation_id(), imageGeneration.getImage_url());
                kotlin.time.Instant createdAt = null;
                // The raw path is appended to a fixed host prefix to form the loadable URL, while
                // the id above keeps the unprefixed path.
                String imageUrl = Intrinsics.stringPlus("https://images.example/", imageGeneration.getImage_url());
                Instant createTime = imageGeneration.getCreate_time();
                if (createTime != null) {
                    createdAt = InstantConversionsJDK8Kt.toKotlinInstant(createTime);
                }
                conversationItem = new ConversationItem(grokHistoryItemId, imageUrl, createdAt);
            }
            if (conversationItem != null) {
                arrayList.add(conversationItem);
            }
        }
        // A constant sentinel stands in the token position, so every call returns the same marker
        // rather than a cursor.
        return new LoadHistoryResponse(arrayList, "cursor_not_supported");
    }
}
