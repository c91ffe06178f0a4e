package app.grok.repo;

import cb.D_2;

import pellevo.Conversation;
import pellevo.ListConversationsResponse;

import model.GrokHistoryItemId;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;

import logging.AppLogger;

/**
 * Maps a conversation list response into history items plus the next page token.
 */
public final class ConversationHistoryMapper extends ib.j_2 implements pb.e_2 {
    public Object response;

    public ConversationHistoryMapper(int arity, gb.d_2 completion) {
        super(arity, completion);
    }

    @Override
    public final gb.d_2 create(Object value, gb.d_2 completion) {
        ConversationHistoryMapper conversationHistoryMapper = new ConversationHistoryMapper(2, completion);
        conversationHistoryMapper.response = value;
        return conversationHistoryMapper;
    }

    @Override
    public final Object invoke(Object response, Object completion) {
        // Builds a fresh instance per call so each response gets its own state.
        return ((ConversationHistoryMapper) create((ListConversationsResponse) response, (gb.d_2) completion)).invokeSuspend(D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        hb.a_2 coroutineSingletons = hb.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure before mapping.
        W2.a_2.V(result);
        ListConversationsResponse listConversationsResponse = (ListConversationsResponse) this.response;
        AppLogger.a("ConversationGrpcGrokHistoryRepo: " + listConversationsResponse.getConversations().size());
        Iterable conversations = listConversationsResponse.getConversations();
        // Presizes from the collection size, defaulting to 10 for unsized iterables.
        ArrayList arrayList = new ArrayList(db.r_2.g0(conversations, 10));
        Iterator it = conversations.iterator();
        while (it.hasNext()) {
            Conversation conversation = (Conversation) it.next();
            Instant createTime = conversation.getCreate_time();
            // Conversation id fills both id slots; missing create time yields a null timestamp.
            arrayList.add(new ConversationItem(new GrokHistoryItemId(conversation.getConversation_id(), conversation.getConversation_id(), null), conversation.getTitle(), createTime != null ? rb.a_2.D(createTime) : null));
        }
        // The page token is passed through so callers can request the next page.
        return new LoadHistoryResponse(arrayList, listConversationsResponse.getNext_page_token());
    }
}
