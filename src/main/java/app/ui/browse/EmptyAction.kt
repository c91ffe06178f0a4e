/*
 * Provides a shared callback that does nothing when invoked.
 */
package app.ui.browse

val onSelect: () -> Unit = {}
