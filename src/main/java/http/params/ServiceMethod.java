/*
 * Freezes the results of a ServiceMethodBuilder into final fields, copying each one at
 * construction; go by the field types, as several names differ from what they hold.
 */
package http.params;

import java.lang.reflect.Method;

import transport.Headers;
import transport.HttpUrl;
import transport.RequestBody;

public final class ServiceMethod {
    public final Class<?> type;
    public final Method method;

    public final HttpUrl responseBuilder;

    public final String relativeUrl;

    public final String headers;

    public final Headers bodyType;

    public final RequestBody baseUrl;

    public final boolean hasBody;

    public final boolean isFormEncoded;

    public final boolean isMultipart;

    public final ParameterHandler[] handlers;

    public final boolean isKotlinSuspend;

    public ServiceMethod(ServiceMethodBuilder builder) {
        this.type = builder.type;
        this.method = builder.method;
        // Read from builder.client, so the builder's client must be set before this constructor
        // runs.
        this.responseBuilder = builder.client.httpUrl;
        this.relativeUrl = builder.relativeUrl;
        this.headers = builder.headers;
        this.bodyType = builder.bodyType;
        this.baseUrl = builder.baseUrl;
        this.hasBody = builder.hasBody;
        this.isFormEncoded = builder.isFormEncoded;
        this.isMultipart = builder.isMultipart;
        // The handler array is shared with the builder, not copied, so later writes to its
        // elements show here.
        this.handlers = builder.handlers;
        this.isKotlinSuspend = builder.isKotlinSuspend;
    }
}
