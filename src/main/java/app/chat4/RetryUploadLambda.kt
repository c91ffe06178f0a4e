/*
 * Waits for uploads of a user message's local attachments and restarts all of them when fewer file
 * metadata ids come back than URIs.
 */
package app.chat4

import logging.AppLogger
import model.LocalContentUri
import app.ui.search.InputController

class RetryUploadLambda(
    private val input: UserMessage,
    private val controller: GrokChatController
) {
    suspend operator fun invoke() {
        val result = controller.attachmentService
        // Only local content:// attachments can be uploaded again
        val localContentUris = input.fileAttachments.mapNotNull {
            if (it.url.startsWith("content://")) LocalContentUri(it.url) else null
        }.toSet()
        AppLogger.debug("GrokChatController retry - upload localContentUris(${localContentUris.size}): $localContentUris")
        val fileMetadataIds =
            result.awaitAllUploadsComplete(localContentUris)
                .mapNotNull { it.fileMetadata?.file_metadata_id }
        // Any shortfall restarts every URI; the service must be an InputController for this cast.
        if (localContentUris.size != fileMetadataIds.size) {
            localContentUris.map { it.uriString }.forEach { contentUri: String ->
                (result as InputController).startUpload(contentUri)
            }
        }
    }
}
