/*
 * Builds the subscription screen under the ThemeMode.LIGHTS_OUT theme. SubscriptionScreen starts
 * effect collection, then hands the scaffold's padding to the list content, which is made of
 * PlanHeader and PlanLabel rows. SubscriptionEffects opens the web links that the view model
 * emits. PlanToggle draws a two-segment monthly/yearly switch that reports its choice through a
 * callback. Colors, shapes and type come from MaterialTheme and LocalAppColors.
 */
package subscription

import android.content.Intent
import android.graphics.Typeface
import android.support.v4.media.session.b_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.ui.common.IconPainter
import palette.LocalAppColors
import prefs.ThemeMode
import textui.HeaderText
import theme.AppTheme
import widgets.AppIcon

// Sample offers; the monthly one is picked out.
private val firstOffer: SubscriptionOffer? = listOf(
    SubscriptionOffer(null, "1", "Gold Tier", "$30", "per month", null, emptyList()),
    SubscriptionOffer(null, "2", "Gold Tier Annual", "$300", "per year", null, emptyList()),
).firstOrNull { it.id == "1" }

@Composable
fun SubscriptionScreen(
    viewModel: SubscriptionViewModel,
    modifier: Modifier = Modifier
) {
    // The theme mode is fixed here rather than taken from a parameter, so both the effect listener
    // and the scaffold render under LIGHTS_OUT.
    AppTheme(ThemeMode.LIGHTS_OUT) {
        SubscriptionEffects(viewModel)
        // Scaffold calls SubscriptionContent with its inner padding, and that padding becomes the
        // list's content padding.
        Scaffold(modifier = modifier, content = SubscriptionContent)
    }
}

@Composable
fun SubscriptionEffects(viewModel: SubscriptionViewModel) {
    val event = LocalContext.current
    // The effect is keyed on Unit, so collection starts once when this enters composition,
    // survives recompositions and is cancelled when it leaves; a different viewModel passed later
    // does not restart it.
    LaunchedEffect(Unit) {
        viewModel.effect.collect {
            // Only NavigateToWeb is acted on: it starts an ACTION_VIEW intent for the effect's URI
            // through the composition's context. Every other effect is dropped.
            when (it) {
                is SubscriptionEffect.NavigateToWeb -> event.startActivity(
                    Intent(Intent.ACTION_VIEW, it.uri())
                )
                else -> Unit
            }
        }
    }
}

/**
 * A centered column of an image and a heading, inset 32dp on each side so it lines up with the
 * PlanLabel rows.
 */
@Composable
fun PlanHeader(subtitle: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        b_2.q()
        Image(
            painter = painterResource(R.drawable.ic_second_icon),
            contentDescription = "Gold Tier",
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        b_2.k()
        // The brush fades the subtitle from about 60% to about 30% opaque white, in a monospace
        // family built from the platform Typeface.
        HeaderText(
            subtitle,
            style = MaterialTheme.typography.headlineMedium.copy(
                fontFamily = FontFamily(Typeface.MONOSPACE),
                brush = Brush.linearGradient(listOf(Color(0x99FFFFFF), Color(0x4DFFFFFF)))
            )
        )
        b_2.p()
    }
}

/**
 * One row per benefit: an icon followed by the text, with the same 32dp side inset as PlanHeader.
 */
@Composable
fun PlanLabel(text: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp)
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services read
        // only the text.
        AppIcon(IconPainter(R.drawable.ic_subscription_screens, false), contentDescription = null)
        b_2.r()
        Text(
            text = text,
            style = MaterialTheme.typography.headlineMedium
        )
    }
}

// Two-segment switch; `selected` means the second segment is the active one.
@Composable
fun PlanToggle(
    selected: Boolean,
    onSelect: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // One shape serves for clip, border and both backgrounds, so outlines and ripples match the
    // rounded track. Clip comes before clickable to keep the ripple inside the shape. Clickable
    // comes before padding so the padded area is tappable too.
    val shape = MaterialTheme.shapes.extraLarge
    // Look of the active segment: border and filled background
    val selectedModifier =
        Modifier
            .clip(shape)
            .clickable { onSelect(selected) }
            .border(1.dp, LocalAppColors.current.onSurface.copy(alpha = 0.1f), shape)
            .background(LocalAppColors.current.surface, shape)
            .padding(16.dp)
            .fillMaxWidth()
    // The active segment reports the current value, and the plain one reports its negation.
    // Traced: with selected=false, Monthly is active and calls onSelect(false), while Yearly calls
    // onSelect(true). With selected=true the modifiers swap, and again Monthly gives false and
    // Yearly gives true.
    val plainModifier =
        Modifier
            .clip(shape)
            .clickable { onSelect(!selected) }
            .padding(16.dp)
            .fillMaxWidth()
    // The outer row draws the track at 80% surface alpha. Its 2dp padding leaves a rim around the
    // filled active segment, and plain segments show the track through.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(LocalAppColors.current.surface.copy(alpha = 0.8f), shape)
            .padding(2.dp),
        horizontalArrangement = Arrangement.SpaceAround
    ) {
        // Equal weights split the width in half, so both segments get the same tap area whatever
        // the length of their text.
        Box(modifier = Modifier.weight(1f)) {
            // Monthly takes the bordered look only when selected is false.
            Text(
                text = stringResource(R.string.subscription_period_monthly),
                modifier = if (selected) plainModifier else selectedModifier,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall
            )
        }
        Box(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(R.string.subscription_period_yearly),
                modifier = if (selected) selectedModifier else plainModifier,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall
            )
        }
    }
}
