/*
 * Shows a searched answer's sources under it: first the sources row drawn by
 * BorderedSurface.SearchResultsContent, then a list that the row can open. Taps on the row reach
 * the remembered handler, which toggles open between null and the tapped source. Source 0 lists
 * each web page address as an underlined link that starts an ACTION_VIEW intent, and source 1
 * lists each post as its author and text. AnswerAgent only carries the answer to the row as an
 * Agent.
 */
package chatui

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.agent.Agent
import app.agent.SearchSourcesHandler
import app.chat4.AgentMessage
import app.messaging.BorderedSurface
import kotlinx.collections.immutable.toImmutableList

/** The answer whose sources the row shows, as BorderedSurface.SearchResultsContent hands it back. */
class AnswerAgent(val answer: AgentMessage) : Agent

/**
 * A searched answer's sources: the first commit's sources row (BorderedSurface.SearchResultsContent,
 * "N web pages" and "N posts"); a tap on it lists the picked sources under it, and a tap on a web
 * page opens it with Android's VIEW intent.
 */
object AnswerSources {
    @Composable
    fun Sources(answer: AgentMessage, color: Color) {
        val context = LocalContext.current
        // Which list is open: null for none, 0 for web pages, 1 for posts. It is remembered, so it
        // survives recomposition.
        var open by remember { mutableStateOf<Int?>(null) }
        val agent = remember(answer) { AnswerAgent(answer) }
        // Tapping the open source closes it and tapping any other opens that one: with open at 0,
        // a tap on 0 gives null and a tap on 1 gives 1.
        val handler = remember { SearchSourcesHandler { _, source -> open = if (open == source) null else source } }
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            BorderedSurface.SearchResultsContent(
                answer.webSearchResults.toImmutableList(), answer.xSearchResults.toImmutableList(), agent, handler, Modifier, currentComposer, 0
            )
            // Posts carry no page address here: they list as their author and text.
            if (open == 1) {
                for (post in answer.xSearchResults) Text("@${post.username} ${post.text}", color = color, fontSize = 14.sp)
            }
            // The loop runs over an empty list unless web pages are open.
            for (url in if (open == 0) answer.webSearchResults.map { it.url } else emptyList()) {
                Text(
                    url, color = color, fontSize = 14.sp, textDecoration = TextDecoration.Underline,
                    modifier = Modifier.clickable { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }.padding(vertical = 4.dp),
                )
            }
        }
    }
}
