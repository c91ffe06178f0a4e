/*
 * Builds three RangedFieldSpec constants at class load for time parts: hours 0–18, minutes 0–59
 * and seconds 0–59. The hour source reads through ScreenType.INSTANCE. All three share one
 * SerializerHolder, which is created first so that it exists before any spec is built.
 */
package animation.transition;

import fields.FieldAccessor;
import fields.RangedFieldSpec;

public abstract class TextEditState {

    public static final RangedFieldSpec hourRange;
    public static final RangedFieldSpec minuteRange;
    public static final RangedFieldSpec secondRange;

    static {
        SerializerHolder holder = new SerializerHolder();
        FieldAccessor hourSource = new FieldAccessor(ScreenType.INSTANCE);
        hourRange = new RangedFieldSpec(hourSource, 0, 18, 0, holder, 8);
        FieldAccessor minuteSource = new FieldAccessor(MinuteAccessor.INSTANCE);
        minuteRange = new RangedFieldSpec(minuteSource, 0, 59, 0, holder, 8);
        FieldAccessor secondSource = new FieldAccessor(SecondAccessor.INSTANCE);
        secondRange = new RangedFieldSpec(secondSource, 0, 59, 0, holder, 8);
    }
}
