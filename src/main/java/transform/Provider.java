/*
 * Returns an object for a given host and property reference.
 */
package transform;

import app.reflect.PropertyRef;

public interface Provider {
    Object getHost(Object host, PropertyRef property);
}
