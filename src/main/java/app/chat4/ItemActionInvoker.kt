/*
 * No-argument callback where kind picks the controller call: 0 dismisses the item, 1 closes the
 * screen, anything else dismisses the dialog.
 */
package app.chat4

class ItemActionInvoker(private val owner: ChatDependencies, private val item: ChatUIItem, private val kind: Int) : () -> Unit {
    override fun `invoke`() {
        when (kind) {
            0 -> owner.controller.dismissItem(item)
            1 -> owner.controller.closeScreen(item)
            else -> owner.controller.dismissDialog(item)
        }
    }
}
