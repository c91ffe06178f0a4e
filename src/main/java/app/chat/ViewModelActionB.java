/*
 * Lifecycle callback tied to a ConversationComponent, where kind decides what happens. Kind 0 acts
 * only on pause, where it resets the voice controller. Any other kind acts only on resume: it
 * refreshes the composer, launches ResumeSuspend in the chat controller's own scope, and resumes
 * the voice controller. Start, stop, create and destroy do nothing for any kind. It never
 * unsubscribes itself, so it keeps acting on every matching event.
 */
package app.chat;

import app.chat2.ComposerController;
import app.chat4.GrokChatController;
import app.chat4.ResumeSuspend;
import app.voice.VoiceController;
import jobs.Builders;
import lifecycle.LifecycleCallbacks;
import lifecycle.ObserverList;

public final class ViewModelActionB implements LifecycleCallbacks {
    public final int kind;
    public final ConversationComponent viewModel;

    public ViewModelActionB(ObserverList controller, ConversationComponent viewModel, int kind) {
        this.kind = kind;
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
        switch (kind) {
            default:
                return;
        }
    }

    @Override
    public final void onStop() {
        switch (kind) {
            default:
                return;
        }
    }

    @Override
    public final void onCreate() {
        switch (kind) {
            default:
                return;
        }
    }

    @Override
    public final void onResume() {
        switch (kind) {
            case 0:
                break;
            default: {
                // The controllers are fetched with get() on each resume and are not cached in this
                // object.
                ConversationComponent viewModel = this.viewModel;
                ((ComposerController) viewModel.composerController.get()).refresh();
                GrokChatController chatController = (GrokChatController) viewModel.chatController.get();
                // The resume work runs in chatController.scope, not the component's scope. launch
                // does not wait for it, so the voice controller is resumed right after it is
                // started.
                Builders.launch(chatController.scope, null, null, new ResumeSuspend(chatController, null), 3);
                ((VoiceController) viewModel.voiceController.get()).resume();
                break;
            }
        }
    }

    @Override
    public final void onPause() {
        switch (kind) {
            case 0:
                ((VoiceController) viewModel.voiceController.get()).reset();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onDestroy() {
        switch (kind) {
            default:
                return;
        }
    }
}
