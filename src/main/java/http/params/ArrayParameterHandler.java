/*
 * Applies one call argument to the request input being assembled, choosing how by type. Type 0
 * copies every name and value pair of a Headers argument, in index order, into the input's headers
 * builder; any other type sets the input's url to the argument's string form. A null argument is
 * rejected either way through parameterError, naming the method and position p.
 */
package http.params;

import java.lang.reflect.Method;

import transport.Headers;

import builders.HeadersBuilder;

public final class ArrayParameterHandler extends ParameterHandler {
    public final Method method;
    public final int p;
    public final int type;

    public ArrayParameterHandler(Method method, int p, int type) {
        super();
        this.type = type;
        this.method = method;
        this.p = p;
    }

    @Override
    public final void apply(EmailFieldInput textFieldInput, Object obj) {
        switch (this.type) {
            case 0:
                Headers headers = (Headers) obj;
                if (headers == null) {
                    throw ParameterHandler.parameterError(this.method, this.p, "Headers parameter must not be null.", new Object[0]);
                }
                HeadersBuilder headersBuilder = textFieldInput.headersBuilder;
                // Fails with NullPointerException here if the input has no headers builder, before
                // any header is copied.
                headersBuilder.getClass();
                int size = headers.size();
                for (int i = 0; i < size; i++) {
                    headersBuilder.add(headers.name(i), headers.value(i));
                }
                break;
            default:
                if (obj == null) {
                    throw ParameterHandler.parameterError(this.method, this.p, "@Url parameter is null.", new Object[0]);
                }
                textFieldInput.url = obj.toString();
                break;
        }
    }
}
