/*
 * Hands the account manager the injected authenticator's binder when the service is bound.
 * onCreate must inject before onBind runs; if injection did not happen, the lateinit read throws,
 * and onBind catches that, logs it and returns a null binder.
 */
package ai.x.grok.auth

import ai.x.grok.GrokApplication
import android.accounts.AbstractAccountAuthenticator
import android.app.Service
import android.content.Intent
import android.os.IBinder
import logging.AppLogger

class GrokAuthenticatorService : Service() {
    lateinit var authenticator: AbstractAccountAuthenticator

    override fun onCreate() {
        super.onCreate()
        // The app's component injects the authenticator, as Hilt's generated base service would.
        (application as GrokApplication).appComponent.inject(this)
    }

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
