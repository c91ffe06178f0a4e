package app.lambdas

/**
 * Bundles keyboard settings for text input; capitalization, keyboardType and imeAction are raw
 * Ints compared and printed through o_2, p_2 and k_2.
 */
class ImeOptions(
    val singleLine: Boolean,
    val capitalization: Int,
    val autoCorrect: Boolean,
    val keyboardType: Int,
    val imeAction: Int,
    val hintLocales: C1.b_2,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImeOptions) return false

        if (singleLine != other.singleLine) return false
        // The Int fields are compared with their helper a functions rather than plain equality.
        if (!o_2.a(capitalization, other.capitalization)) return false
        if (autoCorrect != other.autoCorrect) return false
        if (!p_2.a(keyboardType, other.keyboardType)) return false
        if (!k_2.a(imeAction, other.imeAction)) return false
        if (hintLocales != other.hintLocales) {
            return false
        }

        return true
    }

    /**
     * The fields are combined in declaration order with multiplier 31, and a constant 0 fills the
     * slot of the platform options, which toString also prints as null.
     */
    override fun hashCode(): Int {
        var result = singleLine.hashCode()
        result = 31 * result + capitalization
        result = 31 * result + autoCorrect.hashCode()
        result = 31 * result + keyboardType
        result = 31 * result + imeAction

        // platformImeOptions is always null
        result = 31 * result + 0

        // The hash covers hintLocales.m, while equals compares the whole hintLocales object.
        result = 31 * result + hintLocales.m.hashCode()
        return result
    }

    /**
     * The Int fields are printed through the helper b functions rather than as raw numbers.
     */
    override fun toString(): String {
        return "ImeOptions(" +
                "singleLine=$singleLine, " +
                "capitalization=${o_2.b(capitalization)}, " +
                "autoCorrect=$autoCorrect, " +
                "keyboardType=${p_2.b(keyboardType)}, " +
                "imeAction=${k_2.b(imeAction)}, " +
                "platformImeOptions=null, " +
                "hintLocales=$hintLocales" +
                ")"
    }

    companion object {
        /**
         * g is a shared default instance: not single-line, capitalization 0, autocorrect on,
         * keyboard type 1, IME action 1, and hint locales C1.b_2.o.
         */
        @JvmField
        val g = ImeOptions(
            singleLine = false,
            capitalization = 0,
            autoCorrect = true,
            keyboardType = 1,
            imeAction = 1,
            hintLocales = C1.b_2.o
        )
    }
}
