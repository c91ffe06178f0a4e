/*
 * Defers one of three composable calls behind a lambda with no arguments, storing their arguments
 * in untyped fields. The mode selects the target: 0 calls MarkdownRenderers.renderMarkdown, 1
 * calls AnimatedContent, and any other value calls ContentLayout.render. The same fields are cast
 * to different types per mode, so each field's runtime type must match what its mode expects.
 */
package app.ui.content

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.preview.CodeBlockScope
import app.ui.layout.ContentLayout
import app.ui.options.RenderOptions
import layout.core.Alignment
import markdown.ast.AstNode
import ui.lambda.ComposableLambda
import ui.runtime.ChangedFlags

/**
 * Fields are typed Any? or Function<*> because their meaning depends on mode.
 */
class ComposableAdapter(
    val subject: Any?,
    val label: Any?,
    val modifier: Any?,
    val style: Any?,
    val onFirst: Function<*>,
    val onSecond: Function<*>,
    val onThird: Function<*>,
    val changed: Int,
    val changed2: Int,
    val mode: Int
) : (Composer, Int) -> Unit {

    /**
     * Builds an AnimatedContent adapter (mode 1), placing the typed parameters into the general
     * slots in the primary constructor's order.
     */
    constructor(
        subject: Any?,
        modifier: Modifier,
        onFirst: (Any?) -> Any?,
        style: Alignment,
        label: String,
        onSecond: (Any?) -> Any?,
        onThird: ComposableLambda,
        changed: Int,
        changed2: Int
    ) : this(subject, label, modifier, style, onFirst, onSecond, onThird, changed, changed2, 1)

    override fun invoke(composer: Composer, value: Int) {
        // A cast that does not match the stored value throws ClassCastException when the lambda
        // runs, not when it is built.
        when (mode) {
            0 -> {
                val i = ChangedFlags.update(changed or 1)
                MarkdownRenderers.renderMarkdown(
                    subject as CodeBlockScope,
                    label as String,
                    modifier as ContentConfig,
                    style as RenderOptions,
                    onFirst as (Any?) -> Any?,
                    onSecond as (CodeBlockScope, AstNode, Composer, Int) -> Unit,
                    onThird as Function<Unit>,
                    composer,
                    i,
                    changed2
                )
            }

            1 -> {
                val i = ChangedFlags.update(changed or 1)
                AnimatedContent(
                    subject,
                    modifier as Modifier,
                    onFirst as (Any?) -> Any?,
                    style as Alignment,
                    label as String,
                    onSecond as (Any?) -> Any?,
                    onThird as ComposableLambda,
                    composer,
                    i,
                    changed2
                )
            }

            else -> {
                val i = ChangedFlags.update(changed or 1)
                // In this branch subject holds the lambda and label holds the Modifier, which is
                // the reverse of the other modes.
                ContentLayout.render(
                    subject as ComposableLambda,
                    label as Modifier,
                    modifier as (Any?, Any?) -> Any?,
                    style as (Any?, Any?) -> Any?,
                    onFirst as (Any?, Any?) -> Any?,
                    onSecond as (Any?, Any?) -> Any?,
                    onThird as () -> Any?,
                    composer,
                    i,
                    changed2
                )
            }
        }
    }
}
