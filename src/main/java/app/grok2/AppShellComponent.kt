/*
 * Routes each deep link handed to the shell and draws the content it wraps. The handler checks the
 * voice prefix first, then a sign-in callback the root can take. Everything else is queued on an
 * unlimited channel that the layer below reads through deepLinks. Drawing goes straight to
 * content.
 */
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
 * whose sendMessage acts on the ones it knows, and a sign-in callback goes to the root's login.
 * Each other link it is handed waits in [deepLinks], in order, for the layer below (events, stack,
 * navigation, root) to take it. It draws [content], that layer.
 */
class AppShellComponent(
    componentContext: ComponentContext,
    val content: Component,
    private val voice: VoiceSessionControls? = null,
) : ComponentContext by componentContext, DeepLinkComponent, Component {
    /**
     * Unlimited capacity means trySend never fails for lack of room, so links that arrive before
     * anyone reads are kept in order.
     */
    private val links = Channel<String>(Channel.UNLIMITED)

    val deepLinks: ReceiveChannel<String> get() = links

    // A voice link goes to the voice component, a sign-in callback (loginArgsOf) straight to the
    // root's login; any other link waits.
    override val handler: DeepLinkComponent.DeepLinkHandler =
        DeepLinkComponent.DeepLinkHandler { url ->
            val args = loginArgsOf(url)
            // The root is found only when content is an EventComponent whose active stack child is
            // a NavigationComponent. Otherwise it is null, and a sign-in callback is queued like
            // any other link.
            val root = ((content as? EventComponent)?.stack?.childStack?.value?.active?.instance as? NavigationComponent)?.root
            when {
                // A voice link is taken here even when the voice component ignores it, so it never
                // reaches the queue.
                voice != null && url.startsWith("xai-grok://voice") -> voice.sendMessage(url)
                args != null && root != null -> root.onLoginLink(args)
                else -> links.trySend(url)
            }
        }

    @Composable
    override fun Content(modifier: Modifier) {
        content.Content(modifier)
    }
}
