/*
 * Lifecycle callback tied to a ConversationComponent, where kind decides which event does
 * anything. Kind 0 reacts to onCreate: it unsubscribes itself from the observer list and launches
 * a ConversationLoader in the component's scope. Any other kind reacts to onDestroy in the same
 * way, launching a ConversationCloser instead. All other callbacks do nothing.
 */
package app.chat;

import jobs.Builders;
import lifecycle.LifecycleCallbacks;
import lifecycle.ObserverList;

public final class ViewModelActionA implements LifecycleCallbacks {
    /**
     * Only 0 has its own behaviour. Every other value takes the default branches and acts as the
     * closing callback.
     */
    public final int kind;
    public final ObserverList controller;
    public final ConversationComponent viewModel;

    public ViewModelActionA(ObserverList controller, ConversationComponent viewModel, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.viewModel = viewModel;
    }

    private final void skipC() {
    }

    private final void skipE() {
    }

    private final void skipI() {
    }

    private final void skipJ() {
    }

    private final void skipK() {
    }

    private final void skipL() {
    }

    private final void skipM() {
    }

    private final void skipN() {
    }

    private final void skipO() {
    }

    private final void skipP() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onCreate() {
        switch (kind) {
            case 0: {
                // one-shot: stop listening, then start loading
                this.controller.unsubscribe(this);
                ConversationComponent viewModel = this.viewModel;
                // The loader runs in viewModel.scope, so its lifetime follows that scope and not
                // this callback.
                Builders.launch(viewModel.scope, null, null, new ConversationLoader(viewModel, null), 3);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onDestroy() {
        switch (kind) {
            case 0:
                break;
            default: {
                // Removed from the list before the closer is launched, so this callback acts at
                // most once.
                this.controller.unsubscribe(this);
                ConversationComponent viewModel = this.viewModel;
                Builders.launch(viewModel.scope, null, null, new ConversationCloser(viewModel, null), 3);
                break;
            }
        }
    }
}
