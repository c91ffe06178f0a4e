/*
 * Holds the dependencies and shared state used by the FCM token actions, and keeps the last
 * registered token in a preferences DataStore named fcm under the key token.
 */
package app.notifications

import analytics.AnalyticsTracker
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.remote.CredentialsManager
import app.network.ApiService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class FcmTokenStore(
    val context: Context,
    val permissionLauncher: CredentialsManager,
    val settingsHolder: ApiService,
    val registryOwner: AnalyticsTracker,
    val scope: CoroutineScope,
    val dispatcher: CoroutineDispatcher
) {
    companion object {
        val TOKEN_KEY: Preferences.Key<String> = stringPreferencesKey("token")

        suspend fun readStoredToken(store: FcmTokenStore): String? {
            // dataStore is a member extension, so it can only be reached inside an FcmTokenStore
            // scope, which is why the with(store) block is needed.
            val provider: DataStore<Preferences> = with(store) { store.context.dataStore }
            val prefs: Preferences? = provider.data.first()
            return prefs?.get(TOKEN_KEY)
        }
    }

    val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "fcm")

    /**
     * FcmTokenUpdateAction sets this to true after a successful registration, or when the stored
     * token already matches.
     */
    var tokenRegistered: Boolean = false
}
