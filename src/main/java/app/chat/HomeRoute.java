/*
 * Serializable singleton route whose serializer is loaded lazily from a shared holder. Equality
 * depends only on the type, so any HomeRoute equals INSTANCE.
 */
package app.chat;

import app.scaffold.CardComposables;
import base.Lazy;
import base.LazyThreadSafety;
import kotlinx.serialization.KSerializer;
import serial.Serializable;

@Serializable
public final class HomeRoute implements Route {
    public static final HomeRoute INSTANCE;
    public static final Object serializerLazy$delegate;

    static {
        HomeRoute homeRoute = new HomeRoute();
        INSTANCE = homeRoute;

        serializerLazy$delegate = CardComposables.lazy(LazyThreadSafety.PUBLICATION, ConfigSerializerHolder.HOME);
    }

    public final KSerializer serializer() {
        // Goes through the lazy delegate, so the serializer is built once on first request and
        // then reused.
        return (KSerializer) ((Lazy) serializerLazy$delegate).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof HomeRoute;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with the type-only equals.
        return -292696490;
    }

    @Override
    public final String toString() {
        return "Home";
    }
}
