package app.chat4;

import Kb.F0_2;
import Kb.h_2;

import app.scaffold.CardComposables;

import model.GrokMedia;

/**
 * Callbacks the chat screen uses for state, navigation, dialogs, screens, notices, errors, titles,
 * media actions and clearing the draft.
 */
public interface ChatController {

    F0_2 getState();

    h_2 getNavigator();

    void openDialog(NativeSignInCoroutine dialog);

    void dismissDialog(NativeSignInCoroutine dialog);

    void reportResult(ResultKey key, CardComposables result);

    void showScreen(NativeSignInCoroutine screen);

    void closeScreen(NativeSignInCoroutine screen);

    void handleEntry(NativeSignInCoroutine entry);

    void showNotice(String text);

    void showError(String title, String text);

    void setTitle(String title);

    void applyAction(GrokMedia action);

    void clearDraft();
}
