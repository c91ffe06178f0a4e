/*
 * Holds one shared ModifierLocalKey constructed from SpringSpec.DEFAULT at class load.
 */
package animation.core;

import locals.ModifierLocalKey;

public abstract class SpringHolder {

    public static final ModifierLocalKey key = new ModifierLocalKey(SpringSpec.DEFAULT);
}
