/*
 * Holds one ChatScreenDependencies reference, fixed at construction.
 */
package app.chat;

public final class ResultHolder {
    public final ChatScreenDependencies inner;

    public ResultHolder(ChatScreenDependencies inner) {
        this.inner = inner;
    }
}
