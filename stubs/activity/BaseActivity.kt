// Stand-in for androidx.activity.ComponentActivity (androidx activity, an AAR that is not served),
// the base of the app's activities. It keeps what the app calls of it: the saved-state registry
// (Android's Bundle-based androidx.savedstate.SavedStateRegistry, see SavedStateRegistry.kt; the
// desktop savedstate jar's registry is Map-based) restored in onCreate and saved in
// onSaveInstanceState, the Compose content that ComposeHost.setContent sets, and the results of the
// activities it starts for a result (the result API's launchers, stubs/androidx/activity).
package activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

open class BaseActivity : Activity() {
    private val savedStateRegistry = SavedStateRegistry()

    /** What ComposeHost.setContent set: a Compose composable lambda, `(Composer, Int) -> Unit`. */
    @JvmField var composeContent: Any? = null

    private val pendingResults = mutableMapOf<Int, (Int, Intent?) -> Unit>()

    fun getSavedStateRegistry(): SavedStateRegistry = savedStateRegistry

    /** Starts [intent] for a result, which goes to [onResult] (its result code and data). */
    fun startActivityForResult(intent: Intent, onResult: (Int, Intent?) -> Unit) {
        // Request codes here are one above the highest code still pending, or 1 when none is
        // pending. This differs from androidx's result registry, which hands out random codes.
        val requestCode = (pendingResults.keys.maxOrNull() ?: 0) + 1
        pendingResults[requestCode] = onResult
        startActivityForResult(intent, requestCode)
    }

    @Deprecated("Deprecated in Android")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        pendingResults.remove(requestCode)?.invoke(resultCode, data) ?: super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        savedStateRegistry.performRestore(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        savedStateRegistry.performSave(outState)
    }
}
