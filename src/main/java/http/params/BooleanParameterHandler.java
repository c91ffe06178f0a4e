/*
 * Adds the argument's string form as a parameter with a null second value and this handler's
 * encoded flag; a null argument adds nothing.
 */
package http.params;

public final class BooleanParameterHandler extends ParameterHandler {
    public final boolean encoded;

    public BooleanParameterHandler(boolean encoded) {
        this.encoded = encoded;
    }

    @Override
    public final void apply(EmailFieldInput textFieldInput, Object obj) {
        if (obj == null) {
            return;
        }
        textFieldInput.addParameter(obj.toString(), null, this.encoded);
    }
}
