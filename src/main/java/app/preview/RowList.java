/*
 * Owns a mutable list that starts empty on each construction.
 */
package app.preview;

import java.util.ArrayList;

public final class RowList {
    public final ArrayList items;

    public RowList() {
        this.items = new ArrayList();
    }
}
