/*
 * Shared stateless singleton implementing UiState2, adding no members of its own.
 */
package app.lazy.layout;

public final class NoOpLayoutHook implements UiState2 {
    public static final NoOpLayoutHook INSTANCE = new NoOpLayoutHook();
}
