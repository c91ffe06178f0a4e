/*
 * Hands out the shared ActionRequestSerializer.INSTANCE singleton as a kotlinx KSerializer.
 */
package conversation.adapter;

import kotlinx.serialization.KSerializer;

public final class DataSerializerHolder {
    public final KSerializer serializer() {
        return ActionRequestSerializer.INSTANCE;
    }
}
