package ai.x.grok.auth

import android.accounts.AbstractAccountAuthenticator
import android.app.Service
import android.content.Intent
import android.os.IBinder
import logging.AppLogger

class GrokAuthenticatorService : Service() {
    lateinit var authenticator: AbstractAccountAuthenticator

    /**
     * If injection never set authenticator, the failure is logged and binding returns null.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return try {
            AppLogger.v("GrokAuthenticator onBind")
            authenticator.iBinder
        } catch (e: UninitializedPropertyAccessException) {
            AppLogger.e("GrokAuthenticator was not injected", e)
            null
        }
    }
}
