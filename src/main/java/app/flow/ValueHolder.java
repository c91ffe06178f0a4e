/*
 * Result subtype that holds one plain value, which may be null.
 */
package app.flow;

public final class ValueHolder extends Result {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
