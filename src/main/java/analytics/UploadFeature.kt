/*
 * Names of the remote parameter stores that upload settings come from.
 */
package analytics

/** A parameter store of the remote configuration that upload settings are read from (by name). */
enum class UploadFeature {
    FILE_UPLOAD,
}
