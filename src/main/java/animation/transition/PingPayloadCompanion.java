/*
 * Accessor contract for boxed Integer slots and a Boolean ready flag, any of which may be null;
 * third has only a getter and fourth only a setter.
 */
package animation.transition;

public interface PingPayloadCompanion {

    public abstract void setFirst(Integer value);

    public abstract void setSecond(Integer value);

    public abstract Integer getFirst();

    public abstract Integer getSecond();

    public abstract Integer getThird();

    public abstract Boolean isReady();

    public abstract void setReady(Boolean value);

    public abstract void setFourth(Integer value);
}
