/*
 * Wraps gRPC calls for sign-in, users, MFA and file lookups on clients taken from ApiService. Each
 * call goes through invokeGrpcCall with the injected AnalyticsTracker and its own call name, and
 * mapResult reshapes the reply so callers get ApiResult values. The two session methods turn a
 * create_session reply into UserCredentials after checking the cookie and the session id, and they
 * map the wire status enum onto SessionStatus. createAnonUser makes a secp256k1 key pair on the
 * device, sends only the public key and returns the private key. The class keeps no mutable state,
 * and any credentials a method takes are handed straight to its call.
 */
package app.remote

import logging.AppLogger
import app.remote.CredentialsManager
import app.network.ApiService
import analytics.AnalyticsTracker
import auth.AuthProvider
import auth.MfaDevice
import auth.OAuth2Request as UrlUnfurlResult
import auth.mgmt.GetUserRequest
import auth.mgmt.ListMfaDevicesRequest
import auth.SessionStatus
import auth.UserCredentials
import auth.mgmt.Provider
import extensions.mapResult
import grpc.invokeGrpcCall
import api.ApiFailure
import api.ApiResult
import api.ApiSuccess
import fr.acinq.secp256k1.Secp256k1
import kotlin.time.toKotlinInstant
import okio.ByteString.Companion.toByteString
import java.security.SecureRandom

class AnonAuthRepository(
    val frontendProvider: ApiService,
    val sessionProvider: AnalyticsTracker
) {

    /**
     * Reduces the reply in two mapResult steps, first to its fileMetadata and then to a pair with
     * the file name first and the MIME type second.
     */
    suspend fun getFileMetadata(fileId: String, credentials: CredentialsManager?): ApiResult<Pair<String, String>> {
        return frontendProvider.chatClient().invokeGrpcCall(credentials, sessionProvider, "get_file_metadata") {
            getFileMetadata(fileId.toFileMetadataRequest())
        }.mapResult { response ->
            response.fileMetadata
        }.mapResult { metadata ->
            metadata.file_name to metadata.mime_type
        }
    }

    /**
     * Sends the Google ID token as a create_session request, then checks the reply and maps it the
     * same way exchangeOAuthCode does.
     */
    suspend fun exchangeGoogleToken(idToken: String, credentials: CredentialsManager?): ApiResult<UserCredentials> {
        val response = frontendProvider.authFrontendClient().invokeGrpcCall(credentials, sessionProvider, "create_session") {
            createSession(idToken.toGoogleSessionRequest())
        }
        return when (response) {
            is ApiSuccess -> {
                val result = response.value
                val session = result.session
                AppLogger.log("AnonAuthServiceImpl - Exchanged Google ID token for session: $session")
                // A blank session cookie counts as failure before the session is examined, so no
                // UserCredentials is ever built without a token.
                if (result.session_cookie.isBlank()) {
                    return ApiFailure(
                        "Session cookie is empty",
                        IllegalStateException("User ID is null")
                    )
                }

                // isNullOrBlank covers both a missing session and a blank session id, and this
                // check is what makes the session!! below hold.
                if (session?.session_id.isNullOrBlank()) {
                    return ApiFailure("Session ID is null or blank", IllegalStateException("Session ID is null"))
                }
                // expirationTime stays null when the session has no expires_at.
                ApiSuccess(
                    UserCredentials(
                        userId = session!!.user_id,
                        sessionId = session.session_id,
                        token = result.session_cookie,
                        sessionStatus = when (session.status) {
                            // UNSPECIFIED becomes InvalidStatus, PENDING and CONFIRMED map by
                            // name, and any other wire value falls to Unknown.
                            user.SessionStatus.SESSION_STATUS_UNSPECIFIED -> {
                                SessionStatus.InvalidStatus
                            }

                            user.SessionStatus.SESSION_STATUS_PENDING -> {
                                SessionStatus.Pending
                            }

                            user.SessionStatus.SESSION_STATUS_CONFIRMED -> {
                                SessionStatus.Confirmed
                            }

                            else -> {
                                SessionStatus.Unknown
                            }
                        },
                        expirationTime = session.expires_at?.toKotlinInstant()
                    )
                )
            }

            is ApiFailure -> response
        }
    }

    /**
     * Sends the OAuth2 code, its state and the optional earlier session cookie in a single
     * create_session request.
     */
    suspend fun exchangeOAuthCode(
        code: String,
        state: String,
        sessionCookie: String?,
        credentials: CredentialsManager?
    ): ApiResult<UserCredentials> {
        // The code and the cookie are kept out of the log, and only the state is written.
        AppLogger.log("AnonAuthServiceImpl - Exchanging OAuth2 code: [redacted], state: $state, sessionCookie: [redacted]")
        val response = frontendProvider.authFrontendClient().invokeGrpcCall(credentials, sessionProvider, "create_session") {
            createSession(
                code.toOAuthCodeRequest(
                    state = state,
                    sessionCookie = sessionCookie
                )
            )
        }
        // The checks and the status mapping here match exchangeGoogleToken step for step: a blank
        // cookie or a missing session id gives ApiFailure, otherwise UserCredentials.
        return when (response) {
            is ApiSuccess -> {
                val result = response.value
                val session = result.session
                AppLogger.log("AnonAuthServiceImpl - Exchanged OAuth2 code for session: $session")
                if (result.session_cookie.isBlank()) {
                    return ApiFailure(
                        "Session cookie is empty",
                        IllegalStateException("User ID is null")
                    )
                }

                if (session?.session_id.isNullOrBlank()) {
                    return ApiFailure("Session ID is null or blank", IllegalStateException("Session ID is null"))
                }
                ApiSuccess(
                    UserCredentials(
                        userId = session!!.user_id,
                        sessionId = session.session_id,
                        token = result.session_cookie,
                        sessionStatus = when (session.status) {
                            user.SessionStatus.SESSION_STATUS_UNSPECIFIED -> {
                                SessionStatus.InvalidStatus
                            }

                            user.SessionStatus.SESSION_STATUS_PENDING -> {
                                SessionStatus.Pending
                            }

                            user.SessionStatus.SESSION_STATUS_CONFIRMED -> {
                                SessionStatus.Confirmed
                            }

                            else -> {
                                SessionStatus.Unknown
                            }
                        },
                        expirationTime = session.expires_at?.toKotlinInstant()
                    )
                )
            }

            is ApiFailure -> response
        }
    }

    suspend fun createAnonUser(): ApiResult<String> {
        // 32 bytes from SecureRandom form the secp256k1 private key, and pubkeyCreate derives the
        // matching public key from it.
        val random = SecureRandom()
        val privateKey = ByteArray(32)
        random.nextBytes(privateKey)
        val pubKey = Secp256k1.pubkeyCreate(privateKey)
        val pubKeyBs = pubKey.toByteString()
        val privKeyBs = privateKey.toByteString()
        // Called with null credentials, so the request carries only the public key.
        return frontendProvider.authFrontendClient()
            .invokeGrpcCall(null, sessionProvider, "create_anon_user") {
                createAnonUser(pubKeyBs.toCreateAnonUserRequest())
            }.mapResult {
                // The server reply is dropped, and the success value is the private key in base64.
                // That string is the only place the key leaves this method.
                privKeyBs.base64()
            }
    }

    suspend fun getAuthUrl(provider: AuthProvider): ApiResult<UrlUnfurlResult> {
        // The when has a single branch, so AuthProvider.X is the only provider handled, and it
        // maps to Provider.X_ANDROID.
        val authProvider = when (provider) {
            AuthProvider.X -> {
                Provider.X_ANDROID
            }
        }
        AppLogger.log("AnonAuthServiceImpl - Getting auth URL for provider: $authProvider")
        val result = frontendProvider.authFrontendClient()
            .invokeGrpcCall(null, sessionProvider, "get_auth_url") {
                getAuthUrl(authProvider.toAuthUrlRequest())
            }
        AppLogger.log("AnonAuthServiceImpl - Getting auth URL result: $result")
        // Packs authUrl and oauth2Cookie, in that order, into the type imported here as
        // UrlUnfurlResult.
        return result.mapResult { response ->
            UrlUnfurlResult(
                response.authUrl, response.oauth2Cookie
            )
        }
    }

    /**
     * Only userId is taken from the user argument. The request is an empty GetUserRequest, and the
     * profile fields come from the reply.
     */
    suspend fun getUser(user: UserCredentials, credentials: CredentialsManager?) =
        frontendProvider.authFrontendClient().invokeGrpcCall(credentials, sessionProvider, "get_user") {
            getUser(GetUserRequest())
        }.mapResult {
            // full_name joins given and family names with a space and then trims the result. For
            // example, given "Ana" with an empty family name gives "Ana" without a trailing space.
            UserInfo(
                user.userId, mapOf(
                    "email" to it.email,
                    "full_name" to "${it.given_name} ${it.family_name}".trim(),
                    "avatar_url" to it.profile_image
                )
            )
        }

    /**
     * Returns the reply's mappedDevices unchanged.
     */
    suspend fun listMfaDevices(credentials: CredentialsManager?): ApiResult<List<MfaDevice>> =
        frontendProvider.authFrontendClient()
            .invokeGrpcCall(credentials, sessionProvider, "list_mfa_devices") {
                listMfaDevices(ListMfaDevicesRequest())
            }.mapResult {
                it.mappedDevices
            }

    /**
     * Sends the email and the code together through toStartMfaRequest, and the success value is
     * taken from topt_challenge in the reply.
     */
    suspend fun startMfaVerification(
        code: String, email: String, credentials: CredentialsManager?
    ): ApiResult<Unit> =
        frontendProvider.authFrontendClient().invokeGrpcCall(credentials, sessionProvider, "start_mfa_verification") {
            startMfaVerification(email.toStartMfaRequest(code))
        }.mapResult {
            it.topt_challenge
        }


}
