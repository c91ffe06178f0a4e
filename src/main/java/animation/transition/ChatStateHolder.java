/*
 * Holds a lazy provider made from ActionG.PROVIDER and a PairHolder of an all-null
 * WindowMetricsHolder and a new EmptyFactory.
 */
package animation.transition;

import app.scaffold.CardComposables;
import kotlin.Lazy;

public abstract class ChatStateHolder {

    public static final Lazy providerLazy = CardComposables.createUnsafeLazy(ActionG.PROVIDER);

    public static final PairHolder pair = new PairHolder(new WindowMetricsHolder(null, null, null, null), new EmptyFactory());
}
