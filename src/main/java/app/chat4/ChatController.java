/*
 * Contract between the chat UI and the code that drives it. The UI observes conversation state
 * through a StateFlow and sends user intents back as void calls, such as regeneration, feedback,
 * navigation, errors and draft clearing.
 */
package app.chat4;

import kotlinx.coroutines.flow.StateFlow;

import feedback.MessageFeedback;

import model.GrokMedia;

public interface ChatController {

    StateFlow<GrokConversationState> getState();

    ChatRouteHolder getConfig();

    void regenerate(String previousResponseId);

    void dismissDialog(ChatUIItem dialog);

    void reportResult(AgentMessage key, MessageFeedback result);

    void showScreen(ChatUIItem screen);

    void closeScreen(ChatUIItem screen);

    void navigateTo(ChatUIItem entry);

    void dismissItem(ChatUIItem text);

    void showError(String title, String text);

    void setTitle(String title);

    void applyAction(GrokMedia action);

    void clearDraft();
}
