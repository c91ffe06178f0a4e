/*
 * A service client for the IClientTelemetryService binder interface, built on the base client it
 * extends. The constructor passes the context, looper, settings and both listeners to the base,
 * together with a fixed 270, and keeps the telemetry options. The overrides return fixed answers:
 * the interface descriptor, the start action, a feature array, an empty Bundle and a constant. The
 * method n turns a received IBinder into a TelemetryServiceProxy.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import f6.ConnectionListener;

import g6.TelemetryOptions;

import H7.ClientSettings;

import d6.Feature;

import v6.FeatureHolder;

public final class TelemetryServiceClient extends com.google.android.gms.common.internal.a_2 {
    public final TelemetryOptions options;

    public TelemetryServiceClient(Context context, Looper looper, ClientSettings clientSettings, TelemetryOptions telemetryOptions, ConnectionListener connectionListener, ConnectionListener connectionListener2) {
        super(context, looper, 270, clientSettings, connectionListener, connectionListener2);
        // These options are read only by p, where they are dereferenced before the Bundle is
        // built.
        this.options = telemetryOptions;
    }

    @Override
    public final int j() {
        return 203400000;
    }

    // Uses the local service implementation if one exists, otherwise wraps the binder in a proxy.
    @Override
    public final IInterface n(IBinder iBinder) {
        // A null binder yields null instead of a proxy, so callers must handle the null case.
        if (iBinder == null) {
            return null;
        }
        // The descriptor here must match the one r returns and the one given to the proxy below;
        // if they differ, the local lookup cannot find the in-process implementation.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        return queryLocalInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy)queryLocalInterface : new TelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 2);
    }

    @Override
    public final Feature[] o() {
        return FeatureHolder.features;
    }

    @Override
    public final Bundle p() {
        // Calling getClass dereferences options, so a null value fails here with a
        // NullPointerException; otherwise the result is always a new, empty Bundle.
        this.options.getClass();
        return new Bundle();
    }

    @Override
    public final String r() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String s() {
        // The action string used to start the service, kept separate from the descriptor that r
        // returns.
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean t() {
        return true;
    }
}
