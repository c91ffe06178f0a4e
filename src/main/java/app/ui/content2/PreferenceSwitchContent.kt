package app.ui.content2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Returns a restart lambda that re-invokes the composable with the same arguments.
internal fun PreferenceSwitchContent(
    preference: H0.d_2,
    modifier: Modifier,
    title: (Composer, Int) -> Unit,
    summary: (Composer, Int) -> Unit,
    enabled: Boolean,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    changed: Int,
    defaults: Int
): (Composer, Int) -> Unit = { composer, _ ->
    val flags = z0.b_2.B(changed or 1)
    c1.d_2.f(
        preference,
        modifier,
        title,
        summary,
        enabled,
        checked,
        onCheckedChange,
        composer,
        flags,
        defaults
    )
}
