/*
 * Downloads one image using the stored credentials' headers and writes it into the device's shared
 * images through MediaStore, returning the new content URI. All of it runs on ioContext; an
 * IOException, an unsuccessful reply or a refused insert or stream gives null.
 */
package mediashare

import analytics.AnalyticsTracker
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import app.credentials.CredentialRepository
import chatui.AnswerImages
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Saves and shares the media of the media pages (the graph's downloader), with the signed-in
 * credentials, on the background context, reporting to analytics.
 */
class MediaDownloader(
    val context: Context,
    val credentialsRepository: CredentialRepository,
    val ioContext: CoroutineContext,
    val mainDispatcher: MainCoroutineDispatcher,
    val analytics: AnalyticsTracker,
) {
    /**
     * Built on the first download and reused after that.
     */
    private val client by lazy { OkHttpClient() }

    /**
     * Downloads the image at [url] with the signed-in user's credentials and saves it to the
     * device's pictures; the saved copy's content URI, or null where it could not be had.
     */
    suspend fun download(url: String): Uri? = withContext(ioContext) {
        // Without stored credentials the map is empty and the request carries no extra headers.
        val headers = credentialsRepository.getCredentials()?.getHeaders().orEmpty()
        val request = Request.Builder().url(AnswerImages.resolve(url)).apply { headers.forEach { (name, value) -> header(name, value) } }.build()
        // Kept unless the reply body declares an image type: image/jpeg replaces it, text/html
        // leaves image/png.
        var mimeType = "image/png"
        val bytes = try {
            client.newCall(request).execute().use { response ->
                response.body?.contentType()?.takeIf { it.type == "image" }?.let { mimeType = "${it.type}/${it.subtype}" }
                // A non-2xx status gives null, which the elvis below turns into a null result; use
                // closes the response on every path.
                if (response.isSuccessful) response.body!!.bytes() else null
            }
        } catch (e: IOException) {
            null
        } ?: return@withContext null
        val values = ContentValues().apply {
            // The display name is the text after the last slash, e.g. cat.png from a URL ending
            // /img/cat.png.
            put(MediaStore.Images.Media.DISPLAY_NAME, url.substringAfterLast('/'))
            put(MediaStore.Images.Media.MIME_TYPE, mimeType)
        }
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return@withContext null
        context.contentResolver.openOutputStream(uri)?.use { it.write(bytes) } ?: return@withContext null
        uri
    }
}
