/*
 * Platform variant whose behaviour is picked by variant, always passing 7 to the Platform
 * constructor. Both variants detect default methods with Method.isDefault and invoke them through
 * ParameterHandler.callDefaultMethod, so they differ only in describeParameter.
 */
package http.params;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;

public final class DefaultMethodHandler extends Platform {
    public final int variant;

    public DefaultMethodHandler(int variant) {
        super(7);
        this.variant = variant;
    }

    @Override
    public String describeParameter(Method method, int p) {
        switch (this.variant) {
            case 1:
                Parameter parameter = method.getParameters()[p];
                // Names are present only when the class was compiled to keep parameter names;
                // otherwise Platform's own description is used.
                if (!parameter.isNamePresent()) {
                    return super.describeParameter(method, p);
                }
                // For a parameter named id this yields parameter 'id'.
                return "parameter '" + parameter.getName() + "'";
            default:
                return super.describeParameter(method, p);
        }
    }

    @Override
    public final Object invokeDefaultMethod(Method method, Class declaringClass, Object target, Object[] args)
            throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        switch (this.variant) {
            case 0:
                return ParameterHandler.callDefaultMethod(method, declaringClass, target, args);
            default:
                return ParameterHandler.callDefaultMethod(method, declaringClass, target, args);
        }
    }

    @Override
    public final boolean isDefaultMethod(Method method) {
        switch (this.variant) {
            case 0:
                return method.isDefault();
            default:
                return method.isDefault();
        }
    }
}
