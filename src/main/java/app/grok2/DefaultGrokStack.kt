/*
 * Hosts the root Decompose stack of GrokRootNavigationArgs entries, starting on RootInitial. Each
 * child is built through one StackChildFactory made from this component and the value read from
 * args' provider. Every ComponentContext member is forwarded to the wrapped context, which the
 * stack itself uses for its lifecycle and saved state.
 */
package app.grok2

import app.navigation.GrokRootNavigationArgs
import app.navigation.RootInitial
import root.StackComponentFactory as StackArgs
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.ComponentContextFactory
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.essenty.backhandler.BackHandler
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.instancekeeper.InstanceKeeperOwner
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.statekeeper.StateKeeper

/**
 * Hosts the root Grok navigation stack, keyed "DefaultGrokStack".
 * All [ComponentContext] members are delegated to the given component context.
 */
class DefaultGrokStack(
    componentContext: ComponentContext,
    args: StackArgs,
) : ComponentContext, InstanceKeeperOwner {
    /**
     * This is declared before childStack because property initializers run in order, and
     * childStack reads lifecycle and stateKeeper through this field.
     */
    private val componentContext: ComponentContext = componentContext

    /**
     * Navigation source of the child stack.
     */
    private val navigation = StackNavigation<GrokRootNavigationArgs>()

    /**
     * The key names this stack's saved state within the shared context. provider.get() is called
     * once here, so every child is built by the one factory made from that result.
     */
    val childStack = childStack(
        source = navigation,
        serializer = GrokRootNavigationArgs.serializer(),
        initialConfiguration = RootInitial,
        key = "DefaultGrokStack",
        handleBackButton = true,
        childFactory = StackChildFactory(this, args.dependencies.provider.get())::create,
    )

    override val backHandler: BackHandler
        get() = componentContext.backHandler

    override val instanceKeeper: InstanceKeeper
        get() = componentContext.instanceKeeper

    override val lifecycle: Lifecycle
        get() = componentContext.lifecycle

    override val componentContextFactory: ComponentContextFactory<ComponentContext>
        get() = componentContext.componentContextFactory

    override val stateKeeper: StateKeeper
        get() = componentContext.stateKeeper

}
