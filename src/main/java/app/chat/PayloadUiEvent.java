/*
 * UiEvent that carries a ChatComponent payload, set once at construction.
 */
package app.chat;

import app.chat4.ChatComponent;

public final class PayloadUiEvent extends UiEvent {
    public final ChatComponent payload;

    public PayloadUiEvent(ChatComponent payload) {
        this.payload = payload;
    }
}
