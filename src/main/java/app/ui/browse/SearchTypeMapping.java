/*
 * Builds a table in a static initializer that maps SearchType ordinals 0 and 1 to case numbers 1
 * and 2 for switch statements. Each store sits in its own NoSuchFieldError handler, and any unset
 * slot stays 0.
 */
package app.ui.browse;

import app.chat4.SearchType;

public abstract class SearchTypeMapping {
    // Ordinal-to-case table for switches over SearchType.
    public static final int[] $SwitchMap$app$search$SearchType;

    static {
        int[] map = new int[SearchType.values().length];
        try {
            SearchType type = SearchType.WebSearch;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SearchType type = SearchType.WebSearch;
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$search$SearchType = map;
    }
}
