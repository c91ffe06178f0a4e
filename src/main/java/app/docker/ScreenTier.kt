/*
 * Gives each tier its lower width bound in dp. With the search from the end, any width below 600
 * gives PHONE and 600 or more gives TABLET.
 */
package app.docker

/**
 * The size tier provideTheme picks beside the breakpoint, the same way: the last entry whose
 * minWidthDp fits the configuration's smallest screen width.
 */
enum class ScreenTier(@JvmField val minWidthDp: Int) {
    PHONE(0),
    TABLET(600);

    companion object {
        /** In ascending minWidthDp order, as provideTheme's search from the end needs */
        @JvmField
        val all: List<ScreenTier> = entries.toList()
    }
}
