/*
 * Zero-argument function that reads the current value of a SessionState and casts it according to
 * selector. 0 casts to ChatUiState, 1 to GrokHistoryState, 2 to MediaState, and any other value to
 * InputState.
 */
package app.chat;

import L9.GrokHistoryState;
import app.input.InputState;
import app.media.MediaState;
import flow.SessionState;
import functions.Function0;

public final class LazyStateProvider implements Function0 {
    public final int selector;
    public final SessionState value;

    public LazyStateProvider(SessionState value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return (ChatUiState) value.getValue();
            case 1:
                return (GrokHistoryState) value.getValue();
            case 2:
                return (MediaState) value.getValue();
            default:
                return (InputState) value.getValue();
        }
    }
}
