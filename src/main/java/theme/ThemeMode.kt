/*
 * Declaration order fixes the ordinals, so reordering the constants changes what resolveThemeMode
 * maps each ordinal to.
 */
package theme

/**
 * The app's theme setting. GrokActivity.resolveThemeMode maps by ordinal: SYSTEM (0) follows the
 * system's dark setting, STANDARD (1) is the light theme, LIGHTS_OUT (2) the dark one.
 */
enum class ThemeMode {
    SYSTEM,
    STANDARD,
    LIGHTS_OUT,
}
