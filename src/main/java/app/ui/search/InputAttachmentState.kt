package app.ui.search

import pellevo.FileMetadata

/**
 * One attachment of the message being written: its local content uri, whether its upload still
 * runs, and the server's file metadata once it has uploaded, or the error that ended the upload.
 */
data class InputAttachmentState(
    val localContentUri: String,
    val isUploading: Boolean = false,
    val fileMetadata: FileMetadata? = null,
    val uploadError: Throwable? = null,
)
