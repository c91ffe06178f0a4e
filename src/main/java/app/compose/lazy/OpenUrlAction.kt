/*
 * Opens the address of a web search result: each branch reads getUrl, wraps it in a view intent
 * and starts that intent from the stored context. All three branches run the same steps, so
 * switchId does not change what invoke does.
 */
package app.compose.lazy

import android.content.Context
import android.content.Intent
import android.net.Uri
import pellevo.WebSearchResult

class OpenUrlAction private constructor(val switchId: Int, val context: Context, val webSearchResult: WebSearchResult) : Function0<Unit> {

    constructor(context: Context, webSearchResult: WebSearchResult, switchId: Int) : this(switchId, context, webSearchResult)

    /**
     * Sets switchId to 0.
     */
    constructor(webSearchResult: WebSearchResult, context: Context) : this(0, context, webSearchResult)

    override fun invoke() {
        when(switchId) {
            0 -> {
                val url = webSearchResult.getUrl()
                // Uri.parse does not check the string. If no activity handles the intent,
                // startActivity throws ActivityNotFoundException, which invoke does not catch.
                val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                context.startActivity(intent)
            }
            1 -> {
                val url = webSearchResult.getUrl()
                val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                context.startActivity(intent)
            }
            else -> {
                val url = webSearchResult.getUrl()
                val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                context.startActivity(intent)
            }
        }
    }
}
