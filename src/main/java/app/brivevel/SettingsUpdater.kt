package app.brivevel

import android.view.View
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
            else -> { when {
                // This branch requires p1 to be null and throws ClassCastException otherwise.
                p1 !== null -> throw ClassCastException()
            }; val decorationSize = (p2 as R0.e_2).a; val drawDecoration = p3 as Function1<Any?, Unit>; val view: View = receiver as l1.u_2; val resources = view.getContext().getResources(); val densityValue = resources.getDisplayMetrics().density; val fontScale = resources.getConfiguration().fontScale; val density = I1.d_2(densityValue, fontScale); val shadowBuilder = O0.b_2(density, decorationSize, drawDecoration); return l1.D_2.a.a(view, null, shadowBuilder) }
        }
    }
}
