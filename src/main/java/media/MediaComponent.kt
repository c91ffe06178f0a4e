/*
 * Holds one media item for the full-screen viewer. A share tap becomes a download whose saved URI
 * goes out on shares for the screen to pick up, and closing just calls the supplied onClose.
 */
package media

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import mediashare.MediaDownloader
import mediashare.ShareImage
import model.GrokMedia

/**
 * The root's media child (Config.Media): one generated picture or video shown over the
 * conversation, with the downloader that saves and shares it; closing it pops the root stack.
 */
class MediaComponent(
    componentContext: ComponentContext,
    val media: GrokMedia,
    private val onClose: () -> Unit,
    val downloader: MediaDownloader,
) : ComponentContext by componentContext {
    /**
     * Runs on the downloader's main dispatcher and, as an essenty lifecycle scope, is cancelled
     * when this component is destroyed, ending any pending share.
     */
    private val scope = coroutineScope(downloader.mainDispatcher)

    /** The downloaded images to hand to Android's share sheet; the screen starts it. */
    val shares = Channel<ShareImage>(Channel.BUFFERED)

    fun onCloseCtaActivated() = onClose()

    /** Downloads the media and offers it for sharing; a failed download offers nothing. */
    fun onShareCtaActivated() {
        // Starts on main while download moves to ioContext; a null URI sends nothing, and send
        // waits only once the buffer is full.
        scope.launch { downloader.download(media.url)?.let { shares.send(ShareImage(it.toString())) } }
    }
}
