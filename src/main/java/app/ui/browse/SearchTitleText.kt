/*
 * Builds title text for a deep-search item. When the item has a site, the title uses the subtitle
 * style; otherwise it uses the title style.
 */
package app.ui.browse

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.chat4.DeepSearchItem
import searchcards.titleFor
import styles.typography

fun searchTitleText(item: DeepSearchItem): @Composable () -> Unit = {
    val query = item.query
    if (item.site != null) {
        // For example, query kotlin with site docs yields: Browsing "kotlin" in docs.
        Text("Browsing \"$query\" in ${item.site}", style = typography().subtitle)
    } else {
        Text("Searching for \"$query\"", style = typography().title)
    }
}

/**
 * The card variant takes its wording from titleFor but chooses its style the same way.
 */
fun cardTitleText(item: DeepSearchItem): @Composable () -> Unit = {
    val text = titleFor(item)
    val style = if (item.site != null) typography().subtitle else typography().title
    Text(text, style = style)
}
