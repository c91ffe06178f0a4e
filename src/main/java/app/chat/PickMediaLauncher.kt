package app.chat

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

class PickMediaLauncher(
    private val launcher: ManagedActivityResultLauncher<Any, *>,
    private val mode: Int,
) : () -> Unit {
    /**
     * Mode 0 opens the image-only photo picker; every other mode opens the document picker.
     */
    override fun invoke() {
        when (mode) {
            0 -> launchImagePicker()
            else -> launchDocumentPicker()
        }
    }

    /**
     * Launches the photo picker limited to images, with the default item limit of the request.
     */
    fun launchImagePicker() {
        launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    /**
     * Launches the document picker, limited to PDF and image types.
     */
    fun launchDocumentPicker() {
        // Documents may be PDFs or any image subtype; the launcher must accept an array of MIME
        // types.
        val pdfMime = "application/pdf"
        val imageMimePattern = "image/*"
        val documentSelection = arrayOf(pdfMime, imageMimePattern)
        launcher.launch(documentSelection)
    }
}
