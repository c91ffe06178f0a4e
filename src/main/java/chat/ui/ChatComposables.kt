/*
 * Stateless helpers for the chat UI are gathered in one object, and most of them are independent
 * of each other. The link scanners share one cursor convention: they peek before they consume,
 * handle backslash escapes the same way, and leave a terminator such as ']' or ')' unconsumed for
 * the caller. invokeGrpcCall turns a remote call into a CallSuccess or CallFailure while logging
 * analytics events, and createChatFlow runs it on a dispatcher inside a one-value cold flow. The
 * composables build on each other: ConfirmDialog fills AlertDialogFrame, IconLabelChip uses
 * IconStack, Suggestions stacks LabelChip items, and LatexText feeds LatexIcon.
 */
package chat.ui

import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.javax.sip.PreviewPermissionState
import android.os.LocaleList
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import android.util.LongSparseArray
import android.view.View
import android.view.translation.ViewTranslationResponse
import android.widget.ImageView
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LocalAbsoluteTonalElevation
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import capture.ContentCaptureManager
import capture.translatedTextValue
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import com.squareup.wire.GrpcException
import com.squareup.wire.Message
import com.squareup.wire.Service
import components.UiComponent
import pellevo.ChatClient
import icons.DialogIcon
import images.RemoteImage
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlin.enums.EnumEntries
import kotlin.enums.EnumEntriesList
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.modules.SerializersModule
import latex.LatexIconData
import logging.AppLog
import markdown.Scanner
import motion.MotionOffset
import motion.MotionSpec
import network.CallThrottle
import pager.PageScroller
import permissions.MutablePermissionState
import permissions.PermissionGranted
import app.permission.PermissionState
import render.LatexPainter
import result.CallFailure
import result.CallSuccess
import serialization.notRegisteredMessage
import shared.PermissionLifecycleCheckerEffect
import shared.preferredClassOf
import shared.serializerByJavaType
import sizing.SizeSpec
import app.theme2.ThemeUtils.primaryProvider as LocalAppColors
import theme.appTypography
import viewmodel.StateViewModel

object ChatComposables {
    /**
     * Sizes 0 and 1 return the library's compact immutable lists. Larger lists are first copied
     * into a new ArrayList, so later changes to the caller's list do not show through the
     * unmodifiable wrapper.
     */
    fun unmodifiableListCopy(list: List<@JvmSuppressWildcards Any?>) =
        when (list.size) {
            0 -> emptyList()
            1 -> Collections.singletonList(list.first())
            else -> Collections.unmodifiableList(ArrayList(list))
        }

    /**
     * Works like the list copy above. The LinkedHashMap copy keeps the input's iteration order, so
     * a three-entry map wraps a snapshot that iterates in the same key order.
     */
    fun unmodifiableMapCopy(map: Map<@JvmSuppressWildcards Any?, @JvmSuppressWildcards Any?>) =
        when (map.size) {
            0 -> emptyMap()
            1 -> with(map.entries.first()) { Collections.singletonMap(key, value) }
            else -> Collections.unmodifiableMap(LinkedHashMap(map))
        }

    /**
     * Accepts either a bracketed destination ending in '>' or a bare one that stops before a
     * space, a control character or an unmatched ')'. It returns false at once on empty input. A
     * bracketed match consumes the closing '>', but a bare match leaves its terminator under the
     * cursor.
     */
    fun scanLinkDestination(c: Scanner): Boolean {
        if (!c.hasNext()) return false

        // When next('<') reports a match, only the bracketed form is tried and the bare form below
        // is never reached.
        if (c.next('<')) {
            while (c.hasNext()) {
                val ch = c.peek()
                when (ch) {
                    '\\' -> {
                        c.next()
                        // Only an escaped ASCII punctuation character is consumed together with the backslash
                        val escaped = c.peek()
                        // A character after the backslash that is not punctuation stays unconsumed
                        // and is judged by the next pass. In "<a\>b>", the escaped '>' is skipped
                        // and only the second '>' ends the scan.
                        if (escaped in '!'..'/' || escaped in ':'..'@' || escaped in '['..'`' || escaped in '{'..'~') {
                            c.next()
                        }
                    }
                    '\n', '<' -> return false
                    '>' -> {
                        c.next()
                        return true
                    }
                    else -> c.next()
                }
            }
            // The input ran out before a closing '>', so a bracketed destination with no end
            // fails.
            return false
        }

        // parens counts the '(' that are still open. empty becomes false after the first character
        // the loop gets past, and it decides whether a space or control character may end the scan
        // successfully.
        var parens = 0
        var empty = true

        while (c.hasNext()) {
            val ch = c.peek()
            when (ch) {
                ' ' -> return !empty
                '\\' -> {
                    c.next()
                    val escaped = c.peek()
                    if (escaped in '!'..'/' || escaped in ':'..'@' || escaped in '['..'`' || escaped in '{'..'~') {
                        c.next()
                    }
                }
                '(' -> {
                    parens++
                    if (parens > 32) return false
                    c.next()
                }
                ')' -> {
                    // The ')' is not consumed, so the caller still sees it as the closing
                    // parenthesis of the link.
                    if (parens == 0) return true // Terminate at the unmatched ')'
                    parens--
                    c.next()
                }
                else -> {
                    // Control characters such as a newline or tab end the destination just like a
                    // space, and they are not consumed.
                    if (Character.isISOControl(ch)) return !empty
                    c.next()
                }
            }
            // Reached only after a character or escape was consumed, so any later terminator finds
            // a non-empty destination.
            empty = false
        }

        // Running out of input ends a bare destination successfully even with parentheses still
        // open, so "a(b" returns true.
        return true
    }

    /**
     * Advances until the target is under the cursor, leaving it unconsumed, or until the input
     * ends. Both cases return true. Scanning "a\)b)" for ')' skips the escaped pair and stops
     * before the last ')'. The only failure is an unescaped '(' while the target is ')'.
     */
    fun scanUntilChar(c: Scanner, target: Char): Boolean {
        while (c.hasNext()) {
            val ch = c.peek()

            // Handle escape characters
            if (ch == '\\') {
                c.next()
                val escaped = c.peek()
                if (escaped in '!'..'/' || escaped in ':'..'@' || escaped in '['..'`' || escaped in '{'..'~') {
                    c.next()
                }
                // Skipping the target and '(' checks here means an escaped target or '(' never
                // ends the scan.
                continue
            }

            // End if we find the target character
            if (ch == target) return true

            // An unescaped '(' is not allowed when scanning up to ')'
            if (target == ')' && ch == '(') return false

            c.next()
        }
        return true // Reached the end of the input
    }

    /**
     * Stops before ']' without consuming it. Escaped brackets pass through, so "a\[b]" succeeds,
     * while "a[b]" fails at the '['.
     */
    fun scanLinkLabel(c: Scanner): Boolean {
        while (c.hasNext()) {
            when (c.peek()) {
                '[' -> return false // Unescaped '[' is not permitted
                ']' -> return true
                '\\' -> {
                    c.next()
                    val escaped = c.peek()
                    if (escaped in '!'..'/' || escaped in ':'..'@' || escaped in '['..'`' || escaped in '{'..'~') {
                        c.next()
                    }
                }
                else -> c.next()
            }
        }

        return true // Incomplete label
    }

    fun getCallerTrace(): String {
        // Index 0 is this method's own frame, so index 1 is whoever called it. A result looks like
        // ".(Foo.kt:42) bar()".
        val stack = Throwable().stackTrace[1] // Caller's stack frame
        return ".(${stack.fileName}:${stack.lineNumber}) ${stack.methodName}()"
    }

    fun getCallerFileLine(): String {
        // Same caller lookup as getCallerTrace, but it gives only the file and line, such as
        // ".(Foo.kt:42)".
        val stack = Throwable().stackTrace[1] // Caller's stack frame
        return ".(${stack.fileName}:${stack.lineNumber})"
    }

    /**
     * Returns "UNKNOWN" for View.NO_ID without a lookup. Any failed lookup yields "?" plus the raw
     * id, so id 42 with no entry gives "?42".
     */
    fun getResourceNameOrUnknown(context: Context, idRes: Int): String {
        return try {
            // Attempt to get the resource name. If it fails, it will throw an exception.
            if (idRes != View.NO_ID) context.resources.getResourceEntryName(idRes) else "UNKNOWN"
        } catch (e: Exception) {
            "?$idRes" // Return a placeholder for unknown resources
        }
    }

    /**
     * Has no NO_ID check, so a view without an id reaches the catch path through the failed lookup
     * and gets "UNKNOWN".
     */
    fun getViewResourceName(view: View): String {
        return try {
            // Attempt to get the resource name. If it fails, it will throw an exception.
            view.context.resources.getResourceEntryName(view.id)
        } catch (e: Exception) {
            "UNKNOWN" // Return a placeholder for unknown resources
        }
    }

    /**
     * Only ConstraintSet.UNDEFINED is handled. Every other id goes straight to the resource lookup
     * with no catch, so an unknown id throws to the caller.
     */
    fun getLayoutResourceName(layout: MotionLayout, idRes: Int): String {
        return if (idRes == ConstraintSet.UNDEFINED) "UNDEFINED" else layout.context.resources.getResourceEntryName(idRes)
    }

    /**
     * Logs a start event, then runs callBlock with this Service as receiver and wraps the value in
     * CallSuccess. gRPC and IO failures become CallFailure values. Cancellation and any other
     * exception are logged and rethrown. Every failure path records a forced error event, whose
     * name is built like the start event: service "chat" gives "grpc_chat_start" and
     * "grpc_chat_error".
     */
    suspend fun Service.invokeGrpcCall(
        pattern: CallThrottle?,
        losMetrics: AnalyticsTracker,
        otlpServiceName: String,
        callBlock: suspend Service.() -> Any?
    ): Any {
        losMetrics.logEvent("grpc_${otlpServiceName}_start")
        return try {
            // The optional throttle wait sits inside the try, so its failures go through the same
            // catch clauses as the call itself.
            pattern?.await(0, 3, 1000L)

            CallSuccess(callBlock())
        } catch (e: GrpcException) {
            AppLog.error("NOVA gRPC error: ${e.grpcMessage}", e)

            // Record failure event
            val errorAttributes = mutableMapOf<String, String>().apply {
                // Only non-null values are added, so the attribute map can be empty.
                e.grpcMessage?.let { put("readableDescription", it) }
                e.message?.let { put("error", it) }
            }
            losMetrics.logEvent(
                "grpc_${otlpServiceName}_error",
                errorAttributes,
                force = true
            )

            CallFailure("NOVA gRPC error: ${e.grpcMessage}", e)
        } catch (e: IOException) {
            // Record failure event
            val errorAttributes = mutableMapOf<String, String>().apply {
                e.message?.let { put("error", it) }
            }
            losMetrics.logEvent(
                "grpc_${otlpServiceName}_error",
                errorAttributes,
                force = true
            )

            AppLog.error("Network error during NOVA gRPC call: ${e.message}", e)

            CallFailure("Network error during NOVA gRPC call: ${e.message}", e)
        } catch (e: CancellationException) {
            AppLog.error("NOVA gRPC call was cancelled", e)

            // Record failure event
            val errorAttributes = mutableMapOf<String, String>().apply {
                e.message?.let { put("error", it) }
            }
            losMetrics.logEvent(
                "grpc_${otlpServiceName}_error",
                errorAttributes,
                force = true
            )

            throw e
        } catch (e: Exception) {
            AppLog.error("Unexpected error during NOVA gRPC call: ${e.message}", e)

            // Record failure event
            val errorAttributes = mutableMapOf<String, String>().apply {
                e.message?.let { put("error", it) }
            }
            losMetrics.logEvent(
                "grpc_${otlpServiceName}_error",
                errorAttributes,
                force = true
            )

            // Unexpected exceptions reach the caller unchanged, after the log entry and analytics
            // event.
            throw e
        }
    }

    /**
     * Builds a cold flow that emits exactly one value per collection: the CallSuccess or
     * CallFailure from invokeGrpcCall. Each collector triggers a fresh call, run on the given
     * dispatcher. Exceptions that invokeGrpcCall rethrows reach the collector.
     */
    fun ChatClient.createChatFlow(
        pattern: CallThrottle?,
        dispatcher: CoroutineDispatcher,
        losMetrics: AnalyticsTracker,
        otlpServiceName: String,
        message: Message<*, *>,
        callBlock: suspend (Message<*, *>) -> Any?,
    ): Flow<Any> {
        return flow {
            // withContext sits inside emit's argument, so only the call switches dispatcher.
            // Emitting from inside withContext would break the flow rule that values are emitted
            // in the collector's context.
            emit(withContext(dispatcher) {
                invokeGrpcCall(pattern, losMetrics, otlpServiceName) { callBlock(message) }
            })
        }
    }

    @Composable
    fun PaddingValues.combineBounds(padding: PaddingValues): PaddingValues {
        return PaddingValues(
            start = calculateStartPadding(LocalLayoutDirection.current) +
                padding.calculateStartPadding(LocalLayoutDirection.current),
            top = calculateTopPadding() + padding.calculateTopPadding(),
            end = calculateEndPadding(LocalLayoutDirection.current) +
                padding.calculateEndPadding(LocalLayoutDirection.current),
            bottom = calculateBottomPadding() + padding.calculateBottomPadding()
        )
    }

    /**
     * Does nothing unless there is a drawable and a stateful tint list. It resolves one color for
     * the layout's and icon's states combined and replaces the tint with a single-color list. For
     * example, layout state [focused] plus icon state [pressed] picks the list's color for both
     * together.
     */
    fun applyEndIconTint(
        textInputLayout: TextInputLayout,
        endIconView: CheckableImageButton,
        endIconTintList: ColorStateList?
    ) {
        val endIconDrawable: Drawable? = endIconView.drawable
        if (endIconView.drawable == null || endIconTintList == null || !endIconTintList.isStateful) {
            return
        }

        val drawableState = textInputLayout.drawableState
        val endIconState = endIconView.drawableState
        // copyOf allocates the combined length with the layout states first. arraycopy then fills
        // the tail with the icon states.
        val mergedState = Arrays.copyOf(
            drawableState,
            drawableState.size + endIconState.size
        )
        System.arraycopy(endIconState, 0, mergedState, drawableState.size, endIconState.size)
        val color = endIconTintList.getColorForState(
            mergedState,
            endIconTintList.defaultColor
        )
        // mutate gives this drawable its own state, so the tint does not spread to other users of
        // the same drawable.
        val drawable = endIconDrawable!!.mutate()
        DrawableCompat.setTintList(drawable, ColorStateList.valueOf(color))
        endIconView.setImageDrawable(drawable)
    }

    /**
     * Also covers tint lists that are not stateful: a stateful list is reduced to one resolved
     * color, and any other list, null included, is passed on as is. The tint mode is applied only
     * when one is given.
     */
    fun applyEndIconTintMode(
        textInputLayout: TextInputLayout,
        endIconView: CheckableImageButton,
        endIconTintList: ColorStateList?,
        endIconTintMode: PorterDuff.Mode?
    ) {
        var endIconDrawable: Drawable? = endIconView.drawable
        if (endIconDrawable != null) {
            endIconDrawable = endIconDrawable.mutate()
            if (endIconTintList != null && endIconTintList.isStateful) {
                val drawableState = textInputLayout.drawableState
                val endIconState = endIconView.drawableState
                val mergedState = Arrays.copyOf(
                    drawableState,
                    drawableState.size + endIconState.size
                )
                System.arraycopy(
                    endIconState, 0, mergedState, drawableState.size,
                    endIconState.size
                )
                val color = endIconTintList.getColorForState(
                    mergedState,
                    endIconTintList.defaultColor
                )
                DrawableCompat.setTintList(endIconDrawable, ColorStateList.valueOf(color))
            } else {
                DrawableCompat.setTintList(endIconDrawable, endIconTintList)
            }
            if (endIconTintMode != null) {
                DrawableCompat.setTintMode(endIconDrawable, endIconTintMode)
            }
        }
        // Reference comparison. The image is reset only when mutate returned a different object,
        // or when the view's drawable was already null.
        if (endIconView.drawable !== endIconDrawable) {
            endIconView.setImageDrawable(endIconDrawable)
        }
    }

    /**
     * Focus and accessibility follow either listener, but clicking and pressing follow only a
     * click listener. With just a long-click listener, the icon is focusable and long-clickable
     * but not clickable.
     */
    fun updateClickableState(
        endIconView: CheckableImageButton,
        onLongClickListener: View.OnLongClickListener?
    ) {
        val hasClickListener = endIconView.hasOnClickListeners()
        val isLongClickable = onLongClickListener != null
        val isClickable = hasClickListener || isLongClickable
        endIconView.isFocusable = isClickable
        endIconView.isClickable = hasClickListener
        endIconView.isPressable = hasClickListener
        endIconView.isLongClickable = isLongClickable
        endIconView.importantForAccessibility =
            if (isClickable) View.IMPORTANT_FOR_ACCESSIBILITY_YES
            else View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /**
     * Applies each translation response to its semantics node through the node's
     * SetTextSubstitution action. Any entry with no response, no translated text, no current node
     * or no such action is skipped. The Long key is narrowed with toInt to index the node map.
     */
    fun applyTranslationResponses(
        manager: ContentCaptureManager,
        responses: LongSparseArray<ViewTranslationResponse>
    ) {
        for (index in 0 until responses.size()) {
            val componentId = responses.keyAt(index)
            val resultForComponentId = responses.get(componentId) ?: continue

            val translatedText = translatedTextValue(resultForComponentId)?.text ?: continue

            // Look up the semantics node for this component id
            val node = manager.currentSemanticsNodes[componentId.toInt()]?.semanticsNode ?: continue
            val callback = node.unmergedConfig.getOrNull(SemanticsActions.SetTextSubstitution)?.action ?: continue
            callback.invoke(AnnotatedString(translatedText.toString()))
        }
    }

    /**
     * Wraps the component's content in a SharedTransitionLayout, which gives shared-element
     * transitions inside it a common scope.
     */
    @OptIn(ExperimentalSharedTransitionApi::class)
    @Composable
    fun ComponentContent(component: UiComponent, modifier: Modifier) {
        SharedTransitionLayout {
            component.Content(modifier)
        }
    }

    /**
     * Unspecified colors add no span. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
     * outside the span.
     */
    fun setForegroundColorSpan(spannable: Spannable, color: Color, start: Int, end: Int) {
        if (color == Color.Unspecified) {
            // No color to apply.
            return
        }
        spannable.setSpan(
            ForegroundColorSpan(color.toArgb()),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Sp sizes become an absolute pixel span rounded to an Int, so 16sp at density 2 and font
     * scale 1 gives 32px. Em sizes become a relative multiplier, so 1.5em enlarges the text by
     * half. Any other unit type adds no span.
     */
    fun setFontSizeSpan(spannable: Spannable, fontSize: TextUnit, density: Density, start: Int, end: Int) {
        val textUnit = fontSize.type
        if (textUnit == TextUnitType.Sp) {
            spannable.setSpan(
                AbsoluteSizeSpan(
                    /* textSize = */
                    with(density) { fontSize.toPx() }.roundToInt(),
                    /* dip = */
                    false
                ),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else if (textUnit == TextUnitType.Em) {
            spannable.setSpan(
                RelativeSizeSpan(fontSize.value),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * A null list adds no span. Otherwise each Compose locale is mapped to its platform Locale, in
     * the same order, to build the platform LocaleList.
     */
    fun setLocaleSpan(
        spannable: Spannable,
        localeList: androidx.compose.ui.text.intl.LocaleList?,
        start: Int,
        end: Int
    ) {
        if (localeList == null) {
            // LocaleSpan not needs to be set.
            return
        }
        val locales = localeList.map { it.platformLocale }.toTypedArray()
        val platformLocaleList = LocaleList(*locales)
        spannable.setSpan(LocaleSpan(platformLocaleList), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * With a font scale up to 1.05, Sp values convert straight to pixels. Above that, the size
     * becomes a ratio of the context font size expressed in sp. For example, 10sp against a 20sp
     * context is 0.5, so a 52px context gives 26px. Em uses its value as the ratio, so 1.5em on
     * 40px gives 60px. Other unit types give NaN.
     */
    fun resolveFontSizePx(fontSize: TextUnit, contextFontSize: Float, density: Density): Float {
        val type = fontSize.type
        val ratio: Float
        if (type == TextUnitType.Sp) {
            if (!(density.fontScale > 1.05)) {
                return with(density) { fontSize.toPx() }
            }
            val contextFontSizeSp = with(density) { contextFontSize.toSp() }
            ratio = fontSize.value / contextFontSizeSp.value
        } else {
            if (type != TextUnitType.Em) {
                return Float.NaN
            }
            ratio = fontSize.value
        }
        return ratio * contextFontSize
    }

    /**
     * Fails with a SerializationException naming the type's preferred Kotlin class when no
     * serializer can be found.
     */
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    fun SerializersModule.serializerFor(type: Type): KSerializer<*> {
        return serializerByJavaType(type, true)
            ?: throw SerializationException(notRegisteredMessage(preferredClassOf(type).kotlin))
    }

    /**
     * In preview mode, this returns a fixed granted state, so previews need no Activity. Otherwise
     * it walks the ContextWrapper chain to an Activity and remembers a MutablePermissionState for
     * it. A launcher is attached while in composition; its result refreshes the status before the
     * no-op callback runs.
     */
    @Composable
    fun rememberPermissionRequest(permission: String): PermissionState {
        val previewStatus = PermissionGranted
        val onPermissionResult: (Boolean) -> Unit = remember { { _: Boolean -> } }
        return if (LocalInspectionMode.current) {
            PreviewPermissionState(permission, previewStatus)
        } else {
            val localContext = LocalContext.current
            val permissionState = remember {
                var context = localContext
                // Activity is itself a ContextWrapper, so the wrapper check comes first. A theme
                // wrapper around an Activity reaches it after one baseContext step, and a chain
                // ending in a non-wrapper throws.
                while (true) {
                    if (context !is ContextWrapper) {
                        throw IllegalStateException("Permissions should be called in the context of an Activity")
                    }
                    if (context is Activity) {
                        break
                    }
                    context = context.baseContext
                }
                MutablePermissionState(permission, localContext, context as Activity)
            }
            PermissionLifecycleCheckerEffect(permissionState, null)
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
                permissionState.refreshPermissionStatus()
                onPermissionResult(it)
            }
            // The launcher is detached on dispose, so the state never keeps a launcher from a
            // composition that has left.
            DisposableEffect(permissionState, launcher) {
                permissionState.launcher = launcher
                onDispose { permissionState.launcher = null }
            }
            permissionState
        }
    }

    /**
     * The page count is read through a lambda, so the pager follows changes in pages.size. The
     * LaunchedEffect scrolls to initialPage first and again whenever that value changes. Each
     * page's key comes from pageKey, which defaults to toString.
     */
    @Composable
    fun PagerContent(
        pages: Pages,
        onPageSelected: (Int) -> Unit,
        modifier: Modifier,
        pageScroller: PageScroller,
        pager: @Composable (Modifier, PagerState, (Int) -> Any, @Composable PagerScope.(Int) -> Unit) -> Unit,
        pageKey: (Any?) -> Any = Any?::toString,
        pageContent: @Composable (Any?) -> Unit,
    ) {
        val initialPage = pages.initialPage
        val pagerState = rememberPagerState(initialPage = initialPage) { pages.size }
        LaunchedEffect(initialPage) {
            pageScroller.scrollTo(pagerState, initialPage)
        }
        // Keyed on both current and settled page, so one swipe from 0 to 1 can report page 1
        // twice: once when currentPage flips mid-swipe, and again when settledPage catches up.
        DisposableEffect(pagerState.currentPage, pagerState.settledPage) {
            onPageSelected(pagerState.currentPage)
            onDispose { }
        }
        pager(
            modifier,
            pagerState,
            { index -> pageKey(pages[index]) },
            { page -> pageContent(pages[page]) }
        )
    }

    /**
     * The BoxScope receiver is needed for align(BottomCenter). The slide offset equals the full
     * height, so the block enters and leaves from below while fading. Duplicate suggestions each
     * get their own chip.
     */
    @Composable
    fun BoxScope.Suggestions(
        visible: Boolean,
        suggestions: List<String>,
        onSuggestionClicked: (String) -> Unit,
        modifier: Modifier
    ) {
        AnimatedVisibility(
            visible = visible,
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
                .align(Alignment.BottomCenter),
            enter = slideInVertically { it } + fadeIn(),
            exit = slideOutVertically { it } + fadeOut()
        ) {
            Column {
                suggestions.forEach { suggestion ->
                    LabelChip(suggestion, onClick = { onSuggestionClicked(suggestion) })
                }
            }
        }
    }

    /**
     * Shows at most the first three URLs in the set's iteration order, and lays out nothing for an
     * empty set. Width is (n - 1) × step + iconSize, so three 24dp icons with 8dp overlap use a
     * 16dp step and 56dp in total. Later icons are drawn over earlier ones.
     */
    @Composable
    fun IconStack(
        iconUrls: Set<String>,
        iconSize: Dp,
        overlap: Dp,
        modifier: Modifier = Modifier
    ) {
        val visibleUrls = iconUrls.take(3)
        if (visibleUrls.isEmpty()) return

        // Each following icon is shifted by the icon size minus the overlap
        val step = iconSize - overlap
        Box(modifier = modifier.width((visibleUrls.size - 1) * step + iconSize)) {
            visibleUrls.forEachIndexed { index, url ->
                val placeholder = ColorPainter(LocalAppColors.current.iconBackground)
                RemoteImage(
                    url,
                    Modifier
                        .offset(x = index * step)
                        .size(iconSize)
                        .background(LocalAppColors.current.iconBackground, MaterialTheme.shapes.extraLarge)
                        .clip(MaterialTheme.shapes.extraLarge),
                    placeholder,
                    null
                )
            }
        }
    }

    /**
     * Gives the dialog and its slots a 24dp absolute tonal elevation, the base that Material
     * surfaces inside add their own elevation to when picking colors.
     */
    @Composable
    fun AlertDialogFrame(
        confirmButton: @Composable () -> Unit,
        modifier: Modifier = Modifier,
        dismissButton: @Composable () -> Unit,
        icon: (@Composable () -> Unit)? = null,
        title: @Composable () -> Unit,
        text: @Composable () -> Unit,
        onDismissRequest: () -> Unit,
    ) {
        CompositionLocalProvider(LocalAbsoluteTonalElevation provides 24.dp) {
            AlertDialog(
                onDismissRequest = onDismissRequest,
                confirmButton = confirmButton,
                modifier = modifier,
                dismissButton = dismissButton,
                icon = icon,
                title = title,
                text = text
            )
        }
    }

    /**
     * The LatexIconData is rebuilt only when the text or the primary text color changes.
     */
    @Composable
    fun LatexText(text: String, modifier: Modifier) {
        val textColor = LocalAppColors.current.textPrimary
        val latexIcon = remember(text, textColor) { LatexIconData(text, textColor) }
        LatexIcon(latexIcon, modifier)
    }

    /**
     * The painter is remembered across recompositions. The icon's width and height are treated as
     * pixels and converted to dp, so the canvas matches the rendered formula's size.
     */
    @Composable
    fun LatexIcon(latexIcon: LatexIconData, modifier: Modifier = Modifier) {
        val latexPainter = remember { LatexPainter() }

        Canvas(
            modifier = modifier.size(
                with(LocalDensity.current) { latexIcon.width.toDp() },
                with(LocalDensity.current) { latexIcon.height.toDp() }
            )
        ) {
            latexPainter.draw(this, latexIcon)
        }
    }

    /**
     * The dismiss button appears only when both its label and callback are given. The icon, title
     * and text slots always receive lambdas, which draw nothing when their values are null.
     */
    @Composable
    fun ConfirmDialog(
        confirmButtonLabel: String,
        confirmButtonOnClick: () -> Unit,
        modifier: Modifier = Modifier,
        dismissLabel: String? = null,
        dismissOnClick: (() -> Unit)? = null,
        icon: DialogIcon? = null,
        title: String?,
        message: String?,
        onDismissRequest: () -> Unit
    ) {
        AlertDialogFrame(
            confirmButton = {
                TextButton(onClick = confirmButtonOnClick) {
                    Text(text = confirmButtonLabel)
                }
            },
            modifier = modifier,
            dismissButton = {
                if (dismissLabel != null && dismissOnClick != null) {
                    TextButton(onClick = dismissOnClick) {
                        Text(text = dismissLabel)
                    }
                }
            },
            icon = { icon?.Content() },
            title = { title?.let { Text(text = it) } },
            text = { message?.let { Text(text = it) } },
            onDismissRequest = onDismissRequest
        )
    }

    /**
     * Duplicate URLs are dropped by the set conversion before IconStack, and the spacer appears
     * only when there are icons. Clipping comes before clickable so the ripple follows the rounded
     * shape, and padding comes after it so the whole chip is the touch target.
     */
    @Composable
    fun IconLabelChip(
        text: String,
        iconUrls: List<String>,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        style: TextStyle = appTypography().label,
        iconSize: Dp = 24.dp
    ) {
        Row(
            modifier = modifier
                .background(LocalAppColors.current.surface, MaterialTheme.shapes.extraLarge)
                .border(1.dp, LocalAppColors.current.outline, MaterialTheme.shapes.extraLarge)
                .clip(MaterialTheme.shapes.extraLarge)
                .clickable { onClick() }
                .padding(start = 10.dp, end = 16.dp)
                .padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (iconUrls.isNotEmpty()) {
                IconStack(iconUrls.toSet(), iconSize, 8.dp)
                Spacer(modifier = Modifier.width(8.dp))
            }
            Text(text = text, maxLines = 1, style = style)
        }
    }

    /**
     * The border and clip sit before clickable, so the outline and ripple follow the same
     * extra-large shape that the Surface itself uses.
     */
    @Composable
    fun LabelChip(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
        Surface(
            modifier = modifier
                .border(1.dp, LocalAppColors.current.outline, MaterialTheme.shapes.extraLarge)
                .clip(MaterialTheme.shapes.extraLarge)
                .clickable { onClick() },
            shape = MaterialTheme.shapes.extraLarge,
            color = LocalAppColors.current.surface
        ) {
            Text(text = text)
        }
    }

    /**
     * Index 4 and any value not listed fall through to CENTER.
     */
    fun scaleTypeFor(index: Int): ImageView.ScaleType {
        return when (index) {
            0 -> ImageView.ScaleType.FIT_XY
            1 -> ImageView.ScaleType.FIT_START
            2 -> ImageView.ScaleType.FIT_CENTER
            3 -> ImageView.ScaleType.FIT_END
            5 -> ImageView.ScaleType.CENTER_CROP
            6 -> ImageView.ScaleType.CENTER_INSIDE
            else -> ImageView.ScaleType.CENTER
        }
    }

    /**
     * Draws a recorded layer onto this scope's canvas, passing the scope's current layer as its
     * parent.
     */
    fun DrawScope.drawLayer(graphicsLayer: GraphicsLayer) {
        graphicsLayer.draw(drawContext.canvas, drawContext.graphicsLayer)
    }

    /**
     * Wraps the given array as an EnumEntries list without building a separate collection.
     */
    fun <E : Enum<E>> enumEntriesOf(entries: Array<E>): EnumEntries<E> {
        return EnumEntriesList(entries)
    }

    fun defaultMotionSpec(): MotionSpec {
        return MotionSpec(0, tween<Float>(), MotionOffset(0f))
    }

    /**
     * Calls the platform's static emoji set getter by reflection. The result is all or nothing: a
     * missing class or method, a null result, a failed cast, or any element that is not an
     * IntArray code point sequence yields an empty set.
     */
    fun emojiConsistencySet(): Set<*> {
        return try {
            val result = Class.forName("android.text.EmojiConsistency")
                .getMethod("getEmojiConsistencySet")
                .invoke(null) ?: return Collections.emptySet<Any>()
            val set = result as Set<*>
            // Every entry has to be a code point sequence
            for (item in set) {
                if (item !is IntArray) return Collections.emptySet<Any>()
            }
            set
        } catch (e: Throwable) {
            Collections.emptySet<Any>()
        }
    }

    /**
     * The provider returns the store's existing StateViewModel or creates one with FACTORY, so
     * calls with the same store share one instance.
     */
    fun stateViewModel(store: ViewModelStore): StateViewModel {
        return ViewModelProvider(store, StateViewModel.FACTORY)[StateViewModel::class.java]
    }

    /**
     * A null size gives a default SizeSpec. Otherwise the dp value is passed as a plain float, so
     * 12.dp becomes 12f.
     */
    fun sizeSpecOf(size: Dp?, enabled: Boolean): SizeSpec {
        return if (size == null) SizeSpec() else SizeSpec(enabled, size.value)
    }
}
