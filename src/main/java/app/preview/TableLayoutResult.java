/*
 * Holds the row and column offset lists from one table layout, with equality and hashing over both
 * lists.
 */
package app.preview;

import java.util.ArrayList;

public final class TableLayoutResult {
    public final ArrayList rowOffsets;
    public final ArrayList columnOffsets;

    public TableLayoutResult(ArrayList rowOffsets, ArrayList columnOffsets) {
        this.rowOffsets = rowOffsets;
        this.columnOffsets = columnOffsets;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableLayoutResult)) {
            return false;
        }
        TableLayoutResult tableLayoutResult = (TableLayoutResult) obj;
        ArrayList otherRowOffsets = tableLayoutResult.rowOffsets;
        // Row offsets are compared first, and column offsets only if the row offsets match.
        if (!this.rowOffsets.equals(otherRowOffsets)) {
            return false;
        }
        return this.columnOffsets.equals(tableLayoutResult.columnOffsets);
    }

    public final int hashCode() {
        // Gives rowOffsets·31 + columnOffsets; with list hashes 2 and 5 that is 67.
        int result = this.rowOffsets.hashCode() * 31;
        return result + this.columnOffsets.hashCode();
    }

    public final String toString() {
        return "TableLayoutResult(rowOffsets=" + this.rowOffsets + ", columnOffsets=" + this.columnOffsets + ')';
    }
}
