/*
 * Holds a replaceable TableRow, starting from one built on x_2.m.
 */
package app.preview;

import db.x_2;

public final class TableRowHolder {
    public TableRow row = new TableRow(x_2.m);
}
