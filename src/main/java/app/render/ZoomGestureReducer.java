/*
 * Reducer whose output depends only on values captured at construction. reduce returns a
 * GestureState built from the offset's user offset, the zoom's user zoom and the stored centroid,
 * so every event yields an equal state for the same reducer.
 */
package app.render;

public final class ZoomGestureReducer implements GestureReducer {
    public final ContentOffset offset;
    public final ContentZoomFactor zoom;
    public final long centroid;

    public ZoomGestureReducer(GestureState state, ContentOffset offset,
                              ContentZoomFactor zoom, long centroid) {
        this.offset = offset;
        this.zoom = zoom;
        this.centroid = centroid;
    }

    @Override
    public final GestureState reduce(GestureEvent event) {
        return new GestureState(this.offset.userOffset, this.zoom.userZoom, this.centroid);
    }
}
