// Stand-in for androidx.credentials.exceptions (Jetpack Credential Manager, not served here): the
// failure CredentialManager.getCredential gives when no provider offers a credential.
package androidx.credentials.exceptions

abstract class GetCredentialException(val type: String, val errorMessage: CharSequence?) : Exception(errorMessage?.toString())

class NoCredentialException(errorMessage: CharSequence?) :
    GetCredentialException("android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL", errorMessage)
