/*
 * Small stateless helpers: code-to-value lookups that throw or return the text null on unknown
 * codes, string and StringBuilder concatenators, collection builders, and short fixed call
 * sequences on composer and layout objects. None of the functions keep fields; the StringBuilder
 * and output-list helpers change the argument they are given.
 */
package app.lambdas

import A1.n_2
import com.squareup.wire.ProtoReader
import java.time.Instant
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import kotlin.jvm.internal.Intrinsics
import z0.*

fun normalize(api: Int): Int = when (api) {
    // Only codes 1 to 4 are accepted; any other code reaches else and throws NullPointerException,
    // so callers must pass a checked code.
    1 -> 1
    2 -> 2
    3 -> 3
    4 -> 4
    else -> throw NullPointerException()
}

fun scaleOffset(value: Float, offset: Float, scale: Float, offset2: Float): Float {
    // The offset is removed, the result is scaled, then offset2 is added: value 5, offset 1, scale
    // 2, offset2 3 gives (5 - 1) * 2 + 3 = 11.
    return (value - offset) * scale + offset2
}

fun combineHash(first: Int, second: Int, third: Int): Int {
    // Int.hashCode() is the value itself, so this is (first + second) * third with normal Int
    // wrap-around; for example (2 + 3) * 4 = 20.
    return (first.hashCode() + second) * third
}

fun newNamed(name: String): D8.u_2 {
    h1.a_2.c(name)
    return D8.u_2()
}

fun fromEnd(n: Int, list: ArrayList<*>): Any? {
    // n counts from the end: n = 1 gives the last element, while n = 0 or n greater than size
    // throws IndexOutOfBoundsException.
    return list[list.size - n]
}

fun configureAndBuild(composer: z0.n_2, flag: Boolean, key: Int): Any? {
    composer.p(flag)
    composer.U(key)
    return composer.I()
}

fun concatWithSeparators(first: Int, second: Int, prefix: String, separator: String): String {
    // The ints are rendered in decimal, so prefix "id", 3, "-", 7 gives "id3-7".
    return prefix + first + separator + second
}

fun concatMixed(start: String, first: Int, middle: String, second: Int, end: String): String {
    return start + first + middle + second + end
}

fun concatFive(first: String, second: String, third: String, fourth: String, fifth: String): String {
    return first + second + third + fourth + fifth
}

fun concatBuilder(prefix: String, builder: StringBuilder): String {
    return prefix + builder
}

fun appendFloatChar(builder: StringBuilder, f: Float, c: Char): String {
    // The caller's builder is changed in place, so it still holds the appended float and char
    // after the call.
    builder.append(f)
    builder.append(c)
    return builder.toString()
}

fun appendIntChar(builder: StringBuilder, i: Int, c: Char): String {
    builder.append(i)
    builder.append(c)
    return builder.toString()
}

fun appendIntString(builder: StringBuilder, i: Int, s: String): String {
    builder.append(i)
    builder.append(s)
    return builder.toString()
}

fun appendBoolChar(builder: StringBuilder, b: Boolean, c: Char): String {
    builder.append(b)
    builder.append(c)
    return builder.toString()
}

fun appendLong(s: String, s1: String, l: Long): StringBuilder {
    // s1 comes after the long, not before it: ("a", "b", 5) yields a builder holding a5b.
    return StringBuilder(s).append(l).append(s1)
}

fun readList(reader: ProtoReader?, name: String): ArrayList<Any?> {
    // Fails at once when reader is null, using name as the parameter name in the message;
    // otherwise a new empty list is returned.
    Intrinsics.checkNotNullParameter(reader, name)
    return ArrayList()
}

fun singletonMap(key: Class<*>, value: R7.a_2): HashMap<Any?, Any?> {
    val map = HashMap<Any?, Any?>()
    map.put(key, value)
    return map
}

fun unmodifiableCopy(map: HashMap<Any?, Any?>): Map<Any?, Any?> {
    // The map is copied before it is wrapped, so later changes to the argument do not show through
    // the read-only view.
    return Collections.unmodifiableMap(HashMap(map))
}

fun configureSlot(index: Int, composer: z0.n_2, key: Int, node: k1.i) {
    composer.f0(index)
    composer.c(key, node)
}

fun resetAndSetTime(layout: n_2, time: Long) {
    layout.u().s()
    layout.K(time)
}

fun addConcatenated(start: String, end: String, output: ArrayList<String>) {
    output.add(start + end)
}

fun addInstant(start: String, instant: Instant, output: ArrayList<String>) {
    output.add(start + instant)
}

fun addList(start: String, list: List<*>, output: ArrayList<String>) {
    output.add(start + list)
}

fun alignmentName(alignment: Int): String = when (alignment) {
    // Codes start at 1; 0 and anything above 9 throw NullPointerException.
    1 -> "NONE"
    2 -> "LEFT"
    3 -> "TOP"
    4 -> "RIGHT"
    5 -> "BOTTOM"
    6 -> "BASELINE"
    7 -> "CENTER"
    8 -> "CENTER_X"
    9 -> "CENTER_Y"
    else -> throw NullPointerException()
}

fun tokenTypeName(token: Int): String = when (token) {
    // Unlike alignmentName, an unknown code gives the text null here instead of throwing.
    1 -> "BEGIN_ARRAY"
    2 -> "END_ARRAY"
    3 -> "BEGIN_OBJECT"
    4 -> "END_OBJECT"
    5 -> "NAME"
    6 -> "STRING"
    7 -> "NUMBER"
    8 -> "BOOLEAN"
    9 -> "NULL"
    10 -> "END_DOCUMENT"
    else -> "null"
}
