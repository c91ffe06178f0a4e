/*
 * Marker for the annotated return type of a FunctionMember, with no members of its own.
 */
package app.reflect;

public interface ReturnTypeMember extends AnnotatedElement {
}
