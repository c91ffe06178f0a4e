// Join of CompositionLocalProvider and DisposableEffect as lowered Kotlin calls them (an explicit
// Composer and the changed flags) to the composables (GUIDE.md): they pass straight on.
package androidx.compose.runtime

/**
 * Runs the composable body with the caller's composer and changed flags, so it lands at the
 * caller's place in the composition. The DisposableEffect adapter passes 0 as its changed flags
 * because it takes none.
 */
@Suppress("UNCHECKED_CAST")
private fun lowered(composer: Composer, changed: Int, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit)(composer, changed)

/** CompositionLocalProvider(value, content), lowered; content is a composable lambda in lowered form */
fun CompositionLocalProvider(value: ProvidedValue<*>, content: (Composer, Int) -> Any?, composer: Composer, changed: Int) =
    lowered(composer, changed) { CompositionLocalProvider(value) { content(currentComposer, 0) } }

/** DisposableEffect(key1, key2, effect), lowered */
fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult, composer: Composer) =
    lowered(composer, 0) { DisposableEffect(key1, key2, effect) }
