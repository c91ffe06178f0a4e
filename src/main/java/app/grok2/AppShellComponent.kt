package app.grok2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.ComponentContext
import component.DeepLinkComponent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import voice.VoiceSessionControls

/**
 * The app shell: the component GrokActivity draws (its root content) and hands its deep links to
 * (deepLinkLazy). The voice links (xai-grok://voice..., which the voice service's notification
 * sends: voice, voice-mute, voice-un-mute, voice-close) go on to the voice component, [voice],
 * whose sendMessage acts on the ones it knows. Each other link it is handed waits in [deepLinks], in order, for the
 * layer below (events, stack, navigation, root) to take it. It draws [content], that layer.
 */
class AppShellComponent(
    componentContext: ComponentContext,
    val content: Component,
    private val voice: VoiceSessionControls? = null,
) : ComponentContext by componentContext, DeepLinkComponent, Component {
    private val links = Channel<String>(Channel.UNLIMITED)

    val deepLinks: ReceiveChannel<String> get() = links

    override val handler: DeepLinkComponent.DeepLinkHandler =
        DeepLinkComponent.DeepLinkHandler { url ->
            if (voice != null && url.startsWith("xai-grok://voice")) voice.sendMessage(url) else links.trySend(url)
        }

    @Composable
    override fun Content(modifier: Modifier) {
        content.Content(modifier)
    }
}
