/*
 * Drives the login screen: it holds the screen's state in a MutableStateFlow, takes sign-in
 * through Google Credential Manager, an X OAuth redirect, an email session cookie or an anonymous
 * skip, and sends one-off effects such as errors or URL opens through a lazily made channel.
 * Results of the Google, X and cookie paths pass through collectResponse to
 * SessionStatusCoroutine. Sessions pushed by the credential repository's pendingSession flow enter
 * handlePendingSession, which opens the MFA step when the user has devices; onMfaOptionSelected
 * and onMfaVerify then need the session it keeps in mfaSession. restoreSession exchanges
 * credentials, stores them, tracks success and ends with NotificationPermissionEffect or host.D().
 */
package app.auth

import analytics.DefaultAnalyticsTracker as AnalyticsTracker
import analytics.GrokConfig
import analytics.ImageProcessingFlag
import analytics.VoiceModeEvent
import extensions.mapSuspend
import app.credentials.CredentialRepository
import app.modelselector.LifecycleCallback as LifecycleHandler
import app.remote.AnonAuthRepository
import app.remote.CredentialsManager
import app.remote.exchangeCredentials
import app.remote.exchangeSessionCookie
import app.remote.fetchAnonSession
import app.remote.finishMfaVerification
import api.ApiResult
import app.session.SessionHandler
import logging.AppLogger
import auth.MfaDevice
import auth.MfaDeviceType
import auth.SessionStatus
import auth.UserCredentials
import androidx.credentials.CredentialOption
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import api.ApiFailure
import api.ApiSuccess
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import auth.AuthProvider
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import app.auth.State as LoginState

/**
 * ComponentContext is delegated to the given context, so lifecycle and backHandler come from that
 * component; grokLoginArgs is used only once, in init.
 */
internal class AuthViewModel(
    componentContext: com.arkivanov.decompose.ComponentContext,
    grokLoginArgs: GrokLoginArgs,
    private val host: android.javax.sip.o_2,
    private val authRepository: AnonAuthRepository,
    internal val credentialRepository: CredentialRepository,
    private val credentialsManager: CredentialsManager,
    internal val lazyStateSerializerHolder: LazyStateSerializerHolder,
    private val analytics: AnalyticsTracker,
    private val grokConfig: GrokConfig,
    mainDispatcher: CoroutineContext,
    private val sessionHandler: SessionHandler,
) : com.arkivanov.decompose.ComponentContext by componentContext, com.arkivanov.essenty.backhandler.BackHandlerOwner {

    /**
     * Every launch in this class runs here, so cancelling this scope stops any pending sign-in,
     * MFA or skip call.
     */
    internal val loginScope = CoroutineScope(mainDispatcher)

    /**
     * Starts with an empty Login, no MFA step, no spinner, and skip and email login off; changes
     * go through update with copy, which retries on contention, so coroutines updating different
     * fields don't overwrite each other.
     */
    internal val state: MutableStateFlow<LoginState> = MutableStateFlow(
        LoginState(
            login = Login(),
            isMfaLoading = false,
            skipAvailable = false,
            mfa = null,
            isLoginWithEmailEnabled = false,
        ),
    )

    /**
     * Made on the first getNavigator call; Channel() has no buffer, so each send suspends until
     * the screen receives the effect.
     */
    private val navigator: Lazy<Channel<Any>> = lazy { Channel() }

    /**
     * Property initializers run in text order, so loginScope and state above must exist before
     * this block, which already updates state and may launch exchanges through applyLoginArgs.
     */
    init {
        analytics.trackEvent(VoiceModeEvent.AUTH_LOGIN_SHOWN)
        applyLoginArgs(grokLoginArgs)
        componentContext.backHandler.register(BackPressHandler(this))
        // collect handles one emission at a time, so a second pending session waits until
        // handlePendingSession finishes with the first.
        loginScope.launch { credentialRepository.pendingSession.collect { handlePendingSession(it) } }
        val lifecycle = componentContext.lifecycle
        lifecycle.subscribe(LifecycleHandler(lifecycle, this, 4))
    }

    /** The session waiting for its second factor while the MFA step shows. */
    private var mfaSession: UserCredentials? = null

    private val googleClientId = "YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com"

    /**
     * The Lazy keeps its first value, so every caller gets the same channel.
     */
    fun getNavigator(): Channel<Any> =
        navigator.value

    /**
     * Chooses between the MFA step and a direct restore: with at least one device listed, the
     * session is parked and the devices are shown; with an empty list or a failed listing, an
     * anonymous session is fetched and its credentials go to restoreSession. Example: devices =
     * ApiSuccess(emptyList()) skips MFA and goes on to fetchAnonSession.
     */
    internal suspend fun handlePendingSession(credentials: UserCredentials) {
        AppLogger.info("Handling pending session ${credentials.userId}")

        // Only this path and onMfaVerify set isMfaLoading.
        state.update { it.copy(isMfaLoading = true) }

        // A session that waits for its second factor shows the user's MFA devices; onMfaVerify ends it.
        val devices = authRepository.listMfaDevices(credentialsManager)
        if (devices is ApiSuccess && devices.value.isNotEmpty()) {
            mfaSession = credentials
            // Returns with the spinner cleared; toMfaItem leaves every option unselected, and the
            // two nulls leave the other Mfa fields empty.
            return state.update { it.copy(isMfaLoading = false, mfa = Mfa(devices.value.map { device -> device.toMfaItem() }, null, null)) }
        }
        val result = authRepository.fetchAnonSession(machineKey = credentialsManager)
        if (result is ApiFailure) {
            state.update { it.copy(isMfaLoading = false) }
            // The spinner is cleared before the send, because the send suspends until the screen
            // takes the effect.
            return getNavigator().send(GenericErrorEffect)
        }
        result.mapSuspend { restoreSession(it) }
    }

    /** An MFA device picked: its verification starts, and the code field shows. */
    fun onMfaOptionSelected(option: GrokMfaItem) {
        // Does nothing unless handlePendingSession has parked a session.
        val session = mfaSession ?: return
        state.update {
            // Exactly one option, matched by id, is marked selected; a null mfa stays null.
            it.copy(mfa = it.mfa?.let { mfa -> mfa.copy(options = mfa.options.map { o -> o.copy(selected = o.id == option.id) }, selectedOption = option) })
        }
        loginScope.launch {
            // option.value is the device id, since toMfaItem sets value = id; on failure the
            // selection stays and only the error effect is sent.
            if (authRepository.startMfaVerification(option.value, session.sessionId, credentialsManager) is ApiFailure) {
                getNavigator().send(GenericErrorEffect)
            }
        }
    }

    /**
     * A null mfa stays null, so a code typed before the MFA step is dropped.
     */
    fun onMfaCodeChanged(code: String) = state.update { it.copy(mfa = it.mfa?.copy(code = code)) }

    /** The code sent: a verified session is restored as confirmed; a refused code is cleared and the error shows. */
    fun onMfaVerify() {
        val session = mfaSession ?: return
        // A null code, never typed or cleared after a refusal, returns without a request.
        val code = state.value.mfa?.code ?: return
        state.update { it.copy(isMfaLoading = true) }
        loginScope.launch {
            // On success the parked session is restored with its status set to Confirmed.
            when (authRepository.finishMfaVerification(session.sessionId, code, credentialsManager)) {
                is ApiSuccess -> restoreSession(session.copy(sessionStatus = SessionStatus.Confirmed))
                is ApiFailure -> {
                    state.update { it.copy(isMfaLoading = false, mfa = it.mfa?.copy(code = null)) }
                    getNavigator().send(GenericErrorEffect)
                }
            }
        }
    }

    /**
     * Only a CustomCredential goes on; any other credential clears the Google spinner and sends
     * NetworkErrorEffect.
     */
    private suspend fun handleCredential(response: GetCredentialResponse) {
        val google = response.credential
        if (google !is CustomCredential) {
            AppLogger.warn("Unexpected type of credential")
            state.update { it.copy(login = it.login.copy(isGoogleLoading = false)) }
            return getNavigator().send(NetworkErrorEffect)
        }

        if (google.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
            try {
                // createFrom parses the credential's data bundle and throws
                // GoogleIdTokenParsingException on a malformed one, which the catch turns into
                // NetworkErrorEffect.
                val googleIdToken = GoogleIdTokenCredential.createFrom(google.data).idToken
                val result = authRepository.exchangeGoogleToken(googleIdToken, credentialsManager)
                collectResponse(result)
            } catch (e: GoogleIdTokenParsingException) {
                AppLogger.error("Received an invalid google id token response", e)
                state.update { it.copy(login = it.login.copy(isGoogleLoading = false)) }
                return getNavigator().send(NetworkErrorEffect)
            }
        }
    }

    /**
     * Shared end of the Google, X and cookie paths: a failure clears the Google spinner and sends
     * NetworkErrorEffect; other results reach SessionStatusCoroutine built with this view model.
     */
    private suspend fun collectResponse(response: ApiResult<UserCredentials>) {
        if (response is ApiFailure) {
            state.update { it.copy(login = it.login.copy(isGoogleLoading = false)) }
            return getNavigator().send(NetworkErrorEffect)
        }
        response.mapSuspend { SessionStatusCoroutine(this)(it) }
    }

    /**
     * The spinner is set before the request is built, so loading shows while Credential Manager's
     * UI is up; the request carries only the one option passed in.
     */
    fun launchRequest(callback: CredentialOption) {
        state.update {
            val updatedLogin = it.login.copy(isGoogleLoading = true)
            it.copy(login = updatedLogin)
        }

        val request = GetCredentialRequest.Builder()
            .addCredentialOption(callback)
            .build()
        loginScope.launch {
            // A device without an account to offer fails the request: the spinner clears and the
            // screen shows the error.
            val response = try {
                sessionHandler.getCredential(request)
            } catch (e: GetCredentialException) {
                AppLogger.error("Getting a credential failed", e)
                state.update { it.copy(login = it.login.copy(isGoogleLoading = false)) }
                return@launch getNavigator().send(GenericErrorEffect)
            }
            handleCredential(response)
        }
    }

    /** Sign-in with Google: Credential Manager is asked for the user's Google ID token. */
    fun onGoogleLogin() {
        // The provider is recorded first so restoreSession can attach it to the AUTH_SUCCESS
        // event.
        state.update { it.copy(login = it.login.copy(provider = "google")) }
        launchRequest(GetSignInWithGoogleOption.Builder(googleClientId).build())
    }

    /**
     * Sign-in with X: X's auth URL opens in the browser, and the flow's cookie is kept for the
     * code that the callback link brings back (applyLoginArgs).
     */
    fun onXLogin() {
        state.update { it.copy(login = it.login.copy(provider = "x")) }
        loginScope.launch {
            when (val result = authRepository.getAuthUrl(AuthProvider.X)) {
                is ApiSuccess -> {
                    // Kept before the URL opens, because applyLoginArgs later passes this cookie
                    // with the returned code to exchangeOAuthCode.
                    lazyStateSerializerHolder.sessionCookie = result.value.oauth2Cookie
                    getNavigator().send(OpenOAuthUrl(result.value.authURL))
                }
                is ApiFailure -> getNavigator().send(NetworkErrorEffect)
            }
        }
    }

    /**
     * Continue without an account: the anonymous user's credentials (a new key registered and the
     * server's challenge signed with it) are made and stored, and login ends.
     */
    fun onSkip() {
        loginScope.launch {
            credentialsManager.generateWithRetry(0, 3, 1000L)
            // Success is judged by whether credentials are stored afterwards, not by anything
            // generateWithRetry returns; with none, the error is sent and host.D() isn't called.
            if (credentialRepository.getCredentials() == null) {
                return@launch getNavigator().send(NetworkErrorEffect)
            }
            host.D()
        }
    }

    /**
     * Runs in init and may run again with new args: the stored X cookie and the args go into
     * state, then an exchange starts for each sign-in result the args carry. Example: code="c",
     * state="s", sessionCookie=null launches only the OAuth exchange; code set with state null
     * launches none; a code/state pair plus a sessionCookie launches two independent exchanges.
     * args.error is only kept in state.
     */
    fun applyLoginArgs(loginArgs: GrokLoginArgs) {
        state.update {
            it.copy(
                login = it.login.copy(
                    xSessionCookie = lazyStateSerializerHolder.sessionCookie,
                    args = loginArgs,
                ),
            )
        }
        if (loginArgs.code != null && loginArgs.state != null) {
            loginScope.launch {
                collectResponse(authRepository.exchangeOAuthCode(loginArgs.code, loginArgs.state, lazyStateSerializerHolder.sessionCookie, credentialsManager))
            }
        }

        loginArgs.sessionCookie?.let { sessionCookie ->
            state.update {
                val updatedLogin = it.login.copy(emailSessionCookie = sessionCookie)
                it.copy(login = updatedLogin)
            }
            loginScope.launch {
                collectResponse(authRepository.exchangeSessionCookie(sessionCookie, credentialsManager))
            }
        }
    }

    /**
     * Reached from handlePendingSession and onMfaVerify: a failed exchange clears both spinners
     * and sends NetworkErrorEffect; a successful one is stored before the analytics calls and the
     * final step.
     */
    internal suspend fun restoreSession(credential: UserCredentials) {
        val result = authRepository.exchangeCredentials(machineKey = credentialsManager, credentials = credential)
        if (result is ApiFailure) {
            state.update { it.copy(isMfaLoading = false, login = it.login.copy(isGoogleLoading = false)) }
            return getNavigator().send(NetworkErrorEffect)
        }
        result.mapSuspend {
            credentialRepository.storeCredentials(it)
            analytics.startSetup()
            // extras is null when no provider was picked, such as a pending session restored
            // without tapping Google or X.
            val extras = state.value.login.provider?.let { provider -> mapOf("provider" to provider) }
            analytics.trackEvent(VoiceModeEvent.AUTH_SUCCESS, extras)
            // With the gate on, host.D() is left to onNotificationsStatusChanged, after the user
            // answers.
            if (grokConfig.checkFeatureGate(ImageProcessingFlag.ANDROID_SHOW_NOTIFICATION_REQUEST_AFTER_LOGIN)) {
                getNavigator().send(NotificationPermissionEffect)
            } else {
                host.D()
            }
        }
    }

    fun onNotificationsStatusChanged(granted: Boolean) {
        // The answer becomes "Authorized" or "Denied" for the event, and host.D() follows either
        // way.
        val status = if (granted) {
            "Authorized"
        } else {
            "Denied"
        }
        val extras = mapOf("status" to status)
        analytics.trackEvent(VoiceModeEvent.NOTIFICATIONS_STATUS_CHANGED, extras)
        host.D()
    }
}

/**
 * id serves as both id and value; the relative date, measured from now, is null when the device
 * has no lastUsed; only WebAuthn devices are marked as keys.
 */
private fun MfaDevice.toMfaItem() = GrokMfaItem(
    id = id,
    title = name,
    lastUseRelativeDate = lastUsed?.let { android.text.format.DateUtils.getRelativeTimeSpanString(it.toEpochMilliseconds()).toString() },
    isKey = type == MfaDeviceType.WebAuthn,
    selected = false,
    value = id,
)
