package app.topbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuItemColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.ui.theme.ThemeColorsProvider
import kotlinx.collections.immutable.ImmutableList

/**
 * - [primaryAction]: The leading icon button of an app bar.
 * - [navigateBackAction]: An icon button to handle back navigation.
 * - [closeAction]: An icon button to exit the current screen or task.
 * - [menuItemsList] and [menuButton]: Components for displaying a dropdown list of menu options.
 */
object AppBarActions {

    /**
     * Displays a primary action button.
     *
     * @param modifier [Modifier] for the primary action button.
     * @param contentDescription Accessibility text for the icon.
     * @param onClick Callback triggered when the button is clicked.
     */
    @Composable
    fun primaryAction(
        modifier: Modifier = Modifier,
        contentDescription: String? = stringResource(R.string.primary_action),
        onClick: () -> Unit
    ) {
        // The "appIcon" key must exist in IconType.vectors; the !! throws during composition if it
        // is absent.
        IconButton(
            onClick = onClick,
            modifier = modifier,
            content = { IconSlot(IconType.vectors["appIcon"]!!, contentDescription) }
        )
    }

    /**
     * Displays a back navigation button, typically used to navigate to the previous screen.
     *
     * @param modifier [Modifier] for the back navigation button.
     * @param contentDescription Accessibility text for the icon.
     * @param onNavigateBack Callback triggered when the button is clicked.
     */
    @Composable
    fun navigateBackAction(
        modifier: Modifier = Modifier,
        contentDescription: String? = stringResource(R.string.navigate_back),
        onNavigateBack: () -> Unit
    ) {
        // Throws during composition if "back" is missing from IconType.vectors.
        IconButton(
            onClick = onNavigateBack,
            modifier = modifier,
            content = { IconSlot(IconType.vectors["back"]!!, contentDescription) }
        )
    }

    /**
     * Displays a close button, typically used to exit the current screen or workflow.
     *
     * @param modifier [Modifier] for the close button.
     * @param contentDescription Accessibility text for the icon.
     * @param onClose Callback triggered when the button is clicked.
     */
    @Composable
    fun closeAction(
        modifier: Modifier = Modifier,
        contentDescription: String? = stringResource(R.string.close_action_description),
        onClose: () -> Unit
    ) {
        // Throws during composition if "close" is missing from IconType.vectors.
        IconButton(
            onClick = onClose,
            modifier = modifier,
            content = { IconSlot(IconType.vectors["close"]!!, contentDescription) }
        )
    }

    /**
     * Displays a list of menu items.
     *
     * An [ItemWithIcon] is rendered as a dropdown menu entry with an optional trailing icon,
     * an [ItemDivider] as a horizontal divider; other items are skipped.
     *
     * @param menuItems The menu items to render.
     * @param onMenuItemClick Lambda invoked when a menu entry is clicked.
     */
    @Composable
    fun ColumnScope.menuItemsList(
        menuItems: ImmutableList<MenuItem>,
        onMenuItemClick: () -> Unit
    ) {
        // Items are emitted in list order, so dividers fall exactly where they sit in the list; an
        // empty list renders nothing.
        menuItems.forEach { item ->
            when (item) {
                is ItemWithIcon -> {
                    // Captured once so the null check and the lambda below read the same value.
                    val icon = item.icon
                    // onMenuItemClick runs before the item's own onClick, so the menu is asked to
                    // close before the item's action starts.
                    DropdownMenuItem(
                        text = { Text(text = item.label) },
                        onClick = {
                            onMenuItemClick()
                            item.onClick()
                        },
                        contentPadding = PaddingValues(horizontal = 16.dp),
                        colors = MenuItemColors(
                            textColor = ThemeColorsProvider.current.default,
                            leadingIconColor = ThemeColorsProvider.current.icon,
                            trailingIconColor = ThemeColorsProvider.current.icon,
                            disabledTextColor = ThemeColorsProvider.current.icon,
                            disabledLeadingIconColor = ThemeColorsProvider.current.icon,
                            disabledTrailingIconColor = ThemeColorsProvider.current.icon
                        ),
                        trailingIcon = icon?.let { { IconSlot(it) } }
                    )
                }

                // ItemDivider is matched by equality rather than type, so only that single
                // instance draws a divider.
                ItemDivider -> {
                    // Any MenuItem that is neither an ItemWithIcon nor ItemDivider falls to the
                    // empty branch and is silently dropped.
                    HorizontalDivider()
                }

                else -> {}
            }
        }
    }

    /**
     * Displays a menu button that opens a [DropdownMenu] with the provided menu items.
     *
     * @param menuItems The menu items shown in the dropdown.
     * @param menuButtonModifier [Modifier] applied to the default menu button.
     * @param indicatePrimary [Boolean] indicating primary action state for the button.
     * @param button Composable for the button; it receives the callback that toggles the menu.
     */
    @Composable
    fun RowScope.menuButton(
        menuItems: ImmutableList<MenuItem>,
        menuButtonModifier: Modifier = Modifier,
        indicatePrimary: Boolean = false,
        button: @Composable (onClick: () -> Unit) -> Unit = { onClick ->
            IconButton(
                onClick = onClick,
                modifier = menuButtonModifier,
                content = {
                    IconSlot(
                        imageVector = IconType.vectors["overflowButton"]!!.vector,
                        contentDescription = stringResource(R.string.open_menu)
                    )
                }
            )
        }
    ) {
        // Remembered per call site, so each menu button keeps its own open state across
        // recompositions, starting closed.
        var expanded by remember { mutableStateOf(false) }

        // The Box gives the DropdownMenu an anchor, so the menu opens positioned against the
        // button.
        Box {
            // Toggling lets a second tap on the button close an open menu instead of reopening it.
            button { expanded = !expanded }

            // Dismissal outside the menu and any item click both reset expanded to false.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                shape = MaterialTheme.shapes.large,
                containerColor = ThemeColorsProvider.current.menuBackground,
                content = {
                    menuItemsList(
                        menuItems = menuItems,
                        onMenuItemClick = { expanded = false }
                    )
                }
            )
        }
    }
}
