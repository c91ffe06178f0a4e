// Stand-in for androidx.activity's result contracts (androidx activity, an AAR that is not served):
// the contracts the app launches, each making Android's intent for its input and reading the
// picked uris (or the permission's grant) from the result, as the library's do.
package androidx.activity.result.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.PickVisualMediaRequest

abstract class ActivityResultContract<I, O> {
    abstract fun createIntent(context: Context, input: I): Intent

    abstract fun parseResult(resultCode: Int, intent: Intent?): O
}

class ActivityResultContracts {
    /** Android's photo picker, several items. */
    class PickMultipleVisualMedia : ActivityResultContract<PickVisualMediaRequest, List<Uri>>() {
        /**
         * This always uses MediaStore's ACTION_PICK_IMAGES with no item limit. The library adds
         * EXTRA_PICK_IMAGES_MAX and falls back to another picker where the photo picker is
         * missing.
         */
        override fun createIntent(context: Context, input: PickVisualMediaRequest): Intent =
            Intent(MediaStore.ACTION_PICK_IMAGES).setType(input.mediaType.mimeType)

        override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> = uris(resultCode, intent)
    }

    /** The document picker, several documents of the given MIME types. */
    class OpenMultipleDocuments : ActivityResultContract<Array<String>, List<Uri>>() {
        override fun createIntent(context: Context, input: Array<String>): Intent =
            Intent(Intent.ACTION_OPEN_DOCUMENT).putExtra(Intent.EXTRA_MIME_TYPES, input)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true).setType("*/*")

        override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> = uris(resultCode, intent)
    }

    /**
     * One runtime permission: the library's request intent (its activity registry asks Android
     * with requestPermissions), read back as whether it was granted.
     */
    class RequestPermission : ActivityResultContract<String, Boolean>() {
        /**
         * BaseActivity starts this as an ordinary activity intent. androidx's activity result
         * registry instead catches this action and calls requestPermissions.
         */
        override fun createIntent(context: Context, input: String): Intent =
            Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, arrayOf(input))

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
            resultCode == Activity.RESULT_OK &&
                intent?.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS)?.firstOrNull() == android.content.pm.PackageManager.PERMISSION_GRANTED

        companion object {
            const val ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS"
            const val EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS"
            const val EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS"
        }
    }

    class PickVisualMedia {
        sealed interface VisualMediaType { val mimeType: String }

        data object ImageOnly : VisualMediaType { override val mimeType = "image/*" }
    }

    private companion object {
        /** The uris a picker returned: its clip's items, or its one data uri; none unless it was OK. */
        fun uris(resultCode: Int, intent: Intent?): List<Uri> {
            if (resultCode != Activity.RESULT_OK || intent == null) return emptyList()
            val clip = intent.clipData ?: return listOfNotNull(intent.data)
            return (0 until clip.itemCount).map { clip.getItemAt(it).uri }
        }
    }
}
