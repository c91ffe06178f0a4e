/*
 * Builds a Decompose child stack of Config entries, picks its first entry from the credential
 * repository's login state, and creates the BannerComponent from dependencies unpacked from
 * bannerDependencies. It then launches one coroutine on a lifecycle-bound scope, chosen by
 * whichever entry is active once the stack exists. Later, restart() reuses the same scope and
 * login arguments through the stored restartLogin lambda. Navigation elsewhere goes through
 * stackNavigation, and every ComponentContext member is forwarded to the wrapped componentContext.
 */
package app.grok2

import analytics.GrokConfig
import login.LoginComponentFactory as AuthFactory
import app.banner.BannerComponent
import gating.GatingComponentFactory as BannerDependencies
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope as lifecycleScope
import app.credentials.CredentialRepository
import home.ConversationHistoryProvider as ConversationHistoryModel
import media.MediaComponentFactory as GrokNavigation
import standby.StandbyFactory as GrokStateKeeper
import subscription.SuperGrokComponentFactory as SubscriptionStack
import app.reference.MethodReference
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.ComponentContextFactory
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.replaceAll
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.backhandler.BackHandler
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.statekeeper.StateKeeper
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * The default grok component. It manages a child stack of [Config]s and holds the [BannerComponent].
 * All [ComponentContext] members are delegated to the given component context.
 */
class DefaultGrokComponent : GrokComponent, ComponentContext {
    var started: Boolean = false
    val model: ConversationHistoryModel
    val navigation: GrokNavigation
    val factory: AuthFactory
    val messenger: SubscriptionStack
    val componentContext: ComponentContext

    /**
     * Navigation source of the child stack.
     */
    val stackNavigation: StackNavigation<Config>

    /**
     * The actual stack component.
     */
    override val childStack: Value<ChildStack<Config, GrokComponent.Child>>

    /**
     * The banner component
     */
    val banner: BannerComponent

    /**
     * @param componentContext
     * @param model
     * @param navigation
     * @param factory
     * @param stateKeeper
     * @param messenger
     * @param bannerDependencies
     * @param credentialRepository
     * @param belowSuperGrok
     * @param ioDispatcher
     */
    public constructor(
        componentContext: ComponentContext,
        model: ConversationHistoryModel,
        navigation: GrokNavigation,
        factory: AuthFactory,
        stateKeeper: GrokStateKeeper,
        messenger: SubscriptionStack,
        bannerDependencies: BannerDependencies,
        credentialRepository: CredentialRepository,
        belowSuperGrok: GrokConfig,
        ioDispatcher: CoroutineContext,
    ) {
        this.model = model
        this.navigation = navigation
        this.factory = factory
        this.messenger = messenger
        // This field must be assigned before lifecycleScope and childStack run, because both read
        // lifecycle or stateKeeper from this component, and those getters forward to this field.
        this.componentContext = componentContext
        // The scope is tied to this component's lifecycle, so coroutines launched from it are
        // cancelled when that lifecycle is destroyed, and it uses ioDispatcher as its context.
        val scope = lifecycleScope(ioDispatcher)
        // Captures scope and belowSuperGrok so restart() can launch the same login start later
        // without keeping the constructor arguments as fields.
        restartLogin = { scope.launch(block = StartLoginLambda(this, belowSuperGrok)) }
        stackNavigation = StackNavigation()
        // When stateKeeper holds a saved stack, that stack is restored and initialConfiguration is
        // ignored, so the starting entry only matters on first creation.
        childStack = childStack(
            source = stackNavigation,
            serializer = Config.serializer(),
            // starts on Home when the credential repository reports a login, otherwise on Landing
            initialConfiguration = if (credentialRepository.isLoggedIn()) Home else Landing,
            handleBackButton = true,
            childFactory = MethodReference(
                2,
                this,
                DefaultGrokComponent::class.java,
                "child",
                "child(Lcom/x/grok/DefaultGrokComponent\$Config;Lcom/arkivanov/decompose/ComponentContext;)Lcom/x/grok/GrokComponent\$Child;",
                0,
                11,
            ),
        )
        // graph exposes first, second and third, each read with get() and cast with as, which
        // throws ClassCastException when the type does not match.
        val graph = bannerDependencies.dependencies
        val ioContext = graph.first.get() as CoroutineContext
        val grokConfig = graph.second.get() as GrokConfig
        val credentials = graph.third.get() as CredentialRepository
        banner = BannerComponent(componentContext, ioContext, grokConfig, credentials)
        // Checks the active entry after any restore: a fresh logged-out start (Landing) begins
        // login, a fresh logged-in start (Home) restores the session, and a restored stack topped
        // by anything else, such as Login, launches nothing.
        if (childStack.value.active.configuration is Landing) {
            scope.launch(block = StartLoginLambda(this, belowSuperGrok))
        } else if (childStack.value.active.configuration is Home) {
            scope.launch(block = RestoreSessionLambda(this, credentialRepository))
        }
    }

    private val restartLogin: () -> Unit

    /**
     * Starts over as a launch without stored credentials does: the splash, then what the start gate
     * says (a sign-out ends here).
     */
    fun restart() {
        // The stack is reset to Landing alone before login starts again, so every earlier entry is
        // dropped before the coroutine is launched.
        stackNavigation.replaceAll(Landing)
        restartLogin()
    }

    /**
     * This and the following overrides forward to componentContext, so this component shares its
     * back handler, lifecycle, state keeper and instance keeper.
     */
    override val backHandler: BackHandler
        get() = componentContext.backHandler

    override val lifecycle: Lifecycle
        get() = componentContext.lifecycle

    override val stateKeeper: StateKeeper
        get() = componentContext.stateKeeper

    override val instanceKeeper: InstanceKeeper
        get() = componentContext.instanceKeeper

    override val componentContextFactory: ComponentContextFactory<ComponentContext>
        get() = componentContext.componentContextFactory

}
