/*
 * Accessor contract for a chat screen's state. It has boxed Integer slots named first through
 * sixth, which may hold null, plus an EventHandler and an Attachment. Not every slot has both a
 * getter and a setter.
 */
package animation.transition;

import attachments.Attachment;

public interface ChatUiState {

    public abstract void setFirst(Integer value);

    public abstract EventHandler getHandler();

    public abstract void setAttachment(Attachment attachment);

    public abstract void setHandler(EventHandler value);

    public abstract void setSecond(Integer value);

    public abstract Integer getSecond();

    public abstract void setThird(Integer value);

    public abstract Attachment getAttachment();

    public abstract Integer getFourth();

    public abstract void setFourth(Integer value);

    public abstract Integer getFifth();

    public abstract Integer getSixth();
}
