package app.ui.search

import androidx.compose.ui.Modifier

/** The look of a control that can't be used yet: ModifierLambda's kind 0 (dimmed to 40%). */
@Suppress("UNCHECKED_CAST")
internal val disabledStyle: Modifier.() -> Modifier = ModifierLambda.DIM_MODIFIER as Modifier.() -> Modifier
