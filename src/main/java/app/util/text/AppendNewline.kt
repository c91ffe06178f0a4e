/*
 * Function object that appends a single line feed character to the given builder.
 */
package app.util.text

object AppendNewline : (StringBuilder) -> Unit {
    override fun invoke(builder: StringBuilder) {
        builder.append('\n')
    }
}
