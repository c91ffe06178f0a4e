/*
 * Pairs a network callback with its registry and makes unregistering idempotent: both methods are
 * synchronized, and once closed, no further unregister reaches the connectivity manager.
 */
package app.network.monitor

import android.net.ConnectivityManager
import java.io.Closeable
import java.util.concurrent.atomic.AtomicBoolean
import logging.Log
import logging.LogLevel
import logsink.LogSinks

/**
 * Tracks an Android [ConnectivityManager.NetworkCallback] and its registration state.
 */
class NetworkCallbackRegistration(
    val networkCallback: ConnectivityManager.NetworkCallback,
    val registry: NetworkCallbackRegistry,
) : Closeable {
    val registered = AtomicBoolean(false)
    val closed = AtomicBoolean(false)

    @Synchronized
    fun unregister() {
        if (closed.get()) {
            return
        }

        // Only a true-to-false flip proceeds, so the callback is unregistered at most once per
        // registration.
        if (!registered.compareAndSet(true, false)) {
            return
        }

        try {
            registry.connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (notRegistered: IllegalArgumentException) {
            // The manager rejects a callback it does not hold; that is logged as a warning rather
            // than thrown.
            if (LogLevel.WARN >= Log.minLevel && LogSinks.count() > 0) {
                LogSinks.warn(null, "NetworkCallback was unregistered multiple times?")
            }
        }
    }

    @Synchronized
    override fun close() {
        if (closed.get()) {
            return
        }

        if (registered.get()) {
            unregister()
        }
        closed.set(true)
    }
}
