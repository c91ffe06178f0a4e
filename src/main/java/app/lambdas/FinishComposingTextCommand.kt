/*
 * Sets the buffer's p and q to -1; all instances compare equal and share one hash and string.
 */
package app.lambdas

class FinishComposingTextCommand : EditCommand {
    override fun a(buffer: i) {
        buffer.p = -1
        buffer.q = -1
    }

    override fun equals(other: Any?): Boolean = other is FinishComposingTextCommand

    override fun hashCode(): Int = FinishComposingTextCommand::class.hashCode()

    override fun toString(): String = "FinishComposingTextCommand()"
}
