/*
 * Keeps the five font faces as Lazy values whose initializers are DockerLocalFactory's constants.
 * Each face is made on its first value read, and later reads return that same object.
 */
package app.docker

/**
 * The app's five font faces, each read on first use: bold, extra bold, light, medium and regular
 * (DockerLocalFactory's kinds 2 to 6); DockerLocalFactory's kind 1 makes the font family of them.
 */
object AppFonts {
    val first: Lazy<Any> = lazy(DockerLocalFactory.FIRST_ICON)
    val second: Lazy<Any> = lazy(DockerLocalFactory.SECOND_ICON)
    val third: Lazy<Any> = lazy(DockerLocalFactory.THIRD_ICON)
    val fourth: Lazy<Any> = lazy(DockerLocalFactory.FOURTH_ICON)
    val fifth: Lazy<Any> = lazy(DockerLocalFactory.FIFTH_ICON)
}
