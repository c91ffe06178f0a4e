/*
 * Holds share link ids in a Preferences DataStore, keyed by conversation and response id, so a
 * repeated share can be answered on the device.
 */
package app.chat

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first

class ShareLinkStore(val context: Context) {
    // Preferences DataStore named "share_links"
    val Context.shareDataStore: DataStore<Preferences> by preferencesDataStore(
        "share_links"
    )

    /**
     * Reads one snapshot with first() and returns null when no link has been saved for that pair.
     */
    suspend fun loadShareLink(conversationId: String, responseId: String): String? {
        val prefs = context.shareDataStore.data.first()
        return prefs[stringPreferencesKey("share_link_${conversationId}_${responseId}")]
    }
}
