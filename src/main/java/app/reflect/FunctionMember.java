/*
 * Describes a callable member. call invokes it with positional arguments and callBy with a map,
 * and the other methods expose its signature and modifiers.
 */
package app.reflect;

import java.util.List;
import java.util.Map;

public interface FunctionMember extends AnnotatedElement {
    Object call(Object... args);

    Object callBy(Map args);

    List getParameters();

    ReturnTypeMember getReturnType();

    List getTypeParameters();

    Visibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();
}
