/*
 * Holds three fallback factories typed () -> Nothing. Each throws IllegalStateException with the
 * same message as soon as it is invoked, so reading a preference theme when no provider exists
 * fails at once instead of returning a value. They hold no state, and only their field names
 * differ.
 */
package app.ui.content2

/**
 * Default factories that fail when no preference theme has been provided.
 */
object MissingThemeContent {

    /**
     * Because Nothing is a subtype of every type, this lambda can stand in for a factory of any
     * result type.
     */
    @JvmField
    val missingTheme: () -> Nothing = {
        throw IllegalStateException(
            "No preference theme provided. " +
                    "Please be sure to call this within the context of a " +
                    "Preference" + "composable and/or wrap your content " +
                    "with a PreferenceThemeProvider."
        )
    }

    @JvmField
    val missingThemeValues: () -> Nothing = {
        throw IllegalStateException(
            "No preference theme provided. " +
                    "Please be sure to call this within the context of a " +
                    "Preference" + "composable and/or wrap your content " +
                    "with a PreferenceThemeProvider."
        )
    }

    @JvmField
    val missingScreenTheme: () -> Nothing = {
        throw IllegalStateException(
            "No preference theme provided. " +
                    "Please be sure to call this within the context of a " +
                    "Preference" + "composable and/or wrap your content " +
                    "with a PreferenceThemeProvider."
        )
    }
}
