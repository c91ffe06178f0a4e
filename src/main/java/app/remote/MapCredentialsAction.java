/*
 * Turns a ListMfaDevicesResponse into a list of auth.MfaDevice values, one per entry of its
 * devices and in the same order. create stores the response on a fresh instance and invoke runs it
 * at once; invokeSuspend copies each device's id and name, converts its java.time last-used time
 * to kotlin.time.Instant and maps its type onto MfaDeviceType.
 */
package app.remote;

import auth.MfaDeviceType;
import auth.mgmt.ListMfaDevicesResponse;
import kotlin.time.jdk8.InstantConversionsJDK8Kt;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MapCredentialsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public MapCredentialsAction(int arity, Continuation cont) {
        super(arity, cont);
    }

    public Object input;

    @Override
    public final Continuation create(Object input, Continuation cont) {
        MapCredentialsAction action = new MapCredentialsAction(2, cont);
        action.input = input;
        return action;
    }

    @Override
    public final Object invoke(Object p1, Object cont) {
        return ((MapCredentialsAction) create((ListMfaDevicesResponse) p1, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Iterable devices = ((ListMfaDevicesResponse) this.input).devices;
        // Sizes the list up front to the number of devices when devices is a Collection, otherwise
        // to 10.
        Collection mfaDevices = new ArrayList(CollectionsKt.collectionSizeOrDefault(devices, 10));
        Iterator it = devices.iterator();
        while (it.hasNext()) {
            auth.mgmt.MfaDevice mfaDevice = (auth.mgmt.MfaDevice) it.next();
            // Throws NullPointerException for a null element before any of its fields are read.
            mfaDevice.getClass();
            Instant lastUsedTime = mfaDevice.lastUsedTime;
            // A null lastUsedTime stays null instead of being converted.
            kotlin.time.Instant lastUsed = lastUsedTime != null ? InstantConversionsJDK8Kt.toKotlinInstant(lastUsedTime) : null;
            int ordinal = mfaDevice.deviceType.ordinal();
            // Chooses by position in the source enum: ordinal 0 gives Totp, 1 gives WebAuthn, and
            // any other, e.g. 2, gives Unknown.
            MfaDeviceType type = ordinal != 0
                    ? ordinal != 1 ? MfaDeviceType.Unknown : MfaDeviceType.WebAuthn
                    : MfaDeviceType.Totp;
            mfaDevices.add(new auth.MfaDevice(
                    mfaDevice.deviceId,
                    mfaDevice.name,
                    type,
                    lastUsed));
        }
        return mfaDevices;
    }
}
