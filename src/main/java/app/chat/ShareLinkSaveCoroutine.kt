/*
 * Writes a share link id returned by ShareConversation into the share_links DataStore, as the
 * success step after a share call.
 */
package app.chat

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import pellevo.ShareConversationResponse

// Persists the returned share link id for the conversation and response
internal class ShareLinkSaveCoroutine(
    val repository: GrokConversationRepoImpl,
    val conversationId: String,
    val responseId: String
) : suspend (ShareConversationResponse) -> Unit {
    override suspend operator fun invoke(shareConversationResponse: ShareConversationResponse) {
        val shareLinkId = shareConversationResponse.share_link_id
        // shareDataStore is an extension declared inside ShareLinkStore, so it is in scope only
        // within this with block; the key must match loadShareLink's format exactly, or the saved
        // link is never found.
        with(repository.dataStore) {
            context.shareDataStore.edit { preferences ->
                preferences[stringPreferencesKey("share_link_${conversationId}_$responseId")] = shareLinkId
            }
        }
    }
}
