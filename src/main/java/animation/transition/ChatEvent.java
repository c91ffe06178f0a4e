/*
 * Static helpers: state() reads stateLazy and casts its value to ScreenState, and requireField
 * rejects missing input fields.
 */
package animation.transition;

import app.scaffold.CardComposables;
import app.lambdas.CommonUtils;
import kotlin.Lazy;
import parsing.FormatInputException;

public abstract class ChatEvent {

    public static final Lazy stateLazy = CardComposables.createUnsafeLazy(ActionG.STATE);
    public static final Lazy eventLazy = CardComposables.createUnsafeLazy(ActionG.EVENT);

    public static final ScreenState state() {
        // A value that is not a ScreenState throws ClassCastException here.
        return (ScreenState) stateLazy.getValue();
    }

    /**
     * Throws FormatInputException when value is null, with a message that names the field twice;
     * any non-null value passes silently.
     */
    public static final void requireField(Object value, String name) {
        if (value == null) {
            throw new FormatInputException(CommonUtils.concatFive("Can not create a ", name, " from the given input: the field ", name, " is missing"));
        }
    }

    public static final WindowMetricsHolder defaultHolder = new WindowMetricsHolder(null, null, null, null);
}
