package app.graphics;

public final class CanvasState implements Cloneable {
    public final android.graphics.Canvas canvas;
    /**
     * The state this one was cloned from. It shares the same canvas.
     */
    public final CanvasState parent;
    public double scaleX = 1.0d;
    public double scaleY = 1.0d;
    /**
     * -1 means this state never called save. Only clone records a real save level.
     */
    public int saveCount = -1;

    public CanvasState(CanvasState parent, android.graphics.Canvas canvas) {
        this.parent = parent;
        this.canvas = canvas;
    }

    // Creates a child state that shares the canvas and records a fresh save level on it.
    @Override // java.lang.Object
    public final CanvasState clone() {
        CanvasState canvasState = new CanvasState(this, this.canvas);
        canvasState.scaleX = this.scaleX;
        canvasState.scaleY = this.scaleY;
        // This save level lets restoreToCount later return the canvas to exactly this point.
        canvasState.saveCount = this.canvas.save();
        return canvasState;
    }
}
