/*
 * Gathers unrelated helpers in one class. Most interface overrides do nothing, return a fixed
 * value or rethrow. The override d finds a link by scanning backwards from a "://" marker for its
 * scheme, then hands the search for the link's end to g_2.t. The companion builds okio ByteString
 * values from Base64 (either alphabet), hex, UTF-8 text or a copied byte array. It also builds k_2
 * entries with a fresh random id and S0.F_2 gradients whose start and end points are each packed
 * into one Long. No method reads or writes the companion fields, so the helpers need no call
 * order.
 */
package app.codec2

import okio.ByteString
import S0.s_2
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.r_2
import b4.k_2
import b4.q_2
import b4.y_2
import java.io.Serializable
import java.util.UUID
import ld.g_2

class ByteStrings : D7.d_2, E2.c_2, J.b_2, M.x_2, R2.b_2, d4.x_2, f4.b_2, fd.b_2 {

    constructor() {
        val defaultValue = l7.F_2.n
        val sharedValue = l7.Y_2.q
    }

    constructor(variant: Int)

    override fun a(): String? {
        return null
    }

    override fun b(menu: M.m_2, flag: Boolean) {
    }

    /**
     * Rethrows its argument, so this method never returns normally.
     */
    override fun c(throwable: E2.b_2): Any? {
        throw throwable
    }

    override fun closeLogFile() {

    }

    /**
     * Returns null unless the two characters after pos are slashes and at least one character
     * follows them; the character at pos itself is not inspected.
     */
    override fun d(text: CharSequence, pos: Int, log: Int): fd.a_2? {
        // 1. Check the marker: "://"
        val length = text.length
        val afterSlashes = pos + 3

        // Ensure there is room after "://"
        if (afterSlashes >= length || text[pos + 1] != '/' || text[pos + 2] != '/') {
            return null
        }

        // 2. Scan backwards from just before the marker over scheme characters
        var scanner = pos - 1
        var schemeStart = -1 // Earliest letter of the scheme
        var digitIndex = -1 // Earliest digit of the scheme

        // log is the lower bound of the backward scan; it passes over letters, digits, '+', '-'
        // and '.', and stops at the first other character, so the scheme never starts before log.
        while (scanner >= log) {
            val c = text[scanner]

            if (c in 'A'..'Z' || c in 'a'..'z') {
                schemeStart = scanner
            } else if (c in '0'..'9') {
                digitIndex = scanner
            } else if (c != '+' && c != '-' && c != '.') {
                break
            }
            scanner--
        }

        // 3. Reject a scheme whose earliest letter directly follows a digit
        if (schemeStart > 0 && schemeStart - 1 == digitIndex) {
            schemeStart = -1
        }
        // Also reached when no letter was found at all, for example when only digits precede the
        // marker.
        if (schemeStart == -1) {
            return null
        }

        // 4. Find where the link ends
        val end = g_2.t(text, afterSlashes)

        if (end == -1) {
            return null // No end found. Abort.
        }

        // The span starts at the scheme's first letter, not at pos, and ends one past the index
        // that g_2.t returned.
        return fd.a_2(ed.c_2.URL, schemeStart, end + 1)
    }

    override fun e(time: Long, message: String) {
    }

    override fun f(value: Serializable, code: Int) {
    }

    override fun g() {
    }

    override fun h(menu: M.m_2): Boolean {
        return false
    }

    override fun i(snapshot: d4.l1_2) {
    }

    companion object {
        @JvmField
        var instance: ByteStrings? = null

        @JvmField
        var sharedInstance: ByteStrings? = null

        @JvmField
        @Volatile
        var volatileInstance: ByteStrings? = null

        @JvmStatic
        fun newBackStackEntry(
            context: Context?,
            destination: y_2,
            arguments: Bundle?,
            hostLifecycleState: r_2,
            viewModelStoreOwner: q_2?
        ): k_2 {
            // Each call makes a new random UUID string as the entry id, so two entries built from
            // the same arguments still differ.
            val id = UUID.randomUUID().toString()
            return k_2(
                context,
                destination,
                arguments,
                hostLifecycleState,
                viewModelStoreOwner,
                id,
                null
            )
        }

        @JvmStatic
        fun decodeBase64(str: String): ByteString? {
            val base64Table = Cc.a_2.a

            val similar = str

            // Padding and whitespace are only trimmed from the end; an input made only of these
            // characters decodes to an empty ByteString.
            var lastValidIndex = similar.length
            while (lastValidIndex > 0) {
                val c = similar[lastValidIndex - 1]
                // Trailing padding and whitespace are ignored
                if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                    break
                }
                lastValidIndex--
            }

            // Upper bound on the output size, since each character carries 6 bits: 8 characters
            // give 48 bits, so 6 bytes. The Long arithmetic keeps lastValidIndex * 6 from
            // overflowing Int.
            val output = ByteArray(((lastValidIndex * 6L) / 8L).toInt())
            var outputIndex = 0

            // bits collects the 6-bit values and shift counts the characters taken. Only the low
            // 24 bits of bits are ever written out, so older bits shifted above them do not
            // matter.
            var bits = 0
            var shift = 0

            for (i in 0 until lastValidIndex) {
                val c = similar[i]

                // Maps the character to its 6-bit value
                var value = -1
                val cCode = c.code

                // Both the standard and the URL-safe alphabets are accepted: A-Z map to 0-25, a-z
                // to 26-51 (97 - 71 = 26), 0-9 to 52-61 (48 + 4 = 52), '+' or '-' to 62 and '/' or
                // '_' to 63.
                value = if (cCode in 65..90) { // A-Z
                    cCode - 65
                } else if (cCode in 97..122) { // a-z
                    cCode - 71
                } else if (cCode in 48..57) { // 0-9
                    cCode + 4
                } else if (cCode == 43 || cCode == 45) {
                    62 // + or -
                } else if (cCode == 47 || cCode == 95) {
                    63 // / or _
                } else if (cCode == 10 || cCode == 13 || cCode == 32 || cCode == 9) {
                    // Whitespace is skipped
                    continue
                } else {
                    // Any other character fails the whole decode, including an '=' that is not at
                    // the end.
                    return null // Invalid character
                }

                bits = (bits shl 6) or value
                shift++

                if (shift % 4 == 0) {
                    // Every fourth character completes 24 bits, written out as three bytes from
                    // high to low; for example "QUJD" yields the bytes 65, 66 and 67.
                    output[outputIndex++] = (bits shr 16).toByte()
                    output[outputIndex++] = (bits shr 8).toByte()
                    output[outputIndex++] = bits.toByte()
                }
            }

            when (shift % 4) {
                // A single leftover character holds only 6 bits, too few for a byte, so the input
                // is rejected.
                1 -> return null // Invalid input length
                2 -> { // 2 chars = 1 byte + 4 bits
                    // Two leftover characters hold 12 bits, and shifting left 12 then right 16
                    // keeps their top 8. For "QQ": bits = 16 * 64 + 16 = 1040, and (1040 shl 12)
                    // shr 16 = 65.
                    output[outputIndex++] = ((bits shl 12) shr 16).toByte()
                }
                3 -> { // 3 chars = 2 bytes + 2 bits
                    // Three leftover characters hold 18 bits. Shifting by 6 makes them the top 18
                    // of 24, so the two full bytes come out as in the four-character case and the
                    // last 2 bits are dropped.
                    bits = bits shl 6
                    output[outputIndex++] = ((bits shr 16).toByte())
                    output[outputIndex++] = ((bits shr 8).toByte())
                }
            }

            // Skipped inner whitespace leaves the array longer than what was written, so the
            // result is trimmed to outputIndex.
            if (outputIndex != output.size) {
                return ByteString(output.copyOf(outputIndex))
            }

            return ByteString(output)
        }

        @JvmStatic
        fun decodeHex(hex: String): ByteString {
            // An odd length throws IllegalArgumentException. Each pair of characters gives one
            // byte, with the first character as the high four bits.
            require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }

            val result = ByteArray(hex.length / 2)
            for (i in result.indices) {
                val d1 = Dc.b_2.a(hex[i * 2]) shl 4
                val d2 = Dc.b_2.a(hex[i * 2 + 1])
                result[i] = (d1 + d2).toByte()
            }
            return ByteString(result)
        }

        @JvmStatic
        fun encodeUtf8(s: String): ByteString {
            // Kotlin's String.toByteArray() encodes as UTF-8 by default.
            val byteString = ByteString(s.toByteArray())
            byteString.o = s
            return byteString
        }

        // Offsets are packed with x in the high and y in the low 32 bits.
        @JvmStatic
        fun createDefaultGradient(
            colors: List<s_2>
        ): S0.F_2 {
            // Start is (0, 0) and end is (+infinity, 0), a horizontal span. The mask keeps a float
            // whose sign bit is set from sign-extending into the high 32 bits when its Int bits
            // become a Long.
            val start = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
            val end = (Float.POSITIVE_INFINITY.toRawBits().toLong() shl 32) or
                    (0.0f.toRawBits().toLong() and 0xffffffffL)
            return S0.F_2(colors, null, start, end, 0)
        }

        @JvmStatic
        fun createGradientFromStops(
            vararg stops: Pair<Float, s_2>,
            start: Long,
            end: Long,
            tileMode: Int
        ): S0.F_2 {
            // Each stop's first value becomes an offset and its second a color, both kept in
            // vararg order.
            return S0.F_2(
                stops.map { it.second },
                stops.map { it.first },
                start,
                end,
                tileMode
            )
        }

        @JvmStatic
        fun of(array: ByteArray): ByteString {
            val empty = ByteString.EMPTY
            val length = array.size
            Cc.b_2.e(array.size.toLong(), 0L, length.toLong())
            // copyOfRange returns a new array, so later writes to the caller's array do not change
            // the ByteString.
            return ByteString(array.copyOfRange(0, length))
        }

        @JvmStatic
        fun createLinearGradient(
            colors: List<s_2>,
            startY: Float = 0.0f,
            endY: Float = Float.POSITIVE_INFINITY
        ): S0.F_2 {
            // x stays 0 at both ends, so the span runs vertically from startY to endY; with the
            // defaults it runs from 0 to +infinity.
            val start = (0.0f.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xffffffffL)
            val end = (0.0f.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL)

            return S0.F_2(colors, null, start, end, 0)
        }

        @JvmStatic
        fun createGradient(
            vararg stops: Pair<Float, s_2>
        ): S0.F_2 {
            // Uses start (0, 0) and end (0, +infinity), the same vertical span as
            // createLinearGradient's defaults, with tile mode 0.
            return createGradientFromStops(
                *stops,
                start = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL),
                end = (0.0f.toRawBits().toLong() shl 32) or
                        (Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xffffffffL),
                tileMode = 0
            )
        }
    }
}
