// Stand-in for androidx.credentials (Jetpack Credential Manager, an Android AAR not served here):
// the request, option, response and credential types the login component uses, with the shapes of
// the library's. CredentialManager asks the device's credential providers; the host has none, so
// getCredential fails with NoCredentialException as the library does on a device without one.
package androidx.credentials

import android.content.Context
import android.os.Bundle
import androidx.credentials.exceptions.NoCredentialException

abstract class CredentialOption(val type: String, val requestData: Bundle)

abstract class Credential(val type: String, val data: Bundle)

/** A credential of a type the library does not model (a Google ID token comes as one). */
class CustomCredential(type: String, data: Bundle) : Credential(type, data)

class GetCredentialRequest(val credentialOptions: List<CredentialOption>) {
    class Builder {
        private val options = mutableListOf<CredentialOption>()

        fun addCredentialOption(credentialOption: CredentialOption): Builder = apply { options += credentialOption }

        fun build(): GetCredentialRequest = GetCredentialRequest(options.toList())
    }
}

class GetCredentialResponse(val credential: Credential)

interface CredentialManager {
    suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse

    companion object {
        fun create(context: Context): CredentialManager = object : CredentialManager {
            override suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse =
                throw NoCredentialException("No credentials available")
        }
    }
}
