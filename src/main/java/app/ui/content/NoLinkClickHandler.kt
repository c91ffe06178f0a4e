/*
 * Serves as the default link-click callback, and calling it always throws IllegalStateException.
 */
package app.ui.content

object NoLinkClickHandler : () -> Nothing {
    override fun invoke(): Nothing = error("OnLinkClicked is not provided")
}
