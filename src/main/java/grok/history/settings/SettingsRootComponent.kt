/*
 * Runs a two-level Decompose stack for the settings flow. navigation drives childStack, whose
 * child factory builds each page from the injected factories and hands it callbacks leading back
 * here. Both pages' back actions go through handleBack, which pops within the stack and calls
 * onBack only when the settings page is alone. The configurations are serializable, so Decompose
 * can save and restore which pages were open.
 */
package grok.history.settings

import app.brivevel.BriveVelSettingsComponent
import app.brivevel.ParcelHelper
import app.grok.settings.GrokSettingsComponent
import app.navigation.SettingsCallbacks
import brivevel.BriveVelComponentFactory
import brivevel.create
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.pushNew
import com.arkivanov.decompose.value.Value
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import settings.RootSettingsComponentFactory
import settings.create

/**
 * The settings entry of the history root: a stack that starts on the settings page and can push the
 * data controls above it. Back pops the data controls, or leaves through [onBack]; a cleared session
 * (sign-out) goes to [onSessionCleared], the subscription entry to [onUpgrade].
 */
class SettingsRootComponent(
    componentContext: ComponentContext,
    private val rootSettingsFactory: RootSettingsComponentFactory,
    private val dataControlsFactory: BriveVelComponentFactory,
    private val onBack: () -> Unit,
    private val onSessionCleared: () -> Unit,
    private val onUpgrade: (String) -> Unit = {},
) : ComponentContext by componentContext {
    // The only way this component changes its stack; every push and pop goes through it.
    private val navigation = StackNavigation<Config>()

    // Starts with Settings alone. The system back pops while a page lies below and is left to the
    // parent once Settings is alone.
    val childStack: Value<ChildStack<Config, Child>> =
        childStack(
            source = navigation,
            serializer = Config.serializer(),
            initialConfiguration = Config.Settings,
            handleBackButton = true,
            childFactory = ::child,
        )

    // Example: with DataControls above Settings, back pops to Settings; called again with Settings
    // alone, it calls onBack.
    fun handleBack() {
        if (childStack.value.backStack.isNotEmpty()) {
            navigation.pop()
        } else {
            onBack()
        }
    }

    private fun child(config: Config, componentContext: ComponentContext): Child =
        when (config) {
            // The settings page's second callback pushes DataControls. pushNew does nothing when
            // that page is already on top, so a double tap adds no second copy.
            Config.Settings ->
                Child.Settings(
                    rootSettingsFactory.create(
                        componentContext,
                        SettingsCallbacks(::handleBack, { navigation.pushNew(Config.DataControls) }, onUpgrade),
                    ),
                )
            // The data controls get handleBack and onSessionCleared; no upgrade path reaches them.
            Config.DataControls ->
                Child.DataControls(dataControlsFactory.create(componentContext, ParcelHelper(::handleBack, onSessionCleared)))
        }

    // Each child carries the component built for its configuration.
    sealed class Child {
        class Settings(val component: GrokSettingsComponent) : Child()

        class DataControls(val component: BriveVelSettingsComponent) : Child()
    }

    /** Saved with the stack; the serial names keep saved stacks restorable. */
    @Serializable
    @SerialName("com.x.grok.history.settings.SettingsRootComponent.Config")
    sealed interface Config {
        /**
         * Each serial name must stay unique among Config's subtypes, since decoding a saved stack
         * picks the subtype by it.
         */
        @Serializable
        @SerialName("com.x.grok.history.settings.SettingsRootComponent.Config.Settings")
        data object Settings : Config

        @Serializable
        @SerialName("com.x.grok.history.settings.SettingsRootComponent.Config.DataControls")
        data object DataControls : Config
    }
}
