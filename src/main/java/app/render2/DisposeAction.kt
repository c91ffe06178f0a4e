/*
 * Releases its target through ResourceUtils.release when invoked; both kind values take the same
 * path.
 */
package app.render2

class DisposeAction(
    val target: ReleasableResource,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> ResourceUtils.release(target)
            else -> ResourceUtils.release(target)
        }
    }
}
