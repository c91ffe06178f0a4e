/*
 * Runs the composable content that matches variant, built on each call from the captured value.
 * For variant 1 it reads the activity's settings and night mode, then builds a root that themes
 * the window and draws the root component inside it. Any other variant throws.
 */
package app.ui.lambdas

import ai.x.grok.main.GrokActivity
import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.grok.GrokSettings
import app.grok2.Component
import app.theme2.currentTheme
import theme.AppTheme

/**
 * The app's composable lambdas that capture one value, in their run-time form
 * `(Composer, Int) -> Unit`; the build merged them into this class and [variant] says which one it
 * is. Variant 1, capturing GrokActivity, is the activity's root content: the root component (the
 * app shell, which also takes the deep links) drawn over the whole window, in the theme that the
 * user's theme setting resolves to (GrokActivity.resolveThemeMode, following the system's night
 * mode where the setting does), on the theme's background.
 */
class ScopedLambda(private val captured: Any?, private val variant: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit =
            when (variant) {
                1 -> {
                    val activity = captured as GrokActivity
                    val settings = activity.activityComponent.grokSettings.get() as GrokSettings
                    // Night mode is read from the configuration when the content is built and
                    // passed on as a yes-or-no flag.
                    val night = activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                    // Collecting themeVariantFlow subscribes the root to it. The value itself is
                    // dropped, but each emission recomposes the root, which rereads themeMode and
                    // the chosen variant.
                    val root: @Composable () -> Unit = {
                        // A theme chosen on the settings screen redraws the app in it.
                        settings.themeVariantFlow.collectAsState().value
                        val themeMode =
                            GrokActivity.resolveThemeMode(activity, settings.themeMode, night == Configuration.UI_MODE_NIGHT_YES)
                        AppTheme(themeMode, settings.chosenThemeVariant()) {
                            // The pages draw on the theme's background.
                            Box(Modifier.fillMaxSize().background(currentTheme.background())) {
                                (activity.deepLinkLazy.value as Component).Content(Modifier.fillMaxSize())
                            }
                        }
                    }
                    root
                }
                else -> throw IllegalStateException("No scoped lambda $variant")
            }
        // At run time a composable lambda with no parameters takes the composer and the change
        // bits, so it is called directly with those passed in.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
