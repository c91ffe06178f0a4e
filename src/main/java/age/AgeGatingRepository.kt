package age

import android.content.Context

/** The age-gating store of the signed-in graph (ProviderFactory kind 8), kept in the app's context. */
class AgeGatingRepository(val context: Context)
