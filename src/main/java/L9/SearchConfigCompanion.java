/*
 * Companion whose serializer call returns the shared SearchConfigSerializer instance.
 */
package L9;

import kotlinx.serialization.KSerializer;

public final class SearchConfigCompanion {
    public final KSerializer serializer() {
        return SearchConfigSerializer.INSTANCE;
    }
}
