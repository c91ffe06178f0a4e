/*
 * Builds four (Composer, Int) -> Unit lambdas. Each captures its arguments and forwards them,
 * together with the composer it is called with, to c1.d_2.g, c1.d_2.b,
 * androidx.compose.material3.a_2.a or a_2.b. Each lambda ignores its own Int argument. Instead it
 * passes z0.b_2.B applied to the captured changed value with its lowest bit set.
 */
package app.ui.content2

import S0.V_2
import a0.j_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import voice.O_2
import w0.D2_2

// Each function below returns a restart lambda that re-invokes its composable
// with the same arguments when the scope recomposes.

internal fun PreferenceItemContent(
    title: String,
    modifier: Modifier,
    summary: String,
    content: (Composer, Int) -> Unit,
    enabled: Boolean,
    selected: Boolean,
    onChange: (Boolean) -> Unit,
    changed: Int
): (Composer, Int) -> Unit = { composer, _ ->
    val flags = z0.b_2.B(changed or 1)
    c1.d_2.g(title, modifier, summary, content, enabled, selected, onChange, composer, flags)
}

internal fun PreferenceRowContent(
    modifier: Modifier,
    interactionState: O_2,
    enabled: Boolean,
    checked: Boolean,
    onChange: (Boolean) -> Unit,
    onToggle: (Boolean) -> Unit,
    onClick: () -> Unit,
    changed: Int
): (Composer, Int) -> Unit = { composer, _ ->
    val flags = z0.b_2.B(changed or 1)
    c1.d_2.b(modifier, interactionState, enabled, checked, onChange, onToggle, onClick, composer, flags)
}

/**
 * The captured arguments are passed to a_2.a in exactly the order they were declared, so
 * reordering parameters here changes what a_2.a receives.
 */
internal fun SwitchContent(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier,
    thumbContent: (Composer, Int) -> Unit,
    enabled: Boolean,
    colors: D2_2,
    interactionSource: j_2,
    changed: Int
): (Composer, Int) -> Unit = { composer, _ ->
    val flags = z0.b_2.B(changed or 1)
    androidx.compose.material3.a_2.a(
        checked,
        onCheckedChange,
        modifier,
        thumbContent,
        enabled,
        colors,
        interactionSource,
        composer,
        flags
    )
}

/**
 * Unlike SwitchContent, modifier comes first and thumbShape is added, following the argument order
 * passed to a_2.b.
 */
internal fun SwitchImplContent(
    modifier: Modifier,
    checked: Boolean,
    enabled: Boolean,
    colors: D2_2,
    thumbContent: (Composer, Int) -> Unit,
    interactionSource: j_2,
    thumbShape: V_2,
    changed: Int
): (Composer, Int) -> Unit = { composer, _ ->
    val flags = z0.b_2.B(changed or 1)
    androidx.compose.material3.a_2.b(
        modifier,
        checked,
        enabled,
        colors,
        thumbContent,
        interactionSource,
        thumbShape,
        composer,
        flags
    )
}
