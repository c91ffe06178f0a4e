package app.session

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse

/** Gets sign-in credentials for the login screen (ProviderFactory kind 5), in the app's context. */
class SessionHandler(val context: Context) {
    /** Asks the device's credential providers (Credential Manager) for one of the request's options. */
    suspend fun getCredential(request: GetCredentialRequest): GetCredentialResponse =
        CredentialManager.create(context).getCredential(context, request)
}
