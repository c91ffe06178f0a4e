/*
 * Collects standalone helpers for a chat app alongside the Compose UI of its conversation screen.
 * The helpers cover HTTP cache headers (hop-by-hop filtering, Vary parsing, merging cached with
 * network headers, URL cache keys), reading a decimal line from an okio source, emitting media3
 * subtitle cues, accessibility item info, digit-range queries, capitalization, drawable-to-bitmap
 * conversion, constraint fitting and JSON serializer checks. ChatScaffold collects the view
 * model's flows into State and hands them to the slot lambdas of a Scaffold. The composables read
 * colors from LocalAppColors and input state from viewModel.inputController(), and build their
 * callbacks inside remember keyed on the view model, so recomposition reuses them.
 */
package app.scaffold

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.accessibility.AccessibilityNodeInfo
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.media3.common.util.Consumer
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.Subtitle
import androidx.media3.extractor.text.SubtitleParser
import app.R
import app.attachments.AttachmentSource
import app.attachments.FileItem
import app.attachments.ImageItem
import app.attachments.MediaItem
import app.attachments.ResponseItem
import app.attachments.TextItem
import app.attachments.VideoItem
import app.chat.ChatEffects
import app.chat.ChatViewModel
import app.chat.ConversationState
import app.chat.InputActionLambda
import app.chat.LauncherLambda
import app.chat.PhotoResultLambda
import app.chat.ScaffoldSlotLambda
import app.chat.ScreenType
import app.chat.SheetContentLambda
import app.chat.TopBarIconLambda
import app.chat.TopBarSingletons
import app.chat.ViewModelAction
import app.chat.ViewModelCallback
import app.chat.ViewModelContentLambda
import app.chat.ui.ComposableBlockLambda
import app.chat.ui.ScaffoldContentLambda
import app.chat.ui.StateContentLambda
import app.chat.ui.StateLambda
import app.chat.ui.TopBarTitleLambda
import app.components.ActionIcon
import app.components.ButtonStyle
import app.components.InputHeader
import app.modelselector.ModelSelector
import app.components.TextActionButton
import app.components.TopBar
import app.composer.InputOverlay
import app.format.RangeNode
import app.format.RangeValue
import app.format.StringPart
import app.format.ValueQuery
import app.format.ValueSetter
import app.icons.AppIcons
import app.ui.search.AttachmentInput as AttachmentActions
import app.ui.search.SearchComponents.SearchBar as ChatInput
import app.ui.search.Grok3Input as InputToggles
import app.menu.ActionMenu
import app.menu.MenuAction
import app.menu.MenuItemsLambda
import app.menu.MenuTriggerLambda
import app.menu.MessageActionDefaults
import app.grok2.ModelSelectorState
import app.net.HeadersBuilder
import app.style.DefaultStyleContent
import app.style.DefaultStyleDecorations
import app.style.LocalStyleTokens
import app.preview.StyleTokens
import app.theme2.ThemeColors as AppColors
import app.docker.ColorTokens
import app.theme2.ThemeUtils.primaryProvider as LocalAppColors
import app.docker.CornerRadii as ThemeVariant
import app.topbar.TopBarState
import app.topbar.TopBarTitle
import app.util.SharedFunctions
import coil.decode.DecodeUtils
import coil.size.Scale
import coil.size.Size
import coil.util.toPx
import dev.chrisbanes.haze.HazeNodeElement
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.serialization.descriptors.ContextDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.SerialDescriptorForNullable
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import okhttp3.Headers
import okhttp3.HttpUrl
import okio.BufferedSource
import okio.ByteString.Companion.encodeUtf8
import java.io.IOException
import java.util.Locale
import java.util.TreeSet
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.reflect.KClass

/**
 * A null dp gives the no-argument ScaledDimension. Otherwise the dp's raw float is stored with
 * isFixed, which resolveDimension later uses to decide whether the scale applies.
 */
fun createDimension(dp: Dp?, isFixed: Boolean): ScaledDimension {
    return if (dp == null) {
        ScaledDimension()
    } else {
        ScaledDimension(isFixed, dp.value)
    }
}

/**
 * A value of 8 with scale 1.5 resolves to 12. With isFixed set it stays 8 for any scale.
 */
fun ScaledDimension.resolveDimension(scale: Float): Float = if (isFixed) value else value * scale

/**
 * Maps a single-bit flag to its bit position: 1 gives 0, 16 gives 4 and 256 gives 8. Any other
 * input throws IllegalArgumentException, including zero and combined flags such as 3.
 */
fun typeToIndex(type: Int): Int {
    return when (type) {
        1 -> 0
        2 -> 1
        4 -> 2
        8 -> 3
        16 -> 4
        32 -> 5
        64 -> 6
        128 -> 7
        256 -> 8
        else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
    }
}

/**
 * Returns false for the eight hop-by-hop names, compared ignoring case, and true for every other
 * name. mergeHeaders relies on this to decide which headers the network response may replace.
 */
fun isEndToEndHeader(name: String): Boolean {
    return (!"Connection".equals(name, ignoreCase = true) && !"Keep-Alive".equals(
        name,
        ignoreCase = true
    ) && !"Proxy-Authenticate".equals(
        name,
        ignoreCase = true
    ) && !"Proxy-Authorization".equals(
        name,
        ignoreCase = true
    ) && !"TE".equals(name, ignoreCase = true) && !"Trailers".equals(
        name,
        ignoreCase = true
    ) && !"Transfer-Encoding".equals(
        name,
        ignoreCase = true
    ) && !"Upgrade".equals(name, ignoreCase = true))
}

/**
 * Accepts both Java whitespace and Unicode space separators. A no-break space (U+00A0) is rejected
 * by isWhitespace but still counts here through isSpaceChar.
 */
fun isHeaderWhitespace(char: Char): Boolean {
    return Character.isWhitespace(char) || Character.isSpaceChar(char)
}

/**
 * The key is the MD5 of the URL's full string in UTF-8, as lowercase hex, so it is 32 characters
 * long. Any difference in path, query or fragment gives a different key.
 */
fun urlToCacheKey(url: HttpUrl): String {
    return url.toString().encodeUtf8().md5().hex()
}

/**
 * Passes the mode straight through. NONE skips all locking, so that form suits only single-thread
 * use.
 */
fun <T> createLazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> {
    return lazy(mode, initializer)
}

/**
 * Uses the default synchronized mode, so the initializer runs at most once even when several
 * threads read the value first.
 */
fun <T> createSynchronizedLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

/**
 * Emits the cues active from event index up to the next event time as one CuesWithTiming. An index
 * with no active cues emits nothing.
 */
fun emitRun(subtitle: Subtitle, index: Int, output: Consumer<CuesWithTiming>) {
    val start = subtitle.getEventTime(index)
    val cues = subtitle.getCues(start)
    if (cues.isEmpty()) {
        return
    }

    // When cues are present, the last index has no following event time to close its interval, so
    // it is met with IllegalStateException instead of a read past eventTimeCount.
    if (index == subtitle.eventTimeCount - 1) {
        throw IllegalStateException()
    }

    // Times are in microseconds. Events at 1000 and 3500 give a CuesWithTiming starting at 1000
    // with length 2500. Equal consecutive event times give length 0, which is skipped.
    val length = subtitle.getEventTime(index + 1) - subtitle.getEventTime(index)
    if (length > 0L) {
        output.accept(CuesWithTiming(cues, start, length))
    }
}

/**
 * Only GET and HEAD are excluded, compared case-sensitively, so a lowercase "get" counts as
 * permitting a body.
 */
fun permitsRequestBody(method: String): Boolean {
    return (method != "GET" && method != "HEAD")
}

@Throws(IOException::class)
fun BufferedSource.readDecimalInt(): Int {
    // Parses a line such as "42\n" into 42. A leading '-' passes the scan, but the value is then
    // rejected as negative. Values above Int.MAX_VALUE and trailing text are rejected too, and
    // every NumberFormatException is rethrown as IOException with the same message.
    try {
        // An exhausted source fails here with EOFException, before any scanning.
        require(1L)
        // Find how many leading bytes form a (possibly negative) decimal number.
        var limit = 0L
        do {
            // Running out of input ends the scan, and the digits buffered so far are parsed.
            if (!request(limit + 1)) {
                break
            }
            // Peeks without consuming, so the buffer still holds the whole number when
            // readDecimalLong runs.
            val c = buffer.getByte(limit)
            if (c >= '0'.code.toByte() && c <= '9'.code.toByte() || limit == 0L && c == '-'.code.toByte()) {
                limit++
                continue
            }
            // An empty line fails here too, because '\n' at position 0 is neither a digit nor '-'.
            // After the first byte, a non-digit simply ends the number.
            if (limit == 0L) {
                throw NumberFormatException(
                    "Expected a digit or '-' but was 0x" + c.toString(
                        radix = 16
                    )
                )
            }
            break
        } while (true)
        // Consumes the scanned digits. readUtf8LineStrict then takes the rest of the line and
        // throws EOFException if no newline follows. For "12x\n" the result is 12 and resultString
        // is "x", so the check below throws.
        val result = buffer.readDecimalLong()
        val resultString = readUtf8LineStrict(Long.MAX_VALUE)

        // Throw if the result isn't a non-negative int or if there are extra characters on the line
        if ((result < 0L) || (result > Int.MAX_VALUE) || resultString.isNotEmpty()) {
            throw IOException("expected an int but was \"$result$resultString\"")
        }
        return result.toInt()
    } catch (e: NumberFormatException) {
        throw IOException(e.message)
    }
}

/**
 * Sets accessibility CollectionItemInfo for node. Item info set on the node itself takes priority.
 * Otherwise, for a selectable node under a SelectableGroup parent, an index is derived from its
 * place order among the selectable siblings.
 */
fun applyCollectionItem(
    info: AccessibilityNodeInfoCompat,
    node: SemanticsNode,
) {
    // Item info set directly on the node is applied as given.
    val ownItemInfo = node.config.getOrNull(SemanticsProperties.CollectionItemInfo)
    if (ownItemInfo != null) {
        // Selected defaults to false when the property is absent, and heading is always passed as
        // false.
        info.unwrap().collectionItemInfo = AccessibilityNodeInfo.CollectionItemInfo.obtain(
            ownItemInfo.rowIndex,
            ownItemInfo.rowSpan,
            ownItemInfo.columnIndex,
            ownItemInfo.columnSpan,
            false,
            node.config.getOrNull(SemanticsProperties.Selected) ?: false
        )
        return
    }

    // A root node, or one whose parent isn't marked SelectableGroup, gets no item info from this
    // path.
    val parent = node.parent ?: return
    if (parent.config.getOrNull(SemanticsProperties.SelectableGroup) == null) {
        return
    }
    val collectionInfo = parent.config.getOrNull(SemanticsProperties.CollectionInfo)
    if (collectionInfo != null && (collectionInfo.rowCount < 0 || collectionInfo.columnCount < 0)) {
        // A negative count means no index can be given for this item.
        return
    }

    val columnIndex: Int
    val columnSpan: Int
    val rowIndex: Int
    val rowSpan: Int

    // Nodes without the Selected property get nothing set here, even inside a selectable group.
    val isSelectable = node.config.contains(SemanticsProperties.Selected)
    if (!isSelectable) {
        return
    }

    // Collect the selectable siblings and count those placed before this node.
    val selectableNodes = ArrayList<SemanticsNode>()
    var currentNodePosition = 0
    // The node itself carries Selected, so it lands in the list too. Only siblings placed earlier
    // raise the position, so with A, B and C placed in that order, C gets position 2.
    parent.getChildren(true).forEach { otherNode ->
        if (otherNode.config.contains(SemanticsProperties.Selected)
        ) {
            selectableNodes.add(otherNode)
            if (otherNode.layoutNode.placeOrder < node.layoutNode.placeOrder) {
                ++currentNodePosition
            }
        }
    }

    // Returns without setting anything when none of the parent's children carry Selected.
    if (selectableNodes.isEmpty()) {
        return
    }

    // isSingleLine decides which index receives the position. The other index stays 0 and both
    // spans are 1.
    val isSingleLine = isSingleLine(selectableNodes)
    columnIndex = if (isSingleLine) 0 else currentNodePosition
    columnSpan = 1
    rowIndex = if (isSingleLine) currentNodePosition else 0
    rowSpan = 1

    val itemInfo = AccessibilityNodeInfo.CollectionItemInfo.obtain(
        columnIndex,
        columnSpan,
        rowIndex,
        rowSpan,
        false,
        node.config.getOrNull(SemanticsProperties.Selected) ?: false
    )
    info.unwrap().collectionItemInfo = itemInfo
}

/**
 * Builds a query for a number whose width counts the '-' sign when withMinus is set. Widths from
 * minDigits up to spacePadding may be left-padded with spaces to that width. Example with min 1,
 * max 3, padding 2 and no minus: start 1, end 3, match 2, giving "123", "12" and " 1".
 */
fun buildRangeQuery(
    minDigits: Int?,
    maxDigits: Int?,
    spacePadding: Int?,
    setter: ValueSetter,
    name: String,
    withMinus: Boolean
): ValueQuery {
    // With withMinus, a minDigits of 2 becomes a width of 3, and a missing maxDigits leaves the
    // end unbounded at Int.MAX_VALUE.
    var adjustedStart = (minDigits ?: 1) + if (withMinus) 1 else 0
    val adjustedEnd = if (maxDigits != null) {
        maxDigits + if (withMinus) 1 else 0
    } else {
        Int.MAX_VALUE
    }
    val padding = spacePadding ?: 0

    // Padding only matters for widths up to the longest allowed width. With no padding, match is 0
    // and the early return below always applies.
    val match = minOf(adjustedEnd, padding)

    // When the narrowest width already reaches the padded width, no spaces are involved and one
    // segment covers the whole range.
    if (adjustedStart >= match) {
        return buildRangeSegment(withMinus, setter, name, adjustedStart, adjustedEnd)
    }

    var q = buildRangeSegment(withMinus, setter, name, adjustedStart, adjustedStart)

    // Each additional digit count may be preceded by one more space.
    while (adjustedStart < match) {
        // The pre-increment runs before the next argument is read, so both bounds get the new
        // width. With adjustedStart at 1, this builds a segment of exactly 2 digits, paired with "
        // " plus the previous query.
        q = ValueQuery(
            emptyList(),
            listOf(
                buildRangeSegment(
                    withMinus,
                    setter,
                    name,
                    ++adjustedStart,
                    adjustedStart
                ),
                SharedFunctions.concat(listOf(ValueQuery(listOf(StringPart(" ")), emptyList()), q))
            )
        )
    }

    // When padding is wider than the longest number, the surplus becomes fixed leading spaces.
    // Padding 5 with at most 3 digits prepends two spaces.
    if (padding > adjustedEnd) {
        q = SharedFunctions.concat(
            listOf(
                ValueQuery(listOf(StringPart(" ".repeat(padding - adjustedEnd))), emptyList()),
                q
            )
        )
    } else if (padding != adjustedEnd) {
        // Numbers longer than the padded width need no spaces, so widths padding + 1 through
        // adjustedEnd become one more segment next to q. In the example above, that is the segment
        // of exactly 3 digits.
        q = ValueQuery(
            emptyList(),
            listOf(
                buildRangeSegment(
                    withMinus,
                    setter,
                    name,
                    padding + 1,
                    adjustedEnd
                ),
                q
            )
        )
    }

    return q
}

fun buildRangeSegment(
    withMinus: Boolean,
    setter: ValueSetter,
    name: String,
    minDigits: Int,
    maxDigits: Int
): ValueQuery {
    // The widths passed in include the sign, and offset removes it before RangeValue gets the
    // digit counts.
    val offset = if (withMinus) 1 else 0

    // At least one digit has to fit after the optional '-'. Otherwise check throws
    // IllegalStateException.
    check(maxDigits >= offset + 1)

    val qBuilder = buildList {
        if (withMinus) {
            add(StringPart("-"))
        }

        add(RangeNode(listOf(
            RangeValue(
                minDigits - offset,
                maxDigits - offset,
                setter,
                name,
                withMinus
            )
        )))
    }

    return ValueQuery(qBuilder, emptyList())
}

/**
 * Some characters uppercase to several chars. 'ß' gives "SS", which is returned as "Ss".
 * Single-char results use Character.toTitleCase instead, which maps 'ǆ' to 'ǅ' rather than 'Ǆ'.
 */
fun Char.capitalizeCharacter(): String {
    val titlecase = toString().uppercase()
    if (titlecase.length > 1) {
        // 'ŉ' keeps its full upper case form
        return if (this == '\u0149') {
            titlecase
        } else {
            titlecase[0] + titlecase.substring(1).lowercase()
        }
    }

    return Character.toTitleCase(this).toString()
}

/**
 * Same rules as the root version, except that a locale mapping differing from the root one is
 * kept. In a Turkish locale, 'i' gives "İ" rather than the title case 'I'.
 */
fun Char.capitalizeCharacter(locale: Locale): String {
    val titlecase = toString().uppercase(locale)
    if (titlecase.length > 1) {
        // 'ŉ' keeps its full upper case form
        return if (this == '\u0149') {
            titlecase
        } else {
            // Only the first char stays upper case. The rest is lowercased with the root locale,
            // whatever locale was passed.
            titlecase[0] + titlecase.substring(1).lowercase()
        }
    }

    // Keep a locale-specific mapping that differs from the root one
    if (titlecase != toString().uppercase()) {
        return titlecase
    }
    return Character.toTitleCase(this).toString()
}

/**
 * Emits cues starting from outputOptions.startTimeUs. When outputAllCues is set, it then also
 * emits the part before that time. A run that spans the start time is split into two pieces at it.
 */
fun emitChangedRange(
    subtitle: Subtitle,
    outputOptions: SubtitleParser.OutputOptions,
    output: Consumer<CuesWithTiming>,
) {
    val changeOffset = outputOptions.startTimeUs
    // Long.MIN_VALUE + 1 is media3's C.TIME_UNSET. With no start time, emission begins at the
    // first event.
    val firstRun = if (changeOffset == Long.MIN_VALUE + 1) {
        0
    } else {
        // getNextEventTimeIndex returns the first event strictly after the time, so an event
        // exactly at the start time is taken one step back. With events at 0, 2000 and 5000 and a
        // start of 3000, firstRun is 2. With a start of 2000, it is 1.
        var ind = subtitle.getNextEventTimeIndex(changeOffset)
        if (ind == -1) {
            ind = subtitle.eventTimeCount
        }
        if (ind > 0 && subtitle.getEventTime(ind - 1) == changeOffset) {
            ind - 1
        } else {
            ind
        }
    }

    var run2Emitted = false
    if (changeOffset != Long.MIN_VALUE + 1 &&
        firstRun < subtitle.eventTimeCount
    ) {
        // Cues active at the start time but begun earlier form a partial run. In the example, that
        // is [3000, 5000) with length 2000.
        val states2 = subtitle.getCues(changeOffset)
        val start = subtitle.getEventTime(firstRun)
        if (states2.isNotEmpty() && outputOptions.startTimeUs < start) {
            run2Emitted = true
            output.accept(CuesWithTiming(states2, outputOptions.startTimeUs, start - outputOptions.startTimeUs))
        }
    }

    for (i in firstRun until subtitle.eventTimeCount) {
        emitRun(subtitle, i, output)
    }

    if (outputOptions.outputAllCues) {
        // The run holding the start time was already emitted in part, so the earlier loop stops
        // before it. In the example, realFirstRun is 1, and only [0, 2000) comes from emitRun.
        val realFirstRun = firstRun - if (run2Emitted) {
            1
        } else {
            0
        }

        for (i in 0 until realFirstRun) {
            emitRun(subtitle, i, output)
        }

        if (run2Emitted) {
            // The head of the split run ends at the start time. In the example, it starts at 2000
            // with length 1000.
            val changeRun = subtitle.getCues(changeOffset)
            output.accept(
                CuesWithTiming(
                    changeRun,
                    subtitle.getEventTime(realFirstRun),
                    changeOffset - subtitle.getEventTime(realFirstRun)
                )
            )
        }
    }
}

/**
 * Each corner resolves on its own, so fixed and scaled corners can be mixed. The Float values are
 * pixel sizes for RoundedCornerShape, given in its topStart, topEnd, bottomEnd, bottomStart order.
 */
fun LayoutCorners.resolveCorners(scale: Float): RoundedCornerShape {
    return RoundedCornerShape(
        topStart.resolveDimension(scale),
        topEnd.resolveDimension(scale),
        bottomEnd.resolveDimension(scale),
        bottomStart.resolveDimension(scale)
    )
}

fun Float.formatFloat(): String {
    return when {
        isNaN() -> "NaN"
        isInfinite() -> if (this < 0) "-Infinity" else "Infinity"
        else -> {
            // One decimal place
            val decimals = 1
            val safeDecimals = maxOf(decimals, 0)
            val multiplier = 10.0.pow(safeDecimals).toFloat()
            // Rounds half up by adding 1 when the fraction past the truncated value is at least
            // 0.5. 2.35f gives 23.5, then 24, then 2.4.
            val rounded = (this * multiplier).let {
                val floor = it.toInt()
                if (it - floor >= 0.5f) floor + 1 else floor
            }
            val result = rounded.toFloat() / multiplier
            // safeDecimals is 1 here, so this branch always applies. Float.toString keeps a
            // trailing ".0", so 3f gives "3.0".
            if (safeDecimals > 0) {
                result.toString()
            } else {
                result.toInt().toString()
            }
        }
    }
}

/**
 * Collects field names from every Vary header, split on commas and trimmed, into a
 * case-insensitive sorted set. "Accept-Encoding, accept-encoding" yields one entry, and "*" is
 * kept as a literal entry. Without any Vary header, the result is an empty set.
 */
fun Headers.parseVaryHeaders(): Set<String> {
    var result: TreeSet<String>? = null
    for (i in 0 until size) {
        if ("Vary".equals(this.name(i), ignoreCase = true)) {
            val value = this.value(i)
            if (result == null) {
                result = TreeSet(String.CASE_INSENSITIVE_ORDER)
            }

            for (varyField in value.split(',')) {
                result.add(varyField.trim())
            }
        }
    }

    return result ?: emptySet()
}

@Composable
fun DrawingCanvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
    // The Spacer has no content of its own, so its size comes entirely from modifier. Without a
    // size modifier it measures zero, and onDraw gets a zero-sized area.
    Spacer(modifier.drawBehind(onDraw))
}

@Composable
fun AttachmentSourceMenu(
    modifier: Modifier,
    enabled: Boolean,
    sources: List<AttachmentSource>,
    onSourceClick: (AttachmentSource) -> Unit,
) {
    // One action per source, in list order, labelled and iconed by the source's concrete type. Any
    // other type gets an empty label and no icon. Clicking an action passes that same source to
    // onSourceClick.
    val actions = ArrayList<MenuAction>()
    for (source in sources) {
        val text = when (source) {
            is MediaItem -> stringResource(R.string.source_media)
            is VideoItem -> stringResource(R.string.source_video)
            is FileItem -> stringResource(R.string.source_file)
            is ImageItem -> stringResource(R.string.source_image)
            is TextItem -> stringResource(R.string.source_text)
            else -> ""
        }
        val icon = when (source) {
            is MediaItem -> AppIcons.Media
            is VideoItem -> AppIcons.Video
            is FileItem -> AppIcons.File
            is ImageItem -> AppIcons.Image
            is TextItem -> AppIcons.Text
            else -> null
        }
        actions.addAll(listOf(MenuAction(text, icon, { onSourceClick(source) })))
    }
    // The actions go to ActionMenu.Content, together with a remembered trigger lambda built from
    // onSourceClick and enabled.
    ActionMenu.Content(
        RowScopeInstance,
        actions.toImmutableList(),
        modifier,
        false,
        rememberComposableLambda(-895431628, true, MenuTriggerLambda(0, onSourceClick, enabled)),
    )
}

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.ChatScaffold(
    viewModel: ChatViewModel,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
) {
    // Each flow becomes State here, so the slot lambdas below read current values on every
    // recomposition.
    val headerState = viewModel.headerFlow().collectAsState()
    val modelSelectorState = viewModel.modelSelectorFlow().collectAsState()
    val conversationState = viewModel.getState().collectAsState()
    ChatEffects(viewModel)
    val inputState = viewModel.inputController().getState().collectAsState()
    // Ordinal 1 gives a tint alpha of 0.4, ordinal 2 gives 0.6, and every other ordinal gives
    // 0.75. animateFloatAsState eases between them when the mode changes.
    val modeIndex = inputState.value.mode.ordinal
    // Strength of the blur tint follows the input mode
    val tintAlpha = animateFloatAsState(if (modeIndex != 1) (if (modeIndex != 2) 0.75f else 0.6f) else 0.4f)
    // One HazeState is remembered for the screen and handed to the top bar, bottom bar and content
    // slots, so they share the same blur source.
    val hazeState = remember { HazeState() }
    val backgroundColor = LocalAppColors.current.background()
    // The tint is the background color at the animated alpha, with a 32.dp blur radius and a 0.05
    // noise factor. The style is rebuilt on every recomposition, so alpha changes take effect.
    val hazeStyle = HazeStyle(
        backgroundColor,
        listOf(HazeTint(LocalAppColors.current.background().copy(alpha = tintAlpha.value))),
        32.dp,
        0.05f,
    )
    // The top bar slot gets the header, model selector and input state. The bottom bar gets input
    // and conversation state. The content gets this SharedTransitionScope and
    // animatedVisibilityScope for shared transitions.
    Scaffold(
        modifier = modifier,
        topBar = rememberComposableLambda(
            -1409304294,
            true,
            ScaffoldSlotLambda(hazeState, hazeStyle, viewModel, headerState, modelSelectorState, inputState),
        ),
        bottomBar = rememberComposableLambda(
            799820187,
            true,
            ScaffoldSlotLambda(inputState, viewModel, hazeState, hazeStyle, headerState, conversationState),
        ),
        content = rememberComposableLambda(
            -1884302491,
            true,
            ScaffoldContentLambda(this, hazeState, viewModel, animatedVisibilityScope, modelSelectorState, 2),
        ),
    )
}

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.ModelSelectorSheet(
    modelSelectorState: ModelSelectorState,
    hazeState: HazeState,
    paddingValues: PaddingValues,
    visibleState: ChatViewModel,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier,
) {
    Box(modifier) {
        // ModelSelector is composed first in the Box, and the full-size Box registered with
        // hazeState through HazeNodeElement is composed after it.
        ModelSelector(modelSelectorState, hazeState, null, visibleState::onGrokModelEvent)
        Box(
            modifier = androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f)
                .then(HazeNodeElement(hazeState))
        ) {
            val anyInputEvent = visibleState.inputController()
                .getState()
                .collectAsState()
            // The overlay is composed only while the input controller reports it visible, so it
            // leaves composition when hidden.
            if (anyInputEvent.value.overlay.isVisible) {
                InputOverlay(Modifier.align(L0.c_2.t), visibleState.inputController())
            }
            val displayedContent = visibleState.contentTransition()
            val transition = o5.w_2(1, w5.g_2.p(), wc.d_2.M())
            // Keyed on visibleState, so a different view model instance gets a new callback rather
            // than a stale one.
            val onTransition = remember(visibleState) { ViewModelCallback(visibleState, 0) }
            val transitionSpec = wc.l_2.x(transition, onTransition, 2)
            // Passes displayedContent from contentTransition(), with the transition spec and a
            // content lambda that captures paddingValues and the input state.
            n6.a_2.j(
                displayedContent,
                androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f),
                transitionSpec,
                rememberComposableLambda(
                    1335621342,
                    true,
                    SheetContentLambda(paddingValues, anyInputEvent, this@ModelSelectorSheet, animatedVisibilityScope, 0),
                ),
            )
        }
    }
}

@Composable
fun AppThemeForVariant(variant: ThemeVariant, content: @Composable () -> Unit) {
    // Looks up the color set for variant through SharedFunctions.colorsFor and keeps the default
    // Material shapes.
    AppTheme(colors = SharedFunctions.colorsFor(variant), content = content)
}

@Composable
fun AppTheme(colors: AppColors, shapes: Shapes = MaterialTheme.shapes, content: @Composable () -> Unit) {
    // STANDARD and every other variant pass an identical argument list, and only the builder
    // function called differs.
    val colorScheme = if (colors.variant() == ThemeVariant.STANDARD) {
        w0.T_2.f(
            colors.primary(), colors.onPrimary(), colors.primary(), colors.onPrimary(), colors.background(),
            colors.onBackground(), colors.accentState.value, colors.onBackground(), 0L, 0L, 0L,
            ColorTokens.Divider, ColorTokens.Overlay, -12705892
        )
    } else {
        w0.T_2.c(
            colors.primary(), colors.onPrimary(), colors.primary(), colors.onPrimary(), colors.background(),
            colors.onBackground(), colors.accentState.value, colors.onBackground(), 0L, 0L, 0L,
            ColorTokens.Divider, ColorTokens.Overlay, -12705892
        )
    }
    // content runs inside MaterialTheme through a remembered lambda that also captures colors.
    MaterialTheme(
        colorScheme = colorScheme,
        shapes = shapes,
        content = rememberComposableLambda(-52688308, true, ComposableBlockLambda(26, colors, content)),
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MessageActions(
    onMessageRegenClicked: () -> Unit,
    onCopyClicked: () -> Unit,
    onShareClicked: () -> Unit,
    modifier: Modifier,
    state: Any?,
    listRes: List<*>,
    onMenuItemClick: (Any?) -> Unit,
    onExtra: (Any?) -> Unit,
    onMoreClicked: () -> Unit = MessageActionDefaults.onMoreClicked,
    showRegenerate: Boolean,
    showExtra: Boolean = false,
    showShare: Boolean,
    showCopy: Boolean,
) {
    // Up to three icon buttons appear in fixed order (regenerate, copy, share), each only when its
    // show flag is set. Two animated menu slots follow them.
    Row(
        modifier = modifier,
        verticalAlignment = L0.c_2.w,
    ) {
        if (showRegenerate) {
            val tint = LocalAppColors.current.iconTint()
            val description = stringResource(R.string.regenerate)
            // Padding comes before clip and clickable, so the 6.dp gap stays outside the click
            // area, while the 8.dp inner padding enlarges it.
            val buttonModifier = Modifier
                .padding(horizontal = 6.dp)
                .clip(MaterialTheme.shapes.d)
            ActionIcon(
                AppIcons.Refresh,
                description,
                androidx.compose.foundation.layout.c_2.j(
                    buttonModifier.clickable(onClick = { onMessageRegenClicked() }).padding(8.dp),
                    20.dp,
                ),
                tint,
            )
        }
        if (showCopy) {
            val tint = LocalAppColors.current.iconTint()
            val description = stringResource(R.string.copy)
            val buttonModifier = Modifier
                .padding(horizontal = 6.dp)
                .clip(MaterialTheme.shapes.d)
            ActionIcon(
                AppIcons.Copy,
                description,
                androidx.compose.foundation.layout.c_2.j(
                    buttonModifier.clickable(onClick = { onCopyClicked() }).padding(8.dp),
                    20.dp,
                ),
                tint,
            )
        }
        if (showShare) {
            val tint = LocalAppColors.current.iconTint()
            val description = stringResource(R.string.share)
            val buttonModifier = Modifier
                .padding(horizontal = 6.dp)
                .clip(MaterialTheme.shapes.d)
            ActionIcon(
                AppIcons.Share,
                description,
                androidx.compose.foundation.layout.c_2.j(
                    buttonModifier.clickable(onClick = { onShareClicked() }).padding(8.dp),
                    20.dp,
                ),
                tint,
            )
        }
        // A ResponseItem hides the second menu slot, and an AttachmentSource hides the first. Any
        // other value, including null, shows both.
        val isResponse = state is ResponseItem
        val isAttachment = state is AttachmentSource
        AnimatedVisibility(
            visible = !isAttachment,
            content = rememberComposableLambda(192965100, true, MenuTriggerLambda(1, onExtra, isResponse)),
        )
        // showMore survives recomposition and is shared by the menu lambda and the sheet below.
        // The sheet is composed only while it is true.
        val showMore = remember { mutableStateOf(false) }
        AnimatedVisibility(
            visible = !isResponse,
            content = rememberComposableLambda(
                -1859250013,
                true,
                MenuItemsLambda(1, listRes, onMenuItemClick, showMore, isAttachment),
            ),
        )
        if (showMore.value) {
            val sheetColor = LocalAppColors.current.sheetColor()
            // Created once and holding showMore, so the same dismiss lambda is reused across
            // recompositions.
            val onDismiss = remember { StateLambda(showMore, 20) }
            ModalBottomSheet(
                onDismissRequest = onDismiss,
                containerColor = sheetColor,
                content = rememberComposableLambda(-1741197050, true, StateContentLambda(27, showMore, onMenuItemClick)),
            )
        }
    }
}

/**
 * Publishes one StyleTokens through LocalStyleTokens, and content and everything below it read
 * their slots from that local.
 */
@Composable
fun ThemedProvider(
    primary: (@Composable () -> Unit)?,
    secondary: Function3<Any?, Composer, Int, Unit>?,
    success: (@Composable () -> Unit)?,
    background: Function3<Any?, Composer, Int, Unit>?,
    content: @Composable () -> Unit,
) {
    // Missing slots fall back to the defaults
    CompositionLocalProvider(
        LocalStyleTokens provides StyleTokens(
            primary ?: DefaultStyleContent.primary,
            secondary ?: DefaultStyleDecorations.secondary,
            success ?: DefaultStyleContent.success,
            background ?: DefaultStyleDecorations.background,
        ),
        content = { content() },
    )
}

@Composable
fun ConversationTopBar(
    hazeState: HazeState,
    hazeStyle: HazeStyle,
    topBarState: TopBarState,
    viewModel: ChatViewModel,
    modelSelectorState: ModelSelectorState,
    showSelections: Boolean,
) {
    // The column is tagged "conversation_top_bar" so UI tests can find it, and it is drawn with
    // hazeState and hazeStyle.
    Column(
        modifier = c0.g_2.m(
            dev.chrisbanes.haze.a_2.a(
                Modifier.testTag("conversation_top_bar"),
                hazeState,
                hazeStyle,
            )
        ),
    ) {
        val topBarColor = LocalAppColors.current.topBarColor()
        // The title, action and trailing slots are remembered lambdas built from topBarState and
        // viewModel. The bar color comes from the theme's topBarColor.
        TopBar(
            null,
            rememberComposableLambda(1770408414, true, TopBarTitleLambda(topBarState, viewModel, modelSelectorState, 1)),
            rememberComposableLambda(901843541, true, ViewModelContentLambda(viewModel, 1)),
            S0.s_2.j,
            0L,
            topBarColor,
            true,
            false,
            rememberComposableLambda(-635190570, true, ComposableBlockLambda(1, topBarState, viewModel)),
        )
        val inputState = viewModel.inputController().getState().collectAsState()
        // The selection row shows only when showSelections is set and the input controller holds
        // at least one selection. AnimatedVisibility animates it in and out.
        AnimatedVisibility(
            visible = showSelections && !inputState.value.selections.isEmpty(),
            content = rememberComposableLambda(632673173, true, StateContentLambda(1, viewModel, inputState)),
        )
    }
}

@Composable
fun ConversationScreen(
    hazeState: HazeState,
    inputState: ConversationState,
    viewModel: ChatViewModel,
    screenType: ScreenType,
    modifier: Modifier,
    isCompact: Boolean,
) {
    Column(modifier) {
        // Three result launchers (media, camera, documents) are registered here. Each result
        // callback is remembered per view model.
        val onMediaPicked = remember(viewModel) { ViewModelCallback(viewModel, 7) }
        val mediaLauncher = rememberLauncherForActivityResult(H.d_2(), onMediaPicked)
        val context = LocalContext.current
        // cameraUri starts as Uri.EMPTY and is shared by the take-photo action and the photo
        // result callback, so both see the same value.
        val cameraUri = remember { mutableStateOf(Uri.EMPTY) }
        val onPhotoTaken = remember(viewModel) { PhotoResultLambda(viewModel, cameraUri, 0) }
        val cameraLauncher = rememberLauncherForActivityResult(H.c_2(5), onPhotoTaken)
        val onDocumentsPicked = remember(viewModel) { ViewModelCallback(viewModel, 6) }
        val documentLauncher = rememberLauncherForActivityResult(H.c_2(0), onDocumentsPicked)
        val focusManager = LocalFocusManager.current
        val keyboardController = LocalSoftwareKeyboardController.current
        // The header appears only in the non-compact layout, with its flag true on the HOME screen
        // type.
        if (!isCompact) {
            InputHeader(screenType == ScreenType.HOME, Modifier.padding(vertical = 4.dp))
        }
        val scope = rememberCoroutineScope()
        val controllerState = viewModel.inputController().getState().collectAsState()
        val text = inputState.text
        val onPickMedia = remember(mediaLauncher) { LauncherLambda(mediaLauncher, 0) }
        val onPickDocuments = remember(documentLauncher) { LauncherLambda(documentLauncher, 1) }
        val onTakePhoto = remember(scope, context, cameraLauncher) {
            InputActionLambda(scope, context, cameraLauncher, cameraUri, 0)
        }
        val onRemoveAttachment = remember(viewModel) { ViewModelCallback(viewModel, 3) }
        val attachmentActions = AttachmentActions(
            inputState.attachments,
            inputState.attachmentsEnabled,
            onPickMedia,
            onPickDocuments,
            onTakePhoto,
            onRemoveAttachment,
        )
        val onReasoningToggled = remember(viewModel) { ViewModelCallback(viewModel, 4) }
        val onSearchToggled = remember(viewModel) { ViewModelCallback(viewModel, 5) }
        val toggles = InputToggles(
            inputState.reasoningEnabled,
            inputState.reasoningAvailable,
            onReasoningToggled,
            inputState.searchEnabled,
            inputState.searchAvailable,
            onSearchToggled,
        )
        val overlayVisible = controllerState.value.overlay.isVisible
        val isBusy = controllerState.value.isBusy
        // Sending needs a selected model and non-blank text, so whitespace-only text such as "  "
        // keeps canSend false.
        val canSend = inputState.selectedModel != null && !inputState.text.isBlank()
        // The remember keys match everything the send lambda captures. A changed focus manager,
        // keyboard controller, view model or screen type builds a new lambda.
        val onSend = remember(focusManager, keyboardController, viewModel, screenType) {
            InputActionLambda(focusManager, keyboardController, viewModel, screenType, 1)
        }
        val onFirstAction = remember(viewModel) { ViewModelAction(viewModel, 2) }
        val onSecondAction = remember(viewModel) { ViewModelAction(viewModel, 3) }
        val onThirdAction = remember(viewModel) { ViewModelAction(viewModel, 1) }
        val onFirstChange = remember(viewModel) { ViewModelCallback(viewModel, 1) }
        val onSecondChange = remember(viewModel) { ViewModelCallback(viewModel, 2) }
        ChatInput(
            text,
            hazeState,
            toggles,
            attachmentActions,
            null,
            inputState.placeholder,
            inputState.isResponding,
            canSend,
            overlayVisible,
            isBusy,
            onSend,
            onFirstAction,
            onSecondAction,
            onThirdAction,
            onFirstChange,
            onSecondChange,
            null,
            null,
        )
    }
}

@Composable
fun ConversationTopBarAction(topBarState: TopBarState, viewModel: ChatViewModel) {
    // There are three outcomes. A loaded state with a menu icon gets an icon button, a loaded
    // state without one gets a text button, and any other state gets the navigation icon button.
    if (topBarState is TopBarState.Loaded) {
        if (topBarState.hasMenuIcon) {
            val onClick = remember(viewModel) { ViewModelAction(viewModel, 4) }
            IconButton(
                onClick = onClick,
                content = rememberComposableLambda(1542938684, true, TopBarIconLambda(0, topBarState)),
            )
        } else {
            val title = stringResource(R.string.card_composables_title)
            val style = ButtonStyle(false)
            val onClick = remember(viewModel) { ViewModelAction(viewModel, 5) }
            TextActionButton(
                Modifier.padding(start = 6.dp),
                title,
                null,
                style,
                null,
                null,
                null,
                false,
                onClick,
            )
        }
    } else {
        val onClick = remember(viewModel) { ViewModelAction(viewModel, 6) }
        IconButton(
            onClick = onClick,
            modifier = Modifier,
            content = TopBarSingletons.navigationIcon,
        )
    }
}

@Composable
fun NewChatButton(modifier: Modifier = Modifier, onClick: () -> Unit, enabled: Boolean) {
    // With enabled false, the IconButton ignores clicks.
    IconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        content = TopBarSingletons.newChatIcon,
    )
}

@Composable
fun ConversationTitle(topBarState: TopBarState, viewModel: ChatViewModel, isLoading: Boolean) {
    val context = LocalContext.current
    // An Empty state shows a fixed string resource with all three flags false. A Loaded state
    // supplies the title and flags.
    val title = when (topBarState) {
        is TopBarState.Loaded -> topBarState.title
        is TopBarState.Empty -> context.getString(R.string.card_composables_text)
    }
    val isTitleEditable = (topBarState as? TopBarState.Loaded)?.isTitleEditable ?: false
    val isShared = (topBarState as? TopBarState.Loaded)?.isShared ?: false
    val isPrivate = (topBarState as? TopBarState.Loaded)?.isPrivate ?: false
    val onClick = remember(viewModel) { ViewModelAction(viewModel, 7) }
    TopBarTitle(title, isTitleEditable, !isLoading, isShared, isPrivate, null, onClick)
}

/**
 * Only checks the type and returns Unit. The exception message names the actual encoder class.
 */
fun Encoder.requireJsonEncoder() {
    this as? JsonEncoder
        ?: throw IllegalStateException(
            "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got " + this::class
        )
}

/**
 * Returns the same decoder cast to JsonDecoder, or throws IllegalStateException naming its actual
 * class.
 */
fun Decoder.asJsonDecoder(): JsonDecoder {
    return this as? JsonDecoder
        ?: throw IllegalStateException(
            "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got " + this::class
        )
}

/**
 * With fewer than two nodes, the answer is true. Otherwise, absolute center distances between list
 * neighbours are summed. Centers (0,0), (100,5) and (200,0) total (200,10), which gives true.
 * Equal totals give false.
 */
fun isSingleLine(bounds: ArrayList<SemanticsNode>): Boolean {
    if (bounds.size < 2) {
        return true
    }

    // Distances between the centers of neighbouring nodes
    val deltas = bounds.zipWithNext { previous, current ->
        Offset(
            abs(previous.boundsInRoot.center.x - current.boundsInRoot.center.x),
            abs(previous.boundsInRoot.center.y - current.boundsInRoot.center.y),
        )
    }

    val total = deltas.reduce { acc, v -> acc + v }
    return total.y < total.x
}

/**
 * A CancellationException cause is passed on unchanged. Any other cause, or null, is wrapped in a
 * new CancellationException, so cancel always gets one.
 */
fun ReceiveChannel<*>.cancelConsumed(cause: Throwable?) {
    cancel(
        cause as? CancellationException
            ?: CancellationException("Channel was consumed, consumer had failed", cause)
    )
}

/**
 * Accepts 2 through 36 inclusive, Character.MIN_RADIX through Character.MAX_RADIX.
 */
fun checkRadix(radix: Int) {
    if (radix !in 2..36) {
        throw IllegalArgumentException("radix $radix was not in valid range ${2..36}")
    }
}

fun mergeHeaders(
    cachedHeaders: Headers,
    networkHeaders: Headers,
): Headers {
    val result = HeadersBuilder(3)

    for (i in 0 until cachedHeaders.size) {
        val fieldName = cachedHeaders.name(i)
        val value = cachedHeaders.value(i)

        // Cached Content-Length, Content-Encoding and Content-Type are kept because the second
        // loop never copies them. A cached ETag is dropped when the network response also has one.
        val isContentEncoding = "Content-Encoding".equals(fieldName, ignoreCase = true)
        val isContentType = "Content-Type".equals(fieldName, ignoreCase = true)
        val isStaleWarning = "Warning".equals(fieldName, ignoreCase = true) && value.startsWith("1")
        val isContentLength = "Content-Length".equals(fieldName, ignoreCase = true)

        // Drop 1xx warnings, and end-to-end headers that the network response also has.
        if (!isStaleWarning && (isContentLength || isContentEncoding || isContentType ||
                !isEndToEndHeader(fieldName) || networkHeaders[fieldName] == null)
        ) {
            result.addLenient(fieldName, value)
        }
    }

    // Network values are added for end-to-end headers other than the three content headers, after
    // the cached ones. Hop-by-hop headers such as Connection therefore come only from the cache.
    for (i in 0 until networkHeaders.size) {
        val fieldName = networkHeaders.name(i)
        val isContentEncoding = "Content-Encoding".equals(fieldName, ignoreCase = true)
        val isContentType = "Content-Type".equals(fieldName, ignoreCase = true)
        val isContentLength = "Content-Length".equals(fieldName, ignoreCase = true)
        if (!isContentLength && !isContentEncoding && !isContentType && isEndToEndHeader(fieldName)) {
            result.addLenient(fieldName, networkHeaders.value(i))
        }
    }

    return result.build()
}

fun drawableToBitmap(
    drawable: Drawable,
    config: Bitmap.Config?,
    size: Size,
    scale: Scale,
    allowInexactSize: Boolean,
): Bitmap {
    // The fast path reuses the existing bitmap only when its config already equals the requested
    // one, with a null or HARDWARE request treated as ARGB_8888.
    if (drawable is BitmapDrawable) {
        val bitmap = drawable.bitmap
        val safeConfig = if (config != null && config != Bitmap.Config.HARDWARE) config else Bitmap.Config.ARGB_8888
        if (bitmap.config == safeConfig) {
            // Short circuit if we don't need to process the bitmap further.
            if (allowInexactSize) {
                return bitmap
            }
            // With Size.ORIGINAL, the target equals the bitmap's own pixels, so the multiplier is
            // 1.0 and the bitmap is returned.
            val targetWidth = if (size == Size.ORIGINAL) {
                bitmap.width
            } else {
                size.width.toPx(scale)
            }
            val targetHeight = if (size == Size.ORIGINAL) {
                bitmap.height
            } else {
                size.height.toPx(scale)
            }

            // For other targets, the bitmap is returned only when the multiplier for this scale
            // mode is exactly 1.0. Otherwise it is redrawn below.
            if (DecodeUtils.computeSizeMultiplier(
                    bitmap.width,
                    bitmap.height,
                    targetWidth,
                    targetHeight,
                    scale,
                ) == 1.0
            ) {
                return bitmap
            }
        }
    }

    // Use the drawable's size, falling back to 512 pixels when it isn't positive.
    val safeDrawable = drawable.mutate()
    val intrinsicWidth = ((safeDrawable as? BitmapDrawable)?.bitmap?.width ?: safeDrawable.intrinsicWidth)
        .takeIf { it > 0 } ?: 512
    val intrinsicHeight = ((safeDrawable as? BitmapDrawable)?.bitmap?.height ?: safeDrawable.intrinsicHeight)
        .takeIf { it > 0 } ?: 512

    // Compute the scale multiplier.
    val multiplier = DecodeUtils.computeSizeMultiplier(
        intrinsicWidth,
        intrinsicHeight,
        if (size == Size.ORIGINAL) {
            intrinsicWidth
        } else {
            size.width.toPx(scale)
        },
        if (size == Size.ORIGINAL) {
            intrinsicHeight
        } else {
            size.height.toPx(scale)
        },
        scale,
    )
    // A 100 by 50 drawable with multiplier 2.0 gives a 200 by 100 bitmap. roundToInt rounds halves
    // up.
    val outWidth = (intrinsicWidth * multiplier).roundToInt()
    val outHeight = (multiplier * intrinsicHeight).roundToInt()

    val bitmap = Bitmap.createBitmap(
        outWidth,
        outHeight,
        if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config,
    )
    // The bounds are saved and restored around draw, so the drawable keeps its previous placement
    // after rendering into the bitmap.
    val bounds = safeDrawable.bounds
    val oldLeft = bounds.left
    val oldTop = bounds.top
    val oldRight = bounds.right
    val oldBottom = bounds.bottom
    safeDrawable.setBounds(0, 0, outWidth, outHeight)
    safeDrawable.draw(Canvas(bitmap))
    safeDrawable.setBounds(oldLeft, oldTop, oldRight, oldBottom)
    return bitmap
}

fun regionMatchesCharacter(
    c1: Char,
    c2: Char,
    ignoreCase: Boolean,
): Boolean {
    // Compares the uppercase forms first, then the lowercase of those forms. The dotless 'ı'
    // matches 'i' because both uppercase to 'I'.
    if (c1 == c2) return true
    if (!ignoreCase) return false

    val u1 = c1.uppercaseChar()
    val u2 = c2.uppercaseChar()
    return u1 == u2 || u1.lowercaseChar() == u2.lowercaseChar()
}

fun fitPrioritizingHeight(
    minWidth: Int,
    maxWidth: Int,
    minHeight: Int,
    maxHeight: Int,
): Long {
    // Height is capped at 262142 unless maxHeight is unbounded. A width limit is then looked up
    // for that height.
    val minH = Math.min(minHeight, 262142)

    val maxH =
        if (maxHeight == Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            Math.min(maxHeight, 262142)
        }

    // An unbounded max height makes the min height the one to fit. With maxHeight 10000,
    // heightToFit is 10000 and the width limit is 65534, so a minWidth of 100000 is cut to 65534.
    val heightToFit = if (maxH == Int.MAX_VALUE) minH else maxH

    // The larger the height, the fewer bits remain for the width
    val maxAllowedWidth =
        when {
            heightToFit < 8191 -> 262142
            heightToFit < 32767 -> 65534
            heightToFit < 65535 -> 32766
            heightToFit < 262143 -> 8190
            else -> I1.b_2.l(heightToFit)
        }

    // An unbounded maxWidth stays Int.MAX_VALUE. Otherwise it is capped at the width limit.
    val maxW = if (maxWidth != Int.MAX_VALUE) Math.min(maxAllowedWidth, maxWidth) else Int.MAX_VALUE

    return I1.b_2.a(Math.min(maxAllowedWidth, minWidth), maxW, minH, maxH)
}

fun fitPrioritizingWidth(
    minWidth: Int,
    maxWidth: Int,
    minHeight: Int,
    maxHeight: Int,
): Long {
    // Mirrors fitPrioritizingHeight with the axes swapped. maxWidth 10000 gives a height limit of
    // 65534, which caps both minHeight and maxHeight.
    val minW = Math.min(minWidth, 262142)

    val maxW =
        if (maxWidth == Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            Math.min(maxWidth, 262142)
        }

    // An unbounded max width makes the min width the one to fit.
    val widthToFit = if (maxW == Int.MAX_VALUE) minW else maxW

    // The larger the width, the fewer bits remain for the height
    val maxAllowedHeight =
        when {
            widthToFit < 8191 -> 262142
            widthToFit < 32767 -> 65534
            widthToFit < 65535 -> 32766
            widthToFit < 262143 -> 8190
            else -> I1.b_2.l(widthToFit)
        }

    val maxH = if (maxHeight != Int.MAX_VALUE) Math.min(maxAllowedHeight, maxHeight) else Int.MAX_VALUE

    return I1.b_2.a(minW, maxW, Math.min(maxAllowedHeight, minHeight), maxH)
}

@Composable
fun Modifier.rememberFocusModifier(): Modifier {
    // The requester is remembered, so the same instance is attached on every recomposition.
    val focusRequester = remember { FocusRequester() }

    // LaunchedEffect(Unit) runs only when it enters composition, after the composition that
    // attaches the requester, so focus is requested once and not on later recompositions.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    return this.focusRequester(focusRequester)
}

fun createMeasuredItem(
    measureScope: g0.J_2,
    index: Int,
    constraints: Long,
    itemProvider: i0.u_2,
    offset: Long,
    animator: Y.s0_2,
    horizontalAlignment: L0.d_2,
    verticalAlignment: L0.i,
    layoutDirection: LayoutDirection,
    reverseLayout: Boolean,
    lane: Int,
): i0.i {
    // key and placeables come from itemProvider and measureScope for the same index. They are
    // passed together with lane, offset and the layout arguments.
    val key = itemProvider.b(index)
    val placeables = measureScope.b(index, constraints)
    return i0.i(
        index,
        lane,
        placeables,
        offset,
        key,
        animator,
        horizontalAlignment,
        verticalAlignment,
        layoutDirection,
        reverseLayout,
    )
}

/**
 * Unwraps nullable descriptors recursively until a ContextDescriptor yields its kClass. Any other
 * descriptor kind gives null.
 */
fun SerialDescriptor.capturedKClass(): KClass<*>? {
    return when (this) {
        is ContextDescriptor -> kClass
        is SerialDescriptorForNullable -> original.capturedKClass()
        else -> null
    }
}
