/*
 * Supplies the session-cookie store: each get call builds a new LazyStateSerializerHolder, and the
 * object keeps no instance of its own.
 */
package login

import app.auth.LazyStateSerializerHolder
import dagger.internal.Factory

/** Provides the session-cookie store the login screen reads (the graph's sessionCookieStorage). */
object SessionCookieStorageFactory : Factory<LazyStateSerializerHolder> {
    override fun get(): LazyStateSerializerHolder = LazyStateSerializerHolder()
}
