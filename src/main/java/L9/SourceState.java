/*
 * Variant of SourceBase that carries one ConversationComponent, exposed through the public frame
 * field.
 */
package L9;

import app.conversation.ui.ConversationComponent;

public final class SourceState extends SourceBase {
    public final ConversationComponent frame;

    public SourceState(ConversationComponent conversationComponent) {
        this.frame = conversationComponent;
    }
}
