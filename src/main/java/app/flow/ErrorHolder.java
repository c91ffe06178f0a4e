/*
 * Result subtype that holds one failure value, which may be null.
 */
package app.flow;

public final class ErrorHolder extends Result {
    public final Object value;

    public ErrorHolder(Object value) {
        this.value = value;
    }
}
