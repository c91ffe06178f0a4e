/*
 * Creates three H0.d_2 values once, during class initialization. Each pairs an integer key with
 * content from a browse provider and false, and each field is assigned exactly once, so all
 * readers share the same three instances.
 */
package app.ui.browse;

public abstract class SpringDefaults {
    public static final H0.d_2 fastSpec;
    public static final H0.d_2 slowSpec;
    public static final H0.d_2 standardSpec;

    static {
        H0.d_2 standard = new H0.d_2(509007835, AnimatedBrowseContentKt.getSelectionIconContent(), false);
        standardSpec = standard;
        H0.d_2 fast = new H0.d_2(674861764, LazyPlaceholderItemKt.getDividerItem(), false);
        fastSpec = fast;
        H0.d_2 slow = new H0.d_2(859030063, AnimatedBrowseContentKt.getBrowseStatusContent(), false);
        slowSpec = slow;
    }
}
