/*
 * Lifecycle listener whose kind picks its role. With kind 0 it stamps the stop time onto the
 * owning ChatComponent. With any other kind it checks that stamp on start and asks the view model
 * to reload the open conversation after a long enough absence. The two roles share state only
 * through the owner's last timestamp.
 */
package app.chat4;

import com.arkivanov.essenty.lifecycle.Lifecycle;

/**
 * Lifecycle listener; only callbacks onStop and onStart do anything.
 */
public final class ScrollIdleTask implements Lifecycle.Callbacks {

    /**
     * 0 selects the stop-stamping role; every other value selects the reload-on-start role.
     */
    public final int kind;

    public final ChatComponent owner;

    public ScrollIdleTask(Lifecycle host, ChatComponent owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCreate() {
        switch (this.kind) {
            case 0:
        }
    }

    @Override
    public final void onResume() {
        switch (this.kind) {
            case 0:
        }
    }

    @Override
    public final void onPause() {
        switch (this.kind) {
            case 0:
        }
    }

    @Override
    public final void onDestroy() {
        switch (this.kind) {
            case 0:
        }
    }

    @Override
    public final void onStop() {
        switch (this.kind) {
            case 0:
                Long timeNowLo = System.currentTimeMillis();
                // Records when the screen last stopped, as the reference point for onStart.
                owner.setLastTimestamp(timeNowLo);
                return;
        }
    }

    @Override
    public final void onStart() {
        switch (this.kind) {
            case 0:
                break;
            default:
                // Reload the current conversation when more than 10 seconds passed since the last mark.
                long timeNowLo = System.currentTimeMillis();
                Number timeNow = owner.getLastTimestamp();
                // A missing timestamp yields 0, so a start with no recorded stop never reloads.
                // For example, a stop at 1,000,000 ms and a start at 1,015,000 ms give 15,000 and
                // reload. A gap of exactly 10,000 does not reload, because the test is strict.
                long diff = (timeNow != null ? timeNowLo - timeNow.longValue() : 0L);
                if (diff > 10000) {
                    String conversationId = owner.getState().getValue().getConversationId();
                    // Without an open conversation there is nothing to reload.
                    if (conversationId != null ) {
                        owner.getViewModel().reloadConversation(conversationId);
                    }
                }
                break;
        }
    }
}
