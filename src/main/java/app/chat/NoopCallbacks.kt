/*
 * Implements CallbackRegistry with no effect: register stores nothing yet reports true, and
 * unregister and dispose ignore their argument.
 */
package app.chat

import app.callbacks.CallbackRegistry
import app.callbacks.RegistrationCallback
import app.callbacks.StateCallback

internal class NoopCallbacks() : CallbackRegistry {
    override fun register(callback: StateCallback): Boolean = true

    override fun unregister(callback: RegistrationCallback) { }

    override fun dispose(callback: RegistrationCallback) { }
}
