// Stand-in for Android's androidx.savedstate.SavedStateRegistry (Bundle-based; the desktop
// savedstate jar on the class path has a Map-based one under that name), as ComponentActivity
// (BaseActivity) owns it: providers registered by key are asked for their Bundle when the
// activity saves its state, and a recreated activity consumes each key's Bundle once.
package activity

import android.os.Bundle

class SavedStateRegistry {
    fun interface SavedStateProvider {
        fun saveState(): Bundle
    }

    private val providers = LinkedHashMap<String, SavedStateProvider>()
    private var restoredState: Bundle? = null

    fun registerSavedStateProvider(key: String, provider: SavedStateProvider) {
        require(key !in providers) { "SavedStateProvider with the given key is already registered" }
        providers[key] = provider
    }

    fun consumeRestoredStateForKey(key: String): Bundle? {
        // Before performRestore, or once every restored key has been consumed, this gives null.
        // androidx's registry throws IllegalStateException when asked before it has restored.
        val state = restoredState ?: return null
        val result = state.getBundle(key)
        state.remove(key)
        if (state.isEmpty) restoredState = null
        return result
    }

    internal fun performRestore(savedState: Bundle?) {
        restoredState = savedState?.getBundle(SAVED_COMPONENTS_KEY)
    }

    internal fun performSave(outState: Bundle) {
        val components = Bundle()
        restoredState?.let { components.putAll(it) }
        for ((key, provider) in providers) components.putBundle(key, provider.saveState())
        if (!components.isEmpty) outState.putBundle(SAVED_COMPONENTS_KEY, components)
    }

    private companion object {
        const val SAVED_COMPONENTS_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key"
    }
}
