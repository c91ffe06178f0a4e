/*
 * Passes delayMillis to preferences.save and then reads the stored flag. Unless the flag is true,
 * it sends ClearNotice and stops; otherwise it sends Proceed and selects the target if one is set.
 */
package app.chat

class DelayedDismissJob(
    private val viewModel: ConversationComponent,
    private val delayMillis: Int,
    private val target: ChatTarget?,
) {
    suspend fun run() {
        viewModel.preferences.save(delayMillis)
        // A null flag is handled like false, because only an exact true continues.
        if (viewModel.preferences.readFlag() != true) {
            viewModel.events.send(Navigation.ClearNotice)
            return
        }
        viewModel.events.send(Navigation.Proceed)
        if (target != null) {
            viewModel.select(target)
        }
    }
}
