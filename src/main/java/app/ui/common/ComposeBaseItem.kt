/*
 * Pairs an abstract color-providing item with a large companion of standalone helpers. Subclasses
 * supply a primary and a surface color, and contentColorFor and containerColorFor derive
 * alpha-adjusted variants from them for dark and light containers. The companion holds unrelated
 * tools: cookie-date parsing, which relies on indexOfUnsafeChar to split tokens; unsigned number
 * parsing; text-range shifting; reflective type equality; and view-tag lookup through the
 * R.id.tagCustomTag slot that setCustomTag writes. It also holds Compose pieces for the model menu
 * and a dot indicator. In the model menu, ModelListScreen feeds ModelListContent, which renders
 * TitledActionItem, HorizontalDivider or PremiumUpsellButton for each entry, and DotIndicator
 * draws its dots through DrawColoredBox.
 */
package app.ui.common

import app.R
import app.chat4.GrokChatController as ChatController
import app.ui.models.ModelTitleText as ComposableContentLambda
import app.chat.runChatStateEffect
import app.data.SourceEntry
import app.model.ModelEntry
import app.net.DAY_PATTERN_HOLDER
import app.net.GMT_ZONE_HOLDER
import app.net.MONTH_PATTERN_HOLDER
import app.net.TIME_PATTERN_HOLDER
import app.net.YEAR_PATTERN_HOLDER
import app.rtc.RtcTransport
import app.theme2.ThemeUtils.primaryProvider as LocalThemeColors
import app.ui.common.IconPainter as IconSpec
import app.ui.indicator.DotIndicatorState
import app.ui.indicator.bounceDot
import app.ui.models.ModelDivider
import app.ui.models.ModelMenuContent
import app.ui.models.ModelMenuEvent
import app.ui.models.ModelOption
import app.ui.models.PremiumUpsell
import app.ui.models.PremiumUpsellText
import app.ui.models.TrailingBadge
import app.ui.models.UpsellButtonIcon
import app.ui.models.UpsellButtonText
import app.ui.models.UpsellTextButtonIcon
import app.ui.models.UpsellTextButtonText
import app.ui.settings.ChipRow
import app.ui.state.ObservableValue
import app.ui.state.subscribeState
import events.EventHandler

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import com.squareup.moshi.internal.Util
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint
import dev.chrisbanes.haze.hazeChild
import io.livekit.android.util.flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.takeWhile
import kotlinx.serialization.SerializationException
import livekit.org.webrtc.PeerConnection
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.Arrays
import java.util.GregorianCalendar
import java.util.Locale

/**
 * The kind given at construction stays fixed and selects how hashCode and toString behave, and
 * subclasses only have to provide the two colors.
 */
abstract class ComposeBaseItem(val kind: Int) {
    /**
     * Source for contentColorFor; returning Color.Transparent keeps the light-container variant
     * transparent instead of fading it.
     */
    @Composable
    abstract fun primaryColor(): Color

    /**
     * Source for containerColorFor, which fades it on light containers and never special-cases
     * Transparent.
     */
    @Composable
    abstract fun surfaceColor(): Color

    /**
     * Dark containers get the primary color unchanged; light ones get it at 60% alpha, so an
     * opaque color with alpha 1.0 comes back with alpha 0.6.
     */
    @Composable
    fun contentColorFor(containerDark: Boolean): Color {
        val value = if (containerDark) {
            primaryColor()
        } else {
            val primaryContainer = primaryColor()
            // Color.Transparent is black with zero alpha, so copying it with alpha 0.60 would turn
            // it into a visible 60% black; this branch keeps it fully transparent.
            if (primaryContainer == Color.Transparent) {
                Color.Transparent
            } else {
                primaryColor().copy(alpha = 0.60f)
            }
        }
        return value
    }

    @Composable
    fun containerColorFor(containerDark: Boolean): Color {
        // Unlike contentColorFor, there is no Transparent check here, so every surface color gets
        // alpha 0.60 when the container is not dark.
        val containerColorFor = if (containerDark) {
            surfaceColor()
        } else {
            surfaceColor().copy(alpha = 0.60f)
        }
        return containerColorFor
    }

    // Kind 12 is identified by its simple class name.
    override fun hashCode(): Int = when (kind) {
        // Matches the kind-12 toString below, so two instances of the same subclass hash alike;
        // this class does not override equals, so equality stays identity-based.
        12 -> toString().hashCode()
        else -> super.hashCode()
    }

    override fun toString(): String = when (kind) {
        // The !! throws NullPointerException for a kind-12 instance whose class has no simple
        // name, such as an anonymous object.
        12 -> this::class.simpleName!!
        else -> super.toString()
    }

    companion object {
        @JvmStatic
        fun isLineBreak(char: Char): Boolean {
            // A single Char becomes a one-character string, so only '\n' and '\r' make this return
            // true.
            val text = char.toString()
            return text == "\n" || text == "\r" || text == "\r\n"
        }

        @Composable
        @ReadOnlyComposable
        @JvmStatic
        fun isDarkMode(): Boolean {
            // Masks uiMode with the night-mode mask (0x30) and compares it with the night-yes
            // value (0x20). Because it reads LocalConfiguration, callers recompose when the
            // configuration changes.
            return (LocalConfiguration.current.uiMode and 48) == 32
        }

        /**
         * Parses the date of a cookie attribute value in [0, limit); throws if a date field is missing or invalid.
         */
        @JvmStatic
        fun parseHttpDate(limit: Int, str: String): Long {
            // Skips the leading delimiters up to the first date character; if there is none, pos
            // equals limit and the loop never runs.
            var pos = indexOfUnsafeChar(str, 0, limit, false)

            // A value of -1 marks a field as not yet seen; once a token has filled a field, later
            // tokens cannot overwrite it.
            var year = -1
            var month = -1
            var dayOfMonth = -1
            var hourOfDay = -1
            var minute = -1
            var second = -1

            // One matcher is reused: usePattern swaps the pattern but keeps the region set for the
            // current token.
            val matcher = TIME_PATTERN_HOLDER.matcher(str)
            while (pos < limit) {
                // The token runs up to the next delimiter, searched from pos + 1, so each token is
                // at least one character long.
                val end = indexOfUnsafeChar(str, pos + 1, limit, true)

                // With the region set, matches() must consume the whole token, so a partial match
                // inside a longer word does not count.
                matcher.region(pos, end)
                when {
                    // Branch order decides the outcome: each token goes to the first pattern that
                    // matches whose field is still -1, tried as time, day, month, then year.
                    // Groups 1 to 3 of the time match are read as hour, minute and second.
                    hourOfDay == -1 && matcher.usePattern(TIME_PATTERN_HOLDER).matches() -> {
                        hourOfDay = matcher.group(1).toInt()
                        minute = matcher.group(2).toInt()
                        second = matcher.group(3).toInt()
                    }
                    dayOfMonth == -1 && matcher.usePattern(DAY_PATTERN_HOLDER).matches() -> {
                        dayOfMonth = matcher.group(1).toInt()
                    }
                    month == -1 && matcher.usePattern(MONTH_PATTERN_HOLDER).matches() -> {
                        val monthString = matcher.group(1).lowercase(Locale.US)
                        // The month number is the offset of the lowercased match inside the month
                        // pattern's source text divided by 4. For example, a match found at offset
                        // 8 gives 2.
                        month = MONTH_PATTERN_HOLDER.pattern().indexOf(monthString) / 4
                    }
                    year == -1 && matcher.usePattern(YEAR_PATTERN_HOLDER).matches() -> {
                        year = matcher.group(1).toInt()
                    }
                }
                // Starts after end, which is itself a delimiter (or limit), and skips further
                // delimiters to the next token.
                pos = indexOfUnsafeChar(str, end + 1, limit, false)
            }

            // Convert two-digit years into the proper year: 70..99 become 1970..1999, 0..69 become 2000..2069.
            if (year in 70..99) year += 1900
            // Order matters: 99 becomes 1999 first and then falls outside 0..69, while 5 becomes
            // 2005.
            if (year in 0..69) year += 2000

            // If we didn't get all of the date fields, the field was invalid.
            require(year >= 1601)
            // Any field still at -1 fails one of these checks, and require throws
            // IllegalArgumentException. Day 31 passes here even for shorter months; the
            // non-lenient calendar below rejects such dates.
            require(month != -1)
            require(dayOfMonth in 1..31)
            require(hourOfDay in 0..23)
            require(minute in 0..59)
            require(second in 0..59)

            // The calendar works in the GMT zone. Because it is not lenient, an impossible date
            // such as day 31 in a 30-day month throws when timeInMillis computes the result.
            val calendar = GregorianCalendar(GMT_ZONE_HOLDER)
            calendar.isLenient = false
            // Indices 1, 2, 5, 11, 12, 13 and 14 are Calendar's YEAR, MONTH, DAY_OF_MONTH,
            // HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. Calendar.MONTH counts from 0, so month
            // is stored less one.
            calendar[1] = year
            calendar[2] = month - 1
            calendar[5] = dayOfMonth
            calendar[11] = hourOfDay
            calendar[12] = minute
            calendar[13] = second
            // Milliseconds are cleared so the result is a whole second, since the parsed text
            // carries no fraction.
            calendar[14] = 0
            // Returns milliseconds since the Unix epoch.
            return calendar.timeInMillis
        }

        @JvmStatic
        fun setCustomTag(view: View, handler: EventHandler) = view.setTag(R.id.tagCustomTag, handler)

        @JvmStatic
        @Composable
        fun rememberStateFlowValue(observable: ObservableValue): MutableState<Any?> {
            // With structural equality, writing a value equal to the current one does not trigger
            // recomposition.
            val policy = structuralEqualityPolicy<Any?>()
            // The state is keyed on the observable, so a different observable gets a fresh state
            // seeded from its currentValue.
            val painterState = remember(observable, policy) {
                mutableStateOf(observable.currentValue(), policy)
            }
            // The subscription is tied to the observable. Changing the observable disposes the old
            // subscription and starts a new one that pushes updates into painterState.
            DisposableEffect(observable) { subscribeState(observable, painterState) }
            return painterState
        }

        @JvmStatic
        fun throwUnknownFieldIndex(index: Int): Nothing {
            throw SerializationException("An unknown field for index $index")
        }

        @JvmStatic
        fun LinkedHashSet<SourceEntry>.toModelList(): Set<ModelEntry> {
            // Every entry becomes a ModelEntry with a third argument of 1. toSet keeps first-seen
            // order and drops entries that compare equal, so the result can be smaller than the
            // input.
            return map { ModelEntry(it.key, it.value, 1) }.toSet()
        }

        /** Parses [s] as a positive decimal unsigned integer value or returns null if this isn't such number. */
        @JvmStatic
        fun parseUnsignedInt(s: String): UInt? {
            // An empty string is rejected. A leading character below '0' is allowed only when it
            // is '+' followed by more characters, so "+42" gives 42, while "+" and "-5" give null.
            val length = s.length
            if (length == 0) return null
            var start = 0
            val firstChar = s[0]
            if (firstChar < '0') {
                if (length == 1 || firstChar != '+') {
                    return null
                }
                start = 1
            }

            var result = 0u
            // The limit starts at MAX/36 (119304647). The first time result exceeds it, the limit
            // is raised to MAX/10 (429496729); exceeding that, or exceeding again after the raise,
            // returns null.
            var limit = UInt.MAX_VALUE / 36u
            for (i in start until length) {
                // Character.digit also accepts non-ASCII Unicode decimal digits, and any non-digit
                // gives -1 and a null result.
                val digit = Character.digit(s[i].code, 10)
                if (digit < 0) return null
                if (result > limit) {
                    if (limit != UInt.MAX_VALUE / 36u) return null // overflow
                    limit = UInt.MAX_VALUE / 10u
                    if (result > limit) return null // overflow
                }
                val beforeAdding = result * 10u
                result = beforeAdding + digit.toUInt()
                // Catches wraparound on the last digit. For "4294967296", 4294967290 + 6 wraps to
                // 0, which is below beforeAdding, so null is returned; "4294967295" passes.
                if (result < beforeAdding) return null // overflow
            }

            return result
        }

        /** Parses [s] as a positive decimal unsigned [Long] value or returns null if this isn't such number. */
        @JvmStatic
        fun parseUnsignedLong(s: String): ULong? {
            // Same algorithm as parseUnsignedInt with ULong bounds, so "18446744073709551615"
            // parses and one more wraps and returns null.
            val length = s.length
            if (length == 0) return null
            var start = 0
            val firstChar = s[0]
            if (firstChar < '0') {
                if (length == 1 || firstChar != '+') {
                    return null
                }
                start = 1
            }

            var result = 0uL
            var limit = ULong.MAX_VALUE / 36u
            for (i in start until length) {
                val digit = Character.digit(s[i].code, 10)
                if (digit < 0) return null
                if (result > limit) {
                    if (limit != ULong.MAX_VALUE / 36u) return null // overflow
                    limit = ULong.MAX_VALUE / 10u
                    if (result > limit) return null // overflow
                }
                val beforeAdding = result * 10u
                result = beforeAdding + digit.toULong()
                if (result < beforeAdding) return null // overflow
            }

            return result
        }

        /** Converts [long], read as an unsigned value, to a Double. */
        @JvmStatic
        fun toUnitDouble(long: Long): Double = (long ushr 11).toDouble() * 2048 + (long and 2047L)

        /** Adjusts the range [range1] after the text in [range2] has been deleted. */
        @JvmStatic
        fun intersectUIntRanges(range1: TextRange, range2: TextRange): TextRange {
            // min and max normalize reversed selections, so the result is always ordered.
            var start = range1.min
            var end = range1.max
            if (range2.min < range1.max && range1.min < range2.max) {
                // Deleted text covers the whole range, so the range collapses to the deletion
                // start: (4,5) minus (3,6) gives (3,3).
                if (range2.min <= range1.min && range1.max <= range2.max) {
                    start = range2.min
                    end = start
                } else if (range1.min <= range2.min && range2.max <= range1.max) {
                    end -= range2.length
                } else if (range2.min <= start && start < range2.max) {
                    start = range2.min
                    end -= range2.length
                } else {
                    // Deletion covers the tail: (2,6) minus (4,10) gives (2,4).
                    end = range2.min
                }
            } else if (end > range2.min) {
                start -= range2.length
                end -= range2.length
            }
            return TextRange(start, end)
        }

        /** Suspends until the transport's connection state reaches CONNECTED or its flow ends. */
        @JvmStatic
        suspend fun awaitConnected(transport: RtcTransport) {
            // takeWhile completes the flow at the first CONNECTED value, and collect discards
            // every value. There is no timeout here, so only cancelling the caller ends an
            // indefinite wait.
            transport::connectionState.flow
                .takeWhile { it != PeerConnection.PeerConnectionState.CONNECTED }
                .collect()
        }

        @JvmStatic
        fun createGoogleIdRequestBundle(serverClientId: String): Bundle {
            // The nonce, linked service id and token deposition scopes are left null, and every
            // boolean option is false, so the request does not filter to authorized accounts and
            // does not auto-select.
            return Bundle().apply {
                putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_SERVER_CLIENT_ID", serverClientId)
                putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_NONCE", null)
                putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FILTER_BY_AUTHORIZED_ACCOUNTS", false)
                putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_LINKED_SERVICE_ID", null)
                putStringArrayList("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN_DEPOSITION_SCOPES", null)
                putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_REQUEST_VERIFIED_PHONE_NUMBER", false)
                putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_AUTO_SELECT_ENABLED", false)
            }
        }

        /**
         * Disabled items stay clickable: the click goes to onUpsellClick, or does nothing when
         * that is null, and the item is drawn at 0.38 alpha.
         */
        @Composable
        @JvmStatic
        fun TitledActionItem(
            title: String,
            description: String?,
            isPremium: Boolean,
            allowClick: Boolean,
            onClick: () -> Unit,
            modifier: Modifier = Modifier,
            onUpsellClick: (() -> Unit)?,
            isSelected: Boolean,
        ) = DropdownMenuItem(
            text = { ComposableContentLambda(title, description, isPremium) },
            onClick = { if (allowClick) onClick() else onUpsellClick?.invoke() },
            modifier = modifier.alpha(if (allowClick) 1.0f else 0.38f),
            trailingIcon = { TrailingBadge(isSelected, isPremium) },
        )

        /**
         * The box is square in width and 86% as tall, so CircleShape clips it into a pill shape; a
         * 10dp size gives 10 by 8.6dp. cornerRadius only moves the box down, and DotIndicator
         * animates it.
         */
        @JvmStatic
        @Composable
        fun DrawColoredBox(
            size: Dp,
            backgroundColor: Color,
            cornerRadius: Dp,
            modifier: Modifier = Modifier,
        ) = Box(
            modifier
                .offset(y = cornerRadius)
                .size(width = size, height = size * 0.86f)
                .clip(CircleShape)
                .background(backgroundColor)
        )

        @JvmStatic
        fun packFloats(val1: Float, val2: Float): Long {
            // The first float's raw bits fill the high 32 bits. The mask keeps a negative second
            // float from sign-extending over them: 1.0f and 2.0f give 0x3F80000040000000.
            val v1 = val1.toRawBits().toLong() shl 32
            val v2 = val2.toRawBits().toLong()
            return v1 or (v2 and 0xffffffffL)
        }

        @JvmStatic
        fun packFloatsDup(val1: Float, val2: Float): Long {
            // Identical to packFloats and yields the same value for the same inputs.
            val v1 = val1.toRawBits().toLong() shl 32
            val v2 = val2.toRawBits().toLong()
            return v1 or (v2 and 0xffffffffL)
        }

        @Composable
        @JvmStatic
        fun LaunchEffectWithContext(controller: ChatController) {
            val context: Context = LocalContext.current
            // The effect is keyed on Unit, so it starts once per entry into composition and keeps
            // the first controller and context even if later recompositions pass others.
            LaunchedEffect(Unit) { runChatStateEffect(controller, context) }
        }

        @JvmStatic
        @Composable
        fun SwitchRow(
            usageTrackingEnabled: Boolean,
            modifier: Modifier,
            @StringRes description: Int = R.string.int_value,
        ) = AnimatedVisibility(
            visible = usageTrackingEnabled,
            modifier = modifier.fillMaxWidth(1.0f),
        ) {
            ChipRow(description)
        }

        @JvmStatic
        @Composable
        fun ModelListContent(
            state: ItemList,
            onModelClicked: (ModelOption) -> Unit,
            onPremiumUpsellClick: () -> Unit,
            modifier: Modifier,
        ) {
            // Entries are drawn in iteration order; anything that is neither a ModelOption,
            // ModelDivider nor PremiumUpsell produces no output.
            Column(modifier) {
                for (model in state) {
                    when {
                        model is ModelOption -> {
                            val isSelected = model.isSelected
                            TitledActionItem(
                                title = model.title,
                                description = model.description,
                                isPremium = model.isPremium,
                                allowClick = model.allowClick,
                                onClick = { onModelClicked(model) },
                                onUpsellClick = { onPremiumUpsellClick() },
                                isSelected = isSelected,
                            )
                        }

                        model == ModelDivider -> {
                            HorizontalDivider()
                        }

                        model == PremiumUpsell -> {
                            PremiumUpsellButton(onPremiumUpsellClick = onPremiumUpsellClick)
                        }

                        else -> {
                        }
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun ModelListScreen(
            state: ModelListHolder,
            onModelClicked: (ModelOption) -> Unit,
            onPremiumUpsellClick: () -> Unit,
            modifier: Modifier = Modifier,
        ) = ModelListContent(state.items, onModelClicked, onPremiumUpsellClick, modifier)

        /** Model menu centred in a 348dp column below the top bar, drawn over a haze blur. */
        @JvmStatic
        @Composable
        fun HazeBottomSheet(
            state: BoxMeasureState,
            hazeState: HazeState,
            modifier: Modifier = Modifier,
            onEvent: (ModelMenuEvent) -> Unit,
        ) {
            val screenWidth = LocalConfiguration.current.screenWidthDp.dp
            val menuWidth = 348.dp
            // The side padding is half the width left beside the 348dp menu: a 412dp screen gives
            // 32dp, and a screen narrower than 348dp gives 0.
            val sheetWidth = ((screenWidth - menuWidth) / 2).coerceAtLeast(0.dp)

            // 56dp plus the status bar inset places the menu just below the top bar.
            Box(modifier.fillMaxWidth(1.0f).padding(top = 56.dp).statusBarsPadding()) {
                DropdownMenu(
                    expanded = state.isExpanded(),
                    onDismissRequest = { onEvent(ModelMenuEvent.Dismissed) },
                    modifier = Modifier
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { onEvent(ModelMenuEvent.MenuClicked) },
                        )
                        .padding(horizontal = sheetWidth)
                        .clip(MaterialTheme.shapes.extraLarge)
                        .border(0.1.dp, LocalThemeColors.current.outline(), MaterialTheme.shapes.extraLarge)
                        .hazeChild(
                            hazeState,
                            HazeStyle(
                                backgroundColor = LocalThemeColors.current.background(),
                                tints = listOf(HazeTint(LocalThemeColors.current.surface().copy(alpha = 0.80f))),
                                blurRadius = 32.dp,
                                noiseFactor = 0.05f,
                            ),
                        )
                        .width(menuWidth),
                    properties = PopupProperties(focusable = false),
                    shape = MaterialTheme.shapes.extraLarge,
                    containerColor = Color.Transparent,
                    tonalElevation = 0.dp,
                    shadowElevation = 0.dp,
                ) {
                    ModelMenuContent(state, onEvent)
                }
            }
        }

        @Composable
        @JvmStatic
        fun IconWithLabel(
            icon: IconSpec,
            description: String?,
            modifier: Modifier = Modifier,
            tint: Color = LocalContentColor.current,
            // Mirrors the icon in right-to-left layouts even when the icon itself isn't auto-mirrored.
            dynamicTypeScaling: Boolean = false,
        ) {
            // Mirroring needs a right-to-left layout plus either the caller's flag or the icon's
            // own autoMirrored; mirroring is a horizontal scale of -1.
            val mirrored = (dynamicTypeScaling || icon.autoMirrored) &&
                LocalLayoutDirection.current == LayoutDirection.Rtl
            val iconModifier: Modifier = if (mirrored) Modifier.scale(-1f, 1f) else Modifier

            Icon(
                painter = painterResource(icon.resId),
                contentDescription = description,
                modifier = modifier.then(iconModifier),
                tint = tint,
            )
        }

        /** Lazy grid that scrolls horizontally and lays its items out in [rows]. */
        @JvmStatic
        @Composable
        fun FlowLayout(
            rows: GridCells,
            modifier: Modifier,
            state: LazyGridState = rememberLazyGridState(),
            contentPadding: PaddingValues,
            reverseLayout: Boolean = false,
            horizontalArrangement: Arrangement.Horizontal,
            verticalArrangement: Arrangement.Vertical,
            flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
            userScrollEnabled: Boolean = true,
            overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
            content: LazyGridScope.() -> Unit,
        ) {
            // Forwards every argument unchanged, so behavior and defaults are those of
            // LazyHorizontalGrid.
            LazyHorizontalGrid(
                rows = rows,
                modifier = modifier,
                state = state,
                contentPadding = contentPadding,
                reverseLayout = reverseLayout,
                horizontalArrangement = horizontalArrangement,
                verticalArrangement = verticalArrangement,
                flingBehavior = flingBehavior,
                userScrollEnabled = userScrollEnabled,
                overscrollEffect = overscrollEffect,
                content = content,
            )
        }

        @JvmStatic
        @Composable
        fun PremiumUpsellButton(
            modifier: Modifier = Modifier,
            onPremiumUpsellClick: () -> Unit,
        ) {
            // Unlike UpsellButton, this row has no trailing icon and no added padding.
            DropdownMenuItem(
                text = { PremiumUpsellText() },
                onClick = onPremiumUpsellClick,
                modifier = modifier,
            )
        }

        @JvmStatic
        fun rectFromOffsetAndSize(offset: Offset, size: Size): Rect {
            val left = offset.x
            val top = offset.y
            val right = offset.x + size.width
            val bottom = offset.y + size.height

            // Offset (10,20) with size (30,40) gives Rect(10, 20, 40, 60).
            return Rect(left, top, right, bottom)
        }

        /** Row of dots, each moved vertically by its own animated offset. */
        @JvmStatic
        @Composable
        fun DotIndicator(
            modifier: Modifier = Modifier,
            state: DotIndicatorState = remember { DotIndicatorState() },
            dotCount: Int? = null,
            dotSize: Dp?,
            dotColor: Color?,
            activeDots: Int? = null,
            animationSpec: AnimationSpec<Float>? = null,
        ) {
            // Non-null arguments are written into the state on every composition, while null
            // arguments leave the previous state values in place.
            if (dotCount != null) state.dotCount.intValue = dotCount
            if (dotSize != null) state.dotSize.value = dotSize
            if (dotColor != null) state.dotColor.value = dotColor
            if (activeDots != null) state.activeDots.intValue = activeDots
            if (animationSpec != null) state.animationSpec.value = animationSpec

            // The extra half dot height leaves room for the vertical bounce.
            val indicatorHeight = state.dotSize.value * 1.5f

            Row(modifier) {
                repeat(state.dotCount.intValue) { index ->
                    val initialOffset = state.dotSize.value.value / 3.0f
                    val targetOffset = -state.dotSize.value.value / 3.0f
                    // Each index remembers its own Animatable, and the effect keyed on it starts
                    // bounceDot once per dot rather than on every recomposition.
                    val dotOffset = remember { Animatable(initialOffset) }
                    LaunchedEffect(dotOffset) { bounceDot(state, index, dotOffset, targetOffset) }

                    Box(
                        Modifier.height(indicatorHeight).padding(horizontal = 4.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The animated value is passed as cornerRadius, which DrawColoredBox uses
                        // as a vertical offset, and that is how the dot moves.
                        DrawColoredBox(state.dotSize.value, state.dotColor.value, dotOffset.value.dp)
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun UpsellButton(
            modifier: Modifier = Modifier,
            onClick: () -> Unit,
        ) {
            // Adds 8dp padding around the row and a trailing icon.
            DropdownMenuItem(
                text = { UpsellButtonText() },
                onClick = onClick,
                modifier = modifier.padding(8.dp),
                trailingIcon = { UpsellButtonIcon() },
            )
        }

        @JvmStatic
        @Composable
        fun UpsellTextButton(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
            // The click handler defaults to a no-op, so the row can be shown without an action.
            DropdownMenuItem(
                text = { UpsellTextButtonText() },
                onClick = onClick,
                modifier = modifier.padding(8.dp),
                trailingIcon = { UpsellTextButtonIcon() },
            )
        }

        @JvmStatic
        fun findAllOccurrences(string: String, phrase: String): Set<Int> {
            val indices = mutableSetOf<Int>()
            var startIndex = 0
            // No match gives an empty set; otherwise the first match is recorded before the loop.
            val index = string.indexOf(phrase, startIndex = startIndex)
            if (index < 0) return emptySet()
            indices.add(index)

            // Returns only the first match when its index equals lastIndex minus the phrase
            // length.
            if (index == string.lastIndex - phrase.length) {
                return indices
            }

            // Each search starts after the previous match, so overlapping matches are skipped:
            // "aaaa" with "aa" gives {0, 2}. An empty phrase gives {0}.
            var next = string.indexOf(phrase, startIndex = index + phrase.length)
            while (next > 0) {
                indices.add(element = next)
                next = string.indexOf(phrase, startIndex = next + phrase.length)
            }
            return indices
        }

        /**
         * Returns the index in [pos, pos2) of the first character that is a date character (when [isKey] is false)
         * or a delimiter (when [isKey] is true), or [pos2] if there is none.
         */
        @JvmStatic
        fun indexOfUnsafeChar(s: String, pos: Int, pos2: Int, isKey: Boolean): Int {
            for (i in pos until pos2) {
                val char = s[i]
                // Date characters are controls other than tab, characters from DEL upward, digits,
                // ASCII letters and ':'; everything else is a delimiter.
                val unsafeChar = (char < ' ' && char != '\t') || char >= '\u007f' ||
                        char in '0'..'9' || char in 'a'..'z' || char in 'A'..'Z' || char == ':'
                // Stops at a date character when isKey is false and at a delimiter when isKey is
                // true; "  12" searched from 0 with false returns 2.
                if (unsafeChar == !isKey) {
                    return i
                }
            }
            return pos2
        }

        @JvmStatic
        fun typesEqual(a: Type?, b: Type?): Boolean {
            return when {
                // The identity check also covers two nulls.
                a === b -> true
                // A Class and a GenericArrayType are compared by component type, so a String array
                // class equals a generic array of String. A non-array Class has a null component
                // type and compares unequal.
                a is Class<*> -> if (b is GenericArrayType) {
                    typesEqual(a.componentType, b.genericComponentType)
                } else a == b

                a is ParameterizedType -> {
                    if (b !is ParameterizedType) return false
                    // For `Util.ParameterizedTypeImpl` the argument array is read from its field,
                    // without the copy `actualTypeArguments` makes. `Arrays.equals` compares them.
                    val aTypeArguments = if (a is Util.ParameterizedTypeImpl) a.typeArguments else a.actualTypeArguments
                    val bTypeArguments = if (b is Util.ParameterizedTypeImpl) b.typeArguments else b.actualTypeArguments
                    // Owner types are compared recursively, so two null owners match; raw types
                    // use equals, and the arguments are compared element by element.
                    when {
                        typesEqual(a.ownerType, b.ownerType)
                            && a.rawType == b.rawType
                            && Arrays.equals(aTypeArguments, bTypeArguments) -> true
                        else -> false
                    }
                }

                a is GenericArrayType -> if (b is Class<*>) {
                    typesEqual(b.componentType, a.genericComponentType)
                } else if (b !is GenericArrayType) {
                    false
                } else {
                    typesEqual(a.genericComponentType, b.genericComponentType)
                }

                a is WildcardType -> if (b !is WildcardType) false else when {
                    // Bounds are compared with Arrays.equals, using each element's equals rather
                    // than typesEqual.
                    Arrays.equals(a.upperBounds, b.upperBounds)
                            && Arrays.equals(a.lowerBounds, b.lowerBounds) -> true
                    else -> false
                }

                // Type variables match only when they share the identical declaring element and
                // the same name.
                a is TypeVariable<*> -> if (b !is TypeVariable<*>) false else if (a.genericDeclaration === b.genericDeclaration && a.name == b.name) true else false

                else -> false
            }
        }

        @JvmStatic
        fun findViewTreeOwner(view: View): EventHandler? {
            // Walks from the view through each View parent, stops when a parent is not a View, and
            // returns the nearest EventHandler stored by setCustomTag, or null.
            return generateSequence(view) { it.parent as? View }
                .mapNotNull { it.getTag(R.id.tagCustomTag) as? EventHandler }
                .firstOrNull()
        }

        @JvmStatic
        fun getDrawableCompat(context: Context, @DrawableRes resId: Int): Drawable? {
            // Delegates to AppCompatResources, which also inflates vector drawables on older
            // platform versions.
            return AppCompatResources.getDrawable(context, resId)
        }

        @JvmStatic
        fun buildFirebaseConsoleUrl(projectId: String, androidAppId: String): String {
            // The project and app ids are concatenated into the path without any encoding.
            return "https://console.firebase.google.com/project/" + projectId + "/performance/app/android:" + androidAppId
        }
    }

}
