package app.ui.search

import pellevo.FileMetadata

/** The files this device has uploaded, by the server's file id (GrokChatController's fileRegistry). */
interface AttachmentRegistry {
    /** The local content uri each uploaded file came from. */
    val localUriByFileId: Map<String, String>

    /** The server's metadata of each uploaded file. */
    val metadataByFileId: Map<String, FileMetadata>
}
