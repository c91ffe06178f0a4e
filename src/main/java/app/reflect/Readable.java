package app.reflect;

/**
 * A property that can be read from a receiver and have its value cleared.
 */
public interface Readable extends PropertyMember, pb.c_2 {
    void clearValue();

    Object get(Object receiver);
}
