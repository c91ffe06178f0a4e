package extensions

import androidx.compose.ui.Modifier

/** This modifier with [block] applied when [condition] holds, else this modifier unchanged. */
fun Modifier.applyIf(condition: Boolean, block: Modifier.() -> Modifier): Modifier =
    if (condition) block() else this
