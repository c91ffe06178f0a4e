/*
 * Immutable wrapper that holds a single ParcelHelper in its session field.
 */
package app.chat4;

import chatui.ParcelHelper;

public final class ChatSessionHolder {

    public final ParcelHelper session;

    public ChatSessionHolder(ParcelHelper session) {
        this.session = session;
    }
}
