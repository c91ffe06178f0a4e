/*
 * Wraps a list of cells as a value, with equality, hashing and text taken from that list.
 */
package app.preview;

import java.util.List;

public final class TableRow {
    public final Object cells;

    public TableRow(List list) {
        // The field is typed Object, so equals and hashCode go to the list's own implementations.
        this.cells = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableRow)) {
            return false;
        }
        TableRow tableRow = (TableRow) obj;
        Object ownCells = this.cells;
        Object otherCells = tableRow.cells;
        return ownCells.equals(otherCells);
    }

    public final int hashCode() {
        return this.cells.hashCode();
    }

    public final String toString() {
        return "TableRow(cells=" + this.cells + ')';
    }
}
