/*
 * Kinds 0 and 1 give false for a null owner and otherwise defer to kind 2. Kind 2 checks whether
 * the selected text equals the input text of the current layout snapshot.
 */
package app.render2

class SelectionCheck(
    val owner: TextFieldPresenter?,
    val kind: Int
) : () -> Boolean {
    override fun invoke(): Boolean = when (kind) {
        0, 1 -> owner?.let { SelectionCheck(it, 2).invoke() } ?: false
        else -> {
            val target = owner!!.selectedText
            val value = owner.tabPositions.value as TextLayoutSnapshot?
            target == value?.input?.text
        }
    }
}
