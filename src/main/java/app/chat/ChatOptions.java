/*
 * Runs once at class load and builds the deep search and think content slots. Each slot takes an
 * OptionContent entry, a fixed integer key and false.
 */
package app.chat;

import ui.ContentSlot;

public abstract class ChatOptions {
    public static final ContentSlot optionDeepSearch;
    public static final ContentSlot optionThink;

    static {
        OptionContent deepSearch = OptionContent.DEEP_SEARCH;
        optionDeepSearch = new ContentSlot(981602638, deepSearch, false);
        OptionContent think = OptionContent.THINK;
        optionThink = new ContentSlot(-1972345736, think, false);
        ExtraOptionContent extra = ExtraOptionContent.INSTANCE;
        // the third slot is built but not kept
        new ContentSlot(2100997292, extra, false);
    }
}
