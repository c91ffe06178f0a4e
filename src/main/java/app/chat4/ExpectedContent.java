/*
 * Abstract MessageFeedback base; each subclass shown returns a fixed wireName.
 */
package app.chat4;

import feedback.MessageFeedback;

public abstract class ExpectedContent implements MessageFeedback {

    public abstract String wireName();

}
