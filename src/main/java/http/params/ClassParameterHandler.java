/*
 * Records the argument, null included, in the input's typedValues under the class fixed at
 * construction.
 */
package http.params;

public final class ClassParameterHandler extends ParameterHandler {
    public final Class type;

    public ClassParameterHandler(Class type) {
        this.type = type;
    }

    @Override
    public final void apply(EmailFieldInput textFieldInput, Object obj) {
        textFieldInput.typedValues.put(this.type, obj);
    }
}
