/*
 * Exposes one handler that receives each deep link as its url string.
 */
package component

/** A component that takes the app's deep links (`xai-grok://...`) through its [handler]. */
interface DeepLinkComponent {
    val handler: DeepLinkHandler

    fun interface DeepLinkHandler {
        fun handle(url: String)
    }
}
