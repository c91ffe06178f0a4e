/*
 * Extends Readable with set, which writes a value onto a given receiver.
 */
package app.reflect;

public interface Settable extends Readable, PropertyMember {
    void set(Object receiver, Object value);
}
