package app.session

import android.content.Context

/** Gets sign-in credentials for the login screen (ProviderFactory kind 5), in the app's context. */
class SessionHandler(val context: Context)
