/*
 * Maps one GestureEvent to a resulting GestureState.
 */
package app.render;

public interface GestureReducer {
    public GestureState reduce(GestureEvent gestureEvent);
}
