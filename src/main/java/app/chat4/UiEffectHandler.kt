/*
 * Turns each ChatEvent into a one-off UI action. The simple events show a short toast, and a
 * ChatState opens the system share sheet with its text. It is the collector that EffectCollector
 * feeds from the controller's event flow.
 */
package app.chat4

import android.content.Context
import android.content.Intent
import android.widget.Toast
import app.R
import kotlinx.coroutines.flow.FlowCollector

class UiEffectHandler(private val context: Context) : FlowCollector<ChatEvent> {
    override suspend fun emit(value: ChatEvent) {
        when (value) {
            CopyEvent -> Toast.makeText(context, R.string.fake_dialog, Toast.LENGTH_SHORT).show()
            EventCollector -> Toast.makeText(context, R.string.chat_in_progress, Toast.LENGTH_SHORT).show()
            PasteEvent -> Toast.makeText(context, R.string.chat_loading, Toast.LENGTH_SHORT).show()
            is ErrorEvent -> Toast.makeText(context, R.string.co2, Toast.LENGTH_SHORT).show()
            is ChatState -> {
                val text = value.text
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, text)
                }
                // Wrapping the intent in a chooser makes the system ask every time which app
                // should receive the plain text.
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.chat_thinking)), null)

            }
        }
    }
}
