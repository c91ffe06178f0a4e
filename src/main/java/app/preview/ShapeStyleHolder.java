/*
 * Wraps one ComposableLambda, given at construction, in a final field.
 */
package app.preview;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ShapeStyleHolder {
    public final ComposableLambda style;

    public ShapeStyleHolder(ComposableLambda slot) {
        this.style = slot;
    }
}
