/*
 * Each instance wraps UiStateSerializer.INSTANCE in its own FieldAccessor.
 */
package animation.transition;

import fields.FieldAccessor;

public final class SerializerHolder {

    public final FieldAccessor serializer = new FieldAccessor(UiStateSerializer.INSTANCE);
}
