/*
 * Static field specs for date parts: year uses a GenericFieldSpec, while month, day and weekday
 * use RangedFieldSpec bounds of 1–12, 1–31 and 1–7.
 */
package animation.transition;

import fields.FieldAccessor;
import fields.GenericFieldSpec;
import fields.RangedFieldSpec;

public abstract class ChatState {

    public static final GenericFieldSpec yearField = new GenericFieldSpec(new FieldAccessor(YearAccessor.INSTANCE), null, 14);
    public static final RangedFieldSpec monthField = new RangedFieldSpec(new FieldAccessor(MonthAccessor.INSTANCE), 1, 12, null, null, 56);
    /**
     * The day bound is fixed at 31 whatever the month.
     */
    public static final RangedFieldSpec dayField = new RangedFieldSpec(new FieldAccessor(DayAccessor.INSTANCE), 1, 31, null, null, 56);
    public static final RangedFieldSpec weekdayField = new RangedFieldSpec(new FieldAccessor(WeekdayAccessor.INSTANCE), 1, 7, null, null, 56);
}
