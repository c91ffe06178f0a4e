/*
 * Registers a new FCM token only when it differs from the stored one, then saves it and marks the
 * store as registered.
 */
package app.notifications

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import logging.AppLogger

class FcmTokenUpdateAction(
    private val store: FcmTokenStore,
    private val newToken: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (FcmTokenStore.readStoredToken(store) != newToken) {
            // Registration runs on store.dispatcher. On failure nothing is saved and
            // tokenRegistered keeps its value, so a later call with the same token tries again.
            val success = withContext(store.dispatcher) {
                RegisterFcmTokenAction(store, newToken).invoke()
            }
            if (success) {
                val provider: DataStore<Preferences> = with(store) { store.context.dataStore }
                provider.edit { prefs -> prefs[FcmTokenStore.TOKEN_KEY] = newToken }
                store.tokenRegistered = true
            }
        } else {
            AppLogger.log("FCM token has been registered")
            store.tokenRegistered = true
        }
    }
}
