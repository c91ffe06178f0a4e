/*
 * Opens a clicked link in a viewing app: onClick takes the annotation's URL, parses it into a Uri
 * and starts an ACTION_VIEW intent with the stored context.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

class UriClickListener(context: Context, kind: Int) : LinkInteractionListener {
    val kind: Int
    val context: Context

    init {
        this.kind = kind
        this.context = context
    }

    override fun onClick(it: LinkAnnotation) {
        this.context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse((it as LinkAnnotation.Url).url)
            )
        )
    }
}
