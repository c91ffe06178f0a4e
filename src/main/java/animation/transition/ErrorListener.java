/*
 * UploadException callbacks plus onError, which receives a FieldDirective.
 */
package animation.transition;

import fields.FieldDirective;

public interface ErrorListener extends UploadException {

    public abstract void onError(FieldDirective error);
}
