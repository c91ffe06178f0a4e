package app.ui.search

/** An attachment upload that can't go ahead (a file over the size limit, say). */
class UploadException(message: String, cause: Throwable?) : Exception(message, cause)
