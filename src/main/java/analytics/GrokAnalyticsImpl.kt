/*
 * Sends app analytics events and reads remote Statsig configuration, and tells Mixpanel, Statsig,
 * Intercom and Crashlytics who the user is. Setup builds the Mixpanel client on the IO dispatcher
 * inside a launched job. Events tracked before setup finishes wait in pendingEvents and are
 * replayed once, after which initialized flips and later events go straight to sendEvent.
 * identifyUser and every suspend config getter first join the running setup job, or run setup
 * inline if it never started, so they run after setup. loadUserAndModels reads the stored
 * credentials, tags Crashlytics, identifies the user by credential kind, then publishes the
 * matching model list into modelsFlow.
 */
package analytics

import android.content.Context
import android.os.Build
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.statsig.androidsdk.DynamicConfig
import com.statsig.androidsdk.Statsig
import com.statsig.androidsdk.StatsigUser
import melbedor.SubscriptionStatus
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import auth.AnonUserCredentials
import auth.UserCredentials
import chat.Message
import app.credentials.CredentialRepository
import logging.AppLogger
import util.Dialog
import events.EventHandler
import analytics.PersonalityConfig as VoicePersonality

class GrokAnalyticsImpl(
    private val coroutineScope: CoroutineScope,
    private val context: Context,
    private val credentialsRepository: CredentialRepository,
    private val userSatisfactionUseCase: Satisfaction
) : Analytics, GrokConfig {

    /**
     * Stays false until setupInternal has replayed the queue; trackEvent reads it to choose
     * between queuing and sending, and the getters read it to decide whether to run setup inline.
     */
    private var initialized = false
    private lateinit var mixpanel: MixpanelAPI
    var lastUpdateTime: Long? = null
    var handler: EventHandler? = null
    private var conversation: Message? = null
    /**
     * Holds events in arrival order with their properties and Statsig-only flag, from construction
     * until setup clears the list after replay.
     */
    private val pendingEvents = mutableListOf<PendingEvent>()
    /**
     * Starts empty and is replaced wholesale by loadUserAndModels with either the authed or the
     * anonymous model list.
     */
    private val modelsFlow = MutableStateFlow<List<GrokModel>>(emptyList())

    // Job for background initialization
    private var setupJob: Job? = null

    /**
     * Starts setup in the background without blocking the caller
     */
    override fun startSetup() {
        // The job is kept so identifyUser and the config getters can join it instead of starting a
        // second setup.
        setupJob = coroutineScope.launch(coroutineScope.coroutineContext) {
            setupInternal()
        }
    }

    /**
     * Runs setup off the main thread, then sends the events queued before setup finished
     */
    private suspend fun setupInternal() {
        // The Mixpanel client is made off the main thread, so setup does that before flushing the queue;
        // anything added here runs before pending events are sent.
        withContext(Dispatchers.IO) {
            mixpanel = MixpanelAPI()
        }

        // Process any pending events that were queued before initialization completed
        val eventsToProcess = ArrayList(pendingEvents)
        // A NullPointerException from any event ends the replay early; either way the queue is
        // cleared and setup marks itself initialized.
        try {
            eventsToProcess.forEach { event ->
                sendEvent(event.event, event.properties, event.statsigOnly)
            }
        } catch (e: NullPointerException) {
            AppLogger.error("GrokAnalyticsImpl.setupInternal: Error processing pending events", e)
        }
        pendingEvents.clear()
        // Set last, so trackEvent keeps queuing until the replay above is done and no event
        // reaches Mixpanel ahead of the queued ones.
        initialized = true
    }

    /**
     * isSpecial is stored as the pending event's statsigOnly flag: such events go to Statsig and
     * nowhere else.
     */
    override fun trackEvent(eventString: String, properties: Map<String, Any?>?, isSpecial: Boolean) {
        AppLogger.debug("GrokAnalyticsImpl.trackEvent: $eventString properties: $properties")

        // If setup is still in progress, queue the event for later processing
        if (!initialized) {
            AppLogger.warn("GrokAnalyticsImpl.trackEvent: Queuing event before initialization: $eventString", null)
            pendingEvents.add(PendingEvent(eventString, properties, isSpecial))
            return
        }

        sendEvent(eventString, properties, isSpecial)
    }

    /**
     * Send event to all analytics platforms
     */
    private fun sendEvent(eventString: String, properties: Map<String, Any?>?, isSpecial: Boolean) {
        // Kotlin's map plus lets the right-hand map win, so app_name always ends up as "Grok
        // Android", e.g. {"a":1,"app_name":"x"} is logged as {"a":1,"app_name":"Grok Android"}.
        properties?.let { Statsig.logEvent(eventString, it + mapOf("app_name" to "Grok Android")) } ?: Statsig.logEvent(eventString)

        // Returning here skips both Mixpanel and the satisfaction counter below.
        if (isSpecial) {
            return
        }
        properties?.let {
            // mixpanel is assigned by setup, which runs before any event is sent (until then events
            // are queued).
            mixpanel.trackMap(eventString, it)
        } ?: run {
            mixpanel.track(eventString)
        }

        // The satisfaction counter gets every event; no file sets the conversation, so an event
        // outside one comes with a new message.
        userSatisfactionUseCase.eventReceived(this, conversation ?: Message(), eventString)
    }

    override suspend fun identifyUser(credential: UserCredentials) {
        // Mixpanel is made by setup: wait for it, or run it, as the config getters do.
        if (setupJob?.isActive == true) {
            setupJob?.join()
        } else if (!initialized) {
            setupInternal()
        }
        // The display name falls back from a non-blank full name to a non-blank X username, else
        // null; the subscription type is the first active subscription's tier, and the source
        // field joins active subscriptions as "tier, status" pairs and becomes null when blank.
        val properties = UserProperties(
            credential.email,
            credential.fullName?.takeIf { it.isNotBlank() } ?: credential.xUserName?.takeIf { it.isNotBlank() },
            credential.xUserName,
            credential.subscriptions?.subscriptions?.firstOrNull { it.status == SubscriptionStatus.SUBSCRIPTION_STATUS_ACTIVE }?.tier?.name,
            credential.subscriptions?.subscriptions?.filter { it.status == SubscriptionStatus.SUBSCRIPTION_STATUS_ACTIVE }?.joinToString(separator = ", ", prefix = "", postfix = "") { it ->
                it.tier.name + ", " + it.status.name
            }?.takeIf { it.isNotBlank() },
            null
        )

        // Identity is set before the profile write; setOnceMap only fills profile properties that
        // are not already set, so later name or subscription changes do not replace earlier
        // values.
        mixpanel.identify(credential.userId)
        mixpanel.people.setOnceMap(properties.toAnalyticsMap())

        // Statsig user
        val statsigUser = StatsigUser(userID = credential.userId)
        // The Statsig user carries the phone locale, the email and the same property map as custom
        // fields; updateUser moves gate and config evaluation onto this user.
        statsigUser.setLocale(Dialog.getPhoneLocaleCode(Dialog.getPhoneLocale(context)))
        statsigUser.setEmail(credential.email)
        statsigUser.setCustom(properties.toAnalyticsMap())
        Statsig.updateUser(statsigUser)

        // Intercom
        val intercomAttrs = UserAttributes.Builder()
            .withName(properties.xUsername ?: "Grok Android User")
            .withEmail(properties.email)
            .withCustomAttributes(properties.toAnalyticsMap())
            .build()
        // When the Intercom session already belongs to this user id, its attributes are updated;
        // any other case, including no logged-in user, logs in as a new identified user.
        if (credential.userId == Intercom.client().fetchLoggedInUserAttributes()?.userId) {
            // Updating a logged in user's attributes
            Intercom.client().updateUser(intercomAttrs)
        } else {
            // Log in as an identified user
            Intercom.client().loginIdentifiedUser(
                Registration.create()
                    .withUserId(credential.userId)
                    .withUserAttributes(intercomAttrs)
            )
        }
    }

    override suspend fun loadUserAndModels() {
        val credential = credentialsRepository.getCredentials()
        credential?.let {
            // Crashlytics gets a user id only when getId returns one, for anonymous and identified
            // credentials alike.
            val userId: String? = it.getId()
            if (userId != null) {
                FirebaseCrashlytics.getInstance().setUserId(userId)
            }
        }

        // Set install vendor
        try {
            val packageManager = context.applicationContext.packageManager
            val packageName = context.applicationContext.packageName

            // On API 30 and later a null installing package is recorded as "null"; on older
            // versions the deprecated call maps null to "Unknown".
            val installerPackageName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val installSourceInfo = packageManager.getInstallSourceInfo(packageName)
                installSourceInfo.installingPackageName
            } else {
                @Suppress("DEPRECATION")
                packageManager.getInstallerPackageName(packageName) ?: "Unknown"
            }

            FirebaseCrashlytics.getInstance().setCustomKey("install_vendor", installerPackageName ?: "null")

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().setCustomKey("install_vendor", "Error")
            AppLogger.warn("Failed to get install vendor: ${e.message}", e)
        }

        when (credential) {
            is AnonUserCredentials -> {
                Intercom.client().loginUnidentifiedUser()
                val statsigUser = StatsigUser()
                statsigUser.setLocale(Dialog.getPhoneLocaleCode(Dialog.getPhoneLocale(context)))
                Statsig.updateUser(statsigUser)
            }

            is UserCredentials -> {
                // identifyUser does its own wait for setup before touching Mixpanel.
                identifyUser(credential)
            }

            null -> {
                AppLogger.info("No credentials found")
            }
        }

        // The models are read after the Statsig user has been updated above; with no credentials
        // the list becomes empty.
        modelsFlow.update {
            when (credential) {
                is AnonUserCredentials -> getAnonModels()
                is UserCredentials -> getUserModels()
                else -> emptyList()
            }
        }
    }

    override suspend fun checkFeatureGate(flag: ImageProcessingFlag): Boolean {
        if (setupJob?.isActive == true) {
            setupJob?.join()
        } else if (!initialized) {
            setupInternal()
        }
        return Statsig.checkGate(flag.featureName).also {
            AppLogger.debug("GrokConfig.getFeatureGate: ${flag.featureName} = $it")
        }
    }

    override suspend fun getVoiceModeConfig(): VoiceModeConfig {
        if (setupJob?.isActive == true) {
            setupJob?.join()
        } else if (!initialized) {
            setupInternal()
        }

        val config = Statsig.getConfig("voice_mode_config")
        // Items that are not maps, or that lack a string id, title or prompt, are dropped; the
        // three flags default to false when missing or not Boolean, and a missing array gives an
        // empty list.
        val personalities = config.getArray("personalities", arrayOf<VoicePersonality>())?.mapNotNull { item ->
            val map = item as? Map<*, *>
            if (map == null) null else {
                val id =  map["id"] as? String
                val title =  map["title"] as? String
                val prompt =  map["prompt"] as? String
                val enableSearch =  map["enableSearch"] as? Boolean ?: false
                val mature =  map["mature"] as? Boolean ?: false
                val kids =  map["kids"] as? Boolean ?: false
                if(id == null || title == null || prompt == null)  null else VoicePersonality(
                    id = id,
                    title = title,
                    prompt = prompt,
                    enableSearch = enableSearch,
                    kids = kids,
                    mature = mature
                )
            }
        } ?: emptyList()
        // These casts are as String? rather than as?, so a missing key drops the entry, while a
        // value of another type throws ClassCastException.
        val voices = config.getArray("voices", arrayOf<VoiceConfig>())?.mapNotNull { item ->
            val map = item as? Map<*, *>
            if (map == null) null else {
                val id =  map["id"] as String?
                val name =  map["name"] as String?
                val description =  map["description"] as String?
                val prompt =  map["prompt"] as String?
                if(id == null || name == null || description == null || prompt == null) null else VoiceConfig(id, name, description, prompt )
            }
        } ?: emptyList()
        return VoiceModeConfig(personalities, voices)
    }

    override suspend fun getGrokVoiceConfig(): GrokVoiceConfig {
        if (setupJob?.isActive == true) {
            setupJob?.join()
        } else if (!initialized) {
            setupInternal()
        }
        val config = Statsig.getConfig("android_voice_mode_config")
        // Each element is cast with as String, so a non-string element throws; a missing array
        // gives an empty list.
        val personalities = config.getArray("personalities", arrayOf<String>())?.map { it as String }?.toMutableList() ?: emptyList()
        // Every boolean switch defaults to false when the config lacks it.
        val enabled = config.getBoolean("enabled", false)
        val cameraEnabled = config.getBoolean("cameraEnabled", false)
        val tokenPreFetchEnabled =  config.getBoolean("tokenPreFetchEnabled", false)
        val showLatencyUI =  config.getBoolean("latencyUIEnabled", false)
        // Both string settings fall back to the same built-in value when the key is missing and
        // when getString returns null.
        val livekitTokenApiUrl =  config.getString("livekitTokenApiUrl", "https://app.example/rest/livekit/tokens") ?: "https://app.example/rest/livekit/tokens"
        val livekitServerUrl =  config.getString("livekitServerUrl", "wss://livekit.app.example") ?: "wss://livekit.app.example"
        return GrokVoiceConfig(enabled, showLatencyUI, tokenPreFetchEnabled, cameraEnabled, livekitTokenApiUrl, livekitServerUrl, personalities).also {
            AppLogger.debug("GrokConfig.getGrokVoiceConfig: $it")
        }
    }

    override suspend fun getSupergrokOffers(): SuperGrokOffers {
        if (setupJob?.isActive == true) {
            setupJob?.join()
        } else if (!initialized) {
            setupInternal()
        }
        val config = Statsig.getConfig("android_supergrok_offer")
        // Only items that are maps with a string id become offers; anything else maps to null and
        // is dropped.
        val offers = config.getArray("offers", arrayOf<SuperGrokOffer>())?.mapNotNull { item ->
            val map = item as? Map<*, *>
            val id =  map?.get("id") as? String
            if(id == null)null else SuperGrokOffer(id)
        } ?: emptyList()
        return SuperGrokOffers(offers)
    }

    /** The setting's "value" from its Statsig config; null when the config has none. */
    fun getFeatureValueInt(setting: analytics.DynamicConfig): Int? =
        Statsig.getConfig(setting.configName).getInt("value", null)

    /**
     * The parameter store is named by the feature and the key by the setting; the double read is
     * truncated toward zero, so 2.9 becomes 2. Unlike the suspend getters, this read does not wait
     * for setup.
     */
    override fun getParameter(feature: UploadFeature, setting: UploadSetting, defaultValue: Int)  =
        Statsig.getParameterStore(feature.name).getDouble(setting.name, defaultValue.toDouble()).toInt().also {
            AppLogger.debug("GrokConfig.getParameter: $feature $setting = $it")
        }

    /**
     * Falls back to the anonymous models whenever the authed config yields an empty list, for
     * example when it has no models array.
     */
    private fun getUserModels() =
        getModelsObjectList(Statsig.getConfig("authed_grok_models"))
            .also { AppLogger.debug("GrokAnalyticsImpl.getUserModels: $it")}
            .run { this.ifEmpty { getAnonModels() } }

    companion object {
        /**
         * Each map item becomes a GrokModel with defaults: id "", title "Grok", and 4 image
         * uploads unless the value is a Long. The model id is read from normalModelIdentifier, and
         * tracing support from deepSearchSupportsTrace, which stays null when absent; items that
         * are not maps are dropped.
         */
        private fun getModelsObjectList(dynamicConfig: DynamicConfig): List<GrokModel> {
            val modelsJson = dynamicConfig.getArray("models", arrayOf<GrokModel>())?.mapNotNull { item ->
                val map = item as? Map<*, *>
                if (map == null) null else {
                    GrokModel(
                        id = (map["id"] as? String) ?: "",
                        isDefault = (map["isDefault"] as? Boolean) ?: false,
                        badgeText= (map["badgeText"] as? String)?: "",
                        title= (map["title"] as? String)?:"Grok",
                        description =  (map["description"] as? String) ?: "",
                        modelId = (map["normalModelIdentifier"] as? String) ?: "",
                        maxImageUpload = (map["maxImageUploads"] as? Long?: 4L),
                        reasoningModelIdentifier = (map["reasoningModelIdentifier"] as? String),
                        deepSearchSupportsTracing = (map["deepSearchSupportsTrace"] as? Boolean)
                    )
                }
            } ?: listOf()
            return modelsJson
        }

        /**
         * Reads the authless config, which serves anonymous users and is the fallback for an empty
         * authed list.
         */
        private fun getAnonModels() =
            getModelsObjectList(Statsig.getConfig("authless_grok_models"))
                .also { AppLogger.debug("GrokAnalyticsImpl.getAnonModels: $it")}
    }
}
