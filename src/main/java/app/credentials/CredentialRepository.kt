/*
 * Keeps the app's one sign-in credential in the Android AccountManager under account type
 * "ai.x.grok" and mirrors it in an in-memory cache. storeCredentials removes every account of that
 * type, then adds one account whose user data holds either a user's or an anonymous credential's
 * fields. getCredentials rebuilds the same credential from those user-data keys on first request.
 * Both hold one mutex, while the synchronous checks read the cache or account list without it.
 */
package app.credentials

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import app.grok.GrokSession
import auth.AnonUserCredentials
import auth.Credential
import auth.SessionStatus
import auth.UserCredentials
import logging.AppLogger
import ai.x.grok.R as StringR
import melbedor.GetSubscriptionsResponse
import java.io.IOException
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.time.toJavaInstant
import kotlin.time.toKotlinInstant
import okio.ByteString.Companion.decodeBase64

class CredentialRepository(
    private val context: Context,
    grokSession: GrokSession,
) {
    /**
     * Resolved lazily, so constructing the repository does not touch the system service.
     */
    private val accountManager by lazy { AccountManager.get(context) }
    /**
     * Filled by getCredentials on a successful read and by storeCredentials before any account
     * work, so it holds the last stored value even when writing the account failed; the
     * subscription and mismatch checks read only this field.
     */
    var cachedCredential: Credential? = null

    /** Sign-ins still waiting for confirmation; the login component restores a session for each. */
    val pendingSession = kotlinx.coroutines.flow.MutableSharedFlow<UserCredentials>()

    /**
     * Serializes getCredentials and storeCredentials so a read cannot see accounts half removed or
     * half written.
     */
    private val mutex = Mutex()
    /**
     * Name given to anonymous accounts; hasAccountMismatch compares stored names against it.
     */
    private val defaultAccountName by lazy {
        context.getString(StringR.string.anonymous_account_name)
    }

    /**
     * Returns the cache if set; otherwise reads the first account and decides by which keys exist:
     * token and userId give UserCredentials, else challenge and userId give AnonUserCredentials,
     * else null. A null result is not cached, so later calls read the account manager again.
     */
    suspend fun getCredentials(): Credential? {
        mutex.withLock {
            if (cachedCredential != null) {
                return cachedCredential
            }
            // Account manager reads block, so they run on the IO dispatcher while the lock is
            // held.
            return withContext(Dispatchers.IO) {
                val accounts = accountManager.getAccountsByType("ai.x.grok")
                if (accounts.isNotEmpty()) {
                    // storeCredentials removes older accounts before adding one, so the first is
                    // the one it wrote.
                    val account = accounts.first()
                    AppLogger.info("CredentialRepositoryImpl: getCredentials: ${account.type} ${account.name}")
                    val token = accountManager.getUserData(account, "token")
                    val userId = accountManager.getUserData(account, "userId")
                    val challenge = accountManager.getUserData(account, "challenge")
                    if (token != null && userId != null) {
                        // A missing timestamp becomes 0, an expiration at the Unix epoch.
                        val ts = accountManager.getUserData(account, "timestamp_millis")?.toLong() ?: 0L
                        val timestamp = Instant.ofEpochMilli(ts).toKotlinInstant()
                        val subBytes = accountManager.getUserData(account, "subscriptions")
                        // saveUserData stores base64 of the encoded message; text that is not
                        // base64 yields null and, like an absent key, becomes an empty response,
                        // as do bytes that fail protobuf decoding after being logged.
                        val subscriptions = subBytes?.decodeBase64()
                            ?.let { try {
                                GetSubscriptionsResponse.ADAPTER.decode(it) } catch (e: IOException) {
                                AppLogger.error("Failed to decode subscriptions", e)
                                GetSubscriptionsResponse() }}
                            ?: run { GetSubscriptionsResponse() }
                        // An absent sessionId reads as an empty string.
                        val sessionId = accountManager.getUserData(account, "sessionId") ?: ""
                        AppLogger.info("CredentialRepositoryImpl: getCredentialsSubscriptions: $subscriptions")
                        val creds = UserCredentials(
                            userId=userId,
                            sessionId=sessionId,
                            token=token,
                            sessionStatus=accountManager.getUserData(account, "sessionStatus")?.let { SessionStatus.valueOf(it) } ?: SessionStatus.Unknown,
                            expirationTime=timestamp,
                            xUserName=accountManager.getUserData(account, "xUserName"),
                            email=accountManager.getUserData(account, "email"),
                            givenName=accountManager.getUserData(account, "givenName"),
                            familyName=accountManager.getUserData(account, "familyName"),
                            profileImage=accountManager.getUserData(account, "profileImage"),
                            subscriptions=subscriptions
                        )
                        cachedCredential = creds
                        return@withContext creds
                    } else if (challenge != null && userId != null) {
                        val ts = accountManager.getUserData(account, "timestamp_millis")?.toLong() ?: 0L
                        val timestamp = Instant.ofEpochMilli(ts).toKotlinInstant()
                        val signature = accountManager.getUserData(account, "signature") ?: ""

                        val anonCredential =
                            AnonUserCredentials(
                                anonUserId=userId,
                                challenge=challenge,
                                signature=signature,
                                timestamp=timestamp,
                            )
                        cachedCredential = anonCredential
                        return@withContext anonCredential
                    }
                }
                null
            }
        }
    }

    /** True once credentials, a user's or an anonymous one, are stored in the account manager. */
    fun isLoggedIn(): Boolean = accountManager.getAccountsByType("ai.x.grok").isNotEmpty()

    /**
     * Reads only the cache, so it is false until getCredentials or storeCredentials has filled it,
     * and false for anonymous credentials.
     */
    fun hasActiveSubscription(): Boolean {
        val userCredentials = cachedCredential as? UserCredentials
        return userCredentials?.hasSuperGrok() == true || userCredentials?.hasXPremiumPlus() == true
    }

    fun hasAccountMismatch(): Boolean {
        val credential = cachedCredential
        if (credential != null) {
            return credential is UserCredentials
        }
        val accounts = accountManager.getAccountsByType("ai.x.grok")
        val accountName = accounts.firstOrNull()?.name
        return accountName != null && accountName != defaultAccountName
    }

    /**
     * The cache is set first, then every account of the type is removed and a non-null credential
     * gets one new account. Passing null therefore leaves no account and a null cache.
     */
    suspend fun storeCredentials(credential: Credential?) {
        mutex.withLock {
            withContext(Dispatchers.IO) {
                cachedCredential = credential
                for (account in accountManager.getAccountsByType("ai.x.grok")) {
                    accountManager.removeAccountExplicitly(account)
                }
                when (credential) {
                    is AnonUserCredentials -> {
                        val account = Account(defaultAccountName, "ai.x.grok")
                        try {
                            // User data is written only when addAccountExplicitly returns true;
                            // the cache stays set either way.
                            if (accountManager.addAccountExplicitly(account, null, null)) {
                                accountManager.setUserData(
                                    account,
                                    "userId",
                                    credential.anonUserId
                                )
                                accountManager.setUserData(
                                    account,
                                    "challenge",
                                    credential.challenge
                                )
                                accountManager.setUserData(
                                    account,
                                    "signature",
                                    credential.signature
                                )
                                accountManager.setUserData(
                                    account,
                                    "timestamp_millis",
                                    credential.timestamp.toEpochMilliseconds().toString()
                                )
                                AppLogger.info("CredentialRepositoryImpl: storeCredential: ${account.type} ${account.name}")
                            } else {
                                AppLogger.warning("Failed to add anon account")
                            }
                        } catch (e: SecurityException) {
                            AppLogger.logException("Failed to add anon account due to security exception", e)
                            cachedCredential = credential
                        }
                    }
                    is UserCredentials -> {
                        // An X user name "abc" gives "@abc"; without one, HashCombiner.join
                        // receives given name, a space and family name, with "Grok" and the robot
                        // emoji for missing parts.
                        val accountName = credential.xUserName?.let { "@$it" } ?: HashCombiner.join(
                            credential.givenName ?: "Grok",
                            " ",
                            credential.familyName ?: "🤖"
                        )
                        val account = Account(accountName, "ai.x.grok")

                        try {
                            if (accountManager.addAccountExplicitly(account, null, null)) {
                                saveUserData(account, credential)
                                AppLogger.info("CredentialRepositoryImpl: storeCredential: ${account.type} ${account.name}")
                            } else {
                                AppLogger.warning("Failed to add user account")
                            }
                        } catch (e: SecurityException) {
                            AppLogger.logException("Failed to add user account due to security exception", e)
                            cachedCredential = credential
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes one key per field, the same keys getCredentials reads; nullable fields are written as
     * null.
     */
    private fun saveUserData(account: Account, credential: UserCredentials) {
        accountManager.setUserData(account, "token", credential.token)
        accountManager.setUserData(account, "userId", credential.userId)
        accountManager.setUserData(account, "email", credential.email)
        accountManager.setUserData(account, "sessionId", credential.sessionId)
        accountManager.setUserData(account, "xUserName", credential.xUserName)
        accountManager.setUserData(account, "givenName", credential.givenName)
        accountManager.setUserData(account, "familyName", credential.familyName)
        accountManager.setUserData(account, "profileImage", credential.profileImage)
        accountManager.setUserData(account, "sessionStatus", credential.sessionStatus.name)
        // toEpochMilli throws ArithmeticException for instants outside the Long millisecond range;
        // those clamp to Long.MAX_VALUE after the epoch and Long.MIN_VALUE otherwise, so
        // getCredentials can still parse the text.
        accountManager.setUserData(
            account,
            "timestamp_millis",
            credential.expirationTime?.toJavaInstant()?.let {
                try {
                    it.toEpochMilli()
                } catch (ae: ArithmeticException) {
                    if (it.isAfter(Instant.EPOCH)) {
                        Long.MAX_VALUE
                    } else {
                        Long.MIN_VALUE
                    }
                }
            }?.toString()
        )
        // Encoded to bytes, then base64 text, the form getCredentials decodes.
        accountManager.setUserData(account, "subscriptions", credential.subscriptions?.encodeByteString()?.base64())
    }
}
