/*
 * Returns the ConversationStateSerializer singleton on every call to serializer.
 */
package app.chat;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return ConversationStateSerializer.INSTANCE;
    }
}
