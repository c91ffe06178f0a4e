/*
 * A class with no state that exposes one shared instance.
 */
package app.preview;

public final class CodeBlockScope {
    public static final CodeBlockScope instance = new CodeBlockScope();
}
