/*
 * Serializable singleton config named Main whose serializer is built lazily on first request and
 * then cached.
 */
package L9;

import base.Lazy;
import base.LazyThreadSafety;
import kotlinx.serialization.KSerializer;
import app.scaffold.CardComposables;
import serial.Serializable2;

@Serializable2
public final class MainConfig implements HistoryConfig {
    public static final MainConfig INSTANCE = new MainConfig();
    /**
     * Lazy holder built with the PUBLICATION mode from MainDescriptorFactory; serializer() unwraps
     * its value on each call.
     */
    public static final Object $cachedSerializer$delegate = CardComposables.createLazy(LazyThreadSafety.PUBLICATION, MainDescriptorFactory.INSTANCE);

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any MainConfig counts as equal, which matches the fixed hash code below.
        return (obj instanceof MainConfig) && true;
    }

    public final int hashCode() {
        return -265475760;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    public final String toString() {
        return "Main";
    }
}
