/*
 * Holds one ServiceFactory in a final public field named delegate.
 */
package rtc;

import service.ServiceFactory;

public final class ManagerHolder {
    public final ServiceFactory delegate;

    public ManagerHolder(ServiceFactory serviceFactory) {
        this.delegate = serviceFactory;
    }
}
