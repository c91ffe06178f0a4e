package app.grok.proto;

import com.google.protobuf.K1_2;
import com.google.protobuf.U0_2;
import com.google.protobuf.b1_2;

/**
 * Message type built from a shared default instance.
 */
public final class ConversationMessage extends U0_2 implements K1_2 {
    public ConversationMessage(b1_2 defaultInstance) {
        super(defaultInstance);
    }
}
