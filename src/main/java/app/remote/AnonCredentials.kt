/*
 * Creates an anonymous user's credentials and holds two small Android helpers.
 * createAnonCredentials makes one private key and hands the same bytes to both the create call and
 * the signer, so the signature matches the registered key. The signer runs on the call's result
 * through mapResult. showToast and urlDecode are thin calls into the platform.
 */
package app.remote

import android.content.Context
import android.widget.Toast
import api.ApiResult
import auth.AnonUserCredentials
import extensions.mapResult
import grpc.invokeGrpcCall
import java.net.URLDecoder
import java.security.SecureRandom
import okio.ByteString.Companion.toByteString

/**
 * Makes a new anonymous user: a fresh 32-byte secp256k1 private key, whose public key is
 * registered (CreateAnonUserCoroutine), and the server's challenge signed with it
 * (AnonCredentialsSigner). Runs without credentials, since it is what makes them.
 */
suspend fun AnonAuthRepository.createAnonCredentials(): ApiResult<AnonUserCredentials> {
    // Each call draws 32 fresh random bytes, so every call registers a different anonymous user.
    val privateKey = ByteArray(32).also { SecureRandom().nextBytes(it) }.toByteString()
    return invokeGrpcCall(
        frontendProvider.authFrontendClient(),
        null,
        sessionProvider,
        "create_anon_user",
        CreateAnonUserCoroutine(privateKey)::invoke,
    ).mapResult(AnonCredentialsSigner(privateKey)::invoke)
}

/** Shows a long toast. */
fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

/** Decodes a URL-encoded string as UTF-8, as UrlDecodeAction does. */
fun String.urlDecode(): String = URLDecoder.decode(this, "UTF-8")
