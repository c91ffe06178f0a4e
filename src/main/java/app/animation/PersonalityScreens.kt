/*
 * Defines the built-in personality list and draws personalities as a horizontally scrolling row of
 * selectable cards. PersonalityList hands each Personality to PersonalityCard and reports taps
 * upward only as the personality's id, so the caller owns selection and must supply an updated
 * list. The card's look is driven by the selected, searchEnabled, kids and mature flags. On first
 * composition the list scrolls to the first selected entry.
 */
package app.animation

import android.support.v4.media.session.b_2
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import voice.Personality
import app.theme.appColors
import app.theme.appShapes
import app.typography.appTypography
import app.ui.common.IconPainter
import app.ui.common.ComposeBaseItem.Companion.IconWithLabel

/** Default list of built-in personalities. */
val defaultPersonalities = run {
    // Eight entries are built here with selected = false. The listOf below sets the order the row
    // shows and marks unhinged as the one selected entry by copying it. No entry sets kids, so the
    // kids label never appears for these defaults.
    val assistant = Personality(
        id = "assistant",
        name = "Assistant",
        searchEnabled = true,
        selected = false,
        mature = false,
        kids = false
    )
    val sexy = Personality(
        id = "sexy",
        name = "Sexy",
        searchEnabled = false,
        selected = false,
        mature = true,
        kids = false
    )
    val therapist = Personality(
        id = "therapist",
        name = "\"Therapist\"",
        searchEnabled = false,
        selected = false,
        mature = false,
        kids = false
    )
    val argumentative = Personality(
        id = "argumentative",
        name = "Argumentative",
        searchEnabled = true,
        selected = false,
        mature = true,
        kids = false
    )
    val romantic = Personality(
        id = "romantic",
        name = "Romantic",
        searchEnabled = false,
        selected = false,
        mature = true,
        kids = false
    )
    val doctor = Personality(
        id = "doctor",
        name = "Grok \"Doc\"",
        searchEnabled = true,
        selected = false,
        mature = false,
        kids = false
    )
    val unhinged = Personality(
        id = "unhinged",
        name = "Unhinged",
        searchEnabled = true,
        selected = false,
        mature = true,
        kids = false
    )
    val translator = Personality(
        id = "translator",
        name = "Translator",
        searchEnabled = false,
        selected = false,
        mature = false,
        kids = false
    )
    listOf(
        assistant,
        therapist,
        romantic,
        sexy,
        unhinged.copy(selected = true),
        doctor,
        argumentative,
        translator
    )
}

@Composable
fun PersonalityCard(
    personality: Personality,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Clip comes before clickable, so the press ripple stays inside the rounded shape. The
    // intrinsic width and height size the card to its content, but never narrower than 100 dp.
    Box(
        modifier = modifier
            .clip(appShapes().medium)
            .widthIn(min = 100.dp)
            .width(IntrinsicSize.Max)
            .height(IntrinsicSize.Max)
            .clickable { onClick() }
            .background(appColors().card, appShapes().medium)
            .border(
                width = 1.dp,
                color = if (personality.selected) {
                    // A selected card gets a faint accent border. Unselected cards use the theme
                    // outline color.
                    appColors().accent.copy(alpha = 0.2f)
                } else {
                    appColors().outline
                },
                shape = appShapes().medium
            )
    ) {
        // The accent wash fills the whole card behind the content and animates in and out as
        // selection changes, so toggling selected does not swap the card abruptly.
        AnimatedVisibility(
            visible = personality.selected,
            modifier = Modifier.fillMaxSize()
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(appColors().accent.copy(alpha = 0.1f))
            )
        }
        // The search badge uses a fixed color literal rather than a theme color, so it keeps that
        // color in every theme.
        if (personality.searchEnabled) {
            IconWithLabel(
                icon = IconPainter(R.drawable.ic_personality_screens, false),
                description = null,
                modifier = Modifier
                    .padding(12.dp)
                    .size(18.dp)
                    .align(Alignment.TopEnd),
                tint = Color(0xFF5A99FF)
            )
        }
        // This label is anchored to the same top-end corner with the same padding as the search
        // badge.
        if (personality.kids) {
            Text(
                text = stringResource(R.string.personality_screens_text),
                modifier = Modifier
                    .padding(12.dp)
                    .align(Alignment.TopEnd),
                color = appColors().secondary,
                style = appTypography().bodySmall
            )
        }
        // The icon and the name share this color, so selection recolors both together.
        val contentColor = if (personality.selected) {
            appColors().accent
        } else {
            appColors().secondary
        }
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp, bottom = 10.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Ids are matched exactly and are case-sensitive, so "Gork" only matches that exact
            // spelling. Any id not listed, including a new one, falls back to the assistant icon
            // instead of failing.
            IconWithLabel(
                icon = when (personality.id) {
                    "meditation" -> IconPainter(R.drawable.ic_personality_meditation, false)
                    "translator" -> IconPainter(R.drawable.ic_personality_translator, false)
                    "doctor" -> IconPainter(R.drawable.ic_personality_doctor, false)
                    "motivation" -> IconPainter(R.drawable.ic_personality_motivation, false)
                    "unhinged" -> IconPainter(R.drawable.ic_personality_unhinged, false)
                    "storyteller" -> IconPainter(R.drawable.ic_personality_storyteller, false)
                    "conspiracy" -> IconPainter(R.drawable.ic_personality_conspiracy, false)
                    "romantic" -> IconPainter(R.drawable.ic_personality_romantic, false)
                    "argumentative" -> IconPainter(R.drawable.ic_personality_argumentative, false)
                    "Gork" -> IconPainter(R.drawable.ic_personality_gork, false)
                    "sexy" -> IconPainter(R.drawable.ic_personality_sexy, false)
                    "therapist" -> IconPainter(R.drawable.ic_personality_therapist, false)
                    "kids-trivia" -> IconPainter(R.drawable.ic_personality_kids_trivia, false)
                    "kids-stories" -> IconPainter(R.drawable.ic_personality_kids_stories, false)
                    "assistant" -> IconPainter(R.drawable.ic_personality_assistant, false)
                    else -> IconPainter(R.drawable.ic_personality_assistant, false)
                },
                description = null,
                tint = contentColor
            )
            Row {
                Text(
                    text = personality.name,
                    modifier = Modifier.alignByBaseline(),
                    color = contentColor
                )
                // The smaller "18+" label uses alignByBaseline, as the name does, so its text sits
                // on the same baseline as the name rather than its top edge.
                if (personality.mature) {
                    Spacer(Modifier.width(4.dp))
                    Text(
                        text = "18+",
                        modifier = Modifier.alignByBaseline(),
                        color = appColors().secondary,
                        style = appTypography().labelSmall
                    )
                }
            }
        }
    }
}

@Composable
fun PersonalityList(
    personalities: List<Personality>,
    modifier: Modifier = Modifier,
    onPersonalitySelected: (String) -> Unit
) {
    val state = rememberLazyListState()

    // Items are spaced 8 dp apart. CenterHorizontally centers the row when the cards are narrower
    // than the screen.
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        state = state,
        contentPadding = PaddingValues(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally)
    ) {
        // Items are not given keys, so identity follows list position. Reordering the list
        // recomposes cards by index.
        items(personalities) { personality ->
            PersonalityCard(
                personality = personality,
                onClick = { onPersonalitySelected(personality.id) }
            )
        }
    }
    val configuration = LocalConfiguration.current
    // Int.toDp inside the density scope treats screenHeightDp as a pixel count and divides it by
    // the density. For example, 800 at density 2.5 gives 320 dp.
    val screenHeight = with(LocalDensity.current) { configuration.screenHeightDp.toDp() }
    // The offset is negative: 320 dp gives -(320 * 0.1) = -32. animateScrollToItem reads it as
    // pixels, so the target card stops 32 px short of the row's start and the card before it stays
    // partly visible.
    val scrollOffset = -(screenHeight.value * 0.1f).toInt()
    // Bring the selected personality into view on first composition.
    LaunchedEffect(Unit) {
        // Only the first selected entry counts. If more than one entry is selected, the rest are
        // ignored here.
        val selectedIndex = personalities.indexOfFirst { it.selected }
        // An index of -1 (nothing selected) and 0 (already at the start) both skip the scroll.
        // With the defaults, unhinged sits at index 4 and is scrolled to. The effect is keyed on
        // Unit, so a later change of selection does not scroll again.
        if (selectedIndex > 0) {
            state.animateScrollToItem(
                index = selectedIndex,
                scrollOffset = scrollOffset
            )
        }
    }
}
