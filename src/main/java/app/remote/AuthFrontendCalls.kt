/*
 * Thin suspend wrappers and request builders for the login calls. Each wrapper makes a new call
 * object of the client and executes it once with the request it is given. The builders turn a
 * string, key or provider into a request message, leaving unused options null and unknown fields
 * empty. The OAuth code exchange and the auth URL request send the same redirect URI, so a code is
 * redeemed with the redirect it was issued for; change them together. mappedDevices turns a device
 * list response into the app's MfaDevice list.
 */
package app.remote

import auth.MfaDevice
import auth.MfaDeviceType
import auth.mgmt.CodeSessionOptions
import auth.mgmt.CreateSessionOptions
import auth.mgmt.CreateSessionResponse
import auth.mgmt.GetAuthUrlRequest
import auth.mgmt.GetAuthUrlResponse
import auth.mgmt.GetUserRequest
import auth.mgmt.ListMfaDevicesRequest
import auth.mgmt.ListMfaDevicesResponse
import auth.mgmt.Provider
import auth.mgmt.SessionRequestBody
import auth.mgmt.StartMfaVerificationRequest
import auth.mgmt.StartMfaVerificationResponse
import app.anonuser.CreateAnonUserResponse
import kotlin.time.toKotlinInstant
import okio.ByteString
import pellevo.ChatClient
import pellevo.GetFileMetadataRequest
import pellevo.GetFileMetadataResponse
import selbetra.AuthFrontendClient
import selbetra.CreateAnonUserRequest
import selbetra.CreateSessionRequest
import user.User

// The calls and request builders AnonAuthRepository makes inside invokeGrpcCall: each call runs
// one unary method of the client.

suspend fun AuthFrontendClient.createSession(request: CreateSessionRequest): CreateSessionResponse =
    CreateSession().execute(request)

/**
 * Unlike exchangeCredentials, this sets no request metadata on the call.
 */
suspend fun AuthFrontendClient.getUser(request: GetUserRequest): User = GetUser().execute(request)

/**
 * The response's devices reach the app through mappedDevices below.
 */
suspend fun AuthFrontendClient.listMfaDevices(request: ListMfaDevicesRequest): ListMfaDevicesResponse =
    ListMfaDevices().execute(request)

suspend fun AuthFrontendClient.startMfaVerification(request: StartMfaVerificationRequest): StartMfaVerificationResponse =
    StartMfaVerification().execute(request)

suspend fun AuthFrontendClient.getAuthUrl(request: GetAuthUrlRequest): GetAuthUrlResponse =
    GetAuthUrl().execute(request)

/**
 * createAnonCredentials runs this with no credentials, before any exist.
 */
suspend fun AuthFrontendClient.createAnonUser(request: CreateAnonUserRequest): CreateAnonUserResponse =
    CreateAnonUser().execute(request)

/**
 * The one wrapper on the chat client rather than the auth frontend.
 */
suspend fun ChatClient.getFileMetadata(request: GetFileMetadataRequest): GetFileMetadataResponse =
    GetFileMetadata().execute(request)

/** A Google sign-in: the ID token goes as the label of GOOGLE_ANDROID options, as CreateSessionCoroutine sends it. */
fun String.toGoogleSessionRequest(): CreateSessionRequest =
    CreateSessionRequest(
        SessionRequestBody(
            options = CreateSessionOptions(
                provider = Provider.GOOGLE_ANDROID,
                label = this,
                signInMethod = null,
                disableUserProfileCreation = null,
                disableIngestParams = null,
                preferredAuthMethod = null,
                unknownFields = ByteString.EMPTY,
            ),
        ),
    )

/** An OAuth2 code exchange: code options with the state, and the session cookie when there is one. */
fun String.toOAuthCodeRequest(state: String, sessionCookie: String?): CreateSessionRequest =
    CreateSessionRequest(
        SessionRequestBody(
            codeOptions = CodeSessionOptions(
                clientId = state,
                code = this,
                redirectUri = "sampleapp://oauth",
                unknownFields = ByteString.EMPTY,
            ),
        ),
        session_id = sessionCookie,
    )

/**
 * The key bytes go in unchanged as the request's only argument.
 */
fun ByteString.toCreateAnonUserRequest(): CreateAnonUserRequest = CreateAnonUserRequest(this)

/** The same redirect as GetAuthUrlCoroutine. */
fun Provider.toAuthUrlRequest(): GetAuthUrlRequest =
    GetAuthUrlRequest(provider = this, redirect_url = "sampleapp://oauth", anti_abuse_token = null, unknownFields = ByteString.EMPTY)

/** Starts verification of the session [this] with the MFA device [deviceId], for the domain FinishMfaCoroutine names. */
fun String.toStartMfaRequest(deviceId: String): StartMfaVerificationRequest =
    StartMfaVerificationRequest(session_id = this, multi_factor_device_id = deviceId, domain = "service.example", unknownFields = ByteString.EMPTY)

/**
 * The string is the request's only argument and is passed as is.
 */
fun String.toFileMetadataRequest(): GetFileMetadataRequest = GetFileMetadataRequest(this)

/** The devices in server order, as MapCredentialsAction maps them (by the device type's ordinal). */
val ListMfaDevicesResponse.mappedDevices: List<MfaDevice>
    get() = devices.map { device ->
        MfaDevice(
            device.deviceId,
            device.name,
            when (device.deviceType.ordinal) {
                // Mapping goes by the enum's position, not its name, so reordering that enum's
                // constants changes each device's type. Any position past 1 reads as Unknown, and
                // a device with no last-use time gets null.
                0 -> MfaDeviceType.Totp
                1 -> MfaDeviceType.WebAuthn
                else -> MfaDeviceType.Unknown
            },
            device.lastUsedTime?.toKotlinInstant(),
        )
    }
