// Stand-in for Google's Sign in with Google library (com.google.android.libraries.identity.googleid,
// a closed Play services SDK): reads the ID token out of a Credential Manager credential's data,
// under the library's bundle key, and fails with GoogleIdTokenParsingException when there is none;
// GetSignInWithGoogleOption is the option that asks for one.
package com.google.android.libraries.identity.googleid

import android.os.Bundle

class GoogleIdTokenCredential(val id: String, val idToken: String) {
    companion object {
        const val TYPE_GOOGLE_ID_TOKEN_CREDENTIAL = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
        const val BUNDLE_KEY_ID = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID"
        const val BUNDLE_KEY_ID_TOKEN = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN"

        fun createFrom(data: Bundle): GoogleIdTokenCredential {
            val idToken = data.getString(BUNDLE_KEY_ID_TOKEN) ?: throw GoogleIdTokenParsingException(NullPointerException("no ID token"))
            return GoogleIdTokenCredential(data.getString(BUNDLE_KEY_ID).orEmpty(), idToken)
        }
    }
}

class GoogleIdTokenParsingException(cause: Throwable) : Exception(cause)

/** The "Sign in with Google" option: asks Credential Manager for a Google ID token for [serverClientId]. */
class GetSignInWithGoogleOption(val serverClientId: String) : androidx.credentials.CredentialOption(
    GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL,
    Bundle().apply { putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_SERVER_CLIENT_ID", serverClientId) },
) {
    class Builder(private val serverClientId: String) {
        fun build(): GetSignInWithGoogleOption {
            require(serverClientId.isNotEmpty()) { "serverClientId should not be empty" }
            return GetSignInWithGoogleOption(serverClientId)
        }
    }
}
