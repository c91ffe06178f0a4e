package app.ui.search

import model.LocalContentUri

/** The attachment uploads a chat send waits for (GrokChatController's attachmentService). */
interface UploadController {
    /** Waits for the uploads of the given uris and returns their states, each with metadata or an upload error. */
    suspend fun awaitAllUploadsComplete(fileAttachments: Set<LocalContentUri>): List<InputAttachmentState>
}
