/*
 * Stores every argument of a LayoutTextContent call in fields, so the call can be run later as a
 * composable. Invoking it passes the fields through unchanged and in declaration order. Because
 * the fields are fixed at construction, changing any argument takes a new instance.
 */
package app.render2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ModifiedContentComposable(
    val modifier: Modifier,
    val style: AnnotatedText,
    val onValueChange: (AnnotatedText) -> Unit,
    val enabled: Boolean,
    val colors: Map<*, *>,
    val shape: TextAttributes,
    val maxLines: Int,
    val singleLine: Boolean,
    val minLines: Int,
    val maxLength: Int,
    val visualTransformation: FontResolver,
    val keyboardOptions: SelectionBinding,
    val scope: ColorSource,
    val onLayout: (Any?) -> Unit
) {
    @Composable
    operator fun invoke() {
        LayoutTextContent(
            modifier,
            style,
            onValueChange,
            enabled,
            colors,
            shape,
            maxLines,
            singleLine,
            minLines,
            maxLength,
            visualTransformation,
            keyboardOptions,
            scope,
            onLayout
        )
    }
}
