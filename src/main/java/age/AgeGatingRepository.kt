package age

import android.content.Context

/** The age-gating store of the signed-in graph (ProviderFactory kind 8), kept in the app's context. */
class AgeGatingRepository(val context: Context) {
    /** Mature content stays off until the age-gating preference has been set. */
    fun isMatureContentEnabled(): Boolean =
        context.getSharedPreferences("age_gating", Context.MODE_PRIVATE).getBoolean("mature_content_enabled", false)
}
