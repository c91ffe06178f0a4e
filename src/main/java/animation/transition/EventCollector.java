/*
 * Builds defaultHelper at class load: HelperBlocks.DEFAULT fills a HelperBuilder over
 * ListBuilder(2), and the built result is wrapped in a CornerHelper.
 */
package animation.transition;

import extensions.ComposeExtensions;
import nodes.ListBuilder;

public abstract class EventCollector {

    public static final CornerHelper defaultHelper;

    static {
        HelperBuilder builder = new HelperBuilder(new ListBuilder(2));
        HelperBlocks.DEFAULT.invoke(builder);
        defaultHelper = new CornerHelper(ComposeExtensions.build(builder));
        HelperBuilder alternateBuilder = new HelperBuilder(new ListBuilder(2));
        HelperBlocks.ALTERNATE.invoke(alternateBuilder);
        ComposeExtensions.build(alternateBuilder);
    }
}
