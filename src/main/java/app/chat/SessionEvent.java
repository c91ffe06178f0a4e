/*
 * Base type for session events; EventFlagsCollector tells them apart with instanceof checks.
 */
package app.chat;

public abstract class SessionEvent {
}
