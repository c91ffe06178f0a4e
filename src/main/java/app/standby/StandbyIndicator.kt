/*
 * Draws the splash icon at 96 dp, centred in an area that fills all the space modifier allows.
 */
package app.standby

import ai.x.grok.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * The splash's mark (StandbyContent draws it on the theme background): the app's splash icon,
 * centred in the whole area [modifier] gives it. Lowered form, as StandbyContent calls it.
 */
@Suppress("UNCHECKED_CAST")
fun StandbyIndicator(modifier: Modifier, composer: Composer, changed: Int) {
    // The content is built as a composable lambda and run directly with the caller's composer,
    // because at run time such a lambda takes the composer and the change bits.
    val content: @Composable () -> Unit = {
        Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // A null description leaves the image unannounced to accessibility services.
            Image(painterResource(R.drawable.app_icon_splash), contentDescription = null, modifier = Modifier.size(96.dp))
        }
    }
    (content as (Composer, Int) -> Unit)(composer, changed)
}
