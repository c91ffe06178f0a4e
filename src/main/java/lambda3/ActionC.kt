/*
 * Bundles many unrelated callbacks into one function object of arity one. The constructor's
 * switchId picks a branch of invoke, and each branch casts receiver, capture and the invoke
 * argument to the types that branch expects. Each switchId from 0 to 27 has its own branch, and
 * any other value takes the network-callback branch at the end. Cases 25 and 26 hand off to the
 * two private helpers: resolveTypeface picks and loads a font for a request, and storeResult
 * writes a result into a cache under its lock. Case 19 builds a new ActionC for case 18, so those
 * two cases run as a pair.
 */
package lambda3

import android.graphics.Typeface
import android.net.ConnectivityManager
import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityManager

import androidx.appcompat.widget.Y0_2
import androidx.lifecycle.Lifecycle

import C9.y0_2
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.FontWeight

import c0.I0_2
import c0.q0_2

import chat.ChatMessage
import chat.ChatSession
import chat.ChatTurn
import chat.ClickableStep
import chat.MessageType
import chat.PlainStep
import chat.ReasoningSteps

import app.util4.E0_2
import app.util4.d0_2

import pellevo.ReasoningUiLayout
import pellevo.Response

import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

import l1.O0_2
import l1.e0_2

import app.render2.n0_2

import mapping.toReasoningSteps

import q0.Z_2

import steplist.StepListSingletons
import steps.ClickableStepContent
import steps.PlainStepContent

import ui.SvgViewState
import ui.TextContent

import w0.W2_2
import w0.d2_2
import w0.o0_2
import w0.s1_2
import w0.y1_2
import w0.z1_2

import z0.c0_2
import z0.w0_2
import z0.*

class ActionC(val switchId: Int, val receiver: Any?, val capture: Any?) : Lambda<Any?>(1), (Any?) -> Any? {

    // Resolves a typeface for the z1.H_2 request held in capture, using the z1.o_2 in receiver for
    // the font list adapter (d), the loader (a) and the fallback function (f). A
    // FontListFontFamily is narrowed to the fonts that best fit the requested weight and style.
    // Those fonts are then tried in order until one yields a typeface. Any other family skips all
    // of that and goes to the platform lookup at the end. The argument o is only used when fonts
    // must load in the background: it becomes the completion callback passed to z1.g_2.
    @Suppress("UNCHECKED_CAST")
    private fun resolveTypeface(o: Any?): Any? {
        val onAsyncCompletion = o as (Any?) -> Any?
        val resolver = receiver as z1.o_2
        val fontListAdapter = resolver.d
        val request = capture as z1.H_2
        val loader = resolver.a
        val fallback = resolver.f
        val family = request.a
        var result: Any?
        if (family is FontListFontFamily) {
            var fonts: List<Font> = family.p
            val weight = request.b
            val style = request.c
            // Fonts that match both the requested weight and style
            var matched = ArrayList<Font>(fonts.size)
            for (i in 0 until fonts.size) {
                val font = fonts[i]
                if (font.b == weight && z1.t_2.a(font.c, style)) {
                    matched.add(font)
                }
            }
            // With no exact weight and style match, the search narrows to fonts of the requested
            // style. If no font has that style, fonts keeps the whole family, so weights from
            // other styles still compete. Example: a request for italic 400 from a family with
            // only normal 300 and normal 700 keeps both fonts.
            if (matched.isEmpty()) {
                val sameStyle = ArrayList<Font>(fonts.size)
                for (i in 0 until fonts.size) {
                    val font = fonts[i]
                    if (z1.t_2.a(font.c, style)) {
                        sameStyle.add(font)
                    }
                }
                if (!sameStyle.isEmpty()) {
                    fonts = sameStyle
                }
                // No exact weight: pick the closest available weight depending on the requested range
                val comparison = weight.a(FontWeight.W400)
                val targetWeight = weight.m
                // For a negative comparison the lighter weight wins and heavier is only the
                // fallback.
                if (comparison < 0) {
                    var lighter: FontWeight? = null
                    var heavier: FontWeight? = null
                    for (i in 0 until fonts.size) {
                        val candidate = fonts[i].b
                        val candidateWeight = candidate.m
                        if (candidateWeight < targetWeight) {
                            if (lighter == null || candidateWeight > lighter.m) {
                                lighter = candidate
                            }
                        } else {
                            // In this else branch candidateWeight is at least targetWeight, so
                            // passing this test means the two are equal. An exact weight match
                            // sets both variables and ends the scan at once.
                            if (candidateWeight <= targetWeight) {
                                lighter = candidate
                                heavier = lighter
                                break
                            }
                            if (heavier == null || candidateWeight < heavier.m) {
                                heavier = candidate
                            }
                        }
                    }
                    // Example: target 300 with fonts at 350 and 600 finds no lighter weight, so
                    // heavier, which is 350, is used.
                    if (lighter == null) {
                        lighter = heavier
                    }
                    // matched is rebuilt from the narrowed list, so every font sharing the chosen
                    // weight is kept. With a null chosen weight, for example from an empty list,
                    // no font matches.
                    matched = ArrayList(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        if (font.b == lighter) {
                            matched.add(font)
                        }
                    }
                } else {
                    val mediumWeight = FontWeight.W500
                    // Example for this branch: target 700 with fonts at 400 and 800 picks 800, and
                    // with fonts at 400 and 600 it picks 600. 400 is chosen only when nothing
                    // heavier exists.
                    if (weight.a(mediumWeight) > 0) {
                        var lighter: FontWeight? = null
                        var heavier: FontWeight? = null
                        for (i in 0 until fonts.size) {
                            val candidate = fonts[i].b
                            val candidateWeight = candidate.m
                            if (candidateWeight < targetWeight) {
                                if (lighter == null || candidateWeight > lighter.m) {
                                    lighter = candidate
                                }
                            } else {
                                if (candidateWeight <= targetWeight) {
                                    lighter = candidate
                                    heavier = lighter
                                    break
                                }
                                if (heavier == null || candidateWeight < heavier.m) {
                                    heavier = candidate
                                }
                            }
                        }
                        // Here heavier is preferred and lighter is only the fallback, which is the
                        // reverse of the branch below FontWeight.W400.
                        if (heavier != null) {
                            lighter = heavier
                        }
                        matched = ArrayList(fonts.size)
                        for (i in 0 until fonts.size) {
                            val font = fonts[i]
                            if (font.b == lighter) {
                                matched.add(font)
                            }
                        }
                    } else {
                        var lighter: FontWeight? = null
                        var heavier: FontWeight? = null
                        for (i in 0 until fonts.size) {
                            val candidate = fonts[i].b
                            // Only weights at or under FontWeight.W500 are considered in this first pass.
                            // Example: target 450 with fonts at 300 and 600 picks 300 here,
                            // because 600 is above the cap and is skipped.
                            if (candidate.m <= mediumWeight.m) {
                                val candidateWeight = candidate.m
                                if (candidateWeight < targetWeight) {
                                    if (lighter == null || candidateWeight > lighter.m) {
                                        lighter = candidate
                                    }
                                } else {
                                    if (candidateWeight <= targetWeight) {
                                        lighter = candidate
                                        heavier = lighter
                                        break
                                    }
                                    if (heavier == null || candidateWeight < heavier.m) {
                                        heavier = candidate
                                    }
                                }
                            }
                        }
                        // Example: target 450 with fonts at 300 and 500 picks 500, because a
                        // heavier weight within the W500 cap beats the lighter 300.
                        if (heavier != null) {
                            lighter = heavier
                        }
                        matched = ArrayList(fonts.size)
                        for (i in 0 until fonts.size) {
                            val font = fonts[i]
                            if (font.b == lighter) {
                                matched.add(font)
                            }
                        }
                        // No font at or under FontWeight.W500 was found, so a second pass over weights from
                        // FontWeight.W500 up picks the closest heavier one, or else the closest lighter one.
                        if (matched.isEmpty()) {
                            val lowerBound: FontWeight? = FontWeight.W500
                            var lighterAbove: FontWeight? = null
                            var heavierAbove: FontWeight? = null
                            for (i in 0 until fonts.size) {
                                val candidate = fonts[i].b
                                // Candidates under W500 are skipped, because the first pass
                                // already found none that matched.
                                if (lowerBound == null || candidate.m >= lowerBound.m) {
                                    val candidateWeight = candidate.m
                                    if (candidateWeight < targetWeight) {
                                        if (lighterAbove == null || candidateWeight > lighterAbove.m) {
                                            lighterAbove = candidate
                                        }
                                    } else {
                                        if (candidateWeight <= targetWeight) {
                                            lighterAbove = candidate
                                            heavierAbove = lighterAbove
                                            break
                                        }
                                        if (heavierAbove == null || candidateWeight < heavierAbove.m) {
                                            heavierAbove = candidate
                                        }
                                    }
                                }
                            }
                            if (heavierAbove != null) {
                                lighterAbove = heavierAbove
                            }
                            matched = ArrayList(fonts.size)
                            for (i in 0 until fonts.size) {
                                val font = fonts[i]
                                if (font.b == lighterAbove) {
                                    matched.add(font)
                                }
                            }
                        }
                    }
                }
            }
            // Walks matched in order and stops at the first font that yields a typeface. Fonts
            // after that one are never examined. loaded pairs the fonts deferred so far with the
            // typeface that ends the walk.
            val typefaceCache = fontListAdapter.a
            val count = matched.size
            var pendingFonts: MutableList<Font>? = null
            var i1 = 0
            while (true) {
                val loaded: Pair<List<Font>?, Any?>
                if (i1 < count) {
                    val font = matched[i1]
                    val strategy = font.e
                    // d0_2.z checks the font's e value against 0, 1 and 2, and the three checks
                    // lead to three loading paths. A value that passes none of them throws.
                    if (!d0_2.z(strategy, 0)) {
                        if (d0_2.z(strategy, 1)) {
                            val typeface = run lookup@{
                                // The lock on typefaceCache.p is held only for the cache lookup.
                                // The loader call below runs after the lock is released, so two
                                // threads missing the same key can both load it.
                                synchronized(typefaceCache.p as i8.b_2) {
                                    val key = z1.i(font)
                                    // The n cache is checked before the o cache, and a hit in
                                    // either returns its stored typeface, which may itself be
                                    // null.
                                    var cached = (typefaceCache.n as S.w_2).g(key) as z1.h_2?
                                    if (cached == null) {
                                        cached = (typefaceCache.o as S.N_2).g(key) as z1.h_2?
                                    }
                                    if (cached != null) {
                                        return@lookup cached.a
                                    }
                                }
                                // Under this path a loader failure becomes null. The null result
                                // is still passed to Y0_2.V, and the font is then skipped.
                                val fromLoader = runCatching { loader.c(font) }.getOrNull()
                                Y0_2.V(typefaceCache, font, loader, fromLoader)
                                fromLoader
                            }
                            // A null typeface, whether from the cache or from a failed load, moves
                            // on to the next matched font without ending the walk.
                            if (typeface == null) {
                                i1++
                                continue
                            }
                            // The found typeface goes through i5.a_2.Z with request.d and the
                            // requested weight and style, and that result is what the walk
                            // returns.
                            val synthesized = i5.a_2.Z(request.d, typeface, font, request.b, request.c)
                            loaded = Pair(pendingFonts, synthesized)
                        } else {
                            if (!d0_2.z(strategy, 2)) {
                                val message = "Unknown font type $font"
                                throw IllegalStateException(message)
                            }
                            // This path never calls the loader here. It only consults the two
                            // caches under the same lock.
                            val key = z1.i(font)
                            val cached = synchronized(typefaceCache.p as i8.b_2) {
                                var entry = (typefaceCache.n as S.w_2).g(key) as z1.h_2?
                                if (entry == null) {
                                    entry = (typefaceCache.o as S.N_2).g(key) as z1.h_2?
                                }
                                entry
                            }
                            // A cache miss defers the font to pendingFonts for the background
                            // load, and the walk continues with the next font.
                            if (cached == null) {
                                if (pendingFonts == null) {
                                    pendingFonts = mutableListOf(font)
                                } else {
                                    pendingFonts.add(font)
                                }
                                i1++
                                continue
                            }
                            val typeface = cached.a
                            // A cached null entry is skipped but is not added to pendingFonts, so
                            // it is not retried in the background.
                            if (typeface == null) {
                                i1++
                                continue
                            }
                            val synthesized = i5.a_2.Z(request.d, typeface, font, request.b, request.c)
                            loaded = Pair(pendingFonts, synthesized)
                        }
                    } else {
                        val typeface = run lookup@{
                            synchronized(typefaceCache.p as i8.b_2) {
                                val key = z1.i(font)
                                var cached = (typefaceCache.n as S.w_2).g(key) as z1.h_2?
                                if (cached == null) {
                                    cached = (typefaceCache.o as S.N_2).g(key) as z1.h_2?
                                }
                                if (cached != null) {
                                    return@lookup cached.a
                                }
                            }
                            // A loader exception is replaced by the fallback typeface, and that
                            // replacement is what Y0_2.V receives.
                            val fromLoader = try {
                                loader.c(font)
                            } catch (e: Exception) {
                                fallback.invoke(request)
                            }
                            Y0_2.V(typefaceCache, font, loader, fromLoader)
                            fromLoader
                        }
                        // A null from the cache is also replaced by the fallback. This path
                        // therefore always ends the walk, on its first font of this kind.
                        val resolved = typeface ?: fallback.invoke(request)
                        val synthesized = i5.a_2.Z(request.d, resolved, font, request.b, request.c)
                        loaded = Pair(pendingFonts, synthesized)
                    }
                } else {
                    // The walk has run out of fonts without a typeface, so the fallback typeface
                    // is used together with whatever fonts were deferred.
                    val defaultTypeface = fallback.invoke(request)
                    loaded = Pair(pendingFonts, defaultTypeface)
                }
                val pending = loaded.first
                val loadedTypeface = loaded.second
                // With nothing deferred the result is final at once. Otherwise the typeface found
                // here serves until the background load finishes.
                if (pending == null) {
                    result = z1.J_2(loadedTypeface, true)
                    break
                }
                // Remaining async fonts are loaded in the background; the current typeface is used meanwhile
                val asyncLoader = z1.g_2(pending, loadedTypeface, request, fontListAdapter.a, onAsyncCompletion, loader)
                // UNDISPATCHED starts the block on the calling thread and runs it until its first
                // suspension, before launch returns.
                fontListAdapter.b.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = z1.r_2(asyncLoader, null) as suspend CoroutineScope.() -> Unit
                )
                // The caller receives z1.I_2 wrapping the loader object rather than a typeface.
                // The completion callback o is the path by which the loaded result arrives.
                result = z1.I_2(asyncLoader)
                break
            }
        } else {
            result = null
        }
        // A family that is not FontListFontFamily leaves result null and takes the platform path. The platform
        // path resolves a null or z1.k_2 family, z1.z_2 and z1.A_2, and throws for any other
        // family.
        if (result == null) {
            // receiver and capture are the same objects read at the top. Here the adapter's e
            // field is taken instead of d.
            val platformAdapter = (receiver as z1.o_2).e
            val platformRequest = capture as z1.H_2
            val platformFamily = platformRequest.a
            val isDefault = platformFamily == null || platformFamily is z1.k_2
            val style = platformRequest.c
            val weight = platformRequest.b
            val platformResult: z1.J_2? = run resolve@{
                val typeface: Typeface
                if (isDefault) {
                    // A null family and z1.k_2 both call E0_2.m with null in place of the family's
                    // p value.
                    typeface = E0_2.m(null, weight, style)
                } else if (platformFamily is z1.z_2) {
                    typeface = E0_2.m(platformFamily.p, weight, style)
                } else {
                    if (platformFamily !is z1.A_2) {
                        return@resolve null
                    }
                    // z1.A_2 supplies its Typeface directly through p.m, so the requested weight
                    // and style are not applied.
                    typeface = platformFamily.p.m as Typeface
                }
                z1.J_2(typeface, true)
            }
            if (platformResult == null) {
                throw IllegalStateException("Could not load font")
            }
            result = platformResult
        }
        return result
    }

    // Records a finished z1.K for the request in capture into the o0.p_2 in receiver.
    // typefaceResult.a() decides between calling k with the request and the result, or l with the
    // request alone. Both calls run under resultCache.n, so they cannot interleave with other code
    // that holds that lock.
    private fun storeResult(o: Any?): Any? {
        val typefaceResult = o as z1.K
        val resultCache = receiver as o0.p_2
        val lock = resultCache.n as i8.b_2
        val request = capture as z1.H_2
        synchronized(lock) {
            if (typefaceResult.a()) {
                (resultCache.o as S.w_2).k(request, typefaceResult)
            } else {
                (resultCache.o as S.w_2).l(request)
            }
        }
        return Unit
    }

    // Every branch casts its inputs without checks, so a switchId paired with receiver or capture
    // of another type fails with ClassCastException. Most branches return Unit. Cases 1, 7, 8, 9,
    // 10, 11, 19, 25 and 26 return values that the caller consumes, and so does the last branch.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        when (switchId) {
            0 -> {
                val drag = o as e1.r_2
                val anchor = capture as e1.r_2
                // The drag value from e1.q_2.i is turned into a zoom factor of 1 plus 0.004 per
                // unit, clamped to 0.1 through 2.0. Example: 100 gives 1.4, 500 gives 3.0 and is
                // clamped to 2.0, and -300 gives -0.2 and is clamped to 0.1.
                val scale = (R0.b_2.g(e1.q_2.i(drag, false)) * 0.004f + 1.0f).coerceIn(0.1f, 2.0f)
                // The zoom is centred on anchor.c from capture, not on the incoming drag. drag.a()
                // runs only after the handler has seen the change.
                val position = anchor.c
                val change = ZoomChange(position, scale)
                (receiver as ZoomHandler).invoke(change)
                drag.a()
                return Unit
            }
            1 -> {
                val match = o as MatchResult
                val start = receiver as Ref.IntRef
                // -1 marks that no match has been seen, so only the first match sets the start.
                // Every later match moves the end instead. Example: matches at 2..4 and 7..9 leave
                // start 2 and end 10, since the end is exclusive.
                if (start.element == -1) {
                    start.element = match.range.first
                }
                val end = match.range.last + 1
                (capture as Ref.IntRef).element = end
                // An empty string is returned for every match.
                return ""
            }
            2 -> {
                val cache = receiver as pc.g_2
                val editor = capture as D7.r_2
                // The lock is the cache object itself, so editor.g() is serialized with any other
                // code that synchronizes on that cache.
                synchronized(cache) {
                    editor.g()
                }
                return Unit
            }
            3 -> {
                val gesture = o as v1.g_2
                val start = CoroutineStart.UNDISPATCHED
                val textValue = capture as e0_2
                // The block built from capture's text value and the incoming gesture starts on the
                // calling thread, because the start mode is UNDISPATCHED.
                val block = q0.w_2(textValue, gesture, null)
                (receiver as CoroutineScope).launch(start = start, block = block as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            4 -> {
                val selection = o as q0.s_2
                (receiver as q0.W_2).m(selection)
                (capture as (Any?) -> Any?).invoke(selection)
                return Unit
            }
            5 -> {
                val menuScope = o as X.k_2
                val copy = n0_2.Copy
                val state = capture as q0.W_2
                val hasSelection = state.h()
                val menuState = receiver as X.p_2
                // Copy is offered only when state.h() is true, and Select all only when state.f()
                // is false. The menu can therefore hold either item, both or neither. The last Z_2
                // argument, 0 or 1, is all that tells the two actions apart.
                if (hasSelection) {
                    X.k_2.b(menuScope, y0_2(26, copy), Z_2(menuState, state, 0))
                }
                val unit = Unit
                val selectAll = n0_2.SelectAll
                if (!state.f()) {
                    X.k_2.b(menuScope, y0_2(26, selectAll), Z_2(menuState, state, 1))
                }
                listOf(unit, unit)
                return unit
            }
            6 -> {
                val iterator = (receiver as sa.d_2).iterator()
                // Entries are removed from the front only while capture.c accepts them. The first
                // rejected entry stops the loop, and it and everything after it stay.
                while (iterator.hasNext()) {
                    val entry = iterator.next() as sa.a_2
                    if (!(capture as sa.c_2).c(entry)) {
                        break
                    }
                    val entries = (capture as sa.c_2).d
                    val key = entry.a
                    (entries.m as ConcurrentHashMap<Any?, Any?>).remove(key)
                    iterator.remove()
                }
                return Unit
            }
            7 -> {
                val queue = receiver as sa.d_2
                val item = capture
                // The item is removed and then passed to A0. The result is true only when the item
                // was absent before the call.
                val removed = queue.remove(item)
                queue.A0(item)
                return !removed
            }
            8 -> {
                val turn = o as ChatTurn
                val response = capture as Response
                val responseId = response.response_id
                val parentResponseId = response.parent_response_id
                // A missing parent response id is stored as an empty string, so the message's
                // parentResponseId is never null here.
                val parentId = parentResponseId ?: ""
                return turn.copy(
                    response = (receiver as ChatMessage).copy(responseId = responseId, parentResponseId = parentId)
                )
            }
            9 -> {
                val turn = o as ChatTurn
                val response = receiver as Response
                val session = capture as ChatSession
                // An existing response is copied, keeping fields such as variant and scale from
                // that message. A turn without a response gets a new ChatMessage that takes
                // variant and scale from the session. Both paths clear details and error on the
                // turn.
                val current = turn.response
                val message: ChatMessage
                if (current != null) {
                    val responseId = response.response_id
                    val parentResponseId = response.parent_response_id
                    val parentId = parentResponseId ?: ""
                    val type = MessageType.TEXT_RESPONSE
                    val attachments = session.attachments
                    val primaryItems = attachments.primaryItems
                    val text = response.message
                    val thinkingTrace = response.thinking_trace
                    val steps = toReasoningSteps(response.steps)
                    val uiLayout = response.ui_layout
                    // unifiedReasoning is true only when ui_layout is present and its reasoning
                    // layout is UNIFIED. A missing layout gives false.
                    val unified = uiLayout?.reasoning_ui_layout == ReasoningUiLayout.UNIFIED
                    val thinkingStartTime = response.thinking_start_time
                    // The thinking times are converted by rb.a_2.D only when present, and absent
                    // times stay null.
                    val startTime = if (thinkingStartTime != null) rb.a_2.D(thinkingStartTime) else null
                    val thinkingEndTime = response.thinking_end_time
                    message = current.copy(
                        responseId = responseId,
                        message = text,
                        thinkingTrace = thinkingTrace,
                        thinkingStartTime = startTime,
                        thinkingEndTime = if (thinkingEndTime != null) rb.a_2.D(thinkingEndTime) else null,
                        type = type,
                        primaryItems = primaryItems,
                        secondaryItems = attachments.secondaryItems,
                        parentResponseId = parentId,
                        steps = steps,
                        unifiedReasoning = unified
                    )
                } else {
                    val responseId = response.response_id
                    val text = response.message
                    val thinkingTrace = response.thinking_trace
                    val type = MessageType.TEXT_RESPONSE
                    val attachments = session.attachments
                    val primaryItems = attachments.primaryItems
                    val parentResponseId = response.parent_response_id
                    val parentId = parentResponseId ?: ""
                    val variant = session.variant
                    val scale = session.scale
                    val steps = toReasoningSteps(response.steps)
                    val uiLayout = response.ui_layout
                    val unified = uiLayout?.reasoning_ui_layout == ReasoningUiLayout.UNIFIED
                    val thinkingStartTime = response.thinking_start_time
                    val startTime = if (thinkingStartTime != null) rb.a_2.D(thinkingStartTime) else null
                    val thinkingEndTime = response.thinking_end_time
                    val endTime = if (thinkingEndTime != null) rb.a_2.D(thinkingEndTime) else null
                    val secondaryItems = attachments.secondaryItems
                    message = ChatMessage(
                        responseId = responseId,
                        message = text,
                        thinkingTrace = thinkingTrace,
                        thinkingStartTime = startTime,
                        thinkingEndTime = endTime,
                        type = type,
                        primaryItems = primaryItems,
                        secondaryItems = secondaryItems,
                        parentResponseId = parentId,
                        variant = variant,
                        scale = scale,
                        steps = steps,
                        unifiedReasoning = unified
                    )
                }
                return turn.copy(response = message, details = null, error = null)
            }
            10 -> {
                val turn = o as ChatTurn
                val type = MessageType.IMAGE_RESPONSE
                val session = receiver as ChatSession
                val variant = session.variant
                val images = db.p_2.b1(capture as ArrayList<*>)
                val scale = session.scale
                // Unlike case 9, the whole response is replaced by a new image message with empty
                // text, and the turn's details and error are left as they were.
                return turn.copy(
                    response = ChatMessage(message = "", type = type, variant = variant, scale = scale, images = images)
                )
            }
            11 -> {
                val view = receiver as View
                val onDismiss = capture as () -> Unit
                // The dismiss callback and view from the constructor are wrapped in one o0_2,
                // which is returned through E.b_2.
                val listener = o0_2(view, onDismiss)
                return E.b_2(17, listener)
            }
            12 -> {
                val semantics = o as s1.u_2
                s1.s_2.f(semantics, 6)
                val target = receiver as La.E_2
                val fieldValue = capture as O0_2
                val action = m0.p_2(21, target, fieldValue)
                val key = s1.i.b
                // The action is registered under the s1.i.b key with a null first argument to
                // s1.a_2.
                val accessibilityAction = s1.a_2(null, action)
                (semantics as s1.j_2).i(key, accessibilityAction)
                return Unit
            }
            13 -> {
                val graphicsScope = o as S0.B_2
                val offset = ((receiver as d2_2).c.j as c0_2).k()
                val layerScope = graphicsScope as S0.S_2
                val height = R0.e_2.b(layerScope.G)
                // Both values must be real numbers and the height non-zero, because the height is
                // a divisor below. Otherwise the layer is left untouched.
                if (!offset.isNaN() && !height.isNaN() && height != 0.0f) {
                    // The value is read from capture each time the layer block runs, so each run
                    // applies the current value to both h and k.
                    val floatValue = ((capture as V.d_2).d() as Number).toFloat()
                    layerScope.h(s1_2.d(graphicsScope, floatValue))
                    layerScope.k(s1_2.e(graphicsScope, floatValue))
                    // Example: offset 50 and height 200 give (50 + 200) / 200 = 1.25 as the second
                    // argument to S0.P.h, with 0.5 as the first.
                    layerScope.o(S0.P.h(0.5f, (offset + height) / height))
                }
                return Unit
            }
            14 -> {
                val semantics = o as s1.u_2
                val key = s1.q_2.r
                // r is set to 1.0f, and the receiver string goes to s1.s_2.d, before the click
                // action is attached.
                key.a(semantics, 1.0f)
                s1.s_2.d(semantics, receiver as String)
                val onClick = capture as () -> Unit
                val action = A9.j_2(29, onClick)
                val actionKey = s1.i.b
                val accessibilityAction = s1.a_2(null, action)
                (semantics as s1.j_2).i(actionKey, accessibilityAction)
                return Unit
            }
            15 -> {
                val drawScope = o as U0.c_2
                val labelSize = ((receiver as Ja.P).get() as R0.e_2).a
                val labelWidth = R0.e_2.d(labelSize)
                // A label of zero or negative width draws the content without any clip.
                if (labelWidth > 0.0f) {
                    // Clips out the area behind the label from the drawn content
                    val padding = z1_2.a
                    val contentScope = drawScope as app.ui.lambdas.K
                    val innerPadding = contentScope.c0(padding)
                    val start = contentScope.c0((capture as q0_2).b(contentScope.layoutDirection)) - innerPadding
                    // Example: inner padding 4, a converted start padding of 16 (so start 12) and
                    // label width 40 give right = 8 + 40 + 12 = 60.
                    var right = innerPadding * 2f + (labelWidth + start)
                    val layoutDirection = contentScope.layoutDirection
                    val directionMap = y1_2.`$SwitchMap$I1$m_2`
                    val directionIndex = directionMap[layoutDirection.ordinal]
                    val canvasScope = contentScope.m
                    val left: Float
                    // When the layout-direction map gives 1, the rectangle is mirrored against the
                    // canvas width. Example: width 300 and right 60 give left 240, and right
                    // becomes 300 minus a2.d_2.Y(start, 0f).
                    when (directionIndex) {
                        1 -> left = R0.e_2.d(canvasScope.d()) - right
                        else -> left = a2.d_2.Y(start, 0.0f)
                    }
                    when (directionMap[contentScope.layoutDirection.ordinal]) {
                        1 -> right = R0.e_2.d(canvasScope.d()) - a2.d_2.Y(start, 0.0f)
                        else -> {}
                    }
                    val labelHeight = R0.e_2.b(labelSize)
                    // The rectangle is centred on y = 0, spanning half the label height above and
                    // below. Example: height 20 spans -10 to 10.
                    val top = -labelHeight / 2f
                    val bottom = labelHeight / 2f
                    val drawContext = canvasScope.n
                    val previousSize = drawContext.y()
                    drawContext.u().f()
                    // The finally block passes the size saved before the clip to A1.r_2.t, so that
                    // call runs even when drawing the content throws.
                    try {
                        (drawContext.n as B7.m_2).p(left, top, right, bottom, 0)
                        contentScope.b()
                    } finally {
                        A1.r_2.t(drawContext, previousSize)
                    }
                } else {
                    (drawScope as app.ui.lambdas.K).b()
                }
                return Unit
            }
            16 -> {
                val insets = o as I0_2
                val other = capture as I0_2
                // The combined insets replace the receiver's value on every call, with capture's
                // insets given to c0.J_2 first.
                val combined = c0.J_2(other, insets)
                (receiver as app.accessibility.H_2).a.value = combined
                return Unit
            }
            17 -> {
                // Only ON_RESUME does anything here, and every other lifecycle event returns with
                // no effect.
                if ((o as Lifecycle.Event) == Lifecycle.Event.ON_RESUME) {
                    val listener = receiver as app.accessibility.D_2
                    val accessibilityManager = capture as AccessibilityManager
                    // Each state value is written from the manager before its listener is added.
                    // The stored state is current even if no change event ever arrives.
                    val enabled = accessibilityManager.isEnabled
                    listener.m.value = enabled
                    accessibilityManager.addAccessibilityStateChangeListener(listener)
                    val touchListener = listener.n
                    if (touchListener != null) {
                        val touchExploration = accessibilityManager.isTouchExplorationEnabled
                        touchListener.a.value = touchExploration
                        accessibilityManager.addTouchExplorationStateChangeListener(touchListener)
                    }
                    // The services listener is attached only on API level 33 or higher, and only
                    // when it exists.
                    if (Build.VERSION.SDK_INT >= 33) {
                        val servicesListener = listener.o
                        if (servicesListener != null) {
                            val servicesEnabled = app.accessibility.D_2.b(accessibilityManager)
                            servicesListener.a.value = servicesEnabled
                            app.accessibility.A_2.a(accessibilityManager, servicesListener)
                        }
                    }
                }
                return Unit
            }
            18 -> {
                val drawScope = o as U0.e_2
                // The colour comes from capture's a() at each draw, not when the lambda was built.
                val color = (capture as W2_2).a()
                S0.P.o(drawScope, receiver as S0.K, color)
                return Unit
            }
            19 -> {
                val cacheScope = o as P0.d_2
                val size = cacheScope.m.d()
                val layoutDirection = cacheScope.m.layoutDirection
                // The outline is created from the cache scope's size and layout direction. Drawing
                // is delegated to a case-18 ActionC built over that outline.
                val outline = (receiver as S0.V_2).createOutline(size, layoutDirection, cacheScope)
                val colorSource = capture as W2_2
                val draw = ActionC(18, outline, colorSource)
                return cacheScope.b(J0.o_2(draw, 1))
            }
            20 -> {
                val drawScope = o as U0.e_2
                val canvas = S0.c_2.a(drawScope.i0().u())
                val renderer = receiver as ud.a_2
                // Both the renderer's canvas and its g field point at the current draw canvas
                // before anything is drawn. A null document then draws nothing.
                renderer.c = canvas
                renderer.g = wd.a_2(null, canvas)
                val value = (capture as SvgViewState).document.value as gd.O0_2?
                if (value != null) {
                    // The renderer's state and style are saved before scaling and restored after
                    // the root draws. Changes made while drawing do not leak into later frames.
                    val savedState = renderer.d()
                    val savedStyle = renderer.b()
                    val scale = value.b
                    val scaleValue = scale.toDouble()
                    renderer.e(scaleValue, scaleValue)
                    val style = value.d
                    if (style != null) {
                        renderer.f(style)
                    } else {
                        // With no document style, gd.O0_2.e is applied instead.
                        renderer.f(gd.O0_2.e)
                    }
                    val viewport = value.c
                    // Viewport values are divided by the scale. Example: scale 2 with viewport b
                    // 100 and a 40 gives x 50 and y 20, and root.e is then added to y.
                    val x = viewport.b / scale
                    val y = viewport.a / scale
                    val root = value.a
                    root.c(renderer, x, y + root.e)
                    renderer.h(savedState)
                    renderer.f(savedStyle)
                }
                return Unit
            }
            21 -> {
                val registry = receiver as z0.e_2
                val lock = registry.n
                val entry = capture as z0.d_2
                // Removing the last entry also sets r to 0, and both steps happen under
                // registry.n.
                synchronized(lock) {
                    registry.p.remove(entry)
                    if (registry.p.isEmpty()) {
                        registry.r.set(0)
                    }
                }
                return Unit
            }
            22 -> {
                val latch = receiver as D7.r_2
                val lock = latch.b
                val continuation = capture as CancellableContinuation<*>
                // The continuation leaves the latch's list under latch.b, the same lock the
                // latch's other code uses for that list.
                synchronized(lock) {
                    (latch.c as ArrayList<Any?>).remove(continuation)
                }
                return Unit
            }
            23 -> {
                val runnerCause = o as Throwable?
                val recomposer = receiver as w0_2
                val lock = recomposer.b
                val closeCause = capture as Throwable?
                synchronized(lock) {
                    // A runner failure is attached to the close cause as suppressed, but only when
                    // both exist and the failure is not a CancellationException. Cancellation is
                    // never recorded this way.
                    if (closeCause != null) {
                        if (runnerCause != null) {
                            var suppressed: Throwable? = runnerCause
                            if (suppressed is CancellationException) {
                                suppressed = null
                            }
                            if (suppressed != null) {
                                closeCause.addSuppressed(suppressed)
                            }
                        }
                    }
                    // The close cause is stored and the state moves to ShutDown inside one locked
                    // block, so no holder of the lock sees one without the other.
                    recomposer.d = closeCause
                    val state = recomposer.t
                    val shutDown = z0.q0_2.ShutDown
                    state.k(null, shutDown)
                }
                return Unit
            }
            24 -> {
                (receiver as z0.t_2).y(o)
                val observer = capture as S.O_2?
                if (observer != null) {
                    observer.a(o)
                }
                return Unit
            }
            25 -> return resolveTypeface(o)
            26 -> return storeResult(o)
            27 -> {
                val listScope = o as e0.t_2
                // Each group adds a header item only when it has a title, then one item per step.
                // Steps that are neither ClickableStep nor PlainStep add nothing.
                for (group in (receiver as ReasoningSteps).groups) {
                    val title = group.title
                    if (title != null) {
                        val header = TextContent(title, 1)
                        e0.t_2.a(listScope, H0.d_2(-1663076596, header, true))
                    }
                    val items = group.items
                    if (items != null) {
                        for (item in items) {
                            if (item is ClickableStep) {
                                val onClick = capture as (Any?, Any?) -> Unit
                                val content = ClickableStepContent(onClick, item, 1)
                                e0.t_2.b(listScope, null, H0.d_2(-684675710, content, true), 3)
                                continue
                            }
                            if (item is PlainStep) {
                                val content = PlainStepContent(item, 1)
                                e0.t_2.b(listScope, null, H0.d_2(-1088905685, content, true), 3)
                            }
                        }
                    }
                }
                // The footer is added once after all groups, so an empty group list still shows
                // it.
                e0.t_2.b(listScope, null, StepListSingletons.footer, 3)
                return Unit
            }
            else -> {
                // Every switchId without its own branch ends here. The new registration pairs the
                // callback with the monitor, is passed to capture's a, and is returned to the
                // caller.
                val callback = o as ConnectivityManager.NetworkCallback
                val monitor = receiver as Ia.b_2
                val registration = Ia.a_2(callback, monitor)
                (capture as Ca.a_2).a(registration)
                return registration
            }
        }
    }

    // Maps these arguments to case 12, keeping target as receiver and fieldValue as capture.
    constructor(z: Boolean, value: String, key: String, key2: String, target: La.E_2, fieldValue: O0_2) : this(12, target, fieldValue)
}
