/*
 * Coroutine body that creates an empty JPEG temp file in the app's external "public" files
 * directory and returns the URI that FileUris.uriFor gives for it. It has no suspension point, so
 * it finishes in one pass and keeps no label. create copies the context into a new instance, and
 * invoke runs that new instance.
 */
package app.chat

import android.content.Context
import common.CommonUtils
import files.FileUris
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.coroutines.Continuation

class CaptureImageFileCoroutine(
    val context: Context,
    c: Continuation<*>?
) : ib.j_2(2, c), Function2<Any?, Any?, Any?> {

    override fun create(
        value: Any?, c: Continuation<*>?
    ): Continuation<*> {
        return CaptureImageFileCoroutine(context, c)
    }
    override fun invoke(
        scope: Any?,
        completion: Any?
    ): Any? {
        return (create(scope as CoroutineScope, completion as Continuation<*>) as CaptureImageFileCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(
        result: Any?
    ): Any? {

        CommonUtils.throwOnFailure(result)

        // The stamp has second resolution, in the yyyyMMdd_HHmmss pattern. createTempFile also
        // adds random characters before ".jpg", so two calls in the same second still get
        // different files.
        val timeStamp: String = LocalDateTime.now().format(
            DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss", Locale.getDefault())
        )
        // If getExternalFilesDir returns null, createTempFile falls back to the default temporary
        // directory.
        val file = File.createTempFile(
            "JPEG_${timeStamp}_", ".jpg",
            context.getExternalFilesDir("public")
        )

        return FileUris.uriFor(context, file)
    }
}
