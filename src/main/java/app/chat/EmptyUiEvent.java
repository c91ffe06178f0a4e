/*
 * UiEvent subtype with no fields; it carries nothing beyond its type.
 */
package app.chat;

public final class EmptyUiEvent extends UiEvent {
}
