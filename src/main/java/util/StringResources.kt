/*
 * Collects static helpers on the companion of an abstract class whose two abstract members are
 * implemented by subclasses. The helpers form groups that call each other: index and argument
 * checks that share describeIndexBounds, a path-data parser that trims its number buffer with
 * copyFloatArray, directional focus geometry where isBetterCandidate combines overlapsInDirection
 * and getGapDistance, and theme lookups that all go through resolveThemeAttribute. packInt,
 * packDouble and packedZero feed packLongAndFloat. The Compose functions emit layout nodes in a
 * fixed call order, OptionSelectorRow places three OptionSelectorItem tiles, and each composable
 * finally stores a restart lambda with its arguments and the caller's changed bits.
 * migrateWorkDatabase moves WorkManager's database files on disk and only logs the outcome.
 */
package util

import Y.D1_2
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.docker.CornerRadii
import app.theme2.ThemeColors
import app.R
import java.io.File
import java.io.IOException
import kotlin.reflect.KClass
import w0.U1_2
import w0.X1_2
import w0.Y1_2
import w0.h3_2
import z0.*

public abstract class StringResources {
    // Every function here is @JvmStatic, so Java callers reach them as static methods of
    // StringResources without going through the companion instance.
    public companion object {

        @JvmField
        public var sharedRegistry: Y0.f_2? = null

        /**
         * Writes key between double quotes. Line feed, carriage return and the double quote become
         * %0A, %0D and %22, so the value can neither end the quoting nor break the line. Every
         * other character, backslash and percent included, is copied as is. Example: a"b followed
         * by a newline is appended as "a%22b%0A". The result goes into the caller's builder rather
         * than being returned.
         */
        @JvmStatic
        public fun appendQuotedString(key: String, sb: StringBuilder) {
            sb.append('"')
            val n = key.length
            for (i_ in 0 until n) {
                val ch = key[i_]
                if (ch == '\n') {
                    sb.append("%0A")
                } else if (ch == '\r') {
                    sb.append("%0D")
                } else if (ch == '"') {
                    sb.append("%22")
                } else {
                    sb.append(ch)
                }
            }
            sb.append('"')
        }

        /**
         * Returns the Java class as Kotlin maps it, so Int::class yields the primitive int class.
         * toBoxedClass is the variant that turns primitives into their wrapper classes.
         */
        @JvmStatic
        public fun getJavaClass(kclass: KClass<*>): Class<*> {
            return kclass.java
        }

        /**
         * Looks up id with getString on the object that c1.d_2.G returns for this composer.
         * OptionSelectorItem and ExpandableEntryCard use it for their text.
         */
        @JvmStatic
        public fun getStringResource(composer: Composer, id: Int): String {
            return c1.d_2.G(composer).getString(id)
        }

        /**
         * Maps the three accepted codes to names: 0 gives Blocking, 1 Optional and 2 Async. Any
         * other value, negative ones included, is echoed in the text, so describeMode(5) returns
         * Invalid(value=5).
         */
        @JvmStatic
        public fun describeMode(value: Int): String {
            return if (areEqualInts(value, 0)) {
                "Blocking"
            } else if (areEqualInts(value, 1)) {
                "Optional"
            } else if (areEqualInts(value, 2)) {
                "Async"
            } else {
                "Invalid(value=$value)"
            }
        }

        /**
         * Plain value equality; areEqualInts below behaves the same and is the one describeMode
         * uses.
         */
        @JvmStatic
        public fun isEqualInt(lhs: Int, rhs: Int): Boolean {
            return lhs == rhs
        }

        @JvmStatic
        public fun areEqualInts(lhs: Int, rhs: Int): Boolean {
            return lhs == rhs
        }

        /**
         * Accepts insertion positions, so index may equal size: for size 3, the values 0 through 3
         * pass, while -1 and 4 throw. The message comes from describeIndexBounds. That call throws
         * IllegalArgumentException instead when index is non-negative but size is negative, as
         * with index 0 and size -1.
         */
        @JvmStatic
        public fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(describeIndexBounds(index, size, "index"))
            }
        }

        /**
         * Builds the text for a failed position check rather than throwing it, and picks the first
         * case that applies. A negative index is reported even when size is also negative.
         * Otherwise a negative size throws IllegalArgumentException, and otherwise index is
         * assumed to exceed size. It does not recheck the values, so it is called only after a
         * check has failed. Example: (7, 5, "end index") passes the greater-than template with
         * "end index", 7 and 5 to i5.a_2.O.
         */
        @JvmStatic
        public fun describeIndexBounds(index: Int, size: Int, desc: String): String {
            if (index < 0) {
                return i5.a_2.O("%s (%s) must not be negative", desc, index)
            } else if (size < 0) {
                throw IllegalArgumentException(p8.i.f(size, "negative size: "))
            } else {
                return i5.a_2.O("%s (%s) must not be greater than size (%s)", desc, index, size)
            }
        }

        /**
         * Checks the element range, so valid indexes run from 0 to size - 1 and size 0 rejects
         * every index. The message is assembled by A1.r_2.g from index, size and the two label
         * pieces, not by describeIndexBounds.
         */
        @JvmStatic
        public fun checkIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException(A1.r_2.g(index, size, "index: ", ", size: "))
            }
        }

        /**
         * Uses the same range as checkIndex, but the message names the bound that failed. Index 5
         * with size 3 picks the less-than-size text, and index -2 picks the negative text. With
         * index 0 and size -1 the range test fails and the negative size becomes
         * IllegalArgumentException before any IndexOutOfBoundsException is built.
         */
        @JvmStatic
        public fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                val desc = if (index < 0) {
                    i5.a_2.O("%s (%s) must not be negative", "index", index)
                } else if (size < 0) {
                    throw IllegalArgumentException(p8.i.f(size, "negative size: "))
                } else {
                    i5.a_2.O("%s (%s) must be less than size (%s)", "index", index, size)
                }
                throw IndexOutOfBoundsException(desc)
            }
        }

        /**
         * Accepts the same range as checkPositionIndex, 0 through size inclusive, but reports a
         * failure with the short index and size message that checkIndex uses.
         */
        @JvmStatic
        public fun checkPositionBounds(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(A1.r_2.g(index, size, "index: ", ", size: "))
            }
        }

        /**
         * Checks a half-open range in two steps that throw different exceptions. The outer bounds
         * come first, so (2, 5, 4) throws IndexOutOfBoundsException. Order is tested second, so
         * (3, 2, 4) throws IllegalArgumentException. A start beyond size with an end inside it,
         * such as (6, 3, 4), passes the first test and is caught by the second. An empty range
         * with start equal to end is accepted.
         */
        @JvmStatic
        public fun checkFromToBounds(startIndex: Int, endIndex: Int, size: Int) {
            if (startIndex < 0 || endIndex > size) {
                throw IndexOutOfBoundsException(c1.a_2.m("fromIndex: ", startIndex, ", toIndex: ", endIndex, ", size: ").append(size).toString())
            }
            if (startIndex > endIndex) {
                throw IllegalArgumentException(A1.r_2.g(startIndex, endIndex, "fromIndex: ", " > toIndex: "))
            }
        }

        /**
         * Validates start and end together and, on failure, describes the first bound that is
         * wrong: start outside 0..size first, then end outside 0..size, and the reversed order
         * only when both are in range. For size 5, (-1, 2) reports the start index, (1, 7) reports
         * that the end index is greater than size, and (3, 2) reports that end is less than start.
         * A negative size surfaces as IllegalArgumentException from describeIndexBounds.
         */
        @JvmStatic
        public fun checkStartEndIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                val desc = if (start < 0 || start > size) {
                    describeIndexBounds(start, size, "start index")
                } else if (end < 0 || end > size) {
                    describeIndexBounds(end, size, "end index")
                } else {
                    i5.a_2.O("end index (%s) must not be less than start index (%s)", end, start)
                }
                throw IndexOutOfBoundsException(desc)
            }
        }

        /**
         * Throws only when condition is false. message serves as the template with value as its
         * single argument, so the text is built only on failure.
         */
        @JvmStatic
        public fun checkArgumentLong(value: Long, message: String, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(i5.a_2.O(message, value))
            }
        }

        /**
         * Returns a new array of exactly newSize elements: the first min(newSize, original.size)
         * values are copied and the rest stay 0f. For [1, 2, 3], newSize 2 gives [1, 2] and
         * newSize 4 gives [1, 2, 3, 0]. A negative newSize throws IllegalArgumentException before
         * anything is allocated. parsePathData uses this to cut its oversized buffer down to the
         * count it parsed.
         */
        @JvmStatic
        public fun copyFloatArray(newSize: Int, original: FloatArray): FloatArray {
            if (newSize < 0) {
                throw IllegalArgumentException()
            }
            val length = original.size
            if (length < 0) {
                throw ArrayIndexOutOfBoundsException()
            }
            val copyLength = Math.min(newSize, length)
            val result = FloatArray(newSize)
            System.arraycopy(original, 0, result, 0, copyLength)
            return result
        }

        /**
         * Returns a new array of the same length. Each element is built by passing the matching
         * source element to the c2.f_2 constructor, so replacing an entry in the result leaves the
         * source array untouched.
         */
        @JvmStatic
        public fun copyPathData(source: Array<c2.f_2>): Array<c2.f_2> {
            return Array(source.size) { i_ -> c2.f_2(source[i_]) }
        }

        /**
         * Reads the value as a boolean only when it resolved with type 18,
         * TypedValue.TYPE_INT_BOOLEAN, and any non-zero data counts as true. An attribute that is
         * missing from the theme, or that resolves to another type, yields defaultValue.
         */
        @JvmStatic
        public fun getThemeBoolean(context: Context, attributeResId: Int, defaultValue: Boolean): Boolean {
            val result = resolveThemeAttribute(context, attributeResId)
            return if (result != null && result.type == 18) result.data != 0 else defaultValue
        }

        // The high bits carry the unit type, the low 32 bits the raw float value.
        @JvmStatic
        public fun packLongAndFloat(high: Long, low: Float): Long {
            // The mask stops the float's 32 bits from being sign-extended. -1f has raw bits
            // 0xBF800000, which is negative as an Int and would otherwise fill the upper word with
            // ones and wipe out high. With high = 1 shl 32 and 3f (raw 0x40400000), the result is
            // 0x1_4040_0000. high is ORed in unchanged, so its low 32 bits must be clear.
            val assembled = high or (low.toRawBits().toLong() and 0xFFFFFFFFL)
            I1.o_2.b
            return assembled
        }

        /**
         * Converts the int to Float before packing, so ints above 2^24 lose precision. 4294967296
         * is 1 shl 32 and goes into the upper word.
         */
        @JvmStatic
        public fun packInt(value: Int): Long {
            return packLongAndFloat(4294967296L, value.toFloat())
        }

        @JvmStatic
        public fun packDouble(value: Double): Long {
            return packLongAndFloat(4294967296L, value.toFloat())
        }

        /**
         * Uses 8589934592, which is 2 shl 32, as the upper word with 0f below it. The result
         * differs from packInt(0) only in the upper half.
         */
        @JvmStatic
        public fun packedZero(): Long {
            return packLongAndFloat(8589934592L, 0f)
        }

        /**
         * setZero, fillZero and writeZero differ only in which member of container receives
         * Tb.f0_2.ZERO: m, f or n.
         */
        @JvmStatic
        public fun setZero(container: Tb.u_2) {
            container.m(Tb.f0_2.ZERO)
        }

        @JvmStatic
        public fun fillZero(container: Tb.u_2) {
            container.f(Tb.f0_2.ZERO)
        }

        @JvmStatic
        public fun writeZero(container: Tb.u_2) {
            container.n(Tb.f0_2.ZERO)
        }

        /**
         * Returns non-primitive classes unchanged. Primitives are matched by their Java name to
         * the wrapper class, and void maps to Void. So Int::class gives Integer here, while
         * getJavaClass returns the primitive int.
         */
        @JvmStatic
        public fun toBoxedClass(kclass: KClass<*>): Class<*> {
            val primitive = kclass.java
            if (!primitive.isPrimitive) {
                return primitive
            }
            return when (primitive.getName()) {
                "boolean" -> java.lang.Boolean::class.java
                "char" -> Character::class.java
                "byte" -> java.lang.Byte::class.java
                "short" -> java.lang.Short::class.java
                "int" -> Integer::class.java
                "float" -> java.lang.Float::class.java
                "long" -> java.lang.Long::class.java
                "double" -> java.lang.Double::class.java
                "void" -> Void::class.java
                else -> primitive
            }
        }

        /**
         * Fills a fresh TypedValue on every call and returns it only when the theme resolves the
         * attribute. Passing true makes the theme follow references down to their final value.
         * getThemeBoolean and resolveRequiredThemeAttribute both treat the null result as the
         * attribute not being set.
         */
        @JvmStatic
        public fun resolveThemeAttribute(context: Context, attributeResId: Int): TypedValue? {
            val out = TypedValue()
            return if (context.getTheme().resolveAttribute(attributeResId, out, true)) out else null
        }

        /**
         * Turns a missing attribute into IllegalArgumentException. The message names componentName
         * and the attribute's resource name as returned by getResourceName. A resolved value is
         * returned unchanged.
         */
        @JvmStatic
        public fun resolveRequiredThemeAttribute(componentName: String, attributeResId: Int, context: Context): TypedValue {
            val value = resolveThemeAttribute(context, attributeResId)
            if (value == null) {
                throw IllegalArgumentException(String.format("%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                        componentName, context.getResources().getResourceName(attributeResId)))
            }
            return value
        }

        /**
         * The direction codes are the View focus constants: 17 left, 33 up, 66 right and 130 down.
         * The result is the gap from the source's leading edge to the near edge of dest along that
         * direction, clamped to 0 when they overlap. For left with source.left 100, dest.right 60
         * gives 40, while dest.right 120 gives -20, clamped to 0. Any other code throws
         * IllegalArgumentException.
         */
        @JvmStatic
        public fun getGapDistance(direction: Int, source: Rect, dest: Rect): Int {
            val dist = if (direction == 17) {
                source.left - dest.right
            } else if (direction == 33) {
                source.top - dest.bottom
            } else if (direction == 66) {
                dest.left - source.right
            } else if (direction == 130) {
                dest.top - source.bottom
            } else {
                throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
            return Math.max(0, dist)
        }

        /**
         * Compares edges to decide whether candidate lies further in the direction than source.
         * For left, candidate.left must be strictly left of source.left, and either
         * candidate.right is left of source.right or source starts at or beyond candidate.right.
         * With a source spanning 100..200, candidates 20..80 and 50..150 pass, but 150..250 fails
         * because its left edge is not left of 100.
         */
        @JvmStatic
        public fun isToDirection(direction: Int, source: Rect, candidate: Rect): Boolean {
            if (direction == 17) {
                return (source.right > candidate.right || source.left >= candidate.right) && source.left > candidate.left
            } else if (direction == 33) {
                return (source.bottom > candidate.bottom || source.top >= candidate.bottom) && source.top > candidate.top
            } else if (direction == 66) {
                return (source.left < candidate.left || source.right <= candidate.left) && source.right < candidate.right
            } else if (direction == 130) {
                return (source.top < candidate.top || source.bottom <= candidate.top) && source.bottom < candidate.bottom
            } else {
                throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
        }

        /**
         * Measures along the axis across the direction, not along it. Left and right compare
         * vertical centres, up and down compare horizontal centres, and the sign is dropped.
         * Centres use integer halving, so top 0 with height 5 gives centre 2. For right, a source
         * with top 0 and height 100 (centre 50) against a dest with top 80 and height 40 (centre
         * 100) gives 50.
         */
        @JvmStatic
        public fun getCenterDistanceInDirection(direction: Int, source: Rect, dest: Rect): Int {
            val dist = if (direction == 17) {
                val sourceCenterY = source.top + source.height() / 2
                val destCenterY = dest.top + dest.height() / 2
                sourceCenterY - destCenterY
            } else if (direction == 130) {
                val sourceCenterX = source.left + source.width() / 2
                val destCenterX = dest.left + dest.width() / 2
                sourceCenterX - destCenterX
            } else if (direction == 33) {
                val sourceCenterX = source.left + source.width() / 2
                val destCenterX = dest.left + dest.width() / 2
                sourceCenterX - destCenterX
            } else if (direction == 66) {
                val sourceCenterY = source.top + source.height() / 2
                val destCenterY = dest.top + dest.height() / 2
                sourceCenterY - destCenterY
            } else {
                throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
            return Math.abs(dist)
        }

        /**
         * Tests whether dest falls inside the beam that source casts in the direction. For left
         * and right the vertical spans must intersect; for up and down, the horizontal spans.
         * Edges are inclusive, so rects that only touch, such as dest.bottom equal to source.top,
         * count as overlapping.
         */
        @JvmStatic
        public fun overlapsInDirection(direction: Int, source: Rect, dest: Rect): Boolean {
            val result = if (direction != 17) {
                if (direction != 33) {
                    if (direction == 66) {
                        dest.bottom >= source.top && dest.top <= source.bottom
                    } else if (direction == 130) {
                        dest.right >= source.left && dest.left <= source.right
                    } else {
                        throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                    }
                } else {
                    dest.right >= source.left && dest.left <= source.right
                }
            } else {
                dest.bottom >= source.top && dest.top <= source.bottom
            }
            return result
        }

        // A candidate only wins when its beam overlaps the source and the best one's does not.
        @JvmStatic
        public fun isBetterCandidate(direction: Int, source: Rect, candidate: Rect, best: Rect): Boolean {
            val candidateOverlaps = overlapsInDirection(direction, source, candidate)
            val bestOverlaps = overlapsInDirection(direction, source, best)
            if (bestOverlaps || !candidateOverlaps) {
                return false
            }
            // Once only the candidate is in the beam, it wins at once if best does not lie
            // entirely past the source's leading edge. For down, source.bottom greater than
            // best.top means best starts above the source's bottom edge.
            if (direction != 17) {
                if (direction != 33) {
                    if (direction != 66) {
                        if (direction != 130) {
                            throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                        }
                        if (source.bottom > best.top) {
                            return true
                        }
                    } else if (source.right > best.left) {
                        return true
                    }
                } else if (source.top < best.bottom) {
                    return true
                }
            } else if (source.left < best.right) {
                return true
            }
            // Left and right end here with the candidate winning. For up and down, the candidate's
            // gap must also be smaller than the distance to best's far edge, taken as at least 1.
            // For down with source.bottom 100 and candidate.top 130, the gap is 30. best.bottom
            // 200 gives a limit of 100, so the candidate wins; best.bottom 120 would give 20, and
            // it would lose.
            if (direction != 17 && direction != 66) {
                val bestSideAlignDistance = getGapDistance(direction, source, candidate)
                val distToBestCandidate = if (direction != 17) {
                    if (direction != 33) {
                        if (direction != 66) {
                            if (direction != 130) {
                                throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                            }
                            best.bottom - source.bottom
                        } else {
                            best.right - source.right
                        }
                    } else {
                        source.top - best.top
                    }
                } else {
                    source.left - best.left
                }
                return bestSideAlignDistance < Math.max(1, distToBestCandidate)
            }
            return true
        }

        /**
         * Alternates characters starting with a, so a must be as long as b or exactly one longer;
         * any other length pair throws. interleave("ace", "bd") returns "abcde" and
         * interleave("ab", "cd") returns "acbd". The builder is presized to the combined length.
         */
        @JvmStatic
        public fun interleave(a: String, b: String): String {
            val diffLength = a.length - b.length
            if (diffLength < 0 || diffLength > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val sb = StringBuilder(a.length + b.length)
            for (i_ in 0 until a.length) {
                sb.append(a[i_])
                if (b.length > i_) {
                    sb.append(b[i_])
                }
            }
            return sb.toString()
        }

        @JvmStatic
        public fun tintDrawable(drawable: Drawable, color: Int) {
            d2.a_2.g(drawable, color)
        }

        // Splits the path string at command letters and parses each command's numbers.
        @JvmStatic
        public fun parsePathData(pathData: String): Array<c2.f_2> {
            // start marks the current command's first character and end scans forward from the
            // character after it. The very first character is taken as a command whatever it is.
            val list = ArrayList<c2.f_2>()
            var start = 0
            var end = 1
            while (end < pathData.length) {
                while (end < pathData.length) {
                    val c_ = pathData[end]
                    // (c - 90) * (c - 65) <= 0 holds exactly when c lies between 'A' and 'Z', and
                    // the second product does the same for 'a' to 'z'. E and e are excluded
                    // because they occur inside numbers as exponents, so "1e5" does not split.
                    if (((c_.code - 90) * (c_.code - 65) <= 0 || (c_.code - 122) * (c_.code - 97) <= 0) && c_ != 'e' && c_ != 'E') {
                        break
                    }
                    end++
                }
                // Each segment runs from one command letter up to, but not including, the next.
                // Trimming removes separators before that letter, and a segment that trims to
                // nothing is dropped.
                val substring = pathData.substring(start, end).trim()
                if (substring.isNotEmpty()) {
                    // In path syntax z and Z take no numbers, so any text after them within the
                    // segment is ignored.
                    val params = if (substring[0] != 'z' && substring[0] != 'Z') {
                        try {
                            // A segment of n characters holds fewer than n numbers, so this buffer
                            // cannot overflow. copyFloatArray trims it to count at the end.
                            val results = FloatArray(substring.length)
                            val length = substring.length
                            var count = 0
                            // p_ starts at 1 to skip the command letter. Each pass of this loop
                            // extracts one number from p_ up to the index i_ where the inner scan
                            // stops.
                            var p_ = 1
                            while (p_ < length) {
                                var secondChar = false
                                var dot = false
                                var breakParse = false
                                var dash = false
                                var i_ = p_
                                while (i_ < substring.length) {
                                    val currentChar = substring[i_]
                                    var isExponent = false
                                    if (currentChar != ' ') {
                                        if (currentChar != 'E' && currentChar != 'e') {
                                            if (currentChar == ',') {
                                                breakParse = true
                                            } else if (currentChar == '-') {
                                                // A minus ends the current number unless it is the
                                                // first character or follows an exponent, as in
                                                // 1e-5. dash then leaves i_ on the minus, so the
                                                // minus opens the next number: "M10-20" yields 10
                                                // and -20.
                                                if (i_ != p_ && !secondChar) {
                                                    breakParse = true
                                                    dash = true
                                                }
                                            } else if (currentChar == '.') {
                                                if (!dot) {
                                                    dot = true
                                                } else {
                                                    // A second dot also opens a new number at that dot,
                                                    // so "0.5.5" reads as 0.5 followed by .5.
                                                    breakParse = true
                                                    dash = true
                                                }
                                            }
                                        } else {
                                            isExponent = true
                                        }
                                    } else {
                                        breakParse = true
                                    }
                                    // secondChar only records whether the previous character was E
                                    // or e, which is what keeps a following minus inside the
                                    // number.
                                    secondChar = isExponent
                                    if (breakParse) {
                                        break
                                    }
                                    i_++
                                }
                                // An empty run, such as a comma right after a space, adds nothing,
                                // so repeated separators are harmless.
                                if (p_ < i_) {
                                    results[count] = java.lang.Float.parseFloat(substring.substring(p_, i_))
                                    count++
                                }
                                if (dash) {
                                    p_ = i_
                                } else {
                                    p_ = i_ + 1
                                }
                            }
                            copyFloatArray(count, results)
                        } catch (e: NumberFormatException) {
                            throw RuntimeException("error in parsing \"$substring\"", e)
                        }
                    } else {
                        FloatArray(0)
                    }
                    val cmd = substring[0]
                    list.add(c2.f_2(cmd, params))
                }
                // The next segment starts at the letter that ended this one, and end moves past
                // that letter so it is not tested as a boundary itself.
                start = end
                end++
            }
            // The outer loop stops once end reaches the length, which can leave a single trailing
            // letter unprocessed. For "M1 2z" the loop handles "M1 2", leaving start 4 and end 5,
            // so z is added here with no numbers.
            if (end - start == 1 && start < pathData.length) {
                list.add(c2.f_2(pathData[start], FloatArray(0)))
            }
            return list.toTypedArray()
        }

        // Consumes every pointer event until no pointer is pressed any more.
        @JvmStatic
        public suspend fun drainPendingTasks(executor: e1.G_2) {
            // The first event is awaited before the loop, so the function always suspends at least
            // once, even when nothing is pressed.
            var event = executor.b(e1.k_2.Main)
            while (true) {
                val changes = event.a
                // Every change has a() called before any d is read. So the event in which the last
                // change stops reporting d is handled too, and only then does the loop end.
                for (i_ in 0 until changes.size) {
                    changes[i_].a()
                }
                var anyPressed = false
                for (i_ in 0 until changes.size) {
                    if (changes[i_].d) {
                        anyPressed = true
                        break
                    }
                }
                if (!anyPressed) {
                    return
                }
                event = executor.b(e1.k_2.Main)
            }
        }

        /**
         * At exactly 0f nothing is appended and target itself is returned. Any other value,
         * negative included, goes through androidx.compose.ui.graphics.a_2.b with elevation and
         * fixed zeros.
         */
        @JvmStatic
        public fun withOptionalElevation(target: Modifier, elevation: Float): Modifier {
            return if (elevation != 0f) {
                androidx.compose.ui.graphics.a_2.b(target, 0f, 0f, 0f, 0f, elevation, null, false, 130815)
            } else {
                target
            }
        }

        /**
         * Wraps action in A5.c_2 with the other constructor arguments fixed to true, 0 and three
         * nulls, so every result differs only in its lambda.
         */
        @JvmStatic
        public fun createAction(action: () -> Unit): A5.c_2 {
            return A5.c_2(true, 0, null, null, null, action)
        }

        /**
         * Emits a full-width row with 16 spacing holding three OptionSelectorItem tiles, for
         * CornerRadii.STANDARD, LIGHTS_OUT and DIM in that order. Each tile gets options as the
         * selected value and a callback derived from content.
         */
        @JvmStatic
        public fun OptionSelectorRow(modifier: Modifier, content: (Any?) -> Unit, options: CornerRadii, composer: Composer, changed: Int) {
            val composer_ = composer as z0.n_2
            composer_.W(1738399666)
            // change_ holds one bit field per parameter. OR-ing in 6 fills the first field
            // outright, so modifier is never compared. content's field becomes 32 or 16 from
            // composer_.i, and options' field becomes 256 or 128 from composer_.g, unless the
            // caller already filled that field in changed.
            var change_ = changed or 6
            if ((changed and 0x30) == 0) {
                change_ = change_ or (if (composer_.i(content)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                change_ = change_ or (if (composer_.g(options)) 256 else 128)
            }
            val restartModifier: Modifier
            // 0x93 is 147, and the masked value equals 146 only when bit 0 is clear, bit 1 is set,
            // and content and options both hold their lower values, 16 and 128. Only then, and
            // only if composer_.y() also returns true, is the body replaced by composer_.O().
            if ((change_ and 0x93) == 146 && composer_.y()) {
                composer_.O()
                restartModifier = modifier
            } else {
                val base = L0.o_2.m
                val fillWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
                val spacing = 16f
                val padded = androidx.compose.foundation.layout.a_2.q(fillWidth, spacing, 0.0f, spacing, spacing, 2)
                // Each node here is emitted in the same order: Y, then l with the node factory or
                // i0 depending on O, then the policy, the local map, the key hash when it differs,
                // and the materialized modifier. Every node opened this way is closed by a later
                // p(true), so the calls must stay paired.
                val rowPolicy = c0.x0_2.a(c0.n_2.g(spacing), L0.c_2.w, composer_, 54)
                val keyHash = composer_.P
                val localMap = composer_.m()
                val materialized = L0.a_2.d(composer_, padded)
                val nodeFactory = k1.k_2.b
                composer_.Y()
                if (composer_.O) {
                    composer_.l(nodeFactory)
                } else {
                    composer_.i0()
                }
                z0.b_2.y(composer_, rowPolicy, k1.k_2.f)
                z0.b_2.y(composer_, localMap, k1.k_2.e)
                val setKeyHash = k1.k_2.g
                if (composer_.O || composer_.I() != keyHash) {
                    A1.r_2.s(keyHash, composer_, keyHash, setKeyHash)
                }
                z0.b_2.y(composer_, materialized, k1.k_2.d)
                val rowScope = c0.B0_2.a
                val standard = CornerRadii.STANDARD
                val standardModifier = rowScope.a(base, true)
                composer_.U(-53424392)
                // contentChanged is true only when content's field holds 32, and each tile's
                // J0.c_2 callback is then rebuilt. Otherwise the value stored earlier through f0
                // is reused, with z0.k_2.a marking a slot where nothing is stored yet. The three
                // tiles pass 6, 7 and 8 as J0.c_2's second argument.
                val contentChanged = (change_ and 0x70) == 32
                var standardCallback = composer_.I()
                val empty = z0.k_2.a
                if (contentChanged || standardCallback === empty) {
                    standardCallback = J0.c_2(content, 6)
                    composer_.f0(standardCallback)
                }
                composer_.p(false)
                // Moves options' field, at 128 and 256, down by six into the first field of
                // OptionSelectorItem and sets 0x30 for its second field. With options reported
                // changed, change_ contains 256; 256 shr 6 is 4, and 4 or 48 is 52.
                val itemChanged = ((change_ shr 6) and 0xe) or 0x30
                OptionSelectorItem(options, standard, standardModifier, standardCallback as (Any?) -> Unit, composer_, itemChanged)
                val lightsOut = CornerRadii.LIGHTS_OUT
                val lightsOutModifier = rowScope.a(base, true)
                composer_.U(-53417288)
                var lightsOutCallback = composer_.I()
                if (contentChanged || lightsOutCallback === empty) {
                    lightsOutCallback = J0.c_2(content, 7)
                    composer_.f0(lightsOutCallback)
                }
                composer_.p(false)
                OptionSelectorItem(options, lightsOut, lightsOutModifier, lightsOutCallback as (Any?) -> Unit, composer_, itemChanged)
                val dim = CornerRadii.DIM
                val dimModifier = rowScope.a(base, true)
                composer_.U(-53410408)
                var dimCallback = composer_.I()
                if (contentChanged || dimCallback === empty) {
                    dimCallback = J0.c_2(content, 8)
                    composer_.f0(dimCallback)
                }
                composer_.p(false)
                OptionSelectorItem(options, dim, dimModifier, dimCallback as (Any?) -> Unit, composer_, itemChanged)
                composer_.p(true)
                restartModifier = base
            }
            // composer_.r() may return null. When it does not, the B9.d_2 lambda stored in d
            // captures restartModifier, content, options and the caller's original changed rather
            // than change_.
            val scope = composer_.r()
            if (scope != null) {
                scope.d = B9.d_2(restartModifier, content, options, changed, 7)
            }
        }

        /**
         * Draws one tile with an icon inside a bordered box, followed by a text label. Selection
         * is plain equality of selectedOption and option, and that flag decides through E4.f_2.K
         * whether the fill block and the border block are applied.
         */
        @JvmStatic
        public fun OptionSelectorItem(selectedOption: CornerRadii, option: CornerRadii, modifier: Modifier, onSelect: (Any?) -> Unit, composer: Composer, changed: Int) {
            val composer_ = composer as z0.n_2
            composer_.W(1940668272)
            // Unlike the row, this compares every parameter whose field the caller left empty:
            // selectedOption gives 4 or 2, option 32 or 16, modifier 256 or 128, and onSelect 2048
            // or 1024.
            var change_ = if ((changed and 6) == 0) (if (composer_.g(selectedOption)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                change_ = change_ or (if (composer_.g(option)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                change_ = change_ or (if (composer_.g(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                change_ = change_ or (if (composer_.i(onSelect)) 2048 else 1024)
            }
            // 0x493 is 1171, and 1170 is 2 + 16 + 128 + 1024. The body is therefore skipped only
            // when all four fields hold their lower value, bit 0 is clear and composer_.y()
            // returns true.
            if ((change_ and 0x493) == 1170 && composer_.y()) {
                composer_.O()
            } else {
                val alignment = L0.c_2.z
                val columnPolicy = c0.A_2.a(c0.n_2.c, alignment, composer_, 48)
                val keyHash = composer_.P
                val localMap = composer_.m()
                val materialized = L0.a_2.d(composer_, modifier)
                val nodeFactory = k1.k_2.b
                composer_.Y()
                if (composer_.O) {
                    composer_.l(nodeFactory)
                } else {
                    composer_.i0()
                }
                val setPolicy = k1.k_2.f
                z0.b_2.y(composer_, columnPolicy, setPolicy)
                val setLocalMap = k1.k_2.e
                z0.b_2.y(composer_, localMap, setLocalMap)
                val setKeyHash = k1.k_2.g
                if (composer_.O || composer_.I() != keyHash) {
                    A1.r_2.s(keyHash, composer_, keyHash, setKeyHash)
                }
                val setModifier = k1.k_2.d
                z0.b_2.y(composer_, materialized, setModifier)
                val colorsLocal = p9.c_2.a
                val borderColor = (composer_.k(colorsLocal) as ThemeColors).b()
                val selectedColor = (composer_.k(colorsLocal) as ThemeColors).d()
                val shape = (composer_.k(Y1_2.a) as X1_2).d
                val center = L0.c_2.q
                val clipped = c1.d_2.m(L0.o_2.m, shape)
                val isSelected = selectedOption == option
                composer_.U(-822988128)
                // The fill block is kept across calls and rebuilt only when composer_.f reports a
                // new selectedColor or composer_.g reports a new shape. The border block further
                // down follows the same rule with borderColor.
                val fillChanged = composer_.f(selectedColor) or composer_.g(shape)
                var fillBlock = composer_.I()
                val empty = z0.k_2.a
                if (fillChanged || fillBlock === empty) {
                    fillBlock = E9.q_2(selectedColor, shape, 2)
                    composer_.f0(fillBlock)
                }
                composer_.p(false)
                val filled = E4.f_2.K(clipped, isSelected, fillBlock as (Any?) -> Unit) as Modifier
                val role = s1.g_2(3)
                composer_.U(-822983591)
                // The click lambda built by A2.e_2 captures onSelect and option. It is rebuilt
                // when option's field holds 32 or onSelect's field holds 2048.
                val clickChanged = (change_ and 0x70) == 32 || (change_ and 0x1c00) == 2048
                var onClick = composer_.I()
                if (clickChanged || onClick === empty) {
                    onClick = A2.e_2(26, onSelect, option)
                    composer_.f0(onClick)
                }
                composer_.p(false)
                val bordered = E4.f_2.t(androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.a_2.e(filled,
                        false, null, role, onClick as () -> Unit, 3), 1.0f), 1.3333334f, false), 1f, borderColor, shape)
                composer_.U(-822973368)
                val borderChanged = composer_.f(borderColor) or composer_.g(shape)
                var borderBlock = composer_.I()
                if (borderChanged || borderBlock === empty) {
                    borderBlock = E9.q_2(borderColor, shape, 3)
                    composer_.f0(borderBlock)
                }
                composer_.p(false)
                val tile = E4.f_2.K(bordered, isSelected, borderBlock as (Any?) -> Unit) as Modifier
                val boxPolicy = c0.s_2.d(center, false)
                val boxKeyHash = composer_.P
                val boxLocalMap = composer_.m()
                val boxModifier = L0.a_2.d(composer_, tile)
                composer_.Y()
                if (composer_.O) {
                    composer_.l(nodeFactory)
                } else {
                    composer_.i0()
                }
                z0.b_2.y(composer_, boxPolicy, setPolicy)
                z0.b_2.y(composer_, boxLocalMap, setLocalMap)
                if (composer_.O || composer_.I() != boxKeyHash) {
                    A1.r_2.s(boxKeyHash, composer_, boxKeyHash, setKeyHash)
                }
                z0.b_2.y(composer_, boxModifier, setModifier)
                // Icon and label both follow option.ordinal. 0 uses X9.a_2.t with
                // string_resources_label_3, 1 uses X9.a_2.E with string_resources_label_2, and 2
                // uses X9.a_2.D with string_resources_label. Any other ordinal throws
                // NoWhenBranchMatchedException, so a new CornerRadii constant needs a branch in
                // both when blocks.
                val icon = when (option.ordinal) {
                    0 -> X9.a_2.t
                    1 -> X9.a_2.E
                    2 -> X9.a_2.D
                    else -> throw NoWhenBranchMatchedException()
                }
                a.a_2.j(icon, null, null, 0L, false, composer_, 48, 28)
                composer_.p(true)
                android.support.v4.media.session.b_2.r(composer_, 0)
                val label: String
                // Each label branch opens its own group under a distinct key through U and closes
                // it with p(false) before the label is used. The else branch closes its group
                // before throwing.
                when (option.ordinal) {
                    0 -> {
                        composer_.U(-822948453)
                        label = getStringResource(composer_, R.string.string_resources_label_3)
                        composer_.p(false)
                    }
                    1 -> {
                        composer_.U(-822951398)
                        label = getStringResource(composer_, R.string.string_resources_label_2)
                        composer_.p(false)
                    }
                    2 -> {
                        composer_.U(-822954151)
                        label = getStringResource(composer_, R.string.string_resources_label)
                        composer_.p(false)
                    }
                    else -> {
                        composer_.U(-823540504)
                        composer_.p(false)
                        throw NoWhenBranchMatchedException()
                    }
                }
                h3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer_, 0, 0, 131070)
                composer_.p(true)
            }
            val scope = composer_.r()
            if (scope != null) {
                scope.d = B9.n_2(selectedOption, option, modifier, onSelect, changed, 6)
            }
        }

        /**
         * Bit 2 of defaults marks modifier as omitted. Its field is then forced to 0x30 without
         * comparison, and the body uses L0.o_2.m. When that bit is clear, the passed modifier is
         * dereferenced with !!, so callers must not pass null.
         */
        @JvmStatic
        public fun ScreenTopBar(screen: R9.i, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
            val composer_ = composer as z0.n_2
            composer_.W(1219979737)
            var change_ = if ((changed and 6) == 0) changed or (if (composer_.i(screen)) 4 else 2) else changed
            val modifierDefaulted = (defaults and 2) != 0
            var resolvedModifier = modifier
            if (modifierDefaulted) {
                change_ = change_ or 0x30
            } else if ((changed and 0x30) == 0) {
                change_ = change_ or (if (composer_.g(modifier)) 32 else 16)
            }
            // 0x13 keeps bit 0 plus the 2 of screen's field and the 16 of modifier's field. 18
            // means both hold their lower value and bit 0 is clear.
            if ((change_ and 0x13) == 18 && composer_.y()) {
                composer_.O()
            } else {
                if (modifierDefaulted) {
                    resolvedModifier = L0.o_2.m
                }
                // The two blocks handed to U1_2.a are wrapped by H0.e_2.e under the fixed keys
                // 829223061 and -2112166038. Both capture screen, and only the second, built by
                // B9.v_2, also receives state.
                val state = z0.b_2.l(screen.t, null, composer_, 0, 1)
                U1_2.a(c0.g_2.l(c0.g_2.m(androidx.compose.foundation.a_2.b(resolvedModifier!!, (composer_.k(p9.c_2.a) as ThemeColors).a(), S0.P.a))),
                        H0.e_2.e(829223061, composer_, R9.n_2(screen, 1)), null, null, null, 0, 0L, 0L, null,
                        H0.e_2.e(-2112166038, composer_, B9.v_2(10, screen, state)), composer_, 805306416, 508)
            }
            val scope = composer_.r()
            if (scope != null) {
                // Receives resolvedModifier together with the caller's original changed and
                // defaults. After a skipped body with a defaulted modifier, resolvedModifier is
                // still the argument that was passed.
                scope.d = B9.e_2(screen, resolvedModifier, changed, defaults, 1)
            }
        }

        /**
         * Lays out a padded, full-width column of image, title, optional subtitle and optional
         * caption. Subtitle and caption appear only when they are non-null and not blank, so "  "
         * hides them. Both use the style copied from a2.d_2.m0(composer_).i_2 with weight
         * z1.n_2.o, and the colour from ThemeColors.h().
         */
        @JvmStatic
        public fun InfoHeader(modifier: Modifier, image: String, title: String, subtitle: String?, caption: String?, composer: Composer, changed: Int) {
            val composer_ = composer as z0.n_2
            composer_.W(-862865690)
            var change_ = changed or 6
            if ((changed and 0x30) == 0) {
                change_ = change_ or (if (composer_.g(image)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                change_ = change_ or (if (composer_.g(title)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                change_ = change_ or (if (composer_.g(subtitle)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                change_ = change_ or (if (composer_.g(caption)) 16384 else 8192)
            }
            // The sixth field has no parameter behind it and is filled from composer_.g(null), as
            // 131072 or 65536.
            if ((changed and 0x30000) == 0) {
                change_ = change_ or (if (composer_.g(null)) 131072 else 65536)
            }
            val restartModifier: Modifier
            // 0x12493 is 74899, and 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536. All six fields
            // must hold their lower value, with bit 0 clear, for the body to be skipped.
            if ((change_ and 0x12493) == 74898 && composer_.y()) {
                composer_.O()
                restartModifier = modifier
            } else {
                val base = L0.o_2.m
                val alignment = L0.c_2.z
                val columnModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.m(base, 16f), 1.0f)
                val columnPolicy = c0.A_2.a(c0.n_2.c, alignment, composer_, 48)
                val keyHash = composer_.P
                val localMap = composer_.m()
                val materialized = L0.a_2.d(composer_, columnModifier)
                val nodeFactory = k1.k_2.b
                composer_.Y()
                if (composer_.O) {
                    composer_.l(nodeFactory)
                } else {
                    composer_.i0()
                }
                z0.b_2.y(composer_, columnPolicy, k1.k_2.f)
                z0.b_2.y(composer_, localMap, k1.k_2.e)
                val setKeyHash = k1.k_2.g
                if (composer_.O || composer_.I() != keyHash) {
                    A1.r_2.s(keyHash, composer_, keyHash, setKeyHash)
                }
                z0.b_2.y(composer_, materialized, k1.k_2.d)
                // Each child gets the slice of change_ for its own argument, shifted into its
                // first field. image occupies 16 and 32, so shr 3 with mask 0xe turns 32 into 4.
                // title uses shr 6, subtitle shr 9 and caption shr 12.
                ka.f_2.a(image, null, null, null, ka.a_2.b, null, 0.0f, false, composer_, ((change_ shr 3) and 0xe) or 0x30)
                android.support.v4.media.session.b_2.k(composer_, 0)
                h3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer_,
                        (change_ shr 6) and 0xe, 0, 131070)
                val shownSubtitle = if (subtitle != null && !subtitle.isBlank()) subtitle else null
                composer_.U(328667038)
                val weight = z1.n_2.o
                if (shownSubtitle != null) {
                    android.support.v4.media.session.b_2.o(composer_, 0)
                    val style = v1.P.b(a2.d_2.m0(composer_).i_2 as v1.P, 0L, 0L, null, weight, 0L, null, 0, 0L, null, null, 0, 16777183)
                    val color = (composer_.k(p9.c_2.a) as ThemeColors).h()
                    h3_2.b(subtitle, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer_,
                            (change_ shr 9) and 0xe, 0, 65530)
                }
                composer_.p(false)
                val shownCaption = if (caption != null && !caption.isBlank()) caption else null
                composer_.U(328676762)
                if (shownCaption != null) {
                    android.support.v4.media.session.b_2.o(composer_, 0)
                    val style = v1.P.b(a2.d_2.m0(composer_).i_2 as v1.P, 0L, 0L, null, weight, 0L, null, 0, 0L, null, null, 0, 16777183)
                    val color = (composer_.k(p9.c_2.a) as ThemeColors).h()
                    h3_2.b(caption, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer_,
                            (change_ shr 12) and 0xe, 0, 65530)
                }
                composer_.p(false)
                composer_.U(328685657)
                composer_.p(false)
                composer_.p(true)
                restartModifier = base
            }
            val scope = composer_.r()
            if (scope != null) {
                scope.d = A9.c_2(restartModifier, image, title, subtitle, caption, changed, 8)
            }
        }

        /**
         * Stacks three blocks made from state onto modifier: drawBlock, measureBlock and
         * semanticsBlock. It then emits a box with the result. When state.e holds a non-null
         * jc.z_2, its b() is wrapped by I1.l_2, and an extra H9.q_2 layout step is added between
         * the second and third blocks.
         */
        @JvmStatic
        public fun ContentLayer(state: ic.h_2, modifier: Modifier, fraction: Float, brush: S0.t_2, composer: Composer, changed: Int) {
            val composer_ = composer as z0.n_2
            composer_.W(-1774018898)
            // Fields here are three bits wide, with masks 0xe, 0x70, 0x380, 0x1c00 and 0xe000. The
            // second field belongs to no parameter and is filled from composer_.g(null), and
            // fraction is compared with composer_.d.
            var change_ = if ((changed and 0xe) == 0) (if (composer_.g(state)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                change_ = change_ or (if (composer_.g(null)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                change_ = change_ or (if (composer_.g(modifier)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                change_ = change_ or (if (composer_.d(fraction)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                change_ = change_ or (if (composer_.g(brush)) 16384 else 8192)
            }
            // 0xb6db keeps bit 0 and the two low bits of every field. 9362 is 2 + 16 + 128 + 1024
            // + 8192, which is the lower value in all five fields.
            if ((0xb6db and change_) == 9362 && composer_.y()) {
                composer_.O()
            } else {
                composer_.V(1937259541)
                val stateChanged = (change_ and 0xe) == 4
                // drawBlock captures state, fraction and brush, so a change in any of them
                // rebuilds it. measureBlock and semanticsBlock capture only state, are rebuilt
                // only with it, and pass tags 0 and 1 to ic.l_2.
                val drawChanged = (change_ and 0xe000) == 16384 || (change_ and 0x1c00) == 2048 || stateChanged
                var drawBlock = composer_.I()
                val empty = z0.k_2.a
                if (drawChanged || drawBlock === empty) {
                    drawBlock = D1_2(state, fraction, brush, 2)
                    composer_.f0(drawBlock)
                }
                composer_.p(false)
                val drawn = androidx.compose.ui.draw.a_2.a(modifier, drawBlock as (Any?) -> Unit)
                composer_.V(1937278283)
                var measureBlock = composer_.I()
                if (stateChanged || measureBlock === empty) {
                    measureBlock = ic.l_2(state, 0)
                    composer_.f0(measureBlock)
                }
                composer_.p(false)
                var layered = androidx.compose.ui.layout.a_2.e(drawn, measureBlock as (Any?) -> Unit)
                // state.e is read during composition, so the extra layout step appears or
                // disappears as its value turns non-null or null.
                val content = state.e.getValue() as jc.z_2?
                val size = if (content != null) I1.l_2(content.b()) else null
                if (size != null) {
                    layered = androidx.compose.ui.layout.a_2.b(layered, H9.q_2(10, size))
                }
                composer_.V(1937281492)
                var semanticsBlock = composer_.I()
                if (stateChanged || semanticsBlock === empty) {
                    semanticsBlock = ic.l_2(state, 1)
                    composer_.f0(semanticsBlock)
                }
                composer_.p(false)
                c0.s_2.a(s1.l_2.a(layered, false, semanticsBlock as (Any?) -> Unit), composer_, 0)
            }
            val scope = composer_.r()
            if (scope != null) {
                scope.d = T8.b0_2(state, modifier, fraction, brush, changed)
            }
        }

        /**
         * Renders entry as a card. entry.d marks the current entry: that disables clicking, picks
         * icon X9.a_2.B instead of X9.a_2.n, and adds the string_resources_text line. A non-null
         * entry.c adds a date line, and entry.e adds the section built from entry.f and onAction
         * below the header row.
         */
        @JvmStatic
        public fun ExpandableEntryCard(entry: app.auth.I_2, modifier: Modifier, onToggle: (Any?) -> Unit, onAction: (Any?, Any?) -> Unit, composer: Composer, changed: Int) {
            val composer_ = composer as z0.n_2
            composer_.W(1171317411)
            var change_ = if ((changed and 6) == 0) (if (composer_.g(entry)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                change_ = change_ or (if (composer_.g(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                change_ = change_ or (if (composer_.i(onToggle)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                change_ = change_ or (if (composer_.i(onAction)) 2048 else 1024)
            }
            if ((change_ and 0x493) == 1170 && composer_.y()) {
                composer_.O()
            } else {
                // h.c_2.n is applied through E4.f_2.K only when entry.d is true.
                val highlighted = E4.f_2.K(modifier, entry.d, h.c_2.n) as Modifier
                val isCurrent = entry.d
                val clickable = !isCurrent
                composer_.U(-1765433760)
                // The W.O_2 click lambda captures onToggle and entry. It is rebuilt when entry's
                // field holds 4 or onToggle's field holds 256.
                val clickChanged = (change_ and 0xe) == 4 || (change_ and 0x380) == 256
                var onClick = composer_.I()
                if (clickChanged || onClick === z0.k_2.a) {
                    onClick = W.O_2(13, onToggle, entry)
                    composer_.f0(onClick)
                }
                composer_.p(false)
                val cardModifier = androidx.compose.animation.b_2.b(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.d(E4.f_2.t(androidx.compose.foundation.a_2.b(androidx.compose.foundation.a_2.e(highlighted,
                        clickable, null, null, onClick as () -> Unit, 6), E4.f_2.y(composer_).d(), E4.f_2.E(composer_).d), 1f, E4.f_2.y(composer_).b(), E4.f_2.E(composer_).d),
                        1.0f), 12f), null, 3)
                val vertical = c0.n_2.c
                val start = L0.c_2.y
                val columnPolicy = c0.A_2.a(vertical, start, composer_, 0)
                val keyHash = composer_.P
                val localMap = composer_.m()
                val materialized = L0.a_2.d(composer_, cardModifier)
                val nodeFactory = k1.k_2.b
                composer_.Y()
                if (composer_.O) {
                    composer_.l(nodeFactory)
                } else {
                    composer_.i0()
                }
                val setPolicy = k1.k_2.f
                z0.b_2.y(composer_, columnPolicy, setPolicy)
                val setLocalMap = k1.k_2.e
                z0.b_2.y(composer_, localMap, setLocalMap)
                val setKeyHash = k1.k_2.g
                if (composer_.O || composer_.I() != keyHash) {
                    A1.r_2.s(keyHash, composer_, keyHash, setKeyHash)
                }
                val setModifier = k1.k_2.d
                z0.b_2.y(composer_, materialized, setModifier)
                val rowArrangement = c0.n_2.g(16f)
                val base = L0.o_2.m
                val rowPolicy = c0.x0_2.a(rowArrangement, L0.c_2.v, composer_, 6)
                val rowKeyHash = composer_.P
                val rowLocalMap = composer_.m()
                val rowModifier = L0.a_2.d(composer_, base)
                composer_.Y()
                if (composer_.O) {
                    composer_.l(nodeFactory)
                } else {
                    composer_.i0()
                }
                z0.b_2.y(composer_, rowPolicy, setPolicy)
                z0.b_2.y(composer_, rowLocalMap, setLocalMap)
                if (composer_.O || composer_.I() != rowKeyHash) {
                    A1.r_2.s(rowKeyHash, composer_, rowKeyHash, setKeyHash)
                }
                z0.b_2.y(composer_, rowModifier, setModifier)
                val icon = if (isCurrent) X9.a_2.B else X9.a_2.n
                val centerVertically = L0.c_2.w
                val alignElement = VerticalAlignElement(centerVertically)
                a.a_2.j(icon, entry.b, alignElement, 0L, false, composer_, 0, 24)
                val textColumnModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
                val textColumnPolicy = c0.A_2.a(vertical, start, composer_, 0)
                val textKeyHash = composer_.P
                val textLocalMap = composer_.m()
                val textModifier = L0.a_2.d(composer_, textColumnModifier)
                composer_.Y()
                if (composer_.O) {
                    composer_.l(nodeFactory)
                } else {
                    composer_.i0()
                }
                z0.b_2.y(composer_, textColumnPolicy, setPolicy)
                z0.b_2.y(composer_, textLocalMap, setLocalMap)
                if (composer_.O || composer_.I() != textKeyHash) {
                    A1.r_2.s(textKeyHash, composer_, textKeyHash, setKeyHash)
                }
                z0.b_2.y(composer_, textModifier, setModifier)
                val titleStyle = a2.d_2.m0(composer_).f as v1.P
                h3_2.b(entry.b, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer_, 0, 0, 65534)
                composer_.U(487743215)
                if (isCurrent) {
                    android.support.v4.media.session.b_2.o(composer_, 0)
                    h3_2.b(getStringResource(composer_, R.string.string_resources_text), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            a2.d_2.m0(composer_).h as v1.P, composer_, 0, 0, 65534)
                }
                composer_.p(false)
                android.support.v4.media.session.b_2.o(composer_, 0)
                composer_.U(487753943)
                val date = entry.c
                if (date != null) {
                    // R.string.date_template is read through the Context provided by
                    // AndroidCompositionLocals_androidKt.b and handed to c9.d_2. entry.c is passed
                    // to c under the name "date", and the text of b() is what gets shown.
                    val template = (composer_.k(AndroidCompositionLocals_androidKt.b) as Context).getResources()
                            .getText(R.string.date_template)
                    val phrase = c9.d_2(template)
                    phrase.c("date", date)
                    val dateText = phrase.b().toString()
                    val typography = a2.d_2.m0(composer_)
                    h3_2.b(dateText, null, E4.f_2.y(composer_).h(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null,
                            typography.h as v1.P, composer_, 0, 3072, 57338)
                }
                composer_.p(false)
                composer_.p(true)
                composer_.p(true)
                composer_.U(-2146634217)
                if (entry.e) {
                    android.support.v4.media.session.b_2.k(composer_, 0)
                    // onAction's field holds 1024 or 2048. shr 6 moves that to 16 or 32, and mask
                    // 0x70 keeps only that field for the callee's last argument.
                    i5.a_2.e(H9.r_2.x(composer_, androidx.compose.foundation.layout.c_2.d(base, 1.0f)), entry.f, onAction, composer_, 0,
                            (change_ shr 6) and 0x70)
                }
                composer_.p(false)
                composer_.p(true)
            }
            val scope = composer_.r()
            if (scope != null) {
                scope.d = B9.n_2(entry, modifier, onToggle, onAction, changed, 14)
            }
        }

        /**
         * Moves WorkManager's database file androidx.work.workdb, plus one companion file per
         * suffix in w4.n_2.b, from the default database directory into the directory returned by
         * w4.a_2.a.a(context). Nothing happens unless the main file exists; after a successful
         * move it no longer does, so later calls skip the work.
         */
        @JvmStatic
        public fun migrateWorkDatabase(context: Context) {
            val databasePath = context.getDatabasePath("androidx.work.workdb")
            if (databasePath.exists()) {
                v4.r_2.d().a(w4.n_2.a, "Migrating WorkDatabase to the no-backup directory")
                val sourcePath = context.getDatabasePath("androidx.work.workdb")
                val targetPath = File(w4.a_2.a.a(context), "androidx.work.workdb")
                val suffixes: Array<String> = w4.n_2.b
                // associate keeps the order of the suffixes, and + appends the main file last, so
                // companion files move before the database itself. Each pair carries the same
                // suffix on both sides, so a suffix S maps the source path plus S to the target
                // path plus S.
                val paths = suffixes.associate { File(sourcePath.getPath() + it) to File(targetPath.getPath() + it) } + (sourcePath to targetPath)
                for ((source, destination) in paths) {
                    // Missing sources are skipped. An existing destination is only logged before
                    // renameTo is attempted over it, and a failed rename is logged rather than
                    // thrown, so the caller never sees a failure.
                    if (source.exists()) {
                        if (destination.exists()) {
                            v4.r_2.d().g(w4.n_2.a, "Over-writing contents of $destination")
                        }
                        val message = if (source.renameTo(destination)) "Migrated $source to $destination"
                                else "Renaming $source to $destination failed"
                        v4.r_2.d().a(w4.n_2.a, message)
                    }
                }
            }
        }

        /**
         * min is tested first, so when min is above max, values below min return min and values
         * above max return max. clamp(5, 0, 3) is 3, clamp(-1, 0, 3) is 0 and clamp(5, 10, 3) is
         * 10.
         */
        @JvmStatic
        public fun clamp(value: Int, min: Int, max: Int): Int {
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }
    }

    // Left to subclasses; the current point arrives as two floats alongside the Z6.u_2.
    public abstract fun moveTo(path: Z6.u_2, currentX: Float, currentY: Float)

    // @Throws declares the IOException for Java callers, so they must catch or rethrow it when
    // calling an implementation.
    @Throws(IOException::class)
    public abstract fun writeBytesAbstract(bytes: ByteArray, offset: Int, byteCount: Int)
}
