// Stand-in for androidx.activity.ComponentActivity (androidx activity, an AAR that is not served),
// the base of the app's activities. It keeps what the app calls of it: the saved-state registry
// (Android's Bundle-based androidx.savedstate.SavedStateRegistry, see SavedStateRegistry.kt; the
// desktop savedstate jar's registry is Map-based) restored in onCreate and saved in
// onSaveInstanceState, and the Compose content that ComposeHost.setContent sets.
package activity

import android.app.Activity
import android.os.Bundle

open class BaseActivity : Activity() {
    private val savedStateRegistry = SavedStateRegistry()

    /** What ComposeHost.setContent set: a Compose composable lambda, `(Composer, Int) -> Unit`. */
    @JvmField var composeContent: Any? = null

    fun getSavedStateRegistry(): SavedStateRegistry = savedStateRegistry

    override fun onCreate(savedInstanceState: Bundle?) {
        savedStateRegistry.performRestore(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        savedStateRegistry.performSave(outState)
    }
}
