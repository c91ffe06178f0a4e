/*
 * Accessor contract for boxed Integer hours, minutes, seconds and millis, each with a getter and a
 * setter.
 */
package animation.transition;

public interface TimeFields {

    public abstract void setHours(Integer value);

    public abstract Integer getHours();

    public abstract void setMinutes(Integer value);

    public abstract Integer getMinutes();

    public abstract void setSeconds(Integer value);

    public abstract Integer getSeconds();

    public abstract Integer getMillis();

    public abstract void setMillis(Integer value);
}
