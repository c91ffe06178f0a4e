/*
 * Captures six arguments for a composable call and replays them later: the constructor stores them
 * in read-only fields, and invoke() passes them unchanged and in the same order to
 * ModifierExtKt.TypewriterText.
 */
package app.ui2

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.ui.compose2.ModifierExtKt

class ComposableForwarder(
    text: String,
    modifier: Modifier,
    enabled: Boolean,
    animationSpec: AnimationSpec<Int>,
    textStyle: TextStyle,
    singleLine: Boolean
) {
    val text: String
    val modifier: Modifier
    val enabled: Boolean
    val animationSpec: AnimationSpec<Int>
    val textStyle: TextStyle
    val singleLine: Boolean

    init {
        this.text = text
        this.modifier = modifier
        this.enabled = enabled
        this.animationSpec = animationSpec
        this.textStyle = textStyle
        this.singleLine = singleLine
    }

    /**
     * As an operator invoke, an instance is called like a composable function, forwarder(), from
     * inside composition, and every call forwards the same stored values.
     */
    @Composable
    operator fun invoke() {
        ModifierExtKt.TypewriterText(
            text,
            modifier,
            enabled,
            animationSpec,
            textStyle,
            singleLine
        )
    }
}
