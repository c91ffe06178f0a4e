/*
 * GrokSettings stores these names and matches them by name, so renaming an entry makes a stored
 * choice read as none.
 */
package app.docker

/**
 * The theme variant the colors are built for (ThemeColors.getThemeMode, GrokSettingsState's
 * themeVariant, stored by name through GrokSettings.setThemeVariant). The order is the one
 * colorsFor and selectColorByTheme read by ordinal: STANDARD (light) 0, DIM 1, LIGHTS_OUT 2.
 */
enum class CornerRadii {
    STANDARD,
    DIM,
    LIGHTS_OUT,
}
