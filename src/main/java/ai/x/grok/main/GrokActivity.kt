/*
 * Hosts the app's main screen: onCreate wires the activity into the chat controller, analytics
 * event handler and review manager, then sets the Compose content. It then either relaunches the
 * task with its parent stack or handles the launch intent's deep link exactly once across
 * recreation. It records that once-only state in the saved-state registry. Later deep links
 * arriving through onNewIntent go to the lazily built deep-link component. onResume and onPause
 * bracket a foreground interval that is reported to Statsig as elapsed milliseconds.
 */
package ai.x.grok.main

import activity.BaseActivity
import analytics.GrokAnalyticsImpl
import analytics.SatisfactionManager
import com.google.android.play.core.review.ReviewManager
import android.app.TaskStackBuilder
import android.content.Intent
import android.os.Bundle
import auth.ProviderStore
import chat.ChatController
import com.statsig.androidsdk.Statsig
import component.DeepLinkComponent
import app.grok.GrokComponent
import compose.ComposeHost
import androidx.compose.runtime.internal.composableLambdaInstance
import deeplink.DeepLinkStateProvider
import events.EventHandler
import lambdas.ActivityLazyInitializer
import app.ui.lambdas.ScopedLambda
import logging.AppLogger
import node.DeepLinkCallback
import theme.ThemeMode

class GrokActivity(@JvmField val userComponentProvider: ProviderStore) : BaseActivity() {

    /**
     * Neither lazy runs its initializer until its value is first read. activityComponent reads
     * componentLazy, and onNewIntent reads deepLinkLazy.
     */
    @JvmField val componentLazy: Lazy<Any?> = lazy(ActivityLazyInitializer(this, 1))
    @JvmField val deepLinkLazy: Lazy<Any?> = lazy(ActivityLazyInitializer(this, 0))

    /**
     * Every read goes through componentLazy, so the first read in onCreate builds the component.
     * If the initializer returns anything other than a GrokComponent, the cast throws
     * ClassCastException.
     */
    val activityComponent: GrokComponent get() = componentLazy.value as GrokComponent

    companion object {
        const val NO_FLAGS = 0

        /**
         * Resolves a theme mode to STANDARD or LIGHTS_OUT; the mode at ordinal 0 follows [useLightsOut].
         */
        @JvmStatic
        fun resolveThemeMode(activity: GrokActivity, mode: ThemeMode, useLightsOut: Boolean): ThemeMode =
            when (mode.ordinal) {
                // The activity argument is never read. For example, ordinal 0 with useLightsOut
                // false resolves to STANDARD. Ordinals 1 and 2 ignore the flag, and any higher
                // ordinal throws NoWhenBranchMatchedException.
                0 -> if (useLightsOut) ThemeMode.LIGHTS_OUT else ThemeMode.STANDARD
                1 -> ThemeMode.STANDARD
                2 -> ThemeMode.LIGHTS_OUT
                else -> throw NoWhenBranchMatchedException()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ChatController.install(this)
        val component = activityComponent
        // onPause and onResume fetch the analytics object through this same provider and cast, and
        // they read and write its lastUpdateTime.
        val analyticsImpl = component.configProvider.get() as GrokAnalyticsImpl
        val deepLinkHandler = EventHandler(this)
        analyticsImpl.handler = deepLinkHandler
        // The satisfaction survey and Play's review show over this activity.
        (component.satisfactionManager.get() as SatisfactionManager).reviewManager = ReviewManager(this)
        val chatAppContent = ScopedLambda(this, 1)
        val composableLambda = composableLambdaInstance(-163607202, true, chatAppContent)
        ComposeHost.setContent(this, composableLambda)

        // The callback is built before the branch below but is invoked only in the else branch, so
        // a relaunching instance never handles the link.
        val handleDeepLink = DeepLinkCallback(9, this)

        // hasLaunchFlag is true when bit 268435456 is set on the launch intent. hasNoHistoryFlag
        // is true when bit 32768 is clear.
        val hasLaunchFlag = (getIntent().getFlags() and 268435456) != 0
        val hasNoHistoryFlag = (getIntent().getFlags() and 32768) == 0

        if (hasLaunchFlag && hasNoHistoryFlag) {
            // Bit 32768 is added before the relaunch, so the relaunched intent no longer matches
            // this condition and the new instance takes the deep-link branch instead of
            // relaunching again.
            getIntent().addFlags(32768)
            val taskStackBuilder = TaskStackBuilder.create(this)
            taskStackBuilder.addNextIntentWithParentStack(getIntent())
            taskStackBuilder.startActivities()

            finish()
            // Passing 0 for both animations suppresses the transition of the finishing instance.
            overridePendingTransition(0, 0)
        } else {
            val savedStateKey = "SAVED_DEEP_LINK_STATE"
            // On a fresh launch nothing was saved under this key, so restoredState is null and
            // wasDeepLinkHandled falls back to false.
            val restoredState = getSavedStateRegistry().consumeRestoredStateForKey(savedStateKey)

            val wasDeepLinkHandled = restoredState?.getBoolean("DEEP_LINK_HANDLED") ?: false
            // After recreation with the link already handled, the data is dropped so the same link
            // is not processed twice.
            val deepLinkData = if (wasDeepLinkHandled) {
                null
            } else {
                getIntent().getData()
            }

            // This registration must follow the consume call for the same key; the registry
            // rejects a second provider under a key that is already registered.
            getSavedStateRegistry().registerSavedStateProvider(
                savedStateKey,
                DeepLinkStateProvider(wasDeepLinkHandled, deepLinkData)
            )

            // The callback receives null both when the intent has no data and when the link was
            // already handled.
            handleDeepLink.invoke(deepLinkData)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val intentData = intent.getData()

        // Intents without data are ignored. Unlike onCreate, no handled-state bookkeeping is done
        // here.
        if (intentData != null) {
            val dataUri = intentData
            (deepLinkLazy.value as DeepLinkComponent).handler.handle(dataUri.toString())
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // If onResume has not yet stamped a time, the value is null and no event is logged.
            // For example, resuming at 1000 and pausing at 4500 logs 3500.
            val lastUpdateTimestamp = (activityComponent.configProvider.get() as GrokAnalyticsImpl).lastUpdateTime
            if (lastUpdateTimestamp != null) {
                val activeDurationMs = System.currentTimeMillis() - lastUpdateTimestamp
                Statsig.logEvent("user_active_ms", activeDurationMs.toDouble())
            }
        } catch (e: Exception) {
            AppLogger.logException("Failed to stop active ms tracking", e)
        }
    }

    override fun onResume() {
        super.onResume()
        // Failures are logged rather than thrown, so a broken provider or cast cannot break the
        // resume lifecycle. onPause then sees null or an older timestamp.
        try {
            (activityComponent.configProvider.get() as GrokAnalyticsImpl).lastUpdateTime = System.currentTimeMillis()
        } catch (e: Exception) {
            AppLogger.logException("Failed to start active ms tracking", e)
        }
    }
}
