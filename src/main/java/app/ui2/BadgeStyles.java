package app.ui2;

import content.ContentSlot;

public abstract class BadgeStyles {
    public static final ContentSlot primaryTokens;
    public static final ContentSlot secondaryTokens;
    public static final ContentSlot tertiaryTokens;

    static {
        // Each slot pairs a fixed integer key with one content lambda. The flag is false for all
        // three.
        ContentLambdas icon = ContentLambdas.iconContent;
        primaryTokens = new ContentSlot(-1942402102, icon, false);
        ContentLambdas title = ContentLambdas.titleContent;
        secondaryTokens = new ContentSlot(-1749470901, title, false);
        ContentLambdas body = ContentLambdas.bodyContent;
        tertiaryTokens = new ContentSlot(-1556539700, body, false);
    }
}
