/*
 * Loads a pending URI on the IO dispatcher and stores it in the Compose state. It then launches
 * the result launcher with that stored value, which may be null.
 */
package app.chat

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UriPickerJob(
    private val context: Context,
    private val onResult: ManagedActivityResultLauncher<Uri?, *>,
    private val uriState: MutableState<Uri?>,
) {
    suspend fun pick() {
        uriState.value = withContext(Dispatchers.IO) { loadPendingUri(context) }
        onResult.launch(uriState.value)
    }
}
