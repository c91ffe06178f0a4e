package app.chat4;

/**
 * Lifecycle listener; only callbacks g and f do anything.
 */
public final class ScrollIdleTask implements C5.c_2 {

    public final int kind;

    public final ChatComponent owner;

    public ScrollIdleTask(C5.e_2 host, ChatComponent owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
        }
    }

    @Override
    public final void b() {
        switch (this.kind) {
            case 0:
        }
    }

    @Override
    public final void d() {
        switch (this.kind) {
            case 0:
        }
    }

    @Override
    public final void h() {
        switch (this.kind) {
            case 0:
        }
    }

    @Override
    public final void g() {
        switch (this.kind) {
            case 0:
                Long timeNowLo = System.currentTimeMillis();
                // Records when the screen last paused, as the reference point for f.
                owner.lastTimestamp = timeNowLo;
                return;
        }
    }

    @Override
    public final void f() {
        // Kind 0 does nothing here; the reload path runs only for other kinds.
        switch (this.kind) {
            case 0:
                break;
            default:
                // Reload the current conversation when more than 10 seconds passed since the last mark.
                long timeNowLo = System.currentTimeMillis();
                Number timeNow = owner.lastTimestamp;
                // With no timestamp yet the gap counts as 0, so nothing reloads; e.g. a 12000 ms
                // gap exceeds 10000 and triggers a reload.
                long diff = (timeNow != null ? timeNowLo - timeNow.longValue() : 0L);
                if (diff > 10000) {
                    String conversationId = ((UiState2) owner.state.uiState.getValue()).conversationId;
                    // With no open conversation there is nothing to reload.
                    if (conversationId != null ) {
                        owner.viewModel.reloadConversation(conversationId);
                    }
                }
                break;
        }
    }
}
