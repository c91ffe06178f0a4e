/*
 * SubscriptionViewModel that also accepts a FieldDirective listener.
 */
package animation.transition;

import fields.FieldDirective;

public interface FileUploadRepo extends SubscriptionViewModel {

    public abstract void setListener(FieldDirective listener);
}
