/*
 * UiState2 adding lifecycle callbacks: onStart, plus ping, stop and retry, which each take an
 * ActionC.
 */
package animation.transition;

public interface UploadException extends UiState2 {

    public abstract void onStart();

    public abstract void onPing(ActionC action);

    public abstract void onStop(ActionC action);

    public abstract void onRetry(ActionC action);
}
