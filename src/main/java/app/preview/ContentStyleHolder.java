/*
 * Wraps one ComposableLambda, given at construction, in a final field.
 */
package app.preview;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ContentStyleHolder {
    public final ComposableLambda style;

    public ContentStyleHolder(ComposableLambda slot) {
        this.style = slot;
    }
}
