/*
 * Builds a triangle mesh whose vertex grid refines a coarse grid of control points, each pairing a
 * position with a color. The constructor sizes the vertex lists from the control grid and the
 * subdivision counts, then writes two triangles per quad. It fills vertices in two passes that
 * must run in this order. First each control row is placed and sampled horizontally along a smooth
 * cubic between neighbours, then every vertex column is sampled vertically between those finished
 * rows. Colors are blended by the same fractions, and one PathSampler is reused for every segment.
 */
package unnamed;

import android.graphics.PathMeasure;

import builders.ListBuilder;

import collections.AuthViewModel;
import collections.ColorListUtilsKt;
import collections.ListCopies;

import geometry.OffsetValue;

import graphics.ColorBlender;
import graphics.ColorValue;
import graphics.PathBuilder;
import graphics.PathFactory;
import graphics.PathSampler;
import graphics.PathSettings;

import app.chat3.MessageUtils;

import tuples.Pair2;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class PathGridMesh {
    /**
     * Control grid as rows of Pair2 values, each holding an OffsetValue position in first and a
     * ColorValue in second. Every row is assumed to be as long as row 0, since the width comes
     * from row 0 alone.
     */
    public final List grid;
    /**
     * Vertex steps between two neighbouring control points across a row; with a value of 1 no
     * samples are inserted between them.
     */
    public final int subdivisionsX;
    public final int subdivisionsY;
    /**
     * Vertex count per row, (controlColumns - 1) * subdivisionsX + 1; for example 3 control
     * columns with subdivisionsX 4 give 9.
     */
    public final int vertexColumns;
    public final int vertexRows;
    /**
     * Shared by every segment in both passes; each setPath replaces the previous curve, so samples
     * must be taken before the next segment is set.
     */
    public final PathSampler pathMeasure;
    /**
     * One packed offset per vertex in row-major order, at index row * vertexColumns + column,
     * starting at (0, 0).
     */
    public final ArrayList positions;
    /**
     * Holds one ColorValue per vertex, not texture coordinates, in the same row-major order as
     * positions.
     */
    public final ArrayList texCoords;
    /**
     * Flat triangle index list with six entries per quad, in cell order row by row.
     */
    public final ArrayList indices;

    /**
     * Needs a non-empty grid with a non-empty first row, because grid.get(0) sizes the columns;
     * all vertex lists are fully filled before the constructor returns.
     */
    public PathGridMesh(List grid, int subdivisionsX, int subdivisionsY) {
        this.grid = grid;
        this.subdivisionsX = subdivisionsX;
        this.subdivisionsY = subdivisionsY;
        // Adjacent control spans share their boundary vertex, hence the subtraction; for example 3
        // points times 4 minus 3 gives 9.
        this.vertexColumns = ((List) grid.get(0)).size() * subdivisionsX - (subdivisionsX - 1);
        this.vertexRows = grid.size() * subdivisionsY - (subdivisionsY - 1);
        this.pathMeasure = new PathSampler(new PathMeasure());
        ListBuilder positionBuilder = MessageUtils.newListBuilder();
        int vertexCount = this.vertexColumns * this.vertexRows;
        for (int index = 0; index < vertexCount; index++) {
            // Offsets are packed with x in the high 32 bits and y in the low 32 bits.
            long zeroX = Float.floatToRawIntBits(0.0F);
            // Puts the x bits in the high word and the y bits in the low word; both are 0.0f here,
            // so each vertex starts at the origin.
            long zero = 0xffffffffL & Float.floatToRawIntBits(0.0F) | zeroX << 32;
            positionBuilder.add(new OffsetValue(zero));
        }
        // Copied into a mutable ArrayList because setPosition later replaces entries in place.
        this.positions = ListCopies.toArrayList(MessageUtils.buildImmutable(positionBuilder));
        ListBuilder colorBuilder = MessageUtils.newListBuilder();
        int colorCount = this.vertexColumns * this.vertexRows;
        for (int index = 0; index < colorCount; index++) {
            long defaultColor = ColorValue.defaultValue;
            colorBuilder.add(new ColorValue(defaultColor));
        }
        this.texCoords = ListCopies.toArrayList(MessageUtils.buildImmutable(colorBuilder));
        ListBuilder cellBuilder = MessageUtils.newListBuilder();
        // Each quad has its top-left corner at (column, row), so the loops stop one short of the
        // last row and column.
        for (int row = 0; row < this.vertexRows - 1; row++) {
            for (int column = 0; column < this.vertexColumns - 1; column++) {
                // Row-major index; with vertexColumns 9, the cell at row 0, column 0 uses 0, 1, 9
                // and 10.
                int topLeft = (this.vertexColumns * row) + column;
                int topRight = topLeft + 1;
                int bottomLeft = topLeft + this.vertexColumns;
                int bottomRight = bottomLeft + 1;
                ListBuilder triangleBuilder = MessageUtils.newListBuilder();
                // Two triangles share the diagonal from top-left to bottom-right: (tl, bl, br) and
                // (tl, tr, br).
                triangleBuilder.add(Integer.valueOf(topLeft));
                triangleBuilder.add(Integer.valueOf(bottomLeft));
                triangleBuilder.add(Integer.valueOf(bottomRight));
                triangleBuilder.add(Integer.valueOf(topLeft));
                triangleBuilder.add(Integer.valueOf(topRight));
                triangleBuilder.add(Integer.valueOf(bottomRight));
                ListBuilder triangles = MessageUtils.buildImmutable(triangleBuilder);
                cellBuilder.add(new Cell(triangles, column, row));
                if (column == this.vertexColumns - 2) {
                    break;
                }
            }
            if (row == this.vertexRows - 2) {
                break;
            }
        }
        ListBuilder cells = MessageUtils.buildImmutable(cellBuilder);
        ArrayList indexList = new ArrayList<>();
        ListIterator iterator = cells.listIterator(0);
        while (iterator.hasNext()) {
            // Flattens each cell's six indices into indexList, preserving row-then-column cell
            // order.
            AuthViewModel.addAllTo(((Cell) iterator.next()).triangles, indexList);
        }
        this.indices = indexList;
        List rows = this.grid;
        int lastRowIndex = ColorListUtilsKt.lastIndex(rows);
        PathSampler sampler = this.pathMeasure;
        int rowStep = this.subdivisionsY;
        // Place the control points and fill each row segment with samples along a smoothed curve.
        if (lastRowIndex >= 0) {
            int row = 0;
            while (true) {
                // The column count is taken per row here, while vertex placement still assumes the
                // width of row 0.
                int lastColumnIndex = ColorListUtilsKt.lastIndex((List) rows.get(row));
                if (lastColumnIndex >= 0) {
                    int column = 0;
                    while (true) {
                        int columnStep = this.subdivisionsX;
                        int vertexX = column * columnStep;
                        int vertexY = row * rowStep;
                        // Control point (row, column) lands on vertex (column * subdivisionsX, row
                        // * subdivisionsY), so control points sit on every step-th vertex.
                        setPosition(((OffsetValue) ((Pair2) ((List) rows.get(row)).get(column)).first).packed, vertexX, vertexY);
                        setTexCoord(((ColorValue) ((Pair2) ((List) rows.get(row)).get(column)).second).value, vertexX, vertexY);
                        // The last point in a row starts no segment; every other point samples the
                        // span to its right neighbour.
                        if (column != ColorListUtilsKt.lastIndex((List) rows.get(row))) {
                            long start = ((OffsetValue) ((Pair2) ((List) rows.get(row)).get(column)).first).packed;
                            List rowPoints = (List) rows.get(row);
                            int nextColumn = column + 1;
                            long end = ((OffsetValue) ((Pair2) rowPoints.get(nextColumn)).first).packed;
                            // 0: first segment, 2: last segment, 1: any segment in between
                            int segmentKind;
                            // With exactly two points the only span is column 0, so it is treated
                            // as a first segment, not a last one.
                            if (column == 0) {
                                segmentKind = 0;
                            } else if (column == ColorListUtilsKt.lastIndex((List) rows.get(row)) - 1) {
                                segmentKind = 2;
                            } else {
                                segmentKind = 1;
                            }
                            PathSettings pathSettings = PathConstants.defaultSettings;
                            PathBuilder segment = PathFactory.create();
                            // Unpacks the x from the high word and the y from the low word of the
                            // packed offset.
                            int startXBits = (int) (start >> 32);
                            float startX = Float.intBitsToFloat(startXBits);
                            int startYBits = (int) (start & 0xffffffffL);
                            float startY = Float.intBitsToFloat(startYBits);
                            segment.path.moveTo(startX, startY);
                            int endXBits = (int) (end >> 32);
                            // For example, start x 0 and end x 100 give 50, which puts the inner
                            // control points at the horizontal midpoint.
                            float halfWidth = (Float.intBitsToFloat(endXBits) - Float.intBitsToFloat(startXBits)) * 0.5F;
                            if (segmentKind != 0) {
                                if (segmentKind != 2) {
                                    // Middle span: both controls keep the endpoint y, so the curve
                                    // leaves and enters horizontally, e.g. (50, startY) and (50,
                                    // endY) for x 0 to 100.
                                    float control1X = Float.intBitsToFloat(startXBits) + halfWidth;
                                    float control1Y = Float.intBitsToFloat(startYBits);
                                    float control2X = Float.intBitsToFloat(endXBits) - halfWidth;
                                    int endYBits = (int) (end & 0xffffffffL);
                                    segment.cubicTo(control1X, control1Y, control2X, Float.intBitsToFloat(endYBits),
                                            Float.intBitsToFloat(endXBits), Float.intBitsToFloat(endYBits));
                                } else {
                                    // Last span: the second control sits on the end point, so only
                                    // the start gets a horizontal tangent.
                                    float control1X = Float.intBitsToFloat(startXBits) + halfWidth;
                                    float control1Y = Float.intBitsToFloat(startYBits);
                                    float control2X = Float.intBitsToFloat(endXBits);
                                    int endYBits = (int) (end & 0xffffffffL);
                                    segment.cubicTo(control1X, control1Y, control2X, Float.intBitsToFloat(endYBits),
                                            Float.intBitsToFloat(endXBits), Float.intBitsToFloat(endYBits));
                                }
                            } else {
                                // First span: the first control sits on the start point, so only
                                // the end gets a horizontal tangent.
                                float control1X = Float.intBitsToFloat(startXBits);
                                float control1Y = Float.intBitsToFloat(startYBits);
                                float control2X = Float.intBitsToFloat(endXBits) - halfWidth;
                                int endYBits = (int) (end & 0xffffffffL);
                                segment.cubicTo(control1X, control1Y, control2X, Float.intBitsToFloat(endYBits),
                                        Float.intBitsToFloat(endXBits), Float.intBitsToFloat(endYBits));
                            }
                            // Draws to the point the cubic already ends at, so the measured length
                            // is still the cubic's length.
                            segment.lineTo(Float.intBitsToFloat(endXBits), Float.intBitsToFloat((int) (end & 0xffffffffL)));
                            sampler.setPath(segment);
                            // Only interior steps are sampled; steps 0 and columnStep are the
                            // control points themselves.
                            for (int step = 1; step < columnStep; step++) {
                                // Samples are spaced by arc length, not by x; with columnStep 4
                                // they fall at 0.25, 0.5 and 0.75 of the curve length.
                                float fraction = (float) step / columnStep;
                                long sample = sampler.sampleAt(sampler.measure.getLength() * fraction);
                                int sampleX = vertexX + step;
                                float sampleXValue = Float.intBitsToFloat((int) (sample >> 32));
                                float sampleYValue = Float.intBitsToFloat((int) (sample & 0xffffffffL));
                                long sampleXBits = Float.floatToRawIntBits(sampleXValue);
                                // Samples go onto the same vertex row as their control points, at
                                // columns vertexX + 1 to vertexX + columnStep - 1.
                                setPosition(Float.floatToRawIntBits(sampleYValue) & 0xffffffffL | sampleXBits << 32, sampleX, vertexY);
                                // The color blends linearly from this control point's color toward
                                // the next by the same fraction used for the position.
                                setTexCoord(ColorBlender.lerp(((ColorValue) ((Pair2) ((List) rows.get(row)).get(column)).second).value, fraction,
                                        ((ColorValue) ((Pair2) ((List) rows.get(row)).get(nextColumn)).second).value), sampleX, vertexY);
                            }
                        }
                        // lastColumnIndex was read before the inner loop, so the row is walked
                        // from column 0 to its last index inclusive.
                        if (column == lastColumnIndex) {
                            break;
                        }
                        column++;
                    }
                }
                if (row == lastRowIndex) {
                    break;
                }
                row++;
            }
        }
        // Fill the vertical gaps between the placed rows column by column.
        int lastRow = ColorListUtilsKt.lastIndex(rows);
        // Runs after the horizontal pass because it reads the filled control rows as endpoints;
        // lastRow spans give lastRow gaps, and a single-row grid skips this pass.
        for (int row = 0; row < lastRow; row++) {
            int column = 0;
            while (true) {
                // Visits every vertex column, including the horizontally sampled ones, so the
                // whole interior follows vertical curves.
                int columns = this.vertexColumns;
                if (column >= columns) {
                    break;
                }
                int topRow = row * rowStep;
                // Top endpoint: the vertex on control row `row`, already set by the horizontal
                // pass.
                long top = ((OffsetValue) this.positions.get(columns * topRow + column)).packed;
                float topXValue = Float.intBitsToFloat((int) (top >> 32));
                float topYValue = Float.intBitsToFloat((int) (top & 0xffffffffL));
                long start = (long) Float.floatToRawIntBits(topXValue) << 32
                        | Float.floatToRawIntBits(topYValue) & 0xffffffffL;
                // Bottom endpoint: the next control row, subdivisionsY vertex rows further down.
                int bottomRow = (row + 1) * rowStep;
                long bottom = ((OffsetValue) this.positions.get(this.vertexColumns * bottomRow + column)).packed;
                float bottomXValue = Float.intBitsToFloat((int) (bottom >> 32));
                float bottomYValue = Float.intBitsToFloat((int) (bottom & 0xffffffffL));
                long bottomXBits = Float.floatToRawIntBits(bottomXValue);
                long end = Float.floatToRawIntBits(bottomYValue) & 0xffffffffL | bottomXBits << 32;
                // 0: first segment, 2: last segment, 1: any segment in between
                int segmentKind;
                // A span counts as first when row is 0, even if it is also the only span.
                if (row == 0) {
                    segmentKind = 0;
                } else if (row == lastRow - 1) {
                    segmentKind = 2;
                } else {
                    segmentKind = 1;
                }
                PathSettings pathSettings = PathConstants.defaultSettings;
                PathBuilder segment = PathFactory.create();
                int startXBits = (int) (start >> 32);
                float startX = Float.intBitsToFloat(startXBits);
                int startYBits = (int) (start & 0xffffffffL);
                float startY = Float.intBitsToFloat(startYBits);
                segment.path.moveTo(startX, startY);
                int endYBits = (int) (end & 0xffffffffL);
                // Mirrors the horizontal case along y; for example, start y 0 and end y 80 give
                // 40.
                float halfHeight = (Float.intBitsToFloat(endYBits) - Float.intBitsToFloat(startYBits)) * 0.5F;
                if (segmentKind != 0) {
                    if (segmentKind != 2) {
                        // Middle span: the controls keep the endpoint x, so the curve is vertical
                        // at both ends.
                        float control1X = Float.intBitsToFloat(startXBits);
                        float control1Y = Float.intBitsToFloat(startYBits) + halfHeight;
                        int endXBits = (int) (end >> 32);
                        segment.cubicTo(control1X, control1Y, Float.intBitsToFloat(endXBits), Float.intBitsToFloat(endYBits) - halfHeight,
                                Float.intBitsToFloat(endXBits), Float.intBitsToFloat(endYBits));
                    } else {
                        // Last span: the second control coincides with the end point, so only the
                        // top end gets a vertical tangent.
                        float control1X = Float.intBitsToFloat(startXBits);
                        float control1Y = Float.intBitsToFloat(startYBits) + halfHeight;
                        int endXBits = (int) (end >> 32);
                        segment.cubicTo(control1X, control1Y, Float.intBitsToFloat(endXBits), Float.intBitsToFloat(endYBits),
                                Float.intBitsToFloat(endXBits), Float.intBitsToFloat(endYBits));
                    }
                } else {
                    // First span: the first control coincides with the start point, so only the
                    // bottom end gets a vertical tangent.
                    float control1X = Float.intBitsToFloat(startXBits);
                    float control1Y = Float.intBitsToFloat(startYBits);
                    int endXBits = (int) (end >> 32);
                    segment.cubicTo(control1X, control1Y, Float.intBitsToFloat(endXBits), Float.intBitsToFloat(endYBits) - halfHeight,
                            Float.intBitsToFloat(endXBits), Float.intBitsToFloat(endYBits));
                }
                segment.lineTo(Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat(endYBits));
                sampler.setPath(segment);
                // Fills vertex rows topRow + 1 to topRow + rowStep - 1 at arc-length fractions
                // step / rowStep.
                for (int step = 1; step < rowStep; step++) {
                    float fraction = (float) step / rowStep;
                    long sample = sampler.sampleAt(sampler.measure.getLength() * fraction);
                    float sampleXValue = Float.intBitsToFloat((int) (sample >> 32));
                    float sampleYValue = Float.intBitsToFloat((int) (sample & 0xffffffffL));
                    long sampleXBits = Float.floatToRawIntBits(sampleXValue);
                    long samplePacked = Float.floatToRawIntBits(sampleYValue) & 0xffffffffL | sampleXBits << 32;
                    int sampleRow = topRow + step;
                    setPosition(samplePacked, column, sampleRow);
                    // Blends the colors already stored at the two endpoint vertices, so interior
                    // columns use the colors interpolated in the first pass.
                    setTexCoord(ColorBlender.lerp(((ColorValue) this.texCoords.get(this.vertexColumns * topRow + column)).value, fraction,
                            ((ColorValue) this.texCoords.get(this.vertexColumns * bottomRow + column)).value), column, sampleRow);
                }
                column++;
            }
        }
    }

    /**
     * Stores the position at the row-major index. The column is not bounds-checked, so a column of
     * vertexColumns or more lands in the next row. Only an index outside the list throws.
     */
    public final void setPosition(long packed, int column, int row) {
        int index = row * this.vertexColumns + column;
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL));
        long xBits = Float.floatToRawIntBits(x);
        // Packs again with the same layout: x bits in the high word, y bits in the low word.
        long repacked = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
        OffsetValue offset = new OffsetValue(repacked);
        this.positions.set(index, offset);
    }

    /**
     * Replaces the color stored at vertex (column, row), using the same row-major index as
     * setPosition.
     */
    public final void setTexCoord(long color, int column, int row) {
        int index = row * this.vertexColumns + column;
        ColorValue colorValue = new ColorValue(color);
        this.texCoords.set(index, colorValue);
    }
}
