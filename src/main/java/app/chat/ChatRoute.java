/*
 * Serializable singleton route whose serializer is fetched lazily from a shared holder. Equality
 * depends only on the type, so every ChatRoute instance equals INSTANCE.
 */
package app.chat;

import app.scaffold.CardComposables;
import base.Lazy;
import base.LazyThreadSafety;
import kotlinx.serialization.KSerializer;
import serial.Serializable;

@Serializable
public final class ChatRoute implements Route {
    public static final ChatRoute INSTANCE;
    public static final Object serializerLazy$delegate;

    static {
        ChatRoute chatRoute = new ChatRoute();
        INSTANCE = chatRoute;

        serializerLazy$delegate = CardComposables.lazy(LazyThreadSafety.PUBLICATION, ConfigSerializerHolder.CHAT);
    }

    public final KSerializer serializer() {
        // Each call goes through the lazy delegate, so the serializer is built on first use and
        // reused after that.
        return (KSerializer) ((Lazy) serializerLazy$delegate).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ChatRoute;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with the type-only equals.
        return -292852529;
    }

    @Override
    public final String toString() {
        return "Chat";
    }
}
