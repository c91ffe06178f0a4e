// Stand-in for androidx.activity's ActivityResultLauncher and PickVisualMediaRequest (androidx
// activity, an AAR that is not served).
package androidx.activity.result

import androidx.activity.result.contract.ActivityResultContracts

abstract class ActivityResultLauncher<I> {
    abstract fun launch(input: I)
}

class PickVisualMediaRequest(val mediaType: ActivityResultContracts.PickVisualMedia.VisualMediaType)
