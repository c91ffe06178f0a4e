/*
 * Collects standalone helpers and Compose UI functions that show reasoning text, image grids and a
 * divider line. Some helpers pack two 32-bit floats into one Long or unpack them, some step a
 * C5.g_2 receiver through its states in order, and others build channels and scopes, map ba.c_2
 * result variants, copy arrays around a key/value pair, and rebuild Xb.q_2 trees through
 * combineAll, attachToLeaves and normalize. The composable functions share one pattern: each
 * records a 3-bit state per argument in a dirty word, skips its body when every slot qualifies,
 * emits nested layout nodes through the composer, and ends by storing a restart lambda that calls
 * it again with the same arguments. ReasoningBlock passes its expanded text to ReasoningText, and
 * ImageGrid lays out ImageCell children and forwards their slot bits. The unchecked-cast
 * suppression covers the many casts of untyped lists and remembered values to concrete types.
 */
@file:Suppress("UNCHECKED_CAST")

package app.chat2

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.DragEvent
import android.view.Window
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.theme2.ThemeColors
import app.R
import java.io.BufferedReader
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import w0.M1_2
import w0.X1_2
import w0.Y1_2
import w0.g2_2
import w0.h3_2
import z0.*

// Packs the drag position as x in the high and y in the low 32 bits.
fun dragEventPosition(event: b6.i): Long {
    // The m field must hold a DragEvent; any other value makes this cast throw ClassCastException.
    val dragEvent = event.m as DragEvent
    val x = dragEvent.x
    val y = dragEvent.y
    // x keeps its raw bits in the upper word. y is masked with 0xffffffffL because toLong
    // sign-extends, so any negative y would otherwise fill the upper word with ones. Example: x =
    // 1.0f (bits 0x3F800000) and y = -1.0f (bits 0xBF800000) give 0x3F800000BF800000.
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

/**
 * Extracts the 5-bit group of index that starts at bit shift, so the result is always 0 to 31.
 * Example: index 100 with shift 5 gives 100 shr 5 = 3, then 3 and 0x1f = 3; with shift 0 it gives
 * 100 and 31 = 4.
 */
fun indexSegment(index: Int, shift: Int): Int = (index shr shift) and 0x1f

/**
 * Writes up to two log entries at the same priority: the message first, then the stack trace of
 * throwable as a separate entry. When both are null, nothing is logged.
 */
fun printLog(tag: String?, priority: Int, message: String?, throwable: Throwable?) {
    if (message != null) {
        Log.println(priority, tag, message)
    }
    if (throwable != null) {
        // printStackTrace writes through the PrintWriter into the StringWriter, so the whole
        // trace, including causes, becomes one string for a single println call.
        val writer = StringWriter()
        throwable.printStackTrace(PrintWriter(writer))
        Log.println(priority, tag, writer.toString())
    }
}

/**
 * Transforms only the ba.b_2 variant. A ba.a_2 input passes through untouched and the mapper is
 * not called, and any other subtype makes the function throw D8.u_2.
 */
suspend fun mapSuccess(result: ba.c_2, mapper: suspend (Any?) -> Any?): ba.c_2 {
    if (result is ba.a_2) {
        return result
    }
    if (result !is ba.b_2) {
        throw D8.u_2()
    }
    // The mapper may suspend, and its result decides the variant returned. A null result does not
    // become a ba.b_2 holding null; it becomes a ba.a_2 carrying a message and an
    // IllegalStateException that names the input value.
    val mapped = mapper(result.a)
    return if (mapped != null) {
        ba.b_2(mapped)
    } else {
        ba.a_2(
            "Content not found",
            IllegalStateException("mapper on " + result.a + " did not return a value"),
        )
    }
}

/**
 * Reads until read reports end of stream with a negative count and returns everything read, so an
 * empty stream gives an empty string. The reader is not closed here. An IOException from read
 * propagates, and the text read so far is discarded.
 */
@Throws(IOException::class)
fun readFully(reader: BufferedReader): String {
    val writer = StringWriter()
    // The 8192-char buffer is reused for every chunk. Only the first read characters are written
    // on each pass, so leftover characters from an earlier, longer chunk never reach the result.
    val buffer = CharArray(8192)
    var read = reader.read(buffer)
    while (read >= 0) {
        writer.write(buffer, 0, read)
        read = reader.read(buffer)
    }
    return writer.toString()
}

// Resets the text size and strips all size spans from the text.
fun clearTextSize(cue: Z2.a_2) {
    // -3.4028235E38f is -Float.MAX_VALUE, the same value that resolveSize returns unchanged as its
    // no-size marker. Int.MIN_VALUE is the value j is reset to.
    cue.k = -3.4028235E38f
    cue.j = Int.MIN_VALUE
    val text = cue.a
    // Plain text that is not Spanned carries no spans, so it is left as it is.
    if (text is Spanned) {
        if (text !is Spannable) {
            // A Spanned that is not Spannable cannot have spans removed. It is first copied into a
            // SpannableString, which is stored back into cue.a, and the removals below then act on
            // that copy.
            cue.a = SpannableString.valueOf(text)
        }
        val spannable = cue.a as Spannable
        val length = spannable.length
        // getSpans over the full length with Any::class.java returns every span. Only the two size
        // span types are removed, so all other spans stay on the text.
        for (span in spannable.getSpans(0, length, Any::class.java)) {
            if (span is AbsoluteSizeSpan || span is RelativeSizeSpan) {
                spannable.removeSpan(span)
            }
        }
    }
}

/**
 * fromIndex is inclusive and toIndex is exclusive. When fromIndex >= toIndex nothing is written,
 * and indexes outside the array throw ArrayIndexOutOfBoundsException. Setting the slots to null
 * drops the references held in that range.
 */
fun Array<Any?>.clearRange(fromIndex: Int, toIndex: Int) {
    for (index in fromIndex until toIndex) {
        this[index] = null
    }
}

/**
 * Turns a size and a unit type into one value. Type 0 scales by typeZeroBase, type 1 scales by
 * typeOneBase, type 2 keeps size as it is, and any other type yields -3.4028235E38f. Example: size
 * 0.05 with type 0 and typeZeroBase 400 gives 20.0.
 */
fun resolveSize(size: Float, type: Int, typeOneBase: Int, typeZeroBase: Int): Float {
    // The -Float.MAX_VALUE marker means no size is set. It is returned before type is examined, so
    // even type 0 or 1 never multiplies it.
    if (size == -3.4028235E38f) {
        return -3.4028235E38f
    }
    val factor: Float
    if (type != 0) {
        if (type != 1) {
            if (type != 2) {
                return -3.4028235E38f
            }
            return size
        }
        factor = typeOneBase.toFloat()
    } else {
        factor = typeZeroBase.toFloat()
    }
    return size * factor
}

/**
 * Runs ensureStarted first, which in turn runs ensureCreated. f() is called only if o equals
 * STARTED after those return, so a receiver at RESUMED or DESTROYED gets no further call here.
 */
fun C5.g_2.ensureResumed() {
    ensureStarted()
    if (o == C5.d_2.STARTED) {
        f()
    }
}

// Below API 30 the layout flags 0x700 are cleared or set on the decor view.
fun setFitsSystemWindows(window: Window, fits: Boolean) {
    // On API 30 and above the work goes to k2.j0_2.a with the same flag. The visibility bits below
    // are touched only on older releases.
    if (Build.VERSION.SDK_INT >= 30) {
        k2.j0_2.a(window, fits)
    } else {
        val decorView = window.decorView
        val systemUiVisibility = decorView.systemUiVisibility
        // fits = true clears the three bits of 0x700 and fits = false sets them. Masking with the
        // inverse, or or-ing in the mask, leaves every other visibility bit of the decor view
        // unchanged.
        decorView.systemUiVisibility = if (fits) systemUiVisibility and 0x700.inv() else systemUiVisibility or 0x700
    }
}

// Writes into the argument slots of the topmost pending operation.
fun putSlot(stack: A0.K, index: Int, value: Any?) {
    // The base offset is f minus the b field of the entry at a[b - 1], and index counts from that
    // base. Example: f = 10 and a[b - 1].b = 3 give base 7, so index 1 writes e[8]. With b = 0 the
    // a[-1] access throws.
    stack.e[stack.f - stack.a[stack.b - 1].b + index] = value
}

/**
 * Uses the same base as putSlot, computed once for both writes. The two writes are independent, so
 * equal indexes make secondValue overwrite firstValue.
 */
fun putSlots(stack: A0.K, firstIndex: Int, firstValue: Any?, secondIndex: Int, secondValue: Any?) {
    val base = stack.f - stack.a[stack.b - 1].b
    val slots = stack.e
    slots[firstIndex + base] = firstValue
    slots[base + secondIndex] = secondValue
}

/**
 * Runs ensureCreated first, so an INITIALIZED receiver gets its d() call before h() is considered.
 * h() runs only when o reads CREATED after that.
 */
fun C5.g_2.ensureStarted() {
    ensureCreated()
    if (o == C5.d_2.CREATED) {
        h()
    }
}

/**
 * Walks downward. g() runs only from RESUMED, and b() runs if o reads STARTED afterwards, so a
 * receiver that g() leaves at STARTED gets both calls in one pass. From CREATED, INITIALIZED or
 * DESTROYED, neither call is made.
 */
fun C5.g_2.ensureStopped() {
    if (o == C5.d_2.RESUMED) {
        g()
    }
    if (o == C5.d_2.STARTED) {
        b()
    }
}

/**
 * Unpacks a Long laid out like dragEventPosition's result, with x in the upper and y in the lower
 * 32 bits. It prints the circular form when the two halves compare equal and the elliptical form
 * otherwise, each value formatted by H9.r_2.S.
 */
fun cornerRadiusToString(packed: Long): String {
    val xBits = (packed shr 32).toInt()
    val x = Float.fromBits(xBits)
    val yBits = (packed and 0xffffffffL).toInt()
    // This is float comparison, so 0.0f and -0.0f count as equal and print the circular form. NaN
    // halves never compare equal, so they print the elliptical form.
    return if (x == Float.fromBits(yBits)) {
        "CornerRadius.circular(" + H9.r_2.S(Float.fromBits(xBits)) + ")"
    } else {
        "CornerRadius.elliptical(" + H9.r_2.S(Float.fromBits(xBits)) + ", " +
            H9.r_2.S(Float.fromBits(yBits)) + ")"
    }
}

/**
 * Emits n6.a_2.d around r9.b_2.a. When the body runs, the enter, exit and label arguments are
 * replaced by the fade pair and the label AnimatedVisibility, and those replacements are what the
 * restart lambda receives.
 */
fun AnimatedBlock(modifier: Modifier, enter: U.J_2?, exit: U.L_2?, label: String?, composer: Composer, changed: Int) {
    val content = r9.b_2.a
    val composerImpl = composer as z0.n_2
    composerImpl.W(1904403198)
    // Each argument owns a 3-bit slot in dirty. A slot the caller left empty in changed is filled
    // with 4 when the composer's check returns true and 2 otherwise. The first slot checks null
    // through g or i, depending on bit 8 of changed.
    val dirtyFirst = if ((changed and 6) == 0) {
        changed or (if (if ((changed and 8) == 0) composerImpl.g(null) else composerImpl.i(null)) 4 else 2)
    } else {
        changed
    }
    // Slot 1 (values 16 or 32) records modifier. 0x6d80 sets both low bits of slots 2, 3 and 4
    // (128 and 256, 1024 and 2048, 8192 and 16384), so enter, exit and label always satisfy the
    // skip test.
    var dirty = (if ((changed and 0x30) == 0) dirtyFirst or (if (composerImpl.g(modifier)) 32 else 16) else dirtyFirst) or 0x6d80
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.i(content)) 131072 else 65536)
    }
    val usedEnter: U.J_2?
    val usedExit: U.L_2?
    val usedLabel: String?
    if ((0x12493 and dirty) == 74898 && composerImpl.y()) {
        // This branch runs when dirty masked with 0x12493 equals 74898, which means bit 0 is clear
        // and bits 2, 16, 128, 1024, 8192 and 65536 are all set, and y() also returns true. The
        // body is then not emitted, and the caller's own enter, exit and label go to the restart
        // lambda.
        composerImpl.O()
        usedEnter = enter
        usedExit = exit
        usedLabel = label
    } else {
        val fadeIn: U.K = androidx.compose.animation.c_2.f(null, 0.0f, 3)
        val fadeOut: U.M_2 = androidx.compose.animation.c_2.g(null, 3)
        composerImpl.U(551739194)
        // The k1.u0 is created once. A new one is built and stored with f0 only while the slot
        // still holds the z0.k_2.a marker, and later passes reuse the stored instance.
        var remembered = composerImpl.I()
        if (remembered === z0.k_2.a) {
            remembered = k1.u0()
            composerImpl.f0(remembered)
        }
        val node = remembered as k1.u0
        composerImpl.p(false)
        // The flag word forwards the modifier slot (0x70) and the next three slots (0x380, 0x1c00,
        // 0xe000) unchanged, and adds 0x30000 for the callee's sixth slot. This lets the callee
        // reuse the checks already made here.
        n6.a_2.d(
            false, modifier, fadeIn, fadeOut, "AnimatedVisibility",
            H0.e_2.e(1588796198, composerImpl, e0.h_2(node, dirty)), composerImpl,
            (dirty and 0x70) or 0x30000 or (dirty and 0x380) or (dirty and 0x1c00) or (dirty and 0xe000), 0,
        )
        usedEnter = fadeIn
        usedExit = fadeOut
        usedLabel = "AnimatedVisibility"
    }
    val scope = composerImpl.r()
    if (scope != null) {
        // The restart lambda captures the arguments and the original changed value, so recomposing
        // this scope alone reruns the function with the same inputs.
        scope.d = B9.n_2(modifier, usedEnter, usedExit, usedLabel, changed)
    }
}

/**
 * Width is the first constructor argument, and the color Long is wrapped in S0.X_2 before being
 * passed.
 */
fun solidBorder(color: Long, width: Float): W.v_2 = W.v_2(width, S0.X_2(color))

// Bit 0 of defaultsMask selects the default capacity, bit 1 the default overflow strategy.
fun createChannel(capacity: Int, defaultsMask: Int, onBufferOverflow: Jb.a_2?): Jb.i {
    // The mask overrides both arguments before any case is chosen. Example: capacity 5 with mask 2
    // and DROP_LATEST turns the strategy into SUSPEND and builds Jb.i(null, 5). Mask 1 alone turns
    // any capacity into 0.
    var size = capacity
    var overflow = onBufferOverflow
    if ((defaultsMask and 1) != 0) {
        size = 0
    }
    if ((defaultsMask and 2) != 0) {
        overflow = Jb.a_2.SUSPEND
    }
    // Four capacities are special: -2, -1 (the value the error below calls CONFLATED), 0 and
    // Int.MAX_VALUE. For -2, 0 and ordinary sizes, any strategy other than SUSPEND switches the
    // result to Jb.t_2, and for -2 and 0 that Jb.t_2 gets capacity 1.
    return when (size) {
        -2 -> if (overflow == Jb.a_2.SUSPEND) Jb.i(null, Jb.l_2.b) else Jb.t_2(1, overflow, null)
        -1 -> {
            // Capacity -1 accepts only SUSPEND and rejects every other strategy. The accepted case
            // is built as a one-slot Jb.t_2 with DROP_OLDEST.
            if (overflow != Jb.a_2.SUSPEND) {
                throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
            }
            Jb.t_2(1, Jb.a_2.DROP_OLDEST, null)
        }
        0 -> if (overflow == Jb.a_2.SUSPEND) Jb.i(null, 0) else Jb.t_2(1, overflow, null)
        // Int.MAX_VALUE ignores the overflow strategy and always yields Jb.i(null, Int.MAX_VALUE).
        Int.MAX_VALUE -> Jb.i(null, Int.MAX_VALUE)
        else -> if (overflow == Jb.a_2.SUSPEND) Jb.i(null, size) else Jb.t_2(size, overflow, null)
    }
}

/**
 * Builds an I1.e_2 from the current resources: displayMetrics.density, the configuration
 * fontScale, and a converter for that scale.
 */
fun createDensity(context: Context): I1.e_2 {
    val fontScale = context.resources.configuration.fontScale
    val converter = J1.b_2.a(fontScale)
    // J1.b_2.a may return null for a given fontScale. In that case an I1.n_2 built from the same
    // scale is used instead.
    return I1.e_2(context.resources.displayMetrics.density, fontScale, converter ?: I1.n_2(fontScale))
}

/**
 * Passes entry.o to n6.a_2.j, together with a style built from two shared values and a callback
 * tied to entry. Like the other composables here, it skips its body when both slots qualify.
 */
fun EntryContent(entry: t9.y_2, modifier: Modifier, composer: Composer, changed: Int) {
    val composerImpl = composer as z0.n_2
    composerImpl.W(-452368015)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.i(entry)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
    }
    // 0x13 keeps bit 0 and the 2-bits of both slots (2 and 16). A result of 18 means both slots
    // hold their 2-bit and bit 0 is clear.
    if ((dirty and 0x13) == 18 && composerImpl.y()) {
        composerImpl.O()
    } else {
        val first = w5.g_2.p()
        val second = wc.d_2.M()
        val combined = o5.w_2(1, first, second)
        composerImpl.U(339010103)
        val entryChanged = composerImpl.i(entry)
        var remembered = composerImpl.I()
        // The callback is rebuilt whenever i(entry) returns true, not only on the first pass, so
        // it never keeps an earlier entry.
        if (entryChanged || remembered === z0.k_2.a) {
            remembered = k1.a_2(10, entry)
            composerImpl.f0(remembered)
        }
        val callback = remembered as (Any?) -> Unit
        composerImpl.p(false)
        val style = wc.l_2.x(combined, callback, 2)
        val content = m.b_2.a
        // (dirty and 0x70) forwards the modifier slot as the callee's slot 1, and 0xc00 fills the
        // callee's slot 3, the content argument, with both low bits.
        n6.a_2.j(entry.o, modifier, style, content, composerImpl, (dirty and 0x70) or 0xc00, 0)
    }
    val scope = composerImpl.r()
    if (scope != null) {
        // B9.g_2 receives changed, the number 23 and both arguments, so the scope can call this
        // function again.
        scope.d = B9.g_2(changed, 23, entry, modifier)
    }
}

/**
 * Draws a bordered block for the reasoning text of item. It is drawn only when item.c is non-null
 * and non-empty, item.b() is false and item.g equals TEXT_RESPONSE. A clickable header row shows a
 * status label and an icon. Below it comes either a scrolling preview (collapsed while thinking)
 * or the full text through ReasoningText (when item.f is true).
 */
fun ReasoningBlock(
    item: u9.j_2,
    enabled: Boolean,
    selectable: Boolean,
    autoScroll: Boolean,
    modifier: Modifier?,
    onToggle: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as z0.n_2
    composerImpl.W(952895145)
    // Slots 0 to 3 record item, enabled, selectable and autoScroll, using i for the object and h
    // for each Boolean. Each slot gets 4 when the check returns true and 2 otherwise.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.i(item)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(enabled)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(selectable)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(autoScroll)) 2048 else 1024)
    }
    // Bit 0x10 of defaults marks modifier as not supplied. Its slot is then set to 0x6000, both
    // low bits, so it always satisfies the skip test, and emptyModifier is substituted when the
    // body runs. Bit 0x20 does the same for onToggle, using 0x30000 and y9.c_2.m.
    val modifierDefault = defaults and 0x10
    var usedModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 16384 else 8192)
    }
    val onToggleDefault = defaults and 0x20
    var usedOnToggle = onToggle
    if (onToggleDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.i(onToggle)) 131072 else 65536)
    }
    // 0x12493 keeps bit 0 and the 2-bit of each of the six slots. Equality with 74898 requires all
    // six 2-bits set and bit 0 clear, and y() must also return true before the body is skipped.
    if ((0x12493 and dirty) == 74898 && composerImpl.y()) {
        composerImpl.O()
    } else {
        val emptyModifier = L0.o_2.m
        if (modifierDefault != 0) {
            usedModifier = emptyModifier
        }
        if (onToggleDefault != 0) {
            usedOnToggle = y9.c_2.m
        }
        // A null item.c opens no group. Once U(1720024242) is opened, the p(false) after the
        // nested checks closes it whether or not the block was drawn.
        val reasoning = item.c
        if (reasoning != null) {
            composerImpl.U(1720024242)
            if (reasoning.length > 0 && !item.b()) {
                val textResponse = app.chat4.J_2.TEXT_RESPONSE
                if (item.g == textResponse) {
                    val verticalPadding = 12f
                    // The outer modifier starts from usedModifier (emptyModifier when defaulted),
                    // adds a_2.q with 12f as its fourth value, then c_2.d with 1.0f. The border
                    // and clip below both take the d shape of the X1_2 local, so the outline and
                    // the clip share one shape.
                    val outerModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.a_2.q(usedModifier, 0.0f, 0.0f, 0.0f, verticalPadding, 7), 1.0f,
                    )
                    val colorsLocal = p9.c_2.a
                    val borderColor = (composerImpl.k(colorsLocal) as ThemeColors).c()
                    val shapesLocal = Y1_2.a
                    val containerModifier = androidx.compose.animation.b_2.b(
                        c1.d_2.m(
                            E4.f_2.t(outerModifier, 1, borderColor, (composerImpl.k(shapesLocal) as X1_2).d),
                            (composerImpl.k(shapesLocal) as X1_2).d,
                        ),
                        null, 3,
                    )
                    val columnArrangement = c0.n_2.c
                    val startAlignment = L0.c_2.y
                    // Each nested node follows the same sequence. The measure policy, composer key
                    // and locals are read, and Y() is called. When O is true, l receives the
                    // constructor; otherwise i0() is called. Then policy, locals and modifier are
                    // set, and the key hash is written only when O is true or the stored value
                    // differs from the key.
                    val outerPolicy = c0.A_2.a(columnArrangement, startAlignment, composerImpl, 0)
                    val outerKey = composerImpl.P
                    val outerLocals = composerImpl.m()
                    val outerNodeModifier = L0.a_2.d(composerImpl, containerModifier)
                    val constructor = k1.k_2.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.i0()
                    }
                    val setMeasurePolicy = k1.k_2.f
                    z0.b_2.y(composerImpl, outerPolicy, setMeasurePolicy)
                    val setLocals = k1.k_2.e
                    z0.b_2.y(composerImpl, outerLocals, setLocals)
                    val setKeyHash = k1.k_2.g
                    if (composerImpl.O || composerImpl.I() != outerKey) {
                        A1.r_2.s(outerKey, composerImpl, outerKey, setKeyHash)
                    }
                    val setModifier = k1.k_2.d
                    z0.b_2.y(composerImpl, outerNodeModifier, setModifier)
                    composerImpl.U(-631100303)
                    // 0x70000 isolates the onToggle slot. Equality with 131072 (value 4 in that
                    // slot) rebuilds the M1_2 wrapper. A defaulted onToggle sets 0x30000 there, so
                    // it never matches.
                    val onToggleChanged = (0x70000 and dirty) == 131072
                    var remembered = composerImpl.I()
                    val empty = z0.k_2.a
                    if (onToggleChanged || remembered === empty) {
                        remembered = M1_2(2, usedOnToggle)
                        composerImpl.f0(remembered)
                    }
                    val onHeaderClick = remembered as () -> Unit
                    composerImpl.p(false)
                    // The header's click lambda only wraps usedOnToggle. item.f is read here but
                    // never changed, so the expanded state depends on what that callback does.
                    val headerModifier = androidx.compose.foundation.a_2.e(emptyModifier, false, null, null, onHeaderClick, 7)
                    // This value is also reused for the expanded text modifier further down.
                    val horizontalPadding = 16f
                    val paddedHeader = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.a_2.o(headerModifier, horizontalPadding, 0.0f, 2),
                        0.0f, verticalPadding, 1,
                    )
                    val innerPolicy = c0.A_2.a(columnArrangement, startAlignment, composerImpl, 0)
                    val innerKey = composerImpl.P
                    val innerLocals = composerImpl.m()
                    val innerNodeModifier = L0.a_2.d(composerImpl, paddedHeader)
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.i0()
                    }
                    z0.b_2.y(composerImpl, innerPolicy, setMeasurePolicy)
                    z0.b_2.y(composerImpl, innerLocals, setLocals)
                    if (composerImpl.O || composerImpl.I() != innerKey) {
                        A1.r_2.s(innerKey, composerImpl, innerKey, setKeyHash)
                    }
                    z0.b_2.y(composerImpl, innerNodeModifier, setModifier)
                    val centerVertically = L0.c_2.w
                    val rowPolicy = c0.x0_2.a(c0.n_2.a, centerVertically, composerImpl, 48)
                    val rowKey = composerImpl.P
                    val rowLocals = composerImpl.m()
                    val rowNodeModifier = L0.a_2.d(composerImpl, emptyModifier)
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.i0()
                    }
                    z0.b_2.y(composerImpl, rowPolicy, setMeasurePolicy)
                    z0.b_2.y(composerImpl, rowLocals, setLocals)
                    if (composerImpl.O || composerImpl.I() != rowKey) {
                        A1.r_2.s(rowKey, composerImpl, rowKey, setKeyHash)
                    }
                    z0.b_2.y(composerImpl, rowNodeModifier, setModifier)
                    // now is read once per composition, so the elapsed seconds shown only advance
                    // when this block recomposes.
                    val now = Sb.p_2(c1.a_2.n("instant(...)"))
                    val thinking = item.d()
                    val startedAt = item.d
                    val label: String
                    // The label rules are checked in order. Thinking with a start time gives a
                    // running count from startedAt to now. Thinking without a start gives a fixed
                    // text. Not thinking with a start measures to item.e, or to now when item.e is
                    // missing. No start and not thinking gives the plain heading. Example:
                    // startedAt 3 s before now while item.d() is true produces the Thinking label
                    // built from 3 seconds.
                    if (thinking && startedAt != null) {
                        label = c1.a_2.i("Thinking ", "s", zb.a_2.i(now.a(startedAt), zb.c_2.SECONDS))
                    } else if (item.d()) {
                        label = "Thinking..."
                    } else if (startedAt != null) {
                        val finishedAt = item.e
                        // A missing finish time falls back to now, so a finished item without e
                        // keeps growing its count on each recomposition.
                        val elapsed = if (finishedAt != null) finishedAt.a(startedAt) else now.a(startedAt)
                        label = c1.a_2.i("Thought for ", "s", zb.a_2.i(elapsed, zb.c_2.SECONDS))
                    } else {
                        label = "Thoughts"
                    }
                    // This animated part receives item.d() as its first argument, so it follows
                    // the thinking state.
                    androidx.compose.animation.a_2.b(item.d(), null, null, null, null, null, y9.b_2.a, composerImpl, 1572864, 62)
                    h3_2.b(
                        label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 0, 0, 131070,
                    )
                    if (!(1.0f > 0.0)) {
                        d0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // A weighted element, with weight 1.0f passed through a2.d_2.a0 with
                    // Float.MAX_VALUE, is emitted between the label and the icon.
                    c0.g_2.b(composerImpl, LayoutWeightElement(true, a2.d_2.a0(1.0f, Float.MAX_VALUE)))
                    val expanded = item.f
                    // The icon depends only on item.f: X9.a_2.k when it is true, X9.a_2.j when it
                    // is false. Its tint comes from ThemeColors.h().
                    a.a_2.j(
                        if (expanded) X9.a_2.k else X9.a_2.j, null, null,
                        (composerImpl.k(colorsLocal) as ThemeColors).h(), false, composerImpl, 48, 20,
                    )
                    composerImpl.p(true)
                    composerImpl.U(1743685099)
                    // While still thinking and collapsed, a faded preview of the reasoning is shown.
                    if (!expanded && item.d()) {
                        val topCenter = L0.c_2.s
                        // The preview box starts from emptyModifier with c_2.d at 1.0f and c_2.m
                        // given 100f. The text inside is tied to scrollState, so it can scroll
                        // within that box.
                        val previewModifier = androidx.compose.foundation.layout.c_2.m(
                            androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f), 0.0f, 0.0f, 0.0f, 100f, 7,
                        )
                        val boxPolicy = c0.s_2.d(topCenter, false)
                        val boxKey = composerImpl.P
                        val boxLocals = composerImpl.m()
                        val boxNodeModifier = L0.a_2.d(composerImpl, previewModifier)
                        composerImpl.Y()
                        if (composerImpl.O) {
                            composerImpl.l(constructor)
                        } else {
                            composerImpl.i0()
                        }
                        z0.b_2.y(composerImpl, boxPolicy, setMeasurePolicy)
                        z0.b_2.y(composerImpl, boxLocals, setLocals)
                        if (composerImpl.O || composerImpl.I() != boxKey) {
                            A1.r_2.s(boxKey, composerImpl, boxKey, setKeyHash)
                        }
                        z0.b_2.y(composerImpl, boxNodeModifier, setModifier)
                        val scrollState = c1.d_2.F(0, composerImpl, 0, 1)
                        val transparent = S0.s_2.j
                        val opaque = S0.s_2.b
                        // Three gradient stops build the brush that a2.d_2.w0 applies to the
                        // preview text: transparent at 0 and 1, opaque at 0.5.
                        val stops = arrayOf(
                            cb.l_2(0.0f, S0.s_2(transparent)),
                            cb.l_2(0.5f, S0.s_2(opaque)),
                            cb.l_2(1.0f, S0.s_2(transparent)),
                        )
                        val fadeBrush = i8.b_2.r(stops)
                        val typography = a2.d_2.m0(composerImpl)
                        // The preview style copies typography.g, with only the size argument
                        // filled in as 12 through gd.d0_2.F.
                        val fontSize = gd.d0_2.F(12)
                        val textStyle = v1.P.b(
                            typography.g as v1.P, 0L, fontSize, null, null, 0L, null, 0, 0L, null, null, 0, 16777213,
                        )
                        val previewTextModifier = c1.d_2.N(
                            a2.d_2.w0(androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f), fadeBrush),
                            scrollState, false, 12,
                        )
                        h3_2.b(
                            item.c, previewTextModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, textStyle, composerImpl, 0, 0, 65532,
                        )
                        composerImpl.U(207581597)
                        // heightState starts at 0 and is created once. The scroll effect below and
                        // E4.f_2.o share this same state object.
                        var heightState = composerImpl.I()
                        if (heightState === empty) {
                            heightState = z0.d0_2(0)
                            composerImpl.f0(heightState)
                        }
                        val measuredHeight = heightState as z0.W_2
                        composerImpl.p(false)
                        val unit = cb.D_2.a
                        composerImpl.U(207585485)
                        val scrollChanged = composerImpl.g(scrollState)
                        var scrollEffect = composerImpl.I()
                        // y9.e_2 receives scrollState and the height state. It is recreated only
                        // when scrollState changes, and z0.b_2.f runs it keyed on unit.
                        if (scrollChanged || scrollEffect === empty) {
                            scrollEffect = y9.e_2(scrollState, measuredHeight, null)
                            composerImpl.f0(scrollEffect)
                        }
                        val effect = scrollEffect as (Any?, Any?) -> Any?
                        composerImpl.p(false)
                        z0.b_2.f(composerImpl, unit, effect)
                        // (dirty shr 6) and 0x70 moves the autoScroll slot from bits 10–12 down to
                        // bits 4–6, which is slot 1 of E4.f_2.o.
                        E4.f_2.o((measuredHeight as z0.d0_2).k(), (dirty shr 6) and 0x70, composerImpl, autoScroll)
                        composerImpl.p(true)
                    }
                    composerImpl.p(false)
                    composerImpl.p(true)
                    composerImpl.U(-630914560)
                    if (expanded) {
                        val textModifier = androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.a_2.q(emptyModifier, 0.0f, 0.0f, 0.0f, horizontalPadding, 7),
                            horizontalPadding, 0.0f, 2,
                        )
                        // enabled and selectable sit in slots 1 and 2 both here and in
                        // ReasoningText, so dirty and 0x70 and dirty and 0x380 pass through
                        // unshifted. 0x6c00 fills the modifier and inPreview slots with both low
                        // bits.
                        ReasoningText(
                            item.c, enabled, selectable, textModifier, false, composerImpl,
                            (dirty and 0x70) or 0x6c00 or (dirty and 0x380), 0,
                        )
                    }
                    composerImpl.p(false)
                    composerImpl.p(true)
                }
            }
            composerImpl.p(false)
        }
    }
    val scope = composerImpl.r()
    if (scope != null) {
        // After a full pass, usedModifier and usedOnToggle hold the substituted defaults. defaults
        // is passed along as well, so the next call substitutes them again.
        scope.d = y9.f_2(item, enabled, selectable, autoScroll, usedModifier, usedOnToggle, changed, defaults)
    }
}

/**
 * Emits one box painted with the color from T8.N_2.d combined with 0.2f. It is padded by a value
 * converted from the line height of this receiver's style.
 */
fun T8.O_2.HorizontalRule(composer: Composer, changed: Int) {
    val composerImpl = composer as z0.n_2
    composerImpl.W(1642175075)
    // This function uses narrower slot checks than the others. 0xe covers the receiver's slot, and
    // skipping needs dirty and 0xb to equal 2: bit 0 clear, bit 1 set and bit 3 clear.
    val dirty = if ((changed and 0xe) == 0) (if (composerImpl.g(this)) 4 else 2) or changed else changed
    if ((dirty and 0xb) == 2 && composerImpl.y()) {
        composerImpl.O()
    } else {
        val lineColor = S0.s_2.b(T8.N_2.d(this, composerImpl), 0.2f)
        composerImpl.V(-1530749204)
        val density = composerImpl.k(l1.h0_2.h) as I1.c_2
        // The !! throws NullPointerException when T8.Q_2.c yields no a value, so the style must
        // carry a line height.
        val lineHeight = T8.Q_2.c(T8.Q_2.b(this, composerImpl)).a!!
        // density.z converts lineHeight.a into the padding value, and the same value is passed
        // twice to a_2.q.
        val verticalPadding = density.z(lineHeight.a)
        composerImpl.p(false)
        c0.s_2.a(
            androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.a_2.q(L0.o_2.m, 0.0f, verticalPadding, 0.0f, verticalPadding, 5),
                        1.0f,
                    ),
                    1,
                ),
                lineColor, S0.P.a,
            ),
            composerImpl, 0,
        )
    }
    val scope = composerImpl.r()
    if (scope != null) {
        // The restart lambda is built from this receiver, changed and the variant number 1.
        scope.d = C9.E0_2(this, changed, 1)
    }
}

/**
 * Lays out images in placeholder cells. At least minCells cells are made, each image is placed
 * into a cell, the cells are grouped into rows by db.p_2.t0, and each cell is drawn by ImageCell
 * inside a weighted box.
 */
fun U.g0_2.ImageGrid(
    imageUrls: List<*>,
    animatedVisibilityScope: U.u_2,
    isLoading: Boolean,
    modifier: Modifier?,
    onImageClick: (Any?) -> Unit,
    showShimmer: Boolean,
    aspectRatio: Float,
    minCells: Int,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as z0.n_2
    composerImpl.W(317648484)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.g(this)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.i(imageUrls)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.i(animatedVisibilityScope)) 256 else 128)
    }
    // 0x6000 fills the modifier slot (slot 4) with both low bits, so the supplied modifier never
    // blocks skipping. Slots 5 to 8 then record onImageClick, showShimmer, aspectRatio and
    // minCells.
    var dirtyMore = (if ((changed and 0xc00) == 0) dirty or (if (composerImpl.h(isLoading)) 2048 else 1024) else dirty) or 0x6000
    if ((0x30000 and changed) == 0) {
        dirtyMore = dirtyMore or (if (composerImpl.i(onImageClick)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirtyMore = dirtyMore or (if (composerImpl.h(showShimmer)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirtyMore = dirtyMore or (if (composerImpl.d(aspectRatio)) 8388608 else 4194304)
    }
    val dirtyAll = if ((0x6000000 and changed) == 0) dirtyMore or (if (composerImpl.e(minCells)) 67108864 else 33554432) else dirtyMore
    val usedModifier: Modifier?
    if ((dirtyAll and 0x2492493) == 38347922 && composerImpl.y()) {
        // This branch runs when dirty masked with 0x2492493 equals 38347922 (0x2492492): bit 0 is
        // clear, the 2-bit of all nine slots is set, and y() also returns true.
        composerImpl.O()
        usedModifier = modifier
    } else {
        val emptyModifier = L0.o_2.m
        // The cell count is the larger of imageUrls.size and minCells. Example: 3 images with
        // minCells 4 give 4 cells; 5 images with minCells 4 give 5.
        var cellCount = imageUrls.size
        if (cellCount < minCells) {
            cellCount = minCells
        }
        val cells = ArrayList<Any?>(cellCount)
        for (index in 0 until cellCount) {
            // Each placeholder is an app.chat4.H_2 built from a generated id (from p8.i.f with its
            // index and the text cell), an empty string and 0.0f.
            val id = p8.i.f(index, "cell")
            cells.add(app.chat4.H_2(null, id, "", 0.0f, false, null))
        }
        // Each image replaces the cell with its id, otherwise the first cell without a url.
        for (image in imageUrls as List<app.chat4.H_2>) {
            // A matching id takes priority over position, so an image whose id already has a cell
            // keeps that cell. An image with no matching id and no cell left that passes yb.g_2.w0
            // is not shown in the grid.
            val sameIdIndex = cells.indexOfFirst { (it as app.chat4.H_2).b == image.b }
            if (sameIdIndex == -1) {
                val blankIndex = cells.indexOfFirst { yb.g_2.w0((it as app.chat4.H_2).c) }
                if (blankIndex != -1) {
                    cells[blankIndex] = image
                }
            } else {
                cells[sameIdIndex] = image
            }
        }
        // db.p_2.t0 receives 2 and the cell list. The loop below treats each item it yields as one
        // row.
        val rows = db.p_2.t0(2, cells) as Iterable<*>
        val gridModifier = androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f)
        // The column and the rows get spacing values of 4f and 6f through c0.n_2.g.
        val columnPolicy = c0.A_2.a(c0.n_2.g(4f), L0.c_2.y, composerImpl, 6)
        val columnKey = composerImpl.P
        val columnLocals = composerImpl.m()
        val columnNodeModifier = L0.a_2.d(composerImpl, gridModifier)
        val columnConstructor = k1.k_2.b
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.l(columnConstructor)
        } else {
            composerImpl.i0()
        }
        z0.b_2.y(composerImpl, columnPolicy, k1.k_2.f)
        z0.b_2.y(composerImpl, columnLocals, k1.k_2.e)
        val columnKeyHash = k1.k_2.g
        if (composerImpl.O || composerImpl.I() != columnKey) {
            A1.r_2.s(columnKey, composerImpl, columnKey, columnKeyHash)
        }
        z0.b_2.y(composerImpl, columnNodeModifier, k1.k_2.d)
        composerImpl.U(1101192592)
        val rowIterator = rows.iterator()
        while (rowIterator.hasNext()) {
            val rowCells = rowIterator.next() as List<*>
            val rowModifier = androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f)
            val rowPolicy = c0.x0_2.a(c0.n_2.g(6f), L0.c_2.v, composerImpl, 6)
            val rowKey = composerImpl.P
            val rowLocals = composerImpl.m()
            val rowNodeModifier = L0.a_2.d(composerImpl, rowModifier)
            val rowConstructor = k1.k_2.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(rowConstructor)
            } else {
                composerImpl.i0()
            }
            z0.b_2.y(composerImpl, rowPolicy, k1.k_2.f)
            z0.b_2.y(composerImpl, rowLocals, k1.k_2.e)
            val rowKeyHash = k1.k_2.g
            if (composerImpl.O || composerImpl.I() != rowKey) {
                A1.r_2.s(rowKey, composerImpl, rowKey, rowKeyHash)
            }
            z0.b_2.y(composerImpl, rowNodeModifier, k1.k_2.d)
            composerImpl.U(1276640248)
            for (cell in rowCells as Iterable<app.chat4.H_2>) {
                // Passing cell.b with the group number ties each cell's group to its id, so the
                // state remembered in ImageCell follows the id when cells change position.
                composerImpl.S(-619185537, cell.b)
                if (!(1.0f > 0.0)) {
                    d0.a_2.a("invalid weight; must be greater than zero")
                }
                val element = LayoutWeightElement(true, a2.d_2.a0(1.0f, Float.MAX_VALUE))
                val boxPolicy = c0.s_2.d(L0.c_2.m, false)
                val boxKey = composerImpl.P
                val boxLocals = composerImpl.m()
                val boxNodeModifier = L0.a_2.d(composerImpl, element)
                val boxConstructor = k1.k_2.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(boxConstructor)
                } else {
                    composerImpl.i0()
                }
                z0.b_2.y(composerImpl, boxPolicy, k1.k_2.f)
                z0.b_2.y(composerImpl, boxLocals, k1.k_2.e)
                val boxKeyHash = k1.k_2.g
                if (composerImpl.O || composerImpl.I() != boxKey) {
                    A1.r_2.s(boxKey, composerImpl, boxKey, boxKeyHash)
                }
                z0.b_2.y(composerImpl, boxNodeModifier, k1.k_2.d)
                // The flag word re-slots this function's dirty bits for ImageCell. The receiver
                // stays in slot 0. animatedVisibilityScope moves from slot 2 to slot 1 (shr 3),
                // and aspectRatio from slot 7 to slot 3 (shr 12). onImageClick and showShimmer
                // keep slots 5 and 6. isLoading moves from slot 3 to slot 7 (shl 12). The image
                // slot gets no bits.
                ImageCell(
                    animatedVisibilityScope, cell, aspectRatio, null, onImageClick, showShimmer, isLoading, composerImpl,
                    (dirtyAll and 0xe) or ((dirtyAll shr 3) and 0x70) or ((dirtyAll shr 12) and 0x1c00) or
                        (dirtyAll and 0x70000) or (dirtyAll and 0x380000) or (0x1c00000 and (dirtyAll shl 12)),
                )
                composerImpl.p(true)
                composerImpl.p(false)
            }
            composerImpl.p(false)
            composerImpl.p(true)
        }
        composerImpl.p(false)
        composerImpl.p(true)
        // After a full pass the restart lambda receives emptyModifier; after a skipped pass it
        // receives the caller's modifier.
        usedModifier = emptyModifier
    }
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = v9.z_2(
            this, imageUrls, animatedVisibilityScope, isLoading, usedModifier, onImageClick, showShimmer,
            aspectRatio, minCells, changed,
        )
    }
}

/**
 * Draws one image cell: a clickable, clipped box sized by aspectRatio and a bound of 0.6 times the
 * screen height. It holds a shimmer when both showShimmer and isLoading are true. Otherwise it
 * holds a background box with either a placeholder icon, or preview overlays and the full image.
 */
fun U.g0_2.ImageCell(
    animatedVisibilityScope: U.u_2,
    image: app.chat4.H_2,
    aspectRatio: Float,
    modifier: Modifier?,
    onImageClick: (Any?) -> Unit,
    showShimmer: Boolean,
    isLoading: Boolean,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as z0.n_2
    composerImpl.W(2000108121)
    // groupDepth is read before this function opens any group. The early return below hands it to
    // t(), while the normal path closes its groups through p() calls.
    val groupDepth = if (composerImpl.O) -composerImpl.H.v else composerImpl.F.i
    var dirty = if ((changed and 6) == 0) (if (composerImpl.g(this)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.i(animatedVisibilityScope)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.i(image)) 256 else 128)
    }
    var dirtyMore = (if ((changed and 0xc00) == 0) dirty or (if (composerImpl.d(aspectRatio)) 2048 else 1024) else dirty) or 0x6000
    if ((0x30000 and changed) == 0) {
        dirtyMore = dirtyMore or (if (composerImpl.i(onImageClick)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirtyMore = dirtyMore or (if (composerImpl.h(showShimmer)) 1048576 else 524288)
    }
    val dirtyAll = if ((0xc00000 and changed) == 0) dirtyMore or (if (composerImpl.h(isLoading)) 8388608 else 4194304) else dirtyMore
    val usedModifier: Modifier?
    if ((dirtyAll and 0x492493) == 4793490 && composerImpl.y()) {
        composerImpl.O()
        usedModifier = modifier
    } else {
        val emptyModifier = L0.o_2.m
        // image.d is passed through a2.d_2.d0 with the bounds 0.0f and 1.0f before it keys the
        // effects below.
        val progress = a2.d_2.d0(image.d, 0.0f, 1.0f)
        composerImpl.U(-241901806)
        var previousState = composerImpl.I()
        val empty = z0.k_2.a
        // The preview url state is seeded from image.f?.c only on the first pass. Later changes to
        // image.f reach it only if an effect writes it.
        if (previousState === empty) {
            val previous = image.f
            previousState = z0.b_2.t(previous?.c)
            composerImpl.f0(previousState)
        }
        val previewUrlState = previousState as z0.Y_2
        // The current url state starts from image.c and is also created once. Both effects below
        // receive it.
        var urlState = A1.r_2.f(composerImpl, false, -241898731)
        if (urlState === empty) {
            urlState = z0.b_2.t(image.c)
            composerImpl.f0(urlState)
        }
        val currentUrlState = urlState as z0.Y_2
        composerImpl.p(false)
        val saveValue = v9.h_2.q
        val restoreValue = app.agent.ui.E_2.o
        val saver = E4.c_2(4, saveValue, restoreValue)
        // The saved cover animation is keyed by covAnim_ plus the image id, so each id has its own
        // saved state, and cells sharing an id share that state.
        val key = "covAnim_" + image.b
        val coverAnimation = x5.e_2.C(arrayOfNulls<Any>(0), saver, key, app.agent.ui.I_2.n, composerImpl, 3072, 0) as V.d_2
        composerImpl.U(-241884092)
        val url = image.c
        // The load effect is rebuilt when the url, the image, the bounded progress or the cover
        // animation changes, and z0.b_2.f runs it keyed on url.
        val loadChanged = composerImpl.g(url) or composerImpl.i(image) or composerImpl.d(progress) or composerImpl.i(coverAnimation)
        var loadEffect = composerImpl.I()
        if (loadChanged || loadEffect === empty) {
            loadEffect = app.agent.ui.A_2(url, image, progress, coverAnimation, currentUrlState, previewUrlState, null)
            composerImpl.f0(loadEffect)
        }
        composerImpl.p(false)
        z0.b_2.f(composerImpl, url, loadEffect as (Any?, Any?) -> Any?)
        val revealed = image.e
        composerImpl.U(-241866762)
        // This adds a check on the isLoading slot: 0x1c00000 isolates slot 7, and 8388608 is value
        // 4 there. A change in loading therefore also rebuilds the reveal effect, which z0.b_2.g
        // keys on progress and revealed.
        val revealChanged = ((dirtyAll and 0x1c00000) == 8388608) or
            (composerImpl.g(url) or composerImpl.i(image) or composerImpl.d(progress) or composerImpl.i(coverAnimation))
        var revealEffect = composerImpl.I()
        if (revealChanged || revealEffect === empty) {
            revealEffect = app.agent.ui.B_2(url, image, progress, coverAnimation, isLoading, currentUrlState, null)
            composerImpl.f0(revealEffect)
        }
        composerImpl.p(false)
        z0.b_2.g(progress, revealed, revealEffect as (Any?, Any?) -> Any?, composerImpl)
        // A preview url that is null or passes yb.g_2.w0 is dropped, and no preview request is
        // built for it.
        var previewUrl = previewUrlState.getValue() as String?
        if (previewUrl == null || yb.g_2.w0(previewUrl)) {
            previewUrl = null
        }
        composerImpl.U(-241842109)
        val previewPainter: R4.p_2?
        if (previewUrl == null) {
            previewPainter = null
        } else {
            // Both requests are built with the current Context, the url, and c5.f_2 around c5.i.c.
            // The full-image request also calls b() before a() builds it.
            val request = b5.h_2(composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context)
            request.c = previewUrl
            val originalSize = c5.i.c
            request.z = c5.f_2(originalSize)
            request.d()
            previewPainter = R4.r_2.k(request.a(), composerImpl)
        }
        composerImpl.p(false)
        var fullUrl = currentUrlState.getValue() as String?
        if (yb.g_2.w0(fullUrl)) {
            fullUrl = null
        }
        composerImpl.U(-241835100)
        val fullPainter: R4.p_2?
        if (fullUrl == null) {
            fullPainter = null
        } else {
            val request = b5.h_2(composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context)
            request.c = fullUrl
            val originalSize = c5.i.c
            request.z = c5.f_2(originalSize)
            request.d()
            request.b()
            fullPainter = R4.r_2.k(request.a(), composerImpl)
        }
        composerImpl.p(false)
        val indication = composerImpl.k(androidx.compose.foundation.d_2.a) as W.c0_2
        composerImpl.U(-241826611)
        val rememberedSource = composerImpl.I()
        val interactionSource = (if (rememberedSource === empty) U.O_2.c(composerImpl) else rememberedSource) as a0.j_2
        composerImpl.p(false)
        // The cell accepts clicks only when the current url fails the w0 check and image.e is
        // true.
        val clickable = !yb.g_2.w0(currentUrlState.getValue() as String?) && revealed
        // The height bound is 0.6 times screenHeightDp. Example: an 800 dp screen gives 480f,
        // passed to c_2.m before a_2.d applies aspectRatio.
        val screenHeight = (composerImpl.k(AndroidCompositionLocals_androidKt.a) as Configuration).screenHeightDp.toFloat()
        val sizedModifier = androidx.compose.foundation.layout.a_2.d(
            androidx.compose.foundation.layout.c_2.m(
                androidx.compose.animation.b_2.b(emptyModifier, null, 3), 0.0f, 0.0f, 0.0f, screenHeight * 0.6f, 7,
            ),
            aspectRatio, false,
        )
        val shapesLocal = Y1_2.a
        val clippedModifier = c1.d_2.m(sizedModifier, (composerImpl.k(shapesLocal) as X1_2).d)
        composerImpl.U(-241809241)
        // The u.m0_2 click handler is rebuilt when the image changes or when the onImageClick slot
        // holds value 4 (131072).
        val clickChanged = composerImpl.i(image) or ((dirtyAll and 0x70000) == 131072)
        var clickHandler = composerImpl.I()
        if (clickChanged || clickHandler === empty) {
            clickHandler = u.m0_2(3, image, onImageClick)
            composerImpl.f0(clickHandler)
        }
        val onClick = clickHandler as () -> Unit
        composerImpl.p(false)
        val clickableModifier = androidx.compose.foundation.a_2.d(
            clippedModifier, interactionSource, indication, clickable, null, null, onClick, 24,
        )
        val center = L0.c_2.m
        val outerPolicy = c0.s_2.d(center, false)
        val outerKey = composerImpl.P
        val outerLocals = composerImpl.m()
        val outerNodeModifier = L0.a_2.d(composerImpl, clickableModifier)
        val constructor = k1.k_2.b
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.i0()
        }
        val setMeasurePolicy = k1.k_2.f
        z0.b_2.y(composerImpl, outerPolicy, setMeasurePolicy)
        val setLocals = k1.k_2.e
        z0.b_2.y(composerImpl, outerLocals, setLocals)
        val setKeyHash = k1.k_2.g
        if (composerImpl.O || composerImpl.I() != outerKey) {
            A1.r_2.s(outerKey, composerImpl, outerKey, setKeyHash)
        }
        val setModifier = k1.k_2.d
        z0.b_2.y(composerImpl, outerNodeModifier, setModifier)
        composerImpl.U(-941965276)
        val rectangle = S0.P.a
        // W2.a_2.q replaces the background box only when both showShimmer and isLoading are true.
        if (showShimmer && isLoading) {
            composerImpl.U(-942141078)
            W2.a_2.q(androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f), null, 0.0f, 0, composerImpl, 6)
            composerImpl.p(false)
        } else {
            composerImpl.U(-942001237)
            val fillModifier = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f)
            val colorsLocal = p9.c_2.a
            val backgroundModifier = androidx.compose.foundation.a_2.b(
                fillModifier, (composerImpl.k(colorsLocal) as ThemeColors).d(), rectangle,
            )
            val backgroundPolicy = c0.s_2.d(center, false)
            val backgroundKey = composerImpl.P
            val backgroundLocals = composerImpl.m()
            val backgroundNodeModifier = L0.a_2.d(composerImpl, backgroundModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            z0.b_2.y(composerImpl, backgroundPolicy, setMeasurePolicy)
            z0.b_2.y(composerImpl, backgroundLocals, setLocals)
            if (composerImpl.O || composerImpl.I() != backgroundKey) {
                A1.r_2.s(backgroundKey, composerImpl, backgroundKey, setKeyHash)
            }
            z0.b_2.y(composerImpl, backgroundNodeModifier, setModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            composerImpl.U(985595937)
            composerImpl.U(863077410)
            // Without a url only a placeholder icon is shown and the cell ends here.
            if (yb.g_2.w0(currentUrlState.getValue() as String?)) {
                a.a_2.j(
                    X9.a_2.r, gd.d0_2.S(composerImpl, R.string.chat_utils_text),
                    boxScope.a(androidx.compose.foundation.layout.c_2.j(emptyModifier, 56f), L0.c_2.q),
                    (composerImpl.k(colorsLocal) as ThemeColors).i(), false, composerImpl, 0, 16,
                )
                // The early return closes the groups opened since groupDepth through t(). It then
                // stores a restart lambda with emptyModifier and variant 0; the normal end builds
                // the same type with variant 1.
                composerImpl.t(groupDepth)
                val scope = composerImpl.r()
                if (scope != null) {
                    scope.d = app.agent.ui.C_2(
                        this, animatedVisibilityScope, image, aspectRatio, emptyModifier, onImageClick, showShimmer,
                        isLoading, changed, 0,
                    )
                }
                return
            }
            composerImpl.p(false)
            composerImpl.p(false)
            composerImpl.p(true)
            composerImpl.p(false)
        }
        composerImpl.U(-307456167)
        // While loading, the first preview overlay wraps D_2(previewPainter, 0). It receives
        // !revealed || coverAnimation.e() as its first argument.
        if (isLoading) {
            n6.a_2.d(
                !revealed || coverAnimation.e(), null, androidx.compose.animation.c_2.f(null, 0.0f, 3),
                androidx.compose.animation.c_2.g(null, 3), null,
                H0.e_2.e(-1427270871, composerImpl, app.agent.ui.D_2(previewPainter, 0)), composerImpl, 200064, 18,
            )
        }
        composerImpl.p(false)
        composerImpl.U(-307428313)
        if (fullPainter != null) {
            // loaded is true when the painter's G state holds an R4.h_2.
            val loaded = fullPainter.G.getValue() is R4.h_2
            composerImpl.U(-307428825)
            var loadedState = composerImpl.I()
            if (loadedState === empty) {
                loadedState = z0.b_2.t(false)
                composerImpl.f0(loadedState)
            }
            val wasLoaded = loadedState as z0.Y_2
            var visibleState = A1.r_2.f(composerImpl, false, -307426777)
            if (visibleState === empty) {
                visibleState = z0.b_2.t(false)
                composerImpl.f0(visibleState)
            }
            val fullVisible = visibleState as z0.Y_2
            composerImpl.p(false)
            // wasLoaded keeps an earlier loaded value. The F_2 effect is recreated when loaded
            // changes, is keyed on both loaded and previouslyLoaded, and receives fullVisible.
            val previouslyLoaded = wasLoaded.getValue() as Boolean
            composerImpl.U(-307421078)
            val loadedChanged = composerImpl.h(loaded)
            var loadedEffect = composerImpl.I()
            if (loadedChanged || loadedEffect === empty) {
                loadedEffect = app.agent.ui.F_2(loaded, wasLoaded, fullVisible, null)
                composerImpl.f0(loadedEffect)
            }
            composerImpl.p(false)
            z0.b_2.g(loaded, previouslyLoaded, loadedEffect as (Any?, Any?) -> Any?, composerImpl)
            composerImpl.U(-307410266)
            val crop = i1.p_2.o
            if (isLoading) {
                // While loading, an extra layer built by b_2.s with 40f and the rectangle shape is
                // emitted before the full image.
                val blurredModifier = android.support.v4.media.session.b_2.s(
                    androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f), 40f, rectangle,
                )
                val blurPolicy = c0.s_2.d(center, false)
                val blurKey = composerImpl.P
                val blurLocals = composerImpl.m()
                val blurNodeModifier = L0.a_2.d(composerImpl, blurredModifier)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                z0.b_2.y(composerImpl, blurPolicy, setMeasurePolicy)
                z0.b_2.y(composerImpl, blurLocals, setLocals)
                if (composerImpl.O || composerImpl.I() != blurKey) {
                    A1.r_2.s(blurKey, composerImpl, blurKey, setKeyHash)
                }
                z0.b_2.y(composerImpl, blurNodeModifier, setModifier)
                composerImpl.U(863146429)
                // The copy of the full image inside that layer is drawn only on API 33 and above.
                // It passes 1.0f to a2.d_2.S once fullVisible is true, and 0.0f before that.
                if (Build.VERSION.SDK_INT >= 33) {
                    val alphaModifier = a2.d_2.S(
                        androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f),
                        if (fullVisible.getValue() as Boolean) 1.0f else 0.0f,
                    )
                    composerImpl.U(863162558)
                    val coverChanged = composerImpl.i(coverAnimation)
                    var drawHandler = composerImpl.I()
                    if (coverChanged || drawHandler === empty) {
                        drawHandler = app.agent.ui.G_2(coverAnimation, fullVisible, 0)
                        composerImpl.f0(drawHandler)
                    }
                    val onDraw = drawHandler as (Any?) -> Unit
                    composerImpl.p(false)
                    val drawModifier = androidx.compose.ui.draw.a_2.c(alphaModifier, onDraw)
                    composerImpl.U(863186153)
                    val loadedChangedForLayout = composerImpl.h(loaded)
                    var layoutHandler = composerImpl.I()
                    if (loadedChangedForLayout || layoutHandler === empty) {
                        layoutHandler = app.agent.ui.H_2(loaded, wasLoaded, 0)
                        composerImpl.f0(layoutHandler)
                    }
                    val onPlaced = layoutHandler as (Any?) -> Unit
                    composerImpl.p(false)
                    android.support.v4.media.session.b_2.c(
                        fullPainter, null, androidx.compose.ui.layout.a_2.d(drawModifier, onPlaced), center, crop, 0.0f,
                        null, composerImpl, 27696, 96,
                    )
                }
                composerImpl.p(false)
                composerImpl.p(true)
                // The second preview overlay uses variant 1 of D_2 with the same condition as the
                // first.
                n6.a_2.d(
                    !revealed || coverAnimation.e(), null, androidx.compose.animation.c_2.f(null, 0.0f, 3),
                    androidx.compose.animation.c_2.g(null, 3), null,
                    H0.e_2.e(689226125, composerImpl, app.agent.ui.D_2(previewPainter, 1)), composerImpl, 200064, 18,
                )
            }
            composerImpl.p(false)
            val fullModifier = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f)
            val fullPolicy = c0.s_2.d(center, false)
            val fullKey = composerImpl.P
            val fullLocals = composerImpl.m()
            val fullNodeModifier = L0.a_2.d(composerImpl, fullModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            z0.b_2.y(composerImpl, fullPolicy, setMeasurePolicy)
            z0.b_2.y(composerImpl, fullLocals, setLocals)
            if (composerImpl.O || composerImpl.I() != fullKey) {
                A1.r_2.s(fullKey, composerImpl, fullKey, setKeyHash)
            }
            z0.b_2.y(composerImpl, fullNodeModifier, setModifier)
            composerImpl.U(863225516)
            val sharedModifier: Modifier
            // Under a Robolectric build fingerprint the shared-element modifier is skipped and
            // emptyModifier is used instead.
            if ("robolectric" == Build.FINGERPRINT) {
                sharedModifier = emptyModifier
            } else {
                val transition = image.a
                // The shared key is image.a's b() when image.a is present. Otherwise it is
                // c1.a_2.h with media_ and the current url, so cells without image.a still get a
                // key from their url.
                val sharedKey = transition?.b() ?: c1.a_2.h("media_", currentUrlState.getValue() as String?)
                sharedModifier = U.g0_2.c(this, (this as U.m0_2).e(sharedKey, composerImpl), animatedVisibilityScope, 1020)
            }
            composerImpl.p(false)
            val filledShared = androidx.compose.foundation.layout.c_2.c(sharedModifier, 1.0f)
            composerImpl.U(863252254)
            val coverChanged = composerImpl.i(coverAnimation)
            var drawHandler = composerImpl.I()
            if (coverChanged || drawHandler === empty) {
                // G_2 and H_2 use variant 1 here and variant 0 in the API 33 layer. G_2 is rebuilt
                // when the cover animation changes, and H_2 when loaded changes.
                drawHandler = app.agent.ui.G_2(coverAnimation, fullVisible, 1)
                composerImpl.f0(drawHandler)
            }
            val onDraw = drawHandler as (Any?) -> Unit
            composerImpl.p(false)
            val drawModifier = androidx.compose.ui.draw.a_2.c(filledShared, onDraw)
            composerImpl.U(863272585)
            val loadedChangedForLayout = composerImpl.h(loaded)
            var layoutHandler = composerImpl.I()
            if (loadedChangedForLayout || layoutHandler === empty) {
                layoutHandler = app.agent.ui.H_2(loaded, wasLoaded, 1)
                composerImpl.f0(layoutHandler)
            }
            val onPlaced = layoutHandler as (Any?) -> Unit
            composerImpl.p(false)
            android.support.v4.media.session.b_2.c(
                fullPainter, null,
                c1.d_2.m(androidx.compose.ui.layout.a_2.d(drawModifier, onPlaced), (composerImpl.k(shapesLocal) as X1_2).d),
                center, crop, 0.0f, null, composerImpl, 27696, 96,
            )
            composerImpl.p(true)
        }
        // g2_2.c closes the groups still open from the outer box before the restart lambda is
        // stored.
        g2_2.c(composerImpl, false, false, true)
        usedModifier = emptyModifier
    }
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = app.agent.ui.C_2(
            this, animatedVisibilityScope, image, aspectRatio, usedModifier, onImageClick, showShimmer, isLoading,
            changed, 1,
        )
    }
}

/**
 * Provides a merged text style to the y9.k_2 content, which receives the modifier, the message,
 * the inPreview flag and both Booleans.
 */
fun ReasoningText(
    reasoningMessage: String,
    enabled: Boolean,
    selectable: Boolean,
    modifier: Modifier?,
    inPreview: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as z0.n_2
    composerImpl.W(-463671215)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.g(reasoningMessage)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(enabled)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(selectable)) 256 else 128)
    }
    // Bits 8 and 0x10 of defaults mark modifier and inPreview as not supplied. Their slots are
    // then filled with both low bits (0xc00 and 0x6000), and L0.o_2.m and false are substituted.
    val modifierDefault = defaults and 8
    var usedModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 2048 else 1024)
    }
    val previewDefault = defaults and 0x10
    var usedInPreview = inPreview
    if (previewDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.h(inPreview)) 16384 else 8192)
    }
    // 0x2493 keeps bit 0 and the 2-bits of the five slots. A result of 9362 (0x2492) means all
    // five 2-bits are set and bit 0 is clear.
    if ((dirty and 0x2493) == 9362 && composerImpl.y()) {
        composerImpl.O()
    } else {
        if (modifierDefault != 0) {
            usedModifier = L0.o_2.m
        }
        if (previewDefault != 0) {
            usedInPreview = false
        }
        val textStyleLocal = h3_2.a
        // The current value of the h3_2.a local is merged through f with the typography's i_2
        // style, and the result is provided to the content as the new value of that local.
        z0.b_2.a(
            textStyleLocal.a((composerImpl.k(textStyleLocal) as v1.P).f(a2.d_2.m0(composerImpl).i_2 as v1.P)),
            H0.e_2.e(1176245137, composerImpl, y9.k_2(usedModifier, reasoningMessage, usedInPreview, enabled, selectable)),
            composerImpl, 56,
        )
    }
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = y9.l_2(reasoningMessage, enabled, selectable, usedModifier, usedInPreview, changed, defaults)
    }
}

/**
 * Returns a new array two elements longer, with key at index and value at index + 1; the source
 * array is left as it is. db.m_2.Z gets the range before index, and db.m_2.U gets index to the
 * end, aimed at index + 2. Example: size 4 and index 2 give a length-6 result with key at 2 and
 * value at 3.
 */
fun insertEntryAtIndex(array: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
    val result = arrayOfNulls<Any>(array.size + 2)
    db.m_2.Z(0, index, 6, array, result)
    db.m_2.U(index + 2, index, array.size, array, result)
    result[index] = key
    result[index + 1] = value
    return result
}

/**
 * Returns a new array two elements shorter, without the pair at index and index + 1. db.m_2.U is
 * given index + 2 onward, aimed at index. An array shorter than 2 makes arrayOfNulls throw
 * NegativeArraySizeException.
 */
fun removeEntryAtIndex(index: Int, array: Array<Any?>): Array<Any?> {
    val result = arrayOfNulls<Any>(array.size - 2)
    db.m_2.Z(0, index, 6, array, result)
    db.m_2.U(index, index + 2, array.size, array, result)
    return result
}

/**
 * Compares length elements of array, starting at offset, with other using equals. A size mismatch
 * returns false without reading the array. Two empty ranges are equal, and a range past the end of
 * the array throws.
 */
fun rangeEquals(array: Array<Any?>, offset: Int, length: Int, other: List<*>): Boolean {
    val size = other.size
    if (length == size) {
        for (index in 0 until length) {
            if (array[offset + index] != other[index]) {
                return false
            }
        }
        return true
    }
    return false
}

fun rangeToString(array: Array<Any?>, offset: Int, length: Int, owner: db.g_2): String {
    // The capacity of 3 characters per element plus 2 brackets only sizes the builder initially;
    // longer output still fits.
    val builder = StringBuilder(length * 3 + 2)
    builder.append("[")
    for (index in 0 until length) {
        if (index > 0) {
            builder.append(", ")
        }
        val element = array[offset + index]
        // An element that is the owner itself is written as a marker instead of being appended, so
        // a collection that contains itself does not format itself recursively.
        if (element === owner) {
            builder.append("(this Collection)")
        } else {
            builder.append(element)
        }
    }
    return builder.append("]").toString()
}

/**
 * Skips suppressing an exception into itself, which Throwable.addSuppressed rejects with
 * IllegalArgumentException.
 */
fun Throwable.addSuppressedCompat(exception: Throwable) {
    if (this !== exception) {
        val sdkVersion = lb.a_2.a
        // When lb.a_2.a holds an SDK level below 19, the method stored in kb.a_2.a is invoked
        // reflectively, and nothing happens if that method is null. A null level, or 19 and up,
        // calls addSuppressed directly.
        if (sdkVersion != null && sdkVersion < 19) {
            val method = kb.a_2.a
            method?.invoke(this, exception)
        } else {
            addSuppressed(exception)
        }
    }
}

/**
 * Runs action on the value of a ba.b_2 only for its side effects; its result is ignored. The same
 * result object is returned for every input, and a ba.a_2 input skips action.
 */
suspend fun onSuccess(result: ba.c_2, action: suspend (Any?) -> Any?): ba.c_2 {
    if (result is ba.b_2) {
        action(result.a)
    }
    return result
}

/**
 * Chains the parts so that each part's leaves continue with the parts after it, then normalizes
 * the chained tree with an empty inherited list.
 */
fun combineAll(parts: List<*>): Xb.q_2 {
    val emptyList = db.x_2.m
    var combined = Xb.q_2(emptyList, emptyList)
    if (!parts.isEmpty()) {
        // The fold runs from the last part backward, starting from a node with no items and no
        // children. Example: parts [A, B] give attachToLeaves(A, attachToLeaves(B, empty)), so B
        // ends up under A's leaves. An empty list skips the fold and normalizes the empty node.
        val iterator = parts.listIterator(parts.size)
        while (iterator.hasPrevious()) {
            combined = attachToLeaves(iterator.previous() as Xb.q_2, combined)
        }
    }
    return normalize(combined, emptyList)
}

/**
 * A node with no children is a leaf: its items are joined with tail.a by db.p_2.N0, and it takes
 * tail.b as its children. Any other node keeps its items and recurses into each child, so tail is
 * attached under every leaf, not only the last one.
 */
fun attachToLeaves(node: Xb.q_2, tail: Xb.q_2): Xb.q_2 {
    val isLeaf = node.b.isEmpty()
    val items = node.a
    return if (isLeaf) {
        Xb.q_2(db.p_2.N0(items, tail.a), tail.b)
    } else {
        val children = node.b
        // db.r_2.g0(children, 10) only sizes the list. One attached child is added per original
        // child, in the same order.
        val attached = ArrayList<Any?>(db.r_2.g0(children, 10))
        for (child in children as Iterable<Xb.q_2>) {
            attached.add(attachToLeaves(child, tail))
        }
        Xb.q_2(items, attached)
    }
}

// Merges adjacent Xb.i parts, moves Xb.x_2 parts down to the leaves and
// appends a trailing group to the leaves when one of them already ends in a group.
fun normalize(node: Xb.q_2, inherited: List<*>): Xb.q_2 {
    val items = ArrayList<Any?>()
    // collected starts as a copy of inherited, so adding this node's Xb.x_2 parts does not change
    // the caller's list. Each child receives this extended copy.
    val collected = db.p_2.c1(inherited) as MutableList<Any?>
    var pending: MutableList<Any?>? = null
    for (part in node.a as List<Xb.p_2>) {
        // Xb.i parts are gathered into pending. An Xb.x_2 part continues before the flush below,
        // so Xb.i parts separated only by Xb.x_2 parts merge into one run.
        if (part is Xb.i) {
            if (pending != null) {
                pending.addAll(part.a as Collection<Any?>)
                continue
            }
            pending = db.p_2.c1(part.a) as MutableList<Any?>
            continue
        }
        if (part is Xb.x_2) {
            collected.add(part)
            continue
        }
        // Any other part first flushes the current run as one Xb.i, then is kept in its original
        // order.
        if (pending != null) {
            items.add(Xb.i(pending))
            pending = null
        }
        items.add(part)
    }
    val children = ArrayList<Any?>()
    var leaves: List<*> = children
    val iterator = node.b.iterator()
    while (iterator.hasNext()) {
        val child = normalize(iterator.next() as Xb.q_2, collected)
        var expanded: Collection<*>
        // A child with no items is replaced by its own children, or kept whole if it has none
        // either. A child with items is kept whole. This lifts empty intermediate nodes out of the
        // tree.
        if (child.a.isEmpty()) {
            expanded = child.b
            if (expanded.isEmpty()) {
                expanded = l5.c_2.N(child)
            }
        } else {
            expanded = l5.c_2.N(child)
        }
        db.v_2.j0(expanded, children)
    }
    // With no children, this node's collected parts form a single leaf, so the Xb.x_2 parts
    // gathered on the way down end up in the bottom nodes.
    if (children.isEmpty()) {
        val emptyList = db.x_2.m
        leaves = l5.c_2.N(Xb.q_2(collected, emptyList))
    }
    // A run of Xb.i parts still pending at the end of the items is the trailing group handled
    // next. Without one, the result is already complete.
    if (pending == null) {
        return Xb.q_2(items, leaves)
    }
    // db.p_2.B0 supplies the value treated as each leaf's last item. When any leaf's value is an
    // Xb.i, pending goes to every leaf: joined into a last Xb.i (via db.p_2.v0 and N0), used as
    // the only item when the value is null, or appended after the other items.
    if (!leaves.isEmpty() && leaves.any { db.p_2.B0((it as Xb.q_2).a) is Xb.i }) {
        val merged = ArrayList<Any?>(db.r_2.g0(leaves, 10))
        for (leaf in leaves as List<Xb.q_2>) {
            val last = db.p_2.B0(leaf.a) as Xb.p_2?
            val endsWithGroup = last is Xb.i
            val leafItems = leaf.a
            val leafChildren = leaf.b
            val updated: Xb.q_2
            if (endsWithGroup) {
                val joined = db.p_2.N0((last as Xb.i).a, pending)
                val group = l5.c_2.N(Xb.i(joined))
                val replaced = db.p_2.N0(db.p_2.v0(leafItems, 1), group)
                updated = Xb.q_2(replaced, leafChildren)
            } else if (last == null) {
                val group = l5.c_2.N(Xb.i(pending))
                updated = Xb.q_2(group, leafChildren)
            } else {
                val appended = db.p_2.N0(leafItems, l5.c_2.N(Xb.i(pending)))
                updated = Xb.q_2(appended, leafChildren)
            }
            merged.add(updated)
        }
        return Xb.q_2(items, merged)
    }
    // Otherwise the trailing run stays on this node as its last item, after the other kept parts.
    items.add(Xb.i(pending))
    return Xb.q_2(items, leaves)
}

// The scope is cancelled right away when the lifecycle is already destroyed.
fun scopeFor(owner: j5.d_2, context: gb.i): Mb.e_2 {
    // The scope is created from context first. Then it is either passed to Hb.F_2.i with no cause,
    // or lifecycle.c receives a G9.h_2 built around it. Only the lifecycle state at call time is
    // checked.
    val scope = Hb.F_2.c(context)
    val lifecycle = owner.lifecycle
    if (lifecycle.state == C5.d_2.DESTROYED) {
        Hb.F_2.i(scope, null)
    } else {
        lifecycle.c(G9.h_2(7, scope))
    }
    return scope
}

/**
 * Calls d() only from INITIALIZED; every other state, including DESTROYED, is left unchanged.
 */
fun C5.g_2.ensureCreated() {
    if (o == C5.d_2.INITIALIZED) {
        d()
    }
}

fun createPublicKeyCredentialException(type: String, message: String?): s2.c_2 {
    return try {
        // The fallback object is created before the lookup and passed to every mapped case through
        // E4.f_2.q.
        val fallback = s2.b_2(t2.a_2(26), null)
        // type must match one full string exactly, prefix included. The part after the slash
        // selects the t2.a_2 argument, which is an int for some names and the name string for
        // others.
        val exception: Exception = when (type) {
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ABORT_ERROR" ->
                E4.f_2.q(t2.a_2(0), message, fallback)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_CONSTRAINT_ERROR" ->
                E4.f_2.q(t2.a_2(1), message, fallback)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_CLONE_ERROR" ->
                E4.f_2.q(t2.a_2("androidx.credentials.TYPE_DATA_CLONE_ERROR"), message, fallback)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_ERROR" ->
                E4.f_2.q(t2.a_2(3), message, fallback)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ENCODING_ERROR" ->
                E4.f_2.q(t2.a_2(4), message, fallback)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR" ->
                E4.f_2.q(t2.a_2("androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR"), message, fallback)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR" ->
                E4.f_2.q(t2.a_2("androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR"), message, fallback)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_CHARACTER_ERROR" ->
                E4.f_2.q(t2.a_2("androidx.credentials.TYPE_INVALID_CHARACTER_ERROR"), message, fallback)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR" ->
                E4.f_2.q(t2.a_2("androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR"), message, fallback)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR" ->
                E4.f_2.q(t2.a_2("androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR"), message, fallback)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_STATE_ERROR" ->
                E4.f_2.q(t2.a_2(10), message, fallback)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NAMESPACE_ERROR" ->
                E4.f_2.q(t2.a_2("androidx.credentials.TYPE_NAMESPACE_ERROR"), message, fallback)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NETWORK_ERROR" ->
                E4.f_2.q(t2.a_2(12), message, fallback)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR" ->
                E4.f_2.q(t2.a_2("androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR"), message, fallback)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_ALLOWED_ERROR" ->
                E4.f_2.q(t2.a_2(14), message, fallback)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_FOUND_ERROR" ->
                E4.f_2.q(t2.a_2("androidx.credentials.TYPE_NOT_FOUND_ERROR"), message, fallback)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_READABLE_ERROR" ->
                E4.f_2.q(t2.a_2(16), message, fallback)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_SUPPORTED_ERROR" ->
                E4.f_2.q(t2.a_2(17), message, fallback)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPERATION_ERROR" ->
                E4.f_2.q(t2.a_2("androidx.credentials.TYPE_OPERATION_ERROR"), message, fallback)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPT_OUT_ERROR" ->
                E4.f_2.q(t2.a_2("androidx.credentials.TYPE_OPT_OUT_ERROR"), message, fallback)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR" ->
                E4.f_2.q(t2.a_2("androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR"), message, fallback)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_READ_ONLY_ERROR" ->
                E4.f_2.q(t2.a_2("androidx.credentials.TYPE_READ_ONLY_ERROR"), message, fallback)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SECURITY_ERROR" ->
                E4.f_2.q(t2.a_2(22), message, fallback)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SYNTAX_ERROR" ->
                E4.f_2.q(t2.a_2("androidx.credentials.TYPE_SYNTAX_ERROR"), message, fallback)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TIMEOUT_ERROR" ->
                E4.f_2.q(t2.a_2(24), message, fallback)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR" ->
                E4.f_2.q(t2.a_2("androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR"), message, fallback)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_UNKNOWN_ERROR" ->
                E4.f_2.q(t2.a_2(26), message, fallback)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_VERSION_ERROR" ->
                E4.f_2.q(t2.a_2("androidx.credentials.TYPE_VERSION_ERROR"), message, fallback)
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR" ->
                E4.f_2.q(t2.a_2("androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR"), message, fallback)
            else -> throw v2.a_2()
        }
        // The built exception is cast to s2.c_2, and a ClassCastException from this cast is not
        // caught.
        exception as s2.c_2
    } catch (e: v2.a_2) {
        // Only v2.a_2 is caught. An unknown type string leads here and produces an s2.b_2 from the
        // raw type and message.
        s2.b_2(type, message)
    }
}

/**
 * Runs ensureStopped first, then calls a() only when o reads CREATED. A receiver still at
 * INITIALIZED is not moved, because ensureStopped acts only from RESUMED and STARTED.
 */
fun C5.g_2.ensureDestroyed() {
    ensureStopped()
    if (o == C5.d_2.CREATED) {
        a()
    }
}

fun longEquals(first: Long, second: Long): Boolean = first == second

// Vertical layouts use the low 32 bits of the packed size, horizontal ones the high 32 bits.
fun mainAxisSize(layoutInfo: i0.x_2): Int {
    // The field e is compared with Vertical, and the method e() returns the packed size. Example:
    // packed 0x00000064000000C8 gives 200 for a vertical layout and 100 for a horizontal one.
    return (if (layoutInfo.e == Y.s0_2.Vertical) layoutInfo.e() and 0xffffffffL else layoutInfo.e() shr 32).toInt()
}
