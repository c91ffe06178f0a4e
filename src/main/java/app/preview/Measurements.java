/*
 * Bundles one table measurement pass: the placeables for each row, a width for each column and a
 * height for each row. Equality and hashing cover all three lists.
 */
package app.preview;

import java.util.ArrayList;

public final class Measurements {
    public final ArrayList rowPlaceables;
    public final ArrayList columnWidths;
    public final ArrayList rowHeights;

    public Measurements(ArrayList rowPlaceables, ArrayList columnWidths, ArrayList rowHeights) {
        this.rowPlaceables = rowPlaceables;
        this.columnWidths = columnWidths;
        this.rowHeights = rowHeights;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Measurements)) {
            return false;
        }
        Measurements measurements = (Measurements) obj;
        ArrayList otherRowPlaceables = measurements.rowPlaceables;
        // The lists are compared in order (placeables, then widths, then heights), and the first
        // mismatch makes the result false.
        if (this.rowPlaceables.equals(otherRowPlaceables)) {
            ArrayList widths = this.columnWidths;
            ArrayList otherWidths = measurements.columnWidths;
            if (widths.equals(otherWidths)) {
                return this.rowHeights.equals(measurements.rowHeights);
            }
        }
        return false;
    }

    public final int hashCode() {
        // Combines as (rowPlaceables·31 + columnWidths)·31 + rowHeights; with hashes 1, 2 and 3
        // that gives (31+2)·31+3 = 1026.
        int result = this.rowPlaceables.hashCode() * 31;
        int result2 = (this.columnWidths.hashCode() + result) * 31;
        return result2 + this.rowHeights.hashCode();
    }

    public final String toString() {
        return "Measurements(rowPlaceables=" + this.rowPlaceables + ", columnWidths=" + this.columnWidths + ", rowHeights=" + this.rowHeights + ')';
    }
}
