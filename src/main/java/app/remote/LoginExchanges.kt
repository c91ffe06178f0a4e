/*
 * Turns the server's session responses into credentials the app can store. exchangeSessionCookie
 * and fetchAnonSession both make a create_session call and share toUserCredentials, which demands
 * a cookie and a session id and maps the session status. exchangeCredentials then reads the
 * profile with the new session's headers and copies it into those credentials.
 * finishMfaVerification confirms a pending session with its code.
 */
package app.remote

import api.ApiFailure
import api.ApiResult
import api.ApiSuccess
import auth.SessionStatus
import auth.UserCredentials
import auth.mgmt.CreateSessionResponse
import auth.mgmt.GetUserRequest
import extensions.mapResult
import grpc.invokeGrpcCall
import kotlin.time.toKotlinInstant
import logging.AppLogger
import selbetra.CreateSessionRequest

// The exchanges of the login component (app.auth.AuthViewModel) that AnonAuthRepository has no
// member for. A session comes back as exchangeGoogleToken turns it into UserCredentials.

/** Trades the session cookie an email sign-in on the web left for a session. */
suspend fun AnonAuthRepository.exchangeSessionCookie(sessionCookie: String, credentials: CredentialsManager?): ApiResult<UserCredentials> {
    // Only a fixed text is logged; the cookie itself stays out of the log.
    AppLogger.log("AnonAuthServiceImpl - Exchanging session cookie: [redacted]")
    return frontendProvider.authFrontendClient().invokeGrpcCall(credentials, sessionProvider, "create_session") {
        // Only session_id is set, so the cookie alone picks the session.
        createSession(CreateSessionRequest(session_id = sessionCookie))
    }.toUserCredentials()
}

/** The anonymous user's session (the one a pending sign-in becomes): a session request with no sign-in options. */
suspend fun AnonAuthRepository.fetchAnonSession(machineKey: CredentialsManager?): ApiResult<UserCredentials> =
    frontendProvider.authFrontendClient().invokeGrpcCall(machineKey, sessionProvider, "create_session") {
        // Every field of the request is left at its default.
        createSession(CreateSessionRequest())
    }.toUserCredentials()

/** Sends the code of the pending session's second factor (FinishMfaCoroutine); success confirms the session. */
suspend fun AnonAuthRepository.finishMfaVerification(sessionId: String, code: String, credentials: CredentialsManager?): ApiResult<Unit> =
    frontendProvider.authFrontendClient().invokeGrpcCall(credentials, sessionProvider, "finish_mfa_verification") {
        // this is the auth client invokeGrpcCall runs the block on, and the MFA coroutine is
        // applied to it.
        FinishMfaCoroutine(sessionId, code)(this)
    }

/**
 * The credentials to store for a new session: the user's profile, read with the session's own
 * headers, filled into [credentials].
 */
suspend fun AnonAuthRepository.exchangeCredentials(machineKey: CredentialsManager?, credentials: UserCredentials): ApiResult<UserCredentials> =
    frontendProvider.authFrontendClient().invokeGrpcCall(machineKey, sessionProvider, "get_user") {
        // The new session's headers go on this call, so the profile read is that session's user.
        // Each empty profile string is stored as null; for example, an email of "" becomes null.
        GetUser().apply { requestMetadata = credentials.getHeaders() }.execute(GetUserRequest())
    }.mapResult { user ->
        credentials.copy(
            xUserName = user.x_username.ifEmpty { null },
            email = user.email.ifEmpty { null },
            givenName = user.given_name.ifEmpty { null },
            familyName = user.family_name.ifEmpty { null },
            profileImage = user.profile_image.ifEmpty { null },
        )
    }

/** exchangeGoogleToken's checks and status mapping. */
private fun ApiResult<CreateSessionResponse>.toUserCredentials(): ApiResult<UserCredentials> {
    // Failures pass through unchanged; only a success is checked.
    val result = when (this) {
        is ApiFailure -> return this
        is ApiSuccess -> value
    }
    val session = result.session
    // The cookie is checked first, so a response lacking both a cookie and a session fails on the
    // cookie.
    if (result.session_cookie.isBlank()) {
        return ApiFailure("Session cookie is empty", IllegalStateException("User ID is null"))
    }
    if (session == null || session.session_id.isBlank()) {
        return ApiFailure("Session ID is null or blank", IllegalStateException("Session ID is null"))
    }
    // user_id is taken as sent, with no blank check, and an unset expires_at leaves expirationTime
    // null.
    return ApiSuccess(
        UserCredentials(
            userId = session.user_id,
            sessionId = session.session_id,
            token = result.session_cookie,
            sessionStatus = when (session.status) {
                // UNSPECIFIED reads as InvalidStatus, and any value other than the three named
                // reads as Unknown.
                user.SessionStatus.SESSION_STATUS_UNSPECIFIED -> SessionStatus.InvalidStatus
                user.SessionStatus.SESSION_STATUS_PENDING -> SessionStatus.Pending
                user.SessionStatus.SESSION_STATUS_CONFIRMED -> SessionStatus.Confirmed
                else -> SessionStatus.Unknown
            },
            expirationTime = session.expires_at?.toKotlinInstant(),
        ),
    )
}
