/*
 * Measure result with zero width and height, an empty alignment-line map and a placement step that
 * does nothing; LazyListDefaults.emptyLayoutInfo wraps one of these.
 */
package app.lazy.layout;

import collections.EmptyMap;
import measure.MeasureResult;

import java.util.Map;

public final class EmptyMeasureResult implements MeasureResult {
    @Override
    public final Map getAlignmentLines() {
        return EmptyMap.INSTANCE;
    }

    @Override
    public final void placeChildren() {
    }

    @Override
    public final int getHeight() {
        return 0;
    }

    @Override
    public final int getWidth() {
        return 0;
    }
}
