package app.topbar

/** An entry of an app bar's dropdown menu (AppBarActions.menuItemsList). */
sealed interface MenuItem

/** A menu entry: its label, an optional trailing icon, and what a click on it does. */
data class ItemWithIcon(val label: String, val icon: IconType? = null, val onClick: () -> Unit) : MenuItem

/** A line between groups of menu entries. */
data object ItemDivider : MenuItem
