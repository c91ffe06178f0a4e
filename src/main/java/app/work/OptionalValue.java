/*
 * Minimal optional holder. The no-argument constructor makes an empty holder, and the other
 * constructor rejects null, so isPresent tells the two apart. get throws NoSuchElementException
 * when the holder is empty.
 */
package app.work;

import java.util.NoSuchElementException;

public final class OptionalValue {
    public final Object value;
    public OptionalValue() {
        this.value = null;
    }

    public OptionalValue(Object value) {
        if (value == null) {
            throw new NullPointerException("value for optional is empty.");
        }
        this.value = value;
    }

    public Object get() {
        if (this.value == null) {
            throw new NoSuchElementException("No value present");
        }
        return this.value;
    }

    public boolean isPresent() {
        return value != null;
    }
}
