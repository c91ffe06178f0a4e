/*
 * Static holder of a lazy created from ActionG.SERIALIZER and one shared EmptyFactory.
 */
package animation.transition;

import app.scaffold.CardComposables;
import kotlin.Lazy;

public abstract class ResponseConfigSerializer {

    public static final Lazy serializerLazy = CardComposables.createUnsafeLazy(ActionG.SERIALIZER);

    public static final EmptyFactory emptyFactory = new EmptyFactory();
}
