package app.grok.conversationhistory

/**
 * Parameterless actions of the children: select the history page (0), select the conversation
 * page (1) or close through the host (any other kind).
 */
class ChildActionHandler(
    private val component: ConversationHistoryComponent,
    private val kind: Int,
) : () -> Unit {
    /**
     * Kind 0 and 1 are also page indices, so selecting passes the kind straight through.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                component.selectChild(0, true)
            }
            1 -> {
                component.selectChild(1, true)
            }
            else -> {
                component.host.onClose()
            }
        }
    }
}
