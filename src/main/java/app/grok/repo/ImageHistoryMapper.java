package app.grok.repo;

import cb.D_2;

import pellevo.ImageGeneration;
import pellevo.ListImageGenerationsResponse;

import model.GrokHistoryItemId;

import java.time.Instant;
import java.util.ArrayList;

import logging.AppLogger;

/**
 * Maps image generations into history items; paging is not supported.
 */
public final class ImageHistoryMapper extends ib.j_2 implements pb.e_2 {
    public Object response;

    public ImageHistoryMapper(int arity, gb.d_2 completion) {
        super(arity, completion);
    }

    @Override
    public final gb.d_2 create(Object value, gb.d_2 completion) {
        ImageHistoryMapper imageHistoryMapper = new ImageHistoryMapper(2, completion);
        imageHistoryMapper.response = value;
        return imageHistoryMapper;
    }

    @Override
    public final Object invoke(Object response, Object completion) {
        return ((ImageHistoryMapper) create((ListImageGenerationsResponse) response, (gb.d_2) completion)).invokeSuspend(D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        hb.a_2 coroutineSingletons = hb.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failed result before mapping.
        W2.a_2.V(result);
        ListImageGenerationsResponse listImageGenerationsResponse = (ListImageGenerationsResponse) this.response;
        AppLogger.a("ConversationGrpcGrokHistoryRepo: " + listImageGenerationsResponse.getGenerations().size());
        // Only the first 50 generations are mapped.
        Iterable generations = db.p_2.W0(50, listImageGenerationsResponse.getGenerations());
        ArrayList arrayList = new ArrayList();
        for (Object next : generations) {
            ImageGeneration imageGeneration = (ImageGeneration) next;
            ConversationItem conversationItem = null;
            // Entries whose image url is blank are dropped.
            if (yb.g_2.w0(imageGeneration.getImage_url())) {
                imageGeneration = null;
            }
            if (imageGeneration != null) {
                GrokHistoryItemId grokHistoryItemId = new GrokHistoryItemId(imageGeneration.getResponse_id(), imageGeneration.getConversation_id(), imageGeneration.getImage_url());
                Sb.p_2 createdAt = null;
                // Relative image path is joined to the image host to form the shown url.
                String imageUrl = c1.a_2.h("https://images.example/", imageGeneration.getImage_url());
                Instant createTime = imageGeneration.getCreate_time();
                if (createTime != null) {
                    createdAt = rb.a_2.D(createTime);
                }
                conversationItem = new ConversationItem(grokHistoryItemId, imageUrl, createdAt);
            }
            if (conversationItem != null) {
                arrayList.add(conversationItem);
            }
        }
        // Fixed token signals callers that no further pages exist.
        return new LoadHistoryResponse(arrayList, "cursor_not_supported");
    }
}
