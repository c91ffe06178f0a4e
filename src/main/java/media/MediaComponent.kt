package media

import com.arkivanov.decompose.ComponentContext
import mediashare.MediaDownloader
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
    fun onCloseClicked() = onClose()
}
