/*
 * Chat action that names the ChatSource a message was sent from.
 */
package app.chat;

public final class SendMessage implements ChatAction {
    public final ChatSource source;

    public SendMessage(ChatSource source) {
        this.source = source;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Sources are compared with ==, by reference. hashCode calls source.hashCode, so it needs
        // a non-null source.
        return (obj instanceof SendMessage) && this.source == ((SendMessage) obj).source;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final String toString() {
        return "OnSendMessage(source=" + this.source + ")";
    }
}
