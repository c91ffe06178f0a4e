/*
 * Immutable holder for three Method references set once at construction; any of them may be null,
 * as ReflectionCache's all-null instance shows.
 */
package coroutine.core;

import java.lang.reflect.Method;

public final class ReflectedMethods {
    public final Method firstMethod;
    public final Method secondMethod;
    public final Method thirdMethod;

    public ReflectedMethods(Method method, Method method2, Method method3) {
        this.firstMethod = method;
        this.secondMethod = method2;
        this.thirdMethod = method3;
    }
}
