/*
 * Hands out the shared ActionInputSerializer.INSTANCE singleton as a kotlinx KSerializer.
 */
package conversation.adapter;

import kotlinx.serialization.KSerializer;

public final class ConfigSerializerHolder {
    public final KSerializer serializer() {
        return ActionInputSerializer.INSTANCE;
    }
}
