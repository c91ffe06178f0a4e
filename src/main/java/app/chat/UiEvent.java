/*
 * Base type for UI events such as EmptyUiEvent and PayloadUiEvent. It declares no members.
 */
package app.chat;

public abstract class UiEvent {
}
