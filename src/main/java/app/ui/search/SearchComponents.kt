/*
 * Compose building blocks for a search input: a row of selected attachment chips, a multi-line
 * search field and a rounded panel that stacks a header, the chips, a labeled row and a bottom
 * action bar. In SearchBar the caller's query is copied into a locally remembered TextFieldValue,
 * and each edit is written there first and then reported through onQueryChange, so both stay in
 * step. SearchResultsPanel reads the displayThink and displayDeepSearch flags of its Grok3Input to
 * decide which option chips appear and where the SwitchRow goes.
 */
package app.ui.search

import android.support.v4.media.session.SwitchRowLeading
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.R
import app.theme2.ThemeUtils.primaryProvider as LocalThemeColors
import androidx.compose.ui.graphics.Color
import app.ui.search.InputAttachmentState as App
import app.ui.focus.focusBehavior
import dev.chrisbanes.haze.HazeState

object SearchComponents {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so createLazyDefault runs on the first read, and
     * first reads racing on several threads can each run it.
     */
    val lazyDefault = lazy(LazyThreadSafetyMode.NONE) { createLazyDefault() }

    /**
     * An empty set emits nothing, so the chip row takes no space and animateContentSize has no
     * content to animate.
     */
    @Composable
    fun renderChips(startValue: Set<App>, modifier: Modifier, onChipClick: (App) -> Unit) {
        if (startValue.isNotEmpty()) {
            val chipContainerModifier = modifier.fillMaxWidth().animateContentSize()

            // The same 8.dp value is used both as padding around the row and as the gap between
            // chips.
            val ideographicHeight = 8.dp

            val contentPadding = PaddingValues(ideographicHeight)

            val spacing = Arrangement.spacedBy(ideographicHeight)

            LazyRow(
                modifier = chipContainerModifier,
                contentPadding = contentPadding,
                horizontalArrangement = spacing,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The set is copied to a list on each recomposition, so chips follow the set's
                // iteration order, and with no keys given items are matched by position.
                items(startValue.toList()) { item ->
                    SelectedChip(item = item, onClick = { onChipClick(item) })
                }
            }
        }
    }

    /**
     * The default textContent and inputContent slots are built from the other parameters, so they
     * see the same attachmentInput, query and callbacks as the field itself unless the caller
     * replaces them.
     */
    @Composable
    fun SearchBar(
        query: String,
        hazeState: HazeState,
        grok3Input: Grok3Input,
        attachmentInput: AttachmentInput,
        modifier: Modifier = Modifier,
        enabled: Boolean,
        logo: Boolean,
        secondaryText: Boolean,
        visible: Boolean,
        isSending: Boolean,
        focusRequester: () -> Unit,
        interactionSource: () -> Unit,
        onActionClick: () -> Unit,
        onMicClick: () -> Unit,
        onQueryChange: (String) -> Unit,
        onFocusChange: (Boolean) -> Unit,
        textContent: @Composable () -> Unit = {
            SearchBarLeading(attachmentInput, hazeState, interactionSource)
        },
        inputContent: @Composable () -> Unit = {
            TextFieldContent(
                enabled,
                query,
                attachmentInput,
                onMicClick,
                visible,
                focusRequester,
                isSending,
                onActionClick
            )()
        }
    ) {
        Row(
            modifier = modifier.padding(horizontal = 4.dp).padding(bottom = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            // Text and cursor share this content-coloured style, so the cursor brush below always
            // matches the text colour.
            val s1 = LocalTextStyle.current.copy(color = LocalContentColor.current)

            // With logo set, the cursor starts at the end of the initial query
            var textFieldValue by remember {
                // remember has no key, so this starting selection is worked out only on first
                // composition: query "hi" with logo true gives TextRange(2, 2), and any other case
                // gives TextRange(0, 0).
                mutableStateOf(
                    TextFieldValue(
                        text = query,
                        selection = if (logo && query.isNotEmpty()) {
                            TextRange(query.length, query.length)
                        } else {
                            TextRange(0, 0)
                        }
                    )
                )
            }

            // Keeps the field in line with a query changed from outside
            LaunchedEffect(query) {
                // After a user edit, onValueChange has already stored the new text, so when the
                // parent echoes it back the texts match and the user's selection is kept. Only an
                // outside change, such as clearing the query to "", replaces the text and moves
                // the cursor to the end.
                if (textFieldValue.text != query) {
                    textFieldValue = textFieldValue.copy(
                        text = query,
                        selection = TextRange(query.length)
                    )
                }
            }

            // onValueChange updates local state before calling onQueryChange, so the field shows
            // the edit even before the parent recomposes with the new query. The keyboard's send
            // action calls the focusRequester lambda, and the field grows to at most 9 lines.
            BasicTextField(
                value = textFieldValue,
                onValueChange = { newValue ->
                    textFieldValue = newValue
                    onQueryChange(newValue.text)
                },
                modifier = Modifier.focusBehavior(onFocusChange, logo),
                textStyle = s1,
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
                keyboardActions = KeyboardActions(onSend = { focusRequester() }),
                singleLine = false,
                maxLines = 9,
                cursorBrush = SolidColor(s1.color),
                decorationBox = { innerTextField ->
                    DecoratedFieldContent(
                        query,
                        attachmentInput,
                        secondaryText,
                        textContent,
                        inputContent,
                        grok3Input,
                        onQueryChange
                    )(innerTextField)
                }
            )
        }
    }

    /**
     * Fades the label text in when checked1 becomes true and out when it becomes false, taking no
     * space while hidden.
     */
    @Composable
    fun LabeledSwitch(
        label: String,
        checked1: Boolean,
        modifier: Modifier
    ) {
        AnimatedVisibility(
            visible = checked1,
            modifier = modifier,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Text(text = label)
        }
    }


    /**
     * onCheckedChange is a composable slot, not a callback; it is drawn inside the same Box as the
     * label.
     */
    @Composable
    fun SwitchRow(
        checked1: Boolean,
        onCheckedChange: @Composable () -> Unit,
        modifier: Modifier
    ) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            SwitchRowLeading()

            // The weight gives this Box all width left after the leading content, and the 48.dp
            // minimum height keeps the row a steady touch height even when the label is hidden.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .heightIn(min = 48.dp)
                    .padding(vertical = 12.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                LabeledSwitch(
                    label = stringResource(R.string.search_components_label),
                    checked1 = checked1,
                    modifier = Modifier.fillMaxWidth()
                )

                // Box stacks its children, so this slot is drawn over the label, both aligned at
                // CenterStart.
                onCheckedChange()
            }
        }
    }


    /**
     * The parameter named isSending holds the Grok3Input whose flags drive the option chips and
     * the placement of the SwitchRow.
     */
    @Composable
    fun SearchResultsPanel(
        startValue: Set<App>,
        logo: Boolean,
        enabled: Boolean,
        secondaryText: @Composable () -> Unit,
        switchContent: @Composable () -> Unit,
        visible: @Composable () -> Unit,
        onChipClick: (App) -> Unit,
        isSending: Grok3Input,
        modifier: Modifier = Modifier,
        interactionSource: () -> Unit
    ) {
        val shape = MaterialTheme.shapes.extraLarge

        Column(
            modifier = modifier
                .fillMaxWidth()
                .background((LocalThemeColors.current.container.value as Color).copy(alpha = 0.4f), shape)
                .border(1.dp, (LocalThemeColors.current.outline.value as Color).copy(alpha = 0.6f), shape)
                .clip(shape)
                .animateContentSize()
        ) {
            // The offset lambda returns minus the full height, so the header slides in from above
            // and back out upward while enabled changes.
            AnimatedVisibility(
                visible = enabled,
                enter = slideInVertically { -it } + fadeIn(),
                exit = slideOutVertically { -it } + fadeOut()
            ) {
                PanelHeader(interactionSource)
            }

            renderChips(
                startValue = startValue,
                modifier = Modifier.fillMaxWidth(),
                onChipClick = onChipClick
            )

            // With either flag set, the SwitchRow gets its own full-width row above the bottom
            // bar; with both clear it moves into the bottom bar. Example: displayThink true and
            // displayDeepSearch false puts the row above, and the bottom bar shows only the
            // primary chip plus a spacer.
            val gaps = isSending.displayDeepSearch
            val padding = isSending.displayThink

            if (gaps || padding) {
                SwitchRow(
                    checked1 = logo,
                    onCheckedChange = switchContent,
                    modifier = Modifier.fillMaxWidth()
                )
            }

            // Three children overlap at the bottom: a 52.dp start slot, a 52.dp end slot and the
            // chip row laid over them.
            Box(modifier = Modifier.fillMaxWidth().padding(start = 8.dp)) {
                Box(modifier = Modifier.size(52.dp).align(Alignment.BottomStart)) {
                    secondaryText()
                }

                Box(
                    modifier = Modifier.align(Alignment.BottomEnd).size(52.dp),
                    contentAlignment = Alignment.Center
                ) {
                    visible()
                }

                // The 52.dp end padding equals the width of the end Box, so the chips and switch
                // row stop before the visible slot.
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(start = 32.dp, end = 52.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // Both option chips get the accent colour at 20 percent alpha and the
                    // extraLarge shape.
                    val chipColor = (LocalThemeColors.current.accent.value as Color).copy(alpha = 0.2f)
                    val chipShape = MaterialTheme.shapes.extraLarge

                    // Horizontal scrolling lets both chips fit when they are wider than the space
                    // left.
                    Row(modifier = Modifier.horizontalScroll(rememberScrollState())) {
                        AnimatedVisibility(visible = isSending.displayThink) {
                            PrimaryOptionChip(isSending, chipColor, chipShape)
                        }
                        AnimatedVisibility(visible = isSending.displayDeepSearch) {
                            SecondaryOptionChip(isSending, chipColor, chipShape)
                        }
                    }

                    // Exactly one of these branches runs, so the SwitchRow appears once: here when
                    // both flags are clear, otherwise above. The weight(1f) takes the width left
                    // after the chips.
                    if (!gaps && !padding) {
                        SwitchRow(
                            checked1 = logo,
                            onCheckedChange = switchContent,
                            modifier = Modifier.weight(1f)
                        )
                    } else {
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
        }
    }
}
