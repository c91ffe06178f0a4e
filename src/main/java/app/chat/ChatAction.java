/*
 * Marker type with no members, implemented by the chat action value classes.
 */
package app.chat;

public interface ChatAction {
}
