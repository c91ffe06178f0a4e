package app.brivevel

import kotlin.coroutines.Continuation
import model.UserSettings

class SettingsUpdater(
    private val receiver: Any
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Variant is fixed at 0, so only the updateSettings branch runs.
     */
    private val variant: Int = 0

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            // The continuation comes in as p3 because this is a suspend lambda invoked with its
            // continuation.
            0 -> { return (receiver as BriveVelSettingsComponent).updateSettings(p1 as UserSettings, p2 as UserSettings, p3 as Continuation<Any?>) }
            // R8 merged Compose Android's AndroidComposeView.startDrag in here (the drag shadow
            // builder, the view's startDragAndDrop); Compose desktop has no form of it and starts its
            // own drags, so only the app's kind is ever called here.
            else -> throw IllegalArgumentException("SettingsUpdater kind $variant is a library lambda")
        }
    }
}
