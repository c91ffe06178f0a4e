/*
 * Adds five boolean modifier queries for a callable to FunctionMember and cb.e_2.
 */
package app.reflect;

public interface ExtendedFunctionMember extends FunctionMember, cb.e_2 {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();
}
