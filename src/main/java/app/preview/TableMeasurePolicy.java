/*
 * Measures a grid of cells in three passes: every cell is measured into a placeable, then each
 * column gets its largest m value, then each row gets its largest n value. The three results go
 * into one Measurements. The column count comes from the first row.
 */
package app.preview;

import I1.b_2;
import a2.d_2;
import db.r_2;
import i1.Measurable;
import i1.Placeable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import app.ranges.e_2;
import app.ranges.f_2;

public final class TableMeasurePolicy implements TableMeasurer {
    public final int spacing;

    public TableMeasurePolicy(int i) {
        this.spacing = i;
    }

    @Override
    public final Measurements measure(ArrayList rows, long constraints) {
        // Every cell is measured with the same constraints, built from spacing, whatever its row
        // or column.
        long cellConstraints = b_2.b(this.spacing, 0, 13);
        // An empty rows list throws here, because row 0 must exist to count the columns.
        List firstRow = (List) rows.get(0);
        ArrayList placeableRows = new ArrayList(r_2.g0(rows, 10));
        Iterator rowIterator = rows.iterator();
        while (rowIterator.hasNext()) {
            List row = (List) rowIterator.next();
            ArrayList placeables = new ArrayList(r_2.g0(row, 10));
            Iterator cellIterator = row.iterator();
            while (cellIterator.hasNext()) {
                // Placeables keep the input order, so placeableRows[r][c] matches rows[r][c].
                placeables.add(((Measurable) cellIterator.next()).s(cellConstraints));
            }
            placeableRows.add(placeables);
        }
        // Each column is as wide as its widest cell, but at least 10.
        e_2 columns = d_2.G0(0, firstRow.size());
        ArrayList columnWidths = new ArrayList(r_2.g0(columns, 10));
        f_2 columnIterator = columns.iterator();
        while (columnIterator.o) {
            int column = columnIterator.b();
            Iterator placeableIterator = placeableRows.iterator();
            // Starts from row 0's value, or null if there are no placeable rows.
            Integer maxWidth = !placeableIterator.hasNext() ? null : Integer.valueOf(((Placeable) ((List) placeableIterator.next()).get(column)).m);
            if (placeableIterator.hasNext()) {
                int widest = maxWidth != null ? maxWidth.intValue() : 0;
                do {
                    // Every row must have at least as many cells as the first row, or this get
                    // throws.
                    int width = ((Placeable) ((List) placeableIterator.next()).get(column)).m;
                    if (widest < width) {
                        widest = width;
                        maxWidth = Integer.valueOf(width);
                    }
                } while (placeableIterator.hasNext());
            }
            int columnWidth = maxWidth != null ? maxWidth.intValue() : 0;
            // With column values 4 and 7 the maximum 7 is raised to 10; a value of 15 would stay
            // 15.
            columnWidths.add(Integer.valueOf(Math.max(columnWidth, 10)));
        }
        // Each row is as tall as its tallest cell.
        ArrayList rowHeights = new ArrayList(r_2.g0(placeableRows, 10));
        Iterator heightIterator = placeableRows.iterator();
        while (heightIterator.hasNext()) {
            List rowPlaceables = (List) heightIterator.next();
            Iterator cellIterator = rowPlaceables.iterator();
            if (!cellIterator.hasNext()) {
                // A row with no cells has no tallest cell, so it fails the measurement instead of
                // getting height 0.
                throw new NoSuchElementException();
            }
            int tallest = ((Placeable) cellIterator.next()).n;
            while (cellIterator.hasNext()) {
                int height = ((Placeable) cellIterator.next()).n;
                if (tallest < height) {
                    tallest = height;
                }
            }
            rowHeights.add(Integer.valueOf(tallest));
        }
        return new Measurements(placeableRows, columnWidths, rowHeights);
    }
}
