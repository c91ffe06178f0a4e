/*
 * Uploads the content behind a URI string through a ChatClient and returns the server's
 * FileMetadata, reusing the repo's cache when that URI was already uploaded. It rejects files over
 * 20 MB. It then either reads the raw bytes or, for images when the image-processing gate is on,
 * decodes, downsizes, rotates by EXIF and re-encodes them as JPEG, using size and quality settings
 * from the config service. The repo supplies the Context, the metadata cache and the id-to-URI
 * map, and a successful upload writes to both maps.
 */
package app.ui.search

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.core.graphics.scale
import androidx.core.net.toUri
import okio.ByteString.Companion.toByteString
import logging.AppLogger
import analytics.GrokAnalyticsImpl
import analytics.ImageProcessingFlag
import analytics.UploadFeature
import analytics.UploadSetting
import android.media.ExifInterface as ExifReader
import pellevo.ChatClient
import pellevo.FileMetadata
import pellevo.UploadFileRequest
import java.io.ByteArrayOutputStream
import kotlin.math.max

internal class UploadFileCoroutine(
    private val uriStr: String,
    private val repo: FileUploadRepo
) {
    suspend operator fun invoke(client: ChatClient): FileMetadata {
        AppLogger.info("FileUploadRepo - Starting upload for URI: $uriStr")
        val uri = uriStr.toUri()
        // Falls back to the whole URI string when the URI has no last path segment; the name is
        // used only in logs and in the request.
        val fileName = uri.lastPathSegment ?: uriStr
        // Resolved before the cache lookup; an unknown type falls back to
        // application/octet-stream, which sends the file down the non-image branch.
        val mimeType = repo.context.contentResolver.getType(uri) ?: "application/octet-stream"
        
        // Check cache first
        repo.cachedMetadata[uriStr]?.let { 
            AppLogger.info("FileUploadRepo - Found cached file metadata for URI: $uriStr")
            // Returns without touching the network; entries are written at the end of this method
            // under both the URI and the metadata id.
            return it 
        }
        
        // File size check (20 MB)
        val size = repo.context.contentResolver.openFileDescriptor(uri, "r")?.use { it.statSize } ?: 0L
        // 20971520 is 20 × 1024 × 1024 bytes; a file of exactly that size is accepted because the
        // test is strictly greater.
        if (size > 20971520L) {
            AppLogger.warn("File size exceeds 20MB limit for URI: $uriStr, size: $size")
            throw UploadException("File size exceeds 20MB limit", null)
        }
        
        // Read and process (resize images above the configured maximum dimension)
        val isImage = mimeType.startsWith("image/")
        val fileBytes: ByteArray
        var newMimeType: String = mimeType
        
        // Check feature flag for image processing
        val configService = repo.configService as GrokAnalyticsImpl
        // The cast above is unconditional, so a config service of any other type throws
        // ClassCastException before any bytes are read.
        val isImageProcessingEnabled = configService.checkFeatureGate(ImageProcessingFlag.ANDROID_IMAGE_PROCESSING_ENABLED)
        
        if (isImage && isImageProcessingEnabled) {
            AppLogger.info("FileUploadRepo - Processing image file: $fileName")
            AppLogger.info("FileUploadRepo - Starting image processing for URI: $uri")
            // The first pass decodes only the bounds into outWidth and outHeight and allocates no
            // pixels.
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            repo.context.contentResolver.openInputStream(uri)?.use { stream ->
                BitmapFactory.decodeStream(stream, null, options)
            }

            val maxDimension = configService.getParameter(
                feature = UploadFeature.FILE_UPLOAD,
                setting = UploadSetting.FILE_UPLOAD_MAX_SIZE,
                defaultValue = 1500
            )
            // Power-of-two subsampling while decoding
            var scale = 1
            if (max(options.outWidth, options.outHeight) > maxDimension) {
                // Doubles scale while halving once more would still reach maxDimension. For
                // example, 4000x2000 with maxDimension 1500: 4000/2/1=2000 ≥ 1500 gives scale 2,
                // then 4000/2/2=1000 stops, so decoding yields about 2000x1000.
                while (max(options.outWidth, options.outHeight) / 2 / scale >= maxDimension) {
                    scale *= 2
                }
            }
            options.inJustDecodeBounds = false
            options.inSampleSize = scale
            val originalBitmap = repo.context.contentResolver.openInputStream(uri)?.use { stream ->
                BitmapFactory.decodeStream(stream, null, options)
            } ?: error("Failed to load image")

            // Subsampling can leave the image above maxDimension, so an exact scale follows:
            // 2000x1000 has aspect 2.0, so the longer side becomes 1500 and the other
            // 1500/2.0=750.
            val resizedBitmap = if (originalBitmap.width > maxDimension || originalBitmap.height > maxDimension) {
                val aspectRatio = originalBitmap.width.toFloat() / originalBitmap.height.toFloat()
                // A square image takes the else branch, where aspect 1.0 gives maxDimension on
                // both sides.
                val (newWidth, newHeight) = if (originalBitmap.width > originalBitmap.height) {
                    maxDimension to (maxDimension / aspectRatio).toInt()
                } else {
                    (maxDimension * aspectRatio).toInt() to maxDimension
                }
                originalBitmap.scale(newWidth, newHeight)
            } else {
                originalBitmap
            }

            // A third stream is opened because the earlier ones were consumed by decoding; if it
            // cannot be opened, the bitmap stays unrotated.
            val orientedBitmap = repo.context.contentResolver.openInputStream(uri)?.use { stream ->
                val exifInterface = ExifReader(stream)
                // EXIF orientation tag, 1 (normal) when absent
                val orientation = exifInterface.getAttributeInt("Orientation", 1)
                // Only EXIF orientations 6, 3 and 8 are handled; any other value leaves the bitmap
                // as it is.
                val rotationDegrees = when (orientation) {
                    6 -> 90f
                    3 -> 180f
                    8 -> 270f
                    else -> null
                }
                rotationDegrees?.let { degrees ->
                    val matrix = Matrix().apply { postRotate(degrees) }
                    // Rotation is applied to the already-resized bitmap, so a 90 or 270 degree
                    // turn swaps its width and height.
                    Bitmap.createBitmap(resizedBitmap, 0, 0, resizedBitmap.width, resizedBitmap.height, matrix, true)
                } ?: resizedBitmap
            } ?: resizedBitmap

            val out = ByteArrayOutputStream()
            val quality = configService.getParameter(
                feature = UploadFeature.FILE_UPLOAD,
                setting = UploadSetting.FILE_UPLOAD_QUALITY,
                defaultValue = 75
            )
            // Output is always JPEG at the configured quality (default 75), which is why the MIME
            // type is rewritten below.
            orientedBitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
            // The reference checks recycle each distinct bitmap exactly once, since the resize and
            // rotation steps may each return the bitmap they were given.
            if (orientedBitmap != resizedBitmap) resizedBitmap.recycle()
            if (resizedBitmap != originalBitmap) originalBitmap.recycle()
            orientedBitmap.recycle()
            fileBytes = out.toByteArray()
            newMimeType = "image/jpeg"
            AppLogger.info("FileUploadRepo - Image processing completed for URI: $uri, size: ${fileBytes.size} bytes")
        } else {
            AppLogger.info("FileUploadRepo - Processing non-image file: $fileName")
            AppLogger.info("FileUploadRepo - Starting non-image file processing for URI: $uri")
            // Non-image files, and images when the gate is off, are sent byte for byte with their
            // original MIME type.
            fileBytes = repo.context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: run {
                val msg = "Failed to open input stream for $uri"
                AppLogger.warn(msg)
                error(msg)
            }
            AppLogger.info("FileUploadRepo - Non-image file processing completed for URI: $uri, size: ${fileBytes.size} bytes")
        }
        
        AppLogger.info("FileUploadRepo - Uploading file: $fileName, size: ${fileBytes.size} bytes")
        val request = UploadFileRequest(fileName, newMimeType, fileBytes.toByteString())
        val meta = client.UploadFile().execute(request)
        AppLogger.error("Upload successful for file: $fileName, metadata ID: ${meta.file_metadata_id}", null)
        // Storing the metadata under both the URI string and the metadata id, with uriById mapping
        // the id back to the URI, lets either key find it later.
        repo.cachedMetadata[uriStr] = meta
        repo.cachedMetadata[meta.file_metadata_id] = meta
        repo.uriById[meta.file_metadata_id] = uriStr
        return meta
    }
}
