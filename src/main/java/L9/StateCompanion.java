/*
 * Companion whose serializer call returns the shared StateSerializer instance.
 */
package L9;

import kotlinx.serialization.KSerializer;

public final class StateCompanion {
    public final KSerializer serializer() {
        return StateSerializer.INSTANCE;
    }
}
