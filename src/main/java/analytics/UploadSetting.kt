/*
 * Upload settings read as numbers, the maximum size and the quality.
 */
package analytics

/** A numeric upload setting in an [UploadFeature]'s parameter store (by name). */
enum class UploadSetting {
    FILE_UPLOAD_MAX_SIZE,
    FILE_UPLOAD_QUALITY,
}
