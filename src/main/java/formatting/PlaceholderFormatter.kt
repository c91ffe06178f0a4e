/*
 * One left-to-right pass over the template copies plain characters, collapses doubled opening
 * braces and swaps each placeholder for its stored value. Callers put values first; format can run
 * again after more puts.
 */
package formatting

/**
 * Fills the named placeholders of a template: `{name}` (a lower-case letter, then lower-case
 * letters and underscores) is replaced by the value put under that name. A name that was not put
 * throws, as does a `{` that opens no placeholder; `{{` stands for a single brace.
 */
class PlaceholderFormatter(private val template: CharSequence) {
    private val values = HashMap<String, CharSequence>()

    /**
     * A repeated key replaces the earlier value; returning this lets puts chain.
     */
    fun put(key: String, value: CharSequence): PlaceholderFormatter {
        values[key] = value
        return this
    }

    /**
     * Example: "Hi {user_name}, {{x}" with user_name put as "Ann" gives "Hi Ann, {x}". A closing
     * brace is always copied as is, so "}}" stays doubled.
     */
    fun format(): CharSequence {
        val out = StringBuilder()
        var i = 0
        while (i < template.length) {
            val c = template[i]
            if (c != '{') {
                out.append(c)
                i++
                continue
            }
            if (i + 1 < template.length && template[i + 1] == '{') {
                out.append('{')
                i += 2
                continue
            }
            var end = i + 1
            while (end < template.length && (template[end] in 'a'..'z' || template[end] == '_')) {
                end++
            }
            // The name must be non-empty, start with a letter and be closed by '}'. "{}", "{_a}",
            // "{Name}", "{a1}" and a trailing "{" all throw here.
            require(end < template.length && template[end] == '}' && end > i + 1 && template[i + 1] in 'a'..'z') {
                "Bad placeholder at $i in \"$template\""
            }
            val key = template.substring(i + 1, end)
            out.append(values[key] ?: throw IllegalArgumentException("Missing value for '$key'"))
            i = end + 1
        }
        return out
    }
}
