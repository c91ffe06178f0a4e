/*
 * Forwards the two callbacks to the stored RemoteConfigManager. A result given to d is cast to
 * Boolean and passed to RemoteConfigManager.b, and an exception given to i goes to
 * RemoteConfigManager.a.
 */
package app.remoteconfig;

import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigListener implements E6.f_2, E6.e_2 {
    public final RemoteConfigManager manager;

    public RemoteConfigListener(RemoteConfigManager configManager) {
        this.manager = configManager;
    }

    @Override
    public void d(Object result) {
        // A non-Boolean result throws ClassCastException here.
        RemoteConfigManager.b(this.manager, (Boolean) result);
    }

    @Override
    public void i(Exception exception) {
        RemoteConfigManager.a(this.manager, exception);
    }
}
