/*
 * Builds five shared d_2 values once, when the class loads. Each one pairs a fixed integer key
 * with a different UpsellContent constant and false.
 */
package app.expandable;

import H0.d_2;

public abstract class ExpansionStyles {
    public static final d_2 collapsed;
    public static final d_2 expanding;

    public static final d_2 expanded;
    public static final d_2 collapsing;

    public static final d_2 disabled;

    static {
        UpsellContent upsellContent = UpsellContent.MainContent;
        collapsed = new d_2(1456190831, upsellContent, false);

        upsellContent = UpsellContent.ButtonLabel;
        expanding = new d_2(-317509244, upsellContent, false);

        upsellContent = UpsellContent.CaptionLabel;
        expanded = new d_2(1792187648, upsellContent, false);

        upsellContent = UpsellContent.ActionLabel;
        collapsing = new d_2(-422090672, upsellContent, false);
        upsellContent = UpsellContent.FooterContent;
        disabled = new d_2(-227941172, upsellContent, false);
    }
}
