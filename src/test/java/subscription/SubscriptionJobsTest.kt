package subscription

import ai.x.grok.main.GrokActivity
import ai.x.grok.main.RecordingTaskStackBuilder
import analytics.ImageProcessingFlag
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.grok2.GrokComponent
import app.credentials.CredentialRepository
import app.grok.GrokSession
import app.network.BackendJobs
import auth.UserCredentials
import com.android.billingclient.api.PlayBillingStandIn
import com.statsig.androidsdk.Statsig
import compose.ComposeHost
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.StartApp
import start.StatsigValues
import start.Steps
import java.io.File
import java.time.Duration

/**
 * The subscription's jobs, run from the start as the start command runs them (with
 * `-Dgrok.statsig=src/test/resources/start/supergrok-statsig.json`, which names the offered product
 * and turns the settings' subscription entry on, and the start-with-login gate on, so that a test chooses who signs in), with its steps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingTaskStackBuilder::class])
class SubscriptionJobsTest : BackendJobs() {
    private lateinit var activity: GrokActivity
    private lateinit var scene: ImageComposeScene
    private lateinit var steps: Steps

    /**
     * The login gate is set even when no offers are loaded, so every test reaches the screen
     * offering to continue without an account.
     */
    private fun launch(offers: Boolean = true) {
        if (offers) StatsigValues.load(File("src/test/resources/start/supergrok-statsig.json"))
        Statsig.gates[ImageProcessingFlag.ANDROID_START_WITH_LOGIN_ENABLED.featureName] = true
        activity = StartApp.launch(null) as GrokActivity
        scene = ComposeHost.scene(activity)!!
        steps = Steps(scene, activity, backend)
        // Lets the first frames draw before any step looks for labels.
        steps.settle(Duration.ZERO)
    }

    /**
     * Runs before launch, so every test starts from the store state resetForTest leaves unless the
     * test changes it itself.
     */
    @Before
    fun unpaid() = PlayBillingStandIn.resetForTest()

    /**
     * Also resets after each test, so a configured store mode does not carry over to the next
     * test.
     */
    @After
    fun storeBack() = PlayBillingStandIn.resetForTest()

    @After
    fun close() {
        // Closes the scene Steps holds, which after a relaunch is the current one, not the one
        // launch created.
        steps.scene.close()
        // Statsig's gates and configs are shared across every test in the JVM, so without this a
        // later test would see this test's values.
        Statsig.gates.clear()
        Statsig.configs.clear()
    }

    /**
     * Only text, not content descriptions, and each text must match as a whole, so checks such as
     * "Subscribe" not in shown() concern visible labels only.
     */
    private fun shown(): List<String> = steps.nodes().flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    /**
     * Reads the activity through Steps so that it follows a relaunch.
     */
    private fun active() = StartApp.root(steps.activity).childStack.value.active.instance

    /**
     * The cast throws if the subscription screen is not the active child, so calling this also
     * asserts the screen is open.
     */
    private fun superGrok() = (active() as GrokComponent.Child.SuperGrok).component

    /** Without an account the model picker offers the pro model locked; its tap opens the subscription. */
    private val openFromThePicker = "tap:Continue without an account|wait:2|tap:standard-mini|tap:expert|wait:2"

    @Test
    fun theLockedModelOpensThePlansWhosePeriodChangesThePriceAndCloseLeaves() {
        launch()
        steps.run(openFromThePicker)
        // The source records where the screen was opened from: here the model picker.
        assertEquals("modelSelector", superGrok().source)
        assertTrue(shown().toString(), "SuperGrok" in shown() && "$30.00 / Monthly" in shown())
        steps.run("tap:Yearly|wait:1")
        assertTrue(shown().toString(), "$300.00 / Yearly" in shown())
        // Choosing the yearly period switches the offer id as well as the shown price.
        assertEquals("supergrok-yearly", superGrok().state.value.offerId)
        steps.run("tap:Monthly|wait:1")
        assertEquals("supergrok-monthly", superGrok().state.value.offerId)
        steps.run("tap:Close|wait:1")
        // Closing returns to the conversation screen rather than leaving the app.
        assertTrue(active() is GrokComponent.Child.ConversationAndHistory)
    }

    @Test
    fun theSettingsOfferTheSubscriptionWhereTheirGateAllows() {
        launch()
        steps.run("tap:Continue without an account|wait:2|tap:History|wait:1|tap:Settings|wait:1|tap:SuperGrok|wait:2")
        // The same screen opened from settings reports "settings" as its source.
        assertEquals("settings", superGrok().source)
        assertTrue(shown().toString(), "$30.00 / Monthly" in shown())
        steps.run("tap:Close|wait:1")
        assertTrue(active() is GrokComponent.Child.ConversationAndHistory)
    }

    @Test
    fun subscribeStartsTheBillingFlowWhoseUnpaidAnswerEndsItWithoutASubscription() = runBlocking {
        launch()
        // Yearly is chosen before Subscribe, so the billing flow is launched for the yearly offer.
        steps.run("$openFromThePicker|tap:Yearly|wait:1|tap:Subscribe|wait:1")
        val state = superGrok().state.value
        // The log lines must appear together and in this order: the launch is logged first, then
        // the state changes to loading.
        assertTrue(state.logs, "Launching billing flow for offer supergrok-yearly\nUpdated state to loading" in state.logs)
        assertTrue(state.logs, "Billing flow launched with response code 3" in state.logs)
        // After the store's answer, the state is neither loading nor subscribed.
        assertFalse(state.isLoading || state.isSubscribed)
        assertTrue(shown().toString(), "The purchase did not go through: no subscription was made." in shown())
        // No stored credentials carry the subscription after the failed purchase.
        assertFalse((credentials.getCredentials() as? UserCredentials)?.hasSuperGrok() == true)
    }

    @Test
    fun aSubscriberTheBackendHoldsHasTheProModelUnlocked() = runBlocking {
        launch()
        // Signs in through the browser step, so the backend knows the user and the app stores
        // credentials for them.
        steps.run("tap:Sign in with X|wait:1|browser|wait:3")
        // The subscription is recorded on the backend only after sign-in, under the signed-in
        // user's id.
        backend.subscribeForTest((credentials.getCredentials() as UserCredentials).getId())
        // The home screen reads the user's subscriptions again as the app comes back.
        steps.run("background|foreground|wait:2|relaunch|wait:3")
        // What the app stored (the test's own repository keeps its first read).
        assertTrue((CredentialRepository(context, object : GrokSession {}).getCredentials() as UserCredentials).hasSuperGrok())
        steps.run("tap:standard|wait:1")
        // With the subscription, the picker still lists expert but shows no subscription text
        // beside any entry.
        assertTrue(shown().toString(), "expert" in shown() && shown().none { "SuperGrok" in it })
        steps.run("tap:expert|wait:1")
        // Choosing the pro model keeps the conversation screen instead of opening the plans.
        assertTrue(active() is GrokComponent.Child.ConversationAndHistory)
    }

    @Test
    fun aFlowTheUserLeavesEndsCancelledWithoutASubscription() {
        // The store mode is set before launch, so it is in place from the app's start.
        PlayBillingStandIn.setUserBacksOutForTest()
        launch()
        steps.run("$openFromThePicker|tap:Subscribe|wait:1")
        assertFalse(superGrok().state.value.isLoading || superGrok().state.value.isSubscribed)
        // A cancelled flow leaves Subscribe on screen so the user can try again.
        assertTrue(shown().toString(), "The purchase was cancelled." in shown() && "Subscribe" in shown())
    }

    @Test
    fun billingThatDoesNotConnectSaysThePurchaseCannotGoThrough() {
        // With the store missing, billing setup fails as soon as the screen opens, before any tap
        // on Subscribe.
        PlayBillingStandIn.setStoreMissingForTest()
        launch()
        steps.run(openFromThePicker)
        assertTrue(superGrok().state.value.logs, "Billing setup failed" in superGrok().state.value.logs)
        // The failure message replaces the Subscribe button.
        assertTrue(shown().toString(), "The purchase did not go through: no subscription was made." in shown() && "Subscribe" !in shown())
    }

    @Test
    fun withoutAnOfferForThePeriodThereIsNothingToSubscribeTo() {
        // No Statsig file is loaded, so no product is named and the period has no offer.
        launch(offers = false)
        steps.run(openFromThePicker)
        assertTrue(shown().toString(), "No offer for this period" in shown() && "Subscribe" !in shown())
    }
}
