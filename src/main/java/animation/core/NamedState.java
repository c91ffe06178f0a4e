/*
 * Pairs a name with a fresh state object that ComposeUtils.createState builds from a null initial
 * argument.
 */
package animation.core;

import runtime.ComposeUtils;
import runtime.MutableState2;

public final class NamedState {

    public final String name;
    public final MutableState2 state;

    public NamedState(String name) {
        this.name = name;
        this.state = ComposeUtils.createState(null);
    }
}
