/*
 * Tags each width class with the smallest width in dp at which it starts. Searching all from the
 * end, a 700 dp width skips EXPANDED (840) and stops at MEDIUM (600).
 */
package app.docker

/**
 * The width class provideTheme picks once per composition: the last entry whose minWidthDp fits the
 * configuration's smallest screen width (the window size classes' 0, 600 and 840 dp).
 */
enum class ScreenBreakpoint(@JvmField val minWidthDp: Int) {
    COMPACT(0),
    MEDIUM(600),
    EXPANDED(840);

    companion object {
        /** In ascending minWidthDp order, as provideTheme's search from the end needs */
        @JvmField
        val all: List<ScreenBreakpoint> = entries.toList()
    }
}
