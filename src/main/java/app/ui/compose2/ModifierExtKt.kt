/*
 * Collects static helpers for Compose scrolling, clipping, packed-value conversion, key events,
 * text layout, span editing, logging and polynomial fitting, plus a few composables and an
 * abstract instance contract for metadata decoding and view state. Most helpers feed one another:
 * both scroll entry points funnel into buildScrollingModifier, parseSubtypeOrNull wraps
 * parseMimeType, eventKey packs through keyFromCode, solveLeastSquares leans on dotProduct,
 * ConnectionStatusCard clips with withShape, and ToggleTextItem wraps ToggleItem. On the instance
 * side, decodeBuffer checks the buffer layout first and only then hands the buffer to the
 * subclass's decodeFromBuffer.
 */
package app.ui.compose2

import android.content.res.Resources
import android.support.v4.media.session.SettingsItem
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.KeyEvent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll as horizontalScrollModifier
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.verticalScroll as verticalScrollModifier
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.key.Key as KeyCodes
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.media3.common.Metadata
import androidx.media3.common.util.Assertions
import androidx.media3.extractor.metadata.MetadataInputBuffer
import app.dimens.Dimens
import app.icons.IconResources
import app.theme2.ThemeUtils.primaryProvider as LocalThemeColors
import app.theme2.ThemeUtils
import app.ui.common.ComposeBaseItem
import androidx.compose.ui.text.font.Font as LocalResourceFont
import androidx.compose.ui.text.font.FontWeight as Weight
import androidx.compose.ui.geometry.Offset
import okhttp3.MediaType.Companion.toMediaType
import interceptor.TransitionInterceptor
import org.scilab.forge.jlatexmath.Box as TeXBox
import org.scilab.forge.jlatexmath.DelimiterFactory
import org.scilab.forge.jlatexmath.TeXEnvironment
import okhttp3.MediaType
import androidx.compose.ui.geometry.Size
import transition.TransitionHandler
import transition.TransitionRegistry
import voice.ConnectionStatus as ConnectionState
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.Locale
import kotlin.math.min
import kotlin.math.sqrt

/**
 * Subclasses supply the enabled, all-caps, decoding and input-filter members; everything in the
 * companion is static and needs no instance.
 */
abstract class ModifierExtKt {
    companion object {
        @JvmField
        var loggingEnabled: Boolean = false

        @JvmField
        var reflectedMethod: Method? = null

        @JvmStatic
        fun horizontalScroll(modifier: Modifier, state: ScrollState): Modifier {
            return buildScrollingModifier(modifier, state, false, null, true, false)
        }

        @JvmStatic
        fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean, mask: Int): Modifier {
            // Bit 2 of mask forces scrolling on whatever enabled says, so mask 2 with enabled
            // false still scrolls; reverse scrolling is always off and the fling behavior is left
            // null.
            return buildScrollingModifier(modifier, state, false, null, if ((mask and 2) != 0) true else enabled, true)
        }

        @JvmStatic
        fun getBitField(value: Int, shift: Int): Int {
            // Extracts a 5-bit field: value 360 (binary 101101000) with shift 3 gives 45 shifted,
            // masked to 13.
            return (value shr shift) and 31
        }

        @JvmStatic
        fun parseSubtypeOrNull(value: String): MediaType? {
            var mediaType: MediaType? = null
            try {
                // A malformed string makes parseMimeType throw IllegalArgumentException, which
                // leaves mediaType null so callers get null instead of an exception.
                mediaType = parseMimeType(value)
            } catch (e: IllegalArgumentException) {
            }
            return mediaType
        }

        @JvmStatic
        fun solveLeastSquares(xValues: FloatArray, yValues: FloatArray, pointCount: Int, outCoeffs: FloatArray) {
            if (pointCount == 0) {
                throw IllegalArgumentException("At least one point must be provided")
            }
            // Degree is capped at 2 but drops to pointCount - 1, so one point gives a constant and
            // two points a straight line.
            val degree = if (2 < pointCount) 2 else pointCount - 1
            val columnCount = degree + 1

            // Build X matrix
            val xMatrix = Array(columnCount) { FloatArray(pointCount) }
            for (i in 0 until pointCount) {
                // Row j of xMatrix holds x^j for each point, built by multiplying the previous
                // power by x.
                xMatrix[0][i] = 1.0f
                for (j in 1 until columnCount) {
                    xMatrix[j][i] = xMatrix[j - 1][i] * xValues[i]
                }
            }

            // Perform Gram-Schmidt orthogonalization
            val orthoVectors = Array(columnCount) { FloatArray(pointCount) }
            val rMatrix = Array(columnCount) { FloatArray(columnCount) }

            for (i in 0 until columnCount) {
                val currentVector = orthoVectors[i]
                System.arraycopy(xMatrix[i], 0, currentVector, 0, pointCount)

                // Orthogonalize against previous vectors
                for (j in 0 until i) {
                    val previousVector = orthoVectors[j]
                    // Projection is taken against the already-reduced vector rather than the raw
                    // column, which keeps the basis closer to orthogonal in float arithmetic.
                    val projection = dotProduct(currentVector, previousVector)
                    for (k in 0 until pointCount) {
                        currentVector[k] -= previousVector[k] * projection
                    }
                }

                val magnitude = sqrt(dotProduct(currentVector, currentVector))
                // A near-zero length, as with repeated x values, is clamped to 1e-6 so the
                // division never hits zero, though the resulting coefficients can become very
                // large.
                val normalizedMagnitude = if (magnitude < 1.0E-6f) 1.0E-6f else magnitude
                val invMagnitude = 1.0f / normalizedMagnitude
                for (k in 0 until pointCount) {
                    currentVector[k] *= invMagnitude
                }

                val rRow = rMatrix[i]
                for (j in 0 until columnCount) {
                    // R is upper triangular: entries left of the diagonal are zero and the rest
                    // are q_i · x_j.
                    rRow[j] = if (j < i) 0.0f else dotProduct(currentVector, xMatrix[j])
                }
            }

            // Back substitution
            for (i in degree downTo 0) {
                // Solves R·c = Qᵀ·y from the highest coefficient down. Points (0,1) and (1,3) give
                // q0·y = 4/√2 and q1·y = 2/√2 with R diagonal √2 and 1/√2, so c1 = 2, then c0 =
                // (4/√2 - (1/√2)·2)/√2 = 1.
                var sum = dotProduct(orthoVectors[i], yValues)
                val rRow = rMatrix[i]
                for (k in degree downTo i + 1) {
                    sum -= rRow[k] * outCoeffs[k]
                }
                outCoeffs[i] = sum / rRow[i]
            }
        }

        @Composable
        @JvmStatic
        fun rememberScrollState(initial: Int = 0): ScrollState {
            // rememberSaveable with ScrollState.Saver keeps the scroll position across recreation
            // of the screen, and initial only applies the first time.
            return rememberSaveable(saver = ScrollState.Saver) { ScrollState(initial) }
        }

        @Composable
        @ReadOnlyComposable
        @JvmStatic
        fun currentResources(): Resources {
            // the configuration is read but its value is not used
            LocalConfiguration.current
            // Reading LocalConfiguration subscribes this call to configuration changes, so callers
            // recompose and fetch resources again when it changes.
            return LocalContext.current.resources
        }

        @JvmStatic
        fun withShape(modifier: Modifier, shape: Shape): Modifier {
            // Clipping to the shape also bounds later drawing and ripples to that outline, which
            // is why the card buttons apply this before clickable.
            return modifier.graphicsLayer(shape = shape, clip = true)
        }

        @JvmStatic
        fun clipToBounds(modifier: Modifier): Modifier {
            // graphicsLayer's default shape is a rectangle, so content is clipped to the layout
            // bounds.
            return modifier.graphicsLayer(clip = true)
        }

        @JvmStatic
        fun toSize(packed: Long): Long {
            // The high 32 bits are read as the width float's bits and the low 32 bits as the
            // height's, then repacked through Size.
            return Size(Float.fromBits(packed.ushr(32).toInt()), Float.fromBits((packed and 4294967295L).toInt())).packedValue
        }

        @JvmStatic
        fun toRawBitsPacked(packed: Long): Long {
            // Each half is taken as an integer and converted numerically to float before its bits
            // are stored: a high half of 3 becomes the bits of 3.0f, 0x40400000.
            val high = java.lang.Float.floatToRawIntBits(packed.ushr(32).toInt().toFloat()).toLong()
            return (java.lang.Float.floatToRawIntBits(packed.toInt().toFloat()).toLong() and 0xFFFFFFFFL) or (high shl 32)
        }

        @JvmStatic
        fun roundToPixels(packed: Long): Long {
            // Each half is read as float bits and rounded with Math.round, which rounds halves
            // upward: 2.5 becomes 3 and -2.5 becomes -2.
            val high = Math.round(Float.fromBits(packed.ushr(32).toInt())).toLong()
            return (Math.round(Float.fromBits(packed.toInt())).toLong() and 0xFFFFFFFFL) or (high shl 32)
        }

        @JvmStatic
        fun buildScrollingModifier(
            modifier: Modifier,
            state: ScrollState,
            reverseScrolling: Boolean,
            flingBehavior: FlingBehavior?,
            isScrollable: Boolean,
            isVertical: Boolean,
        ): Modifier {
            // Compose's own scroll modifier (its scrolling container and layout element), as
            // the public modifiers build it.
            return if (isVertical) modifier.verticalScrollModifier(state, isScrollable, flingBehavior, reverseScrolling)
            else modifier.horizontalScrollModifier(state, isScrollable, flingBehavior, reverseScrolling)
        }

        @JvmStatic
        fun registerDefaultInterceptor(registry: TransitionRegistry) {
            // Each call adds a new interceptor with its own handler, so calling it twice registers
            // two.
            registry.add(TransitionInterceptor(TransitionHandler()))
        }

        @Composable
        @JvmStatic
        fun ConnectionStatusCard(
            modifier: Modifier,
            connectionState: ConnectionState,
            firstEnabled: Boolean,
            secondEnabled: Boolean,
            onFirstToggle: (Boolean) -> Unit,
            onSecondToggle: (Boolean) -> Unit,
            onConnectionClick: () -> Unit,
        ) {
            // Lays out three 32dp circular buttons 16dp apart and centered; the two toggles report
            // the negation of their current state, and the third only signals a click.
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ComposeBaseItem.IconWithLabel(
                    if (firstEnabled) IconResources.FirstToggleOn else IconResources.FirstToggleOff,
                    null,
                    withShape(Modifier.padding(vertical = 8.dp), CircleShape)
                        .clickable { onFirstToggle(!firstEnabled) }
                        .background(
                            if (firstEnabled) Color(LocalThemeColors.current.accentValue.toULong()) else Color.White.copy(alpha = 0.2f),
                            CircleShape,
                        )
                        .border(0.dp, LocalThemeColors.current.outline().copy(alpha = 0.3f), CircleShape)
                        .padding(16.dp)
                        .size(32.dp),
                )
                ComposeBaseItem.IconWithLabel(
                    if (secondEnabled) IconResources.SecondToggleOn else IconResources.SecondToggleOff,
                    null,
                    withShape(Modifier.padding(vertical = 8.dp), CircleShape)
                        .clickable { onSecondToggle(!secondEnabled) }
                        .background(
                            if (secondEnabled) Color(LocalThemeColors.current.accentValue.toULong()) else Color.White.copy(alpha = 0.2f),
                            CircleShape,
                        )
                        .border(0.dp, LocalThemeColors.current.outline().copy(alpha = 0.3f), CircleShape)
                        .padding(16.dp)
                        .size(32.dp),
                )
                ComposeBaseItem.IconWithLabel(
                    if (connectionState == ConnectionState.Disconnected) IconResources.Disconnected else IconResources.Connected,
                    null,
                    withShape(Modifier.padding(vertical = 8.dp), CircleShape)
                        .clickable { onConnectionClick() }
                        .background(Color.White.copy(alpha = 0.2f), CircleShape)
                        .border(0.dp, LocalThemeColors.current.outline().copy(alpha = 0.3f), CircleShape)
                        .padding(16.dp)
                        .size(32.dp),
                )
            }
        }

        @JvmStatic
        fun packInts(high: Int, low: Int): Long {
            // The low int is masked so a negative value does not sign-extend over the high half:
            // packInts(1, -1) gives 0x1_FFFFFFFF.
            return (low.toLong() and 0xFFFFFFFFL) or (high.toLong() shl 32)
        }

        @JvmStatic
        fun keyFromCode(keyCode: Int): Long {
            KeyCodes.Companion
            // The key code fills the high 32 bits and the low half is always zero, so key code 66
            // becomes 66 shl 32.
            return (keyCode.toLong() shl 32) or (0L and 0xFFFFFFFFL)
        }

        @JvmStatic
        fun createParagraph(
            text: String,
            style: TextStyle,
            constraints: Constraints,
            density: Density,
            fontFamilyResolver: FontFamily.Resolver,
            spanStyles: List<AnnotatedString.Range<SpanStyle>>,
            maxLines: Int,
            mask: Int,
        ): Paragraph {
            // Bit 32 of mask drops every span style; placeholders are always empty and overflowing
            // text is clipped.
            val spans = if ((mask and 32) != 0) emptyList() else spanStyles
            return Paragraph(
                text, style, constraints, density, fontFamilyResolver, spans,
                emptyList(), maxLines, TextOverflow.Clip,
            )
        }

        @Composable
        @JvmStatic
        fun ToggleItem(
            title: @Composable () -> Unit,
            modifier: Modifier = Modifier,
            subtitle: (@Composable () -> Unit)? = null,
            icon: (@Composable () -> Unit)?,
            checked: Boolean,
            enabled: Boolean = true,
            onCheckedChange: (Boolean) -> Unit,
        ) {
            // The whole item is toggleable, so a tap anywhere flips the value; the Switch gets the
            // same callback, which leaves both paths reporting through onCheckedChange.
            SettingsItem(
                title,
                modifier
                    .toggleable(value = checked, enabled = enabled, role = null, onValueChange = onCheckedChange)
                    .defaultMinSize(minHeight = 52.dp)
                    .padding(Dimens.itemPadding),
                subtitle,
                enabled,
                icon,
            ) {
                Switch(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
            }
        }

        @Composable
        @JvmStatic
        fun ToggleTextItem(
            title: String,
            modifier: Modifier,
            subtitle: String?,
            @Suppress("UNUSED_PARAMETER") icon: (@Composable () -> Unit)?,
            checked: Boolean,
            @Suppress("UNUSED_PARAMETER") enabled: Boolean,
            onCheckedChange: (Boolean) -> Unit,
        ) {
            // icon and enabled are not read: the item never shows an icon and is always enabled
            ToggleItem(
                title = { Text(title) },
                modifier = modifier,
                subtitle = if (subtitle != null) {
                    { Text(subtitle) }
                } else {
                    // No subtitle string means no subtitle slot, rather than an empty Text.
                    null
                },
                icon = null,
                checked = checked,
                enabled = true,
                onCheckedChange = onCheckedChange,
            )
        }

        @Composable
        @JvmStatic
        fun TypewriterText(
            text: String,
            modifier: Modifier = Modifier,
            @Suppress("UNUSED_PARAMETER") animate: Boolean = true,
            animationSpec: AnimationSpec<Int> = tween(text.length * 50, 300, FastOutSlowInEasing),
            style: TextStyle,
            showPlaceholder: Boolean = true,
        ) {
            // shownText records which text the counter last started for; comparing against it
            // keeps the effects from restarting the animation for unchanged text.
            val shownText = remember { mutableStateOf("") }
            val visibleChars = remember { Animatable(0, Int.VectorConverter) }
            // Keyed on text so the derived state compares against the current length; empty text
            // counts as complete at once.
            val isComplete = remember(text) { derivedStateOf { visibleChars.value >= text.length } }
            val lastCharAlpha = remember { Animatable(1.0f) }
            // Each time typing completes, the last character snaps invisible and then fades in to
            // full opacity.
            LaunchedEffect(isComplete.value) {
                if (isComplete.value) {
                    lastCharAlpha.snapTo(0.0f)
                    lastCharAlpha.animateTo(1.0f)
                }
            }
            // the animate argument is not read; the text always animates
            LaunchedEffect(true) {
                if (shownText.value != text) {
                    shownText.value = text
                    // The counter restarts from zero for each new text before animating up to its
                    // length.
                    visibleChars.snapTo(0)
                    visibleChars.animateTo(text.length, animationSpec)
                }
            }
            LaunchedEffect(text) {
                if (shownText.value != text) {
                    shownText.value = text
                    visibleChars.snapTo(0)
                    visibleChars.animateTo(text.length, animationSpec)
                }
            }
            Box(modifier = modifier) {
                // Only while the counter is running and showPlaceholder is set; once typing stops
                // the placeholder leaves the composition.
                if (showPlaceholder && visibleChars.isRunning) {
                    // invisible full text keeps the final size while typing
                    Text(text, Modifier.alpha(0.0f), style = style)
                }
                val annotated = buildAnnotatedString {
                    // The last character is held back from the plain prefix: for "abc", a count of
                    // 3 appends only "ab" here, and "c" is added below with the fading alpha.
                    append(text.substring(0, min(visibleChars.value, (text.length - 1).coerceAtLeast(0))))
                    // The count check keeps empty text, already complete at zero, from appending a
                    // stray space.
                    if (isComplete.value && visibleChars.value > 0) {
                        val lastChar = text.getOrNull(text.length - 1) ?: ' '
                        withStyle(SpanStyle(color = style.color.copy(alpha = lastCharAlpha.value))) {
                            append(lastChar)
                        }
                    }
                }
                Text(annotated, style = style)
            }
        }

        @JvmStatic
        fun packOffset(packed: Long): Long {
            // Offset reads x from the high 32 bits and y from the low 32, and their raw float bits
            // are packed back in the same order.
            val f1 = Offset(packed).x
            val f2 = Offset(packed).y
            return (java.lang.Float.floatToRawIntBits(f1).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(f2)
                .toLong() and 0xFFFFFFFFL)
        }

        @JvmStatic
        fun replaceSpan(builder: SpannableStringBuilder, span: Any, start: Int, end: Int) {
            // getSpans returns every span of the same class overlapping the range, not only those
            // matching it exactly.
            val spans = (builder.getSpans(start, end, span.javaClass) as Array<Any>)
            var xi = 0
            while (xi < spans.size) {
                val existing = spans[xi]
                val spanStart = builder.getSpanStart(existing)
                // Only a span with exactly the same start, end and exclusive-exclusive flags is
                // removed; overlapping spans or ones with other flags stay alongside the new span.
                if (spanStart == start) {
                    val spanEnd = builder.getSpanEnd(existing)
                    if (spanEnd == end) {
                        val flags = builder.getSpanFlags(existing)
                        if (flags == Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) {
                            builder.removeSpan(existing)
                        }
                    }
                }
                xi = xi + 1
            }
            // The new span is always set, whether or not an earlier one was removed.
            builder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        @JvmStatic
        fun updateTouchState(tracker: VelocityTracker, change: PointerInputChange) {
            // Compose's own VelocityTracker.addPointerInputChange: a press starts a fresh gesture,
            // the change and its historical points are added, and a release long after the last
            // move clears the samples.
            tracker.addPointerInputChange(change)
        }

        @JvmStatic
        fun createDelimiter(symbol: String, env: TeXEnvironment, minHeight: Float): TeXBox {
            // JLaTeXMath's DelimiterFactory: the next larger glyph until one is tall enough, else
            // one built from the font's extension pieces.
            return DelimiterFactory.create(symbol, env, minHeight)
        }

        @JvmStatic
        fun logDebug(tag: String, format: String, arg: Any) {
            // Every tag gets the TRuntime. prefix, and loggability is checked against the prefixed
            // name.
            val tagComp = "TRuntime.$tag"
            if (Log.isLoggable(tagComp, Log.DEBUG)) {
                // Formatting happens only once debug logging is enabled for the tag, so disabled
                // logging skips the work.
                val message = String.format(format, arg)
                Log.d(tagComp, message)
            }
        }

        @JvmStatic
        fun dotProduct(vector1: FloatArray, vector2: FloatArray): Float {
            var sum = 0f
            // Iterates over the first vector's length; the second must be at least as long.
            for (i in vector1.indices) {
                sum += vector1[i] * vector2[i]
            }
            return sum
        }

        @JvmStatic
        fun logError(tag: String, message: String, e: Exception) {
            val tagComp = "TRuntime.$tag"
            // Logs the message with the exception's stack trace only when error logging is enabled
            // for the prefixed tag.
            if (Log.isLoggable(tagComp, Log.ERROR)) {
                Log.e(tagComp, message, e)
            }
        }

        @JvmStatic
        public fun equalsNullSafe(a: Any?, b: Any?): Boolean {
            // Identity is checked first, so two nulls are equal; otherwise a null first argument
            // is never equal, and the check falls back to equals.
            return a === b || (a != null && a == b)
        }

        @JvmStatic
        public fun intEquals(a: Int, b: Int): Boolean {
            return a == b
        }

        @JvmStatic
        fun parseMimeType(value: String): MediaType {
            // OkHttp's own parser: type and subtype lowercased, parameters after them; anything
            // else throws IllegalArgumentException.
            return value.toMediaType()
        }

        @JvmStatic
        fun eventKey(event: KeyEvent): Long {
            // Only the key code goes into the result; the action, modifiers and repeat count are
            // not part of it.
            return keyFromCode(event.keyCode)
        }

        @JvmStatic
        fun getKeyActionType(event: KeyEvent): Int {
            // Press maps to 2, release to 1 and any other action to 0.
            return if (event.action == KeyEvent.ACTION_DOWN) {
                2
            } else if (event.action == KeyEvent.ACTION_UP) {
                1
            } else {
                0
            }
        }

        @JvmStatic
        fun resourceFont(resId: Int, weight: Weight): LocalResourceFont {
            return LocalResourceFont(resId, weight)
        }
    }

    abstract fun isEnabled(): Boolean

    abstract fun setAllCaps(allCaps: Boolean)

    abstract fun setEnabled(enabled: Boolean)

    open fun decodeBuffer(inputBuffer: MetadataInputBuffer): Metadata? {
        // A null data buffer throws here; the buffer must also start at position 0 with an
        // accessible backing array at offset 0, or checkArgument throws IllegalArgumentException
        // before decoding.
        val buffer = inputBuffer.data!!
        val isDecodable = (buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0)
        Assertions.checkArgument(isDecodable)
        // Only a buffer that passed the check reaches the subclass decoder, which may return null
        // when there is no metadata.
        return decodeFromBuffer(inputBuffer, buffer)
    }

    abstract fun decodeFromBuffer(
        inputBuffer: MetadataInputBuffer,
        buffer: ByteBuffer,
    ): Metadata?

    abstract fun applyInputFilters(filters: Array<InputFilter>): Array<InputFilter>
}
