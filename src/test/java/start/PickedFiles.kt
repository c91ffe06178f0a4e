/*
 * Serves test files to the app as a ContentProvider under one authority. make registers the
 * provider, writes the file under filesDir/picked and returns a content uri whose last path
 * segment is the file's name. openFile and getType later resolve that uri back to the same file.
 * query, insert, delete and update do nothing, so the provider only reads.
 */
package start

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import org.jetbrains.skia.Color
import org.jetbrains.skia.EncodedImageFormat
import org.jetbrains.skia.Surface
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * The files a user picks in the start's `pick:` step, as a device's document provider serves them:
 * made in the app's files folder and given to the app as content uris of this provider. A `.png`
 * is a small image; any other name holds a line of text.
 */
class PickedFiles : ContentProvider() {
    override fun onCreate() = true

    /**
     * Opens the file read-only whatever mode is asked; a uri with no last path segment throws.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri.lastPathSegment!!), ParcelFileDescriptor.MODE_READ_ONLY)

    /**
     * The type comes from the text after the last dot. a.png gives image/png and b.pdf gives
     * application/pdf. notes.txt, or a name with no dot, gives text/plain.
     */
    override fun getType(uri: Uri): String = when (uri.lastPathSegment!!.substringAfterLast('.')) {
        "png" -> "image/png"
        "pdf" -> "application/pdf"
        else -> "text/plain"
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        private const val AUTHORITY = "start.picked"

        /** Makes the file [name] and returns its content uri. */
        fun make(name: String): Uri {
            // Runs on every make, before any uri is handed out.
            Robolectric.setupContentProvider(PickedFiles::class.java, AUTHORITY)
            val file = file(name)
            // Creates the picked folder the first time a file is made.
            file.parentFile.mkdirs()
            if (name.endsWith(".png")) {
                // An 8 by 8 raster filled with one color and encoded as PNG; every other name,
                // .pdf included, gets the text line.
                val surface = Surface.makeRasterN32Premul(8, 8)
                surface.canvas.clear(Color.makeRGB(40, 120, 200))
                file.writeBytes(surface.makeImageSnapshot().encodeToData(EncodedImageFormat.PNG)!!.bytes)
            } else {
                file.writeText("The file $name, picked in the start.\n")
            }
            // The path is the name as given, which openFile and getType read back as
            // lastPathSegment.
            return Uri.parse("content://$AUTHORITY/$name")
        }

        private fun file(name: String) = File(RuntimeEnvironment.getApplication().filesDir, "picked/$name")
    }
}
