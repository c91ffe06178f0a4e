/*
 * Keeps one painter per icon, created once when the object is first used, so the voice controls
 * and the banner share them.
 */
package app.icons

import app.R
import app.ui.common.IconPainter

/**
 * The icons of the voice controls (ModifierExtKt.ConnectionStatusCard): two toggles, each on or off, and the connection;
 * and the status icon a banner shows (app/expandable ConditionalBannerContent).
 */
object IconResources {
    /**
     * Callers pick the On or Off painter by the toggle's state, and Connected or Disconnected by
     * the connection.
     */
    val FirstToggleOn = IconPainter(R.drawable.ic_first_toggle_on, false)
    val FirstToggleOff = IconPainter(R.drawable.ic_first_toggle_off, false)
    val SecondToggleOn = IconPainter(R.drawable.ic_second_toggle_on, false)
    val SecondToggleOff = IconPainter(R.drawable.ic_second_toggle_off, false)
    val Connected = IconPainter(R.drawable.ic_connected, false)
    val Disconnected = IconPainter(R.drawable.ic_disconnected, false)
    val statusIcon = IconPainter(R.drawable.ic_status, false)
}
