/*
 * Keeps one ChatScreenDependencies instance in a final field for later reads.
 */
package livekit.room;

import app.chat.ChatScreenDependencies;

public final class LocalConfigHolder {
    public final ChatScreenDependencies config;

    public LocalConfigHolder(ChatScreenDependencies config) {
        this.config = config;
    }
}
