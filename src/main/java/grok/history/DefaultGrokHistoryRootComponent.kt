/*
 * Runs a two-screen history flow as a saved Config stack that starts at History, where child maps
 * each config to a component built by the injected factories. The History component's callback
 * pushes Settings, and Settings is given handleBack, which pops or, at the root, hands off to
 * callbacks.onClose. resetToHistory collapses the stack back to History, and syncSettingsChildren
 * reaches into the History child's own stack to refresh its list loaders.
 */
package grok.history

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.pushNew
import com.arkivanov.decompose.router.stack.replaceAll
import com.arkivanov.decompose.value.Value
import grok.history.list.HistoryComponentFactory
import grok.history.list.HistoryListChild
import grok.history.list.component
import grok.history.settings.SettingsComponentFactory
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

class DefaultGrokHistoryRootComponent(
    componentContext: ComponentContext,
    private val callbacks: HistoryRootCallbacks,
    private val historyComponentFactory: HistoryComponentFactory,
    private val settingsComponentFactory: SettingsComponentFactory,
) : GrokHistoryRootComponent, ComponentContext by componentContext {

    /**
     * Every push, pop and replace for childStack goes through this one navigation source.
     */
    private val navigation = StackNavigation<Config>()

    /**
     * The serializer lets the stack be saved and restored, and handleBackButton lets the system
     * back button pop while the back stack is not empty.
     */
    val childStack: Value<ChildStack<Config, GrokHistoryRootComponent.Child>> =
        childStack(
            source = navigation,
            serializer = Config.serializer(),
            initialConfiguration = Config.History,
            handleBackButton = true,
            childFactory = ::child,
        )

    // Pops the top child, or closes the whole root when nothing is left behind it.
    fun handleBack() {
        // For example, the stack [History, Settings] has a one-item back stack and pops to
        // [History], while [History] alone has none and calls onClose.
        if (childStack.value.backStack.isNotEmpty()) {
            navigation.pop()
        } else {
            callbacks.onClose()
        }
    }

    override fun resetToHistory() {
        // Every entry, including any Settings screen, is dropped, leaving a stack of only History.
        navigation.replaceAll(Config.History)
    }

    // Reloads both lists of the history list child, if the history child and its list child exist.
    override fun syncSettingsChildren() {
        // Only the first match is used, and History can appear at most once because it enters only
        // as the initial or replaceAll entry.
        val historyChild =
            childStack.value.items
                .map { it.instance }
                .filterIsInstance<GrokHistoryRootComponent.Child.History>()
                .firstOrNull()
        if (historyChild != null) {
            val listChild =
                historyChild.component.childStack.value.items
                    .map { it.instance }
                    .filterIsInstance<HistoryListChild>()
                    .firstOrNull()
            if (listChild != null) {
                val listComponent = listChild.component
                listComponent.primaryLoader.refresh()
                listComponent.secondaryLoader.refresh()
            }
        }
    }

    private fun child(config: Config, componentContext: ComponentContext): GrokHistoryRootComponent.Child =
        when (config) {
            // pushNew adds Settings only when it is not already on top, so a repeated tap adds one
            // entry.
            Config.History ->
                GrokHistoryRootComponent.Child.History(
                    historyComponentFactory.create(componentContext) { navigation.pushNew(Config.Settings) },
                )
            // Settings uses handleBack for its own back action and passes session-cleared and
            // upgrade events straight to the root callbacks.
            Config.Settings ->
                GrokHistoryRootComponent.Child.Settings(
                    settingsComponentFactory.create(componentContext, ::handleBack, callbacks::onSessionCleared, callbacks::onUpgrade),
                )
        }

    /**
     * Fixed serial names keep the saved stack's type names stable if these classes are moved or
     * renamed.
     */
    @Serializable
    @SerialName("com.x.grok.history.DefaultGrokHistoryRootComponent.Config")
    sealed interface Config {
        @Serializable
        @SerialName("com.x.grok.history.DefaultGrokHistoryRootComponent.Config.History")
        data object History : Config

        @Serializable
        @SerialName("com.x.grok.history.DefaultGrokHistoryRootComponent.Config.Settings")
        data object Settings : Config
    }
}
