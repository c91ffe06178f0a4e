/*
 * A property that can be read as a one-argument function through get, with clearValue.
 */
package app.reflect;

import kotlin.jvm.functions.Function1;

public interface Readable extends PropertyMember, Function1 {
    void clearValue();

    Object get(Object receiver);
}
