/*
 * Static holder of three lazies, each made by CardComposables.createUnsafeLazy from ActionG.FIRST,
 * SECOND or THIRD, plus one shared EmailFieldInput built with four null arguments.
 */
package animation.transition;

import app.scaffold.CardComposables;
import kotlin.Lazy;

public abstract class ActionStateHolder {

    public static final Lazy firstLazy = CardComposables.createUnsafeLazy(ActionG.FIRST);
    public static final Lazy secondLazy = CardComposables.createUnsafeLazy(ActionG.SECOND);
    public static final Lazy thirdLazy = CardComposables.createUnsafeLazy(ActionG.THIRD);

    public static final EmailFieldInput emptyInput = new EmailFieldInput(null, null, null, null);
}
