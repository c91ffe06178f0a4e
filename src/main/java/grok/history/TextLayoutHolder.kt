/*
 * Keeps the state for several unrelated jobs in one class: each constructor records a kind and
 * fills the five untyped slots subject, object, extra, baseline and result, and later methods cast
 * those slots back to what that kind stored. A Layout-backed kind splits text into paragraphs,
 * caches a java.text.Bidi per paragraph on demand, and uses those to place a cursor horizontally
 * at line edges. An annotated-string kind flattens nested paragraph styles into ranges and
 * measures each paragraph with its own spans and placeholders. A request kind gathers URL, method,
 * body, headers and tags through setters and turns them into a request in build, and a glue kind
 * parses GlueSettings.xml into name-indexed tables. A cue kind turns a node tree into image and
 * text cues for a given time value, the SdpObserver callbacks complete pending create and set
 * waits, and the other kinds hold providers, a font request key, a preferences-backed string queue
 * or an event-sending transport.
 */
package grok.history

import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.Pair
import db.x_2
import app.util4.H_2
import app.util4.b1_2
import java.text.Bidi
import java.util.ArrayDeque
import java.util.Collections
import java.util.LinkedHashMap
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.regex.Pattern
import javax.xml.parsers.DocumentBuilderFactory
import livekit.org.webrtc.SdpObserver
import livekit.org.webrtc.SessionDescription
import org.w3c.dom.Element
import org.w3c.dom.NodeList
import v1.P
import v1.u_2
import v1.v_2
import Hb.D_2
import Hb.F_2
import J0.B_2
import Kb.M0_2
import Kb.p0_2
import Kb.u0
import M9.N_2
import U.O_2
import Ua.s_2
import dagger.internal.Provider

/**
 * Methods do not check kind; a method used on an instance whose constructor stored other types in
 * a slot fails at its cast, or on null when that slot was never filled.
 */
class TextLayoutHolder : SdpObserver, O3.d_2, u_2 {
    @JvmField
    val kind: Int

    @JvmField
    var subject: Any? = null

    @JvmField
    var extra: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var `object`: Any? = null

    @JvmField
    var baseline: Any? = null

    /**
     * Note the slot order: the second argument goes to object and the third to extra, not in field
     * declaration order.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) {
        this.kind = kind
        subject = first
        `object` = second
        extra = third
        baseline = fourth
        result = fifth
    }

    /**
     * Only kind is set here; all five slots stay null, so methods of kind 14 that cast result or
     * extra need those slots filled first.
     */
    constructor(ignored: Boolean) {
        kind = 14
    }

    /**
     * Kind 2 only stores the five providers in slot order; nothing is resolved here.
     */
    constructor(
        conversationControllerProvider: N_2,
        mediaControllerProvider: N_2,
        context: Provider?,
        activeConversationObserver: javax.inject.Provider,
        mainContext: Provider
    ) {
        kind = 2
        subject = conversationControllerProvider
        `object` = mediaControllerProvider
        extra = context
        baseline = activeConversationObserver
        result = mainContext
    }

    /**
     * Kind 13 stores its five providers the same way and resolves none of them.
     */
    constructor(
        downloader: javax.inject.Provider,
        context: Provider,
        credentialsRepository: javax.inject.Provider,
        grokAnalytics: javax.inject.Provider,
        mainContext: Provider
    ) {
        kind = 13
        subject = downloader
        `object` = context
        extra = credentialsRepository
        baseline = grokAnalytics
        result = mainContext
    }

    /**
     * Kinds 11 and 14 get their default state here; any other kind gets a value from Qb.e_2.a() in
     * subject and empty lists in extra and result.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            11 -> {
                subject = HashMap<Any?, Any?>()
                `object` = HashMap<Any?, Any?>()
                val map = HashMap<Any?, Any?>()
                // The style-name map goes into baseline and is filled only after registerOperators
                // has filled the subject map.
                baseline = map
                try {
                    // Needs subject to be the map assigned above, because registerOperators casts
                    // it.
                    registerOperators()
                    map["display"] = 0
                    map["text"] = 1
                    map["script"] = 2
                    map["script_script"] = 3
                    val factory = DocumentBuilderFactory.newInstance()
                    factory.isIgnoringElementContentWhitespace = true
                    factory.isIgnoringComments = true
                    // The root element must be stored in result before loadGlueTypes runs, since
                    // that method reads it from there.
                    result = factory.newDocumentBuilder().parse(wc.d_2.z("GlueSettings.xml")).documentElement
                    loadGlueTypes()
                } catch (e: Exception) {
                    // Parse failures and the errors thrown by loadGlueTypes are all wrapped again
                    // with the file name.
                    throw b1_2("GlueSettings.xml", e)
                }
            }
            14 -> {
                // Request defaults: an empty tag map, method GET, and a header builder in extra
                // that addHeader, setHeader and build use.
                result = LinkedHashMap<Any?, Any?>()
                `object` = "GET"
                extra = s_2(3)
            }
            else -> {
                subject = Qb.e_2.a()
                extra = ArrayList<Any?>()
                result = ArrayList<Any?>()
            }
        }
    }

    /**
     * Kind 16 records the exclusive end offset of each paragraph, so paragraph i runs from entry
     * i-1 (or 0) to entry i. Example: "ab\ncd" gives [3, 5]; "ab\n" gives only [3], with no empty
     * paragraph after the final newline; an empty text gives [0].
     */
    constructor(layout: Layout) {
        kind = 16
        subject = layout
        val lineBreaks = ArrayList<Int>()
        var off = 0
        do {
            off = yb.g_2.t0((subject as Layout).text, '\n', off, false, 4)
            // A negative search result means there is no further newline, so the last paragraph
            // ends at the text length and the loop stops.
            if (off < 0) {
                off = (subject as Layout).text.length
            } else {
                off++ // break is after '\n'.
            }
            lineBreaks.add(off)
        } while (off < (subject as Layout).text.length)

        `object` = lineBreaks
        val size = lineBreaks.size
        // The Bidi cache and the analyzed flags are sized to the paragraph count; analyzeBidi
        // fills them lazily.
        val bidis = ArrayList<Bidi?>(size)
        for (i in 0 until size) {
            bidis.add(null)
        }
        extra = bidis
        baseline = BooleanArray((`object` as ArrayList<*>).size)
        (`object` as ArrayList<*>).size
    }

    /**
     * Kind 10 keeps a channel in object, an M0_2 over that channel in extra, a job built with
     * D_2.LAZY in baseline and a p0_2 value in result.
     */
    constructor(src: Kb.h_2, scope: T2.a_2) {
        kind = 10
        subject = B_2(0.toByte(), 6)
        val channel = u0.a(1, Integer.MAX_VALUE, Jb.a_2.SUSPEND)
        `object` = channel
        extra = M0_2(channel, d4.f_2(this, null))
        val job = F_2.C(scope, null, D_2.LAZY, d4.e_2(src, this, null), 1)
        // The handler is attached through p before the job is stored.
        job.p(Vb.p_2(12, this))
        baseline = job
        result = p0_2(d4.c_2(this, null))
    }

    /**
     * The styles are wrapped unmodifiable, and Collections.unmodifiableMap throws
     * NullPointerException when styleMap is null.
     */
    constructor(root: U3.c_2, styleMap: HashMap<*, *>?, regionMap: HashMap<*, *>?, imageMap: HashMap<*, *>?) {
        kind = 8
        subject = root
        baseline = regionMap
        result = imageMap
        extra = Collections.unmodifiableMap(styleMap)
        // The TreeSet sorts the values root.d reports and drops duplicates. Example: 5, 1, 5
        // yields [1, 5], which c and g then search and index.
        val idSet = TreeSet<Long>()
        var idx = 0
        root.d(idSet, false)
        val idArray = LongArray(idSet.size)
        for (id in idSet) {
            idArray[idx] = id
            idx++
        }
        `object` = idArray
    }

    /**
     * Kind 15 flattens the paragraph style ranges into consecutive, non-overlapping ranges; gaps
     * get the default style and nested ranges get merged styles. It then measures each range as
     * one paragraph with its own spans and placeholders and stores the list in result.
     */
    constructor(
        annotatedString: v1.g_2,
        style: P,
        placeholders: List<*>,
        density: I1.c_2,
        fontFamilyResolver: z1.m_2
    ) {
        kind = 15
        subject = annotatedString
        `object` = placeholders
        val mode = cb.j_2.NONE
        // Both values are created with mode NONE from this and computed on first read, extra
        // through b() and baseline through d().
        extra = H9.r_2.G(mode, v1.r_2(this, 1))
        baseline = H9.r_2.G(mode, v1.r_2(this, 0))
        val spans = annotatedString.p
        val empty = x_2.m
        // With no spans the list is empty, and the whole text becomes a single default paragraph.
        val paragraphStyles: List<*> = if (spans != null) db.p_2.V0(spans, v1.f_2(1)) else empty

        val annotations = ArrayList<v1.e_2>()
        val placeholderStyles = db.l_2()
        val size = paragraphStyles.size
        var index = 0
        var placeholderStart = 0
        val defaultStyle = style.b
        while (index < size) {
            val range = paragraphStyles[index] as v1.e_2
            // Each range's style is merged over the default paragraph style before nesting is
            // resolved.
            val current = v1.e_2.a(range, defaultStyle.a(range.a as v_2), 0, 14)
            val currentStart = current.b

            // close the enclosing styles that end before the current one starts
            while (placeholderStart < currentStart && !placeholderStyles.isEmpty()) {
                val previous = placeholderStyles.last() as v1.e_2
                val previousEnd = previous.c
                val previousStyle = previous.a
                if (currentStart < previousEnd) {
                    annotations.add(v1.e_2(previousStyle, placeholderStart, currentStart))
                    placeholderStart = currentStart
                    continue
                }
                annotations.add(v1.e_2(previousStyle, placeholderStart, previousEnd))
                // Pops every open range that ends where the emitted one ended, so ranges sharing
                // an end close together.
                while (true) {
                    val isEmpty = placeholderStyles.isEmpty()
                    placeholderStart = previous.c
                    if (isEmpty || placeholderStart != (placeholderStyles.last() as v1.e_2).c) {
                        break
                    }
                    placeholderStyles.removeLast()
                }
            }

            // A gap that no open range covers is emitted with the default style.
            if (placeholderStart < currentStart) {
                annotations.add(v1.e_2(defaultStyle, placeholderStart, currentStart))
                placeholderStart = currentStart
            }
            // The innermost open range, or null when none is open.
            val coveringAnnotation = placeholderStyles.i() as v1.e_2?
            val newSpanStyle = current.a
            val newSpanEnd = current.c
            if (coveringAnnotation != null) {
                val coveringSpanEnd = coveringAnnotation.c
                val coveringSpanStyle = coveringAnnotation.a
                val coveringAnnotationStart = coveringAnnotation.b

                if (coveringAnnotationStart == currentStart && coveringSpanEnd == newSpanEnd) {
                    // same range: merge both styles
                    placeholderStyles.removeLast()
                    val mergedSpanStyle = (coveringSpanStyle as v_2).a(newSpanStyle as v_2)
                    placeholderStyles.addLast(v1.e_2(mergedSpanStyle, currentStart, newSpanEnd))
                } else if (coveringAnnotationStart == coveringSpanEnd) {
                    // the covering range is empty: emit it and replace it
                    annotations.add(v1.e_2(coveringSpanStyle, coveringAnnotationStart, coveringSpanEnd))
                    placeholderStyles.removeLast()
                    placeholderStyles.addLast(v1.e_2(newSpanStyle, currentStart, newSpanEnd))
                } else {
                    // A nested range must end inside its encloser; a partial overlap is rejected.
                    if (coveringSpanEnd < newSpanEnd) {
                        throw IllegalArgumentException()
                    }
                    val mergedSpanStyle = (coveringSpanStyle as v_2).a(newSpanStyle as v_2)
                    // The encloser stays on the stack under the merged range and resumes after it
                    // closes. Example: A[0,10) with B[2,5) emits A[0,2), A+B[2,5) and A[5,10).
                    placeholderStyles.addLast(v1.e_2(mergedSpanStyle, currentStart, newSpanEnd))
                }
            } else {
                placeholderStyles.addLast(v1.e_2(newSpanStyle, currentStart, newSpanEnd))
            }
            index++
        }
        val text = annotatedString.n
        // After the last range, drains the stack: each open style is emitted from the current
        // position to its end, and every range ending there is popped.
        while (placeholderStart <= text.length && !placeholderStyles.isEmpty()) {
            val coveringAnnotation = placeholderStyles.last() as v1.e_2
            val coveringStyle = coveringAnnotation.a
            val coveringEnd = coveringAnnotation.c
            annotations.add(v1.e_2(coveringStyle, placeholderStart, coveringEnd))
            while (!placeholderStyles.isEmpty() && coveringEnd == (placeholderStyles.last() as v1.e_2).c) {
                placeholderStyles.removeLast()
            }
            placeholderStart = coveringEnd
        }
        // Text after the last styled range becomes a default paragraph.
        if (placeholderStart < text.length) {
            annotations.add(v1.e_2(defaultStyle, placeholderStart, text.length))
        }
        // A text with no ranges still yields one empty paragraph [0,0), so result always has at
        // least one entry.
        if (annotations.isEmpty()) {
            annotations.add(v1.e_2(defaultStyle, 0, 0))
        }

        val newLines = ArrayList<Any?>(annotations.size)
        for (i in 0 until annotations.size) {
            val thisAnnotation = annotations[i]
            val start = thisAnnotation.b
            val end = thisAnnotation.c
            val paragraph: String = if (start != end) text.substring(start, end) else ""
            // Spans come from v1.i.a over this range with v1.h_2.n; a null return becomes the
            // empty list.
            val fontSpans: List<*> = v1.i.a(annotatedString, start, end, v1.h_2.n) ?: empty
            val paragraphText = v1.g_2(paragraph, fontSpans)
            var paragraphStyle = thisAnnotation.a as v_2
            if (G1.m_2.a(paragraphStyle.b, Int.MIN_VALUE)) {
                // unspecified text direction falls back to the default one
                paragraphStyle = v_2(
                    paragraphStyle.a,
                    defaultStyle.b,
                    paragraphStyle.c,
                    paragraphStyle.d,
                    paragraphStyle.e,
                    paragraphStyle.f,
                    paragraphStyle.g,
                    paragraphStyle.h,
                    paragraphStyle.i_2
                )
            }
            // Combines style.a with the default paragraph style merged with this paragraph's own
            // style.
            val paragraphTextStyle = P(style.a, defaultStyle.a(paragraphStyle))
            val textSpans = paragraphText.m
            val paragraphSpans: List<*> = textSpans ?: empty
            val allPlaceholders = `object` as List<*>
            val localPlaceholders = ArrayList<Any?>(allPlaceholders.size)
            // Keeps the placeholders that v1.i.b reports as touching this paragraph and shifts
            // them to paragraph-relative offsets. Example: [12,13) in a paragraph starting at 10
            // becomes [2,3).
            for (j in 0 until allPlaceholders.size) {
                val placeholder = allPlaceholders[j] as v1.e_2
                val placeholderBegin = placeholder.b
                val placeholderEnd = placeholder.c
                if (v1.i.b(start, end, placeholderBegin, placeholderEnd)) {
                    // A placeholder that starts before or ends after the paragraph is reported to
                    // B1.a_2.a with the overlap message.
                    if (start > placeholderBegin || placeholderEnd > end) {
                        B1.a_2.a("placeholder can not overlap with paragraph.")
                    }
                    localPlaceholders.add(v1.e_2(placeholder.a, placeholderBegin - start, placeholderEnd - start))
                }
            }
            val intrinsics = D1.d_2(
                paragraph,
                paragraphTextStyle,
                paragraphSpans,
                localPlaceholders,
                fontFamilyResolver,
                density
            )
            // Each measurement keeps its absolute start and end in the text.
            newLines.add(v1.t_2(intrinsics, start, end))
        }
        result = newLines
    }

    /**
     * Kind 12 stores a key in result that joins authority, package and query with hyphens; a null
     * query appears as "null", e.g. "a-b-null".
     */
    constructor(providerAuthority: String, providerPackage: String, query: String?, certificates: List<*>) {
        kind = 12
        subject = providerAuthority
        `object` = providerPackage
        extra = query
        baseline = certificates
        result = "$providerAuthority-$providerPackage-$query"
    }

    /**
     * Kind 9 keeps the queue under preferences key topic_operation_queue with comma as item
     * separator; createQueue fills the deque.
     */
    constructor(sharedPreferences: SharedPreferences?, executor: ScheduledThreadPoolExecutor?) {
        kind = 9
        baseline = ArrayDeque<String>()
        subject = sharedPreferences
        `object` = "topic_operation_queue"
        extra = ","
        result = executor
    }

    /**
     * Kind 7 stores db.p_2.c1 applied to each of the registry's five fields, a to e, in slot
     * order.
     */
    constructor(registry: Q4.b_2) {
        kind = 7
        subject = db.p_2.c1(registry.a)
        `object` = db.p_2.c1(registry.b)
        extra = db.p_2.c1(registry.c)
        baseline = db.p_2.c1(registry.d)
        result = db.p_2.c1(registry.e)
    }

    /**
     * Assembles an event record from the transport name in object, the transformer in baseline,
     * the encoding in extra and the two clocks of the runtime in result, then hands a task built
     * from it to the scheduler's executor.
     */
    fun send(event: K5.a_2, callback: K5.g_2?) {
        val context = subject as N5.i
        // Transport name and transformer are required and throw NullPointerException before
        // anything is built; encoding may be null.
        val transportName = `object` as String? ?: throw NullPointerException("Null transportName")
        val transformer = baseline as K5.e_2? ?: throw NullPointerException("Null transformer")
        val encoding = extra as K5.c_2?
        val runtime = result as N5.r_2
        val destination = context.b(event.b)
        val builder = H0.j_2()
        builder.f = HashMap<Any?, Any?>()
        builder.d = runtime.a.getTime()
        builder.e = runtime.b.getTime()
        builder.a = transportName
        // The payload is the transformer output cast to ByteArray, so a transformer that returns
        // another type fails here.
        builder.c = N5.l_2(encoding, transformer.apply(event.a) as ByteArray)
        builder.b = null
        val code = event.c
        // The code is copied into the builder only when the event has one.
        if (code != null) {
            builder.g = code.a
        }
        val internal = builder.b()
        val scheduler = runtime.c as S5.a_2
        val task = D7.q_2(scheduler, destination, callback, internal, 1)
        // send returns once the task is passed to scheduler.b.execute; it does not wait for the
        // task.
        scheduler.b.execute(task)
    }

    /**
     * Runs Oa.c_2 through F_2.G and resumes every returned waiter with the same outcome; a null
     * list resumes nobody.
     */
    fun completeCreate(outcome: Ra.g_2) {
        val block = Oa.c_2(this, outcome, null)
        val waiters = F_2.G(gb.j_2.m, block) as List<*>?
        if (waiters != null) {
            for (waiter in waiters) {
                (waiter as gb.d_2).resumeWith(outcome)
            }
        }
    }

    /**
     * The counterpart of completeCreate for set outcomes, reached from onSetSuccess and
     * onSetFailure.
     */
    fun completeSet(outcome: Ra.g_2) {
        val block = Oa.d_2(this, outcome, null)
        val waiters = F_2.G(gb.j_2.m, block) as List<*>?
        if (waiters != null) {
            for (waiter in waiters) {
                (waiter as gb.d_2).resumeWith(outcome)
            }
        }
    }

    /**
     * Names ord and op get 0 and 1 directly; the other six names are passed to O_2.v together with
     * the numbers 2 to 7.
     */
    fun registerOperators() {
        val zero: Int = 0
        val map = subject as HashMap<Any?, Any?>
        map["ord"] = zero
        map["op"] = 1
        O_2.v(2, map, "bin", 3, "rel")
        O_2.v(4, map, "open", 5, "close")
        O_2.v(6, map, "punct", 7, "inner")
    }

    fun setTag(type: Class<*>, value: Any?) {
        // A null value removes the tag stored under that class.
        if (value == null) {
            (result as LinkedHashMap<Any?, Any?>).remove(type)
        } else {
            if ((result as LinkedHashMap<Any?, Any?>).isEmpty()) {
                result = LinkedHashMap<Any?, Any?>()
            }
            val tags = result as LinkedHashMap<Any?, Any?>
            // type.cast throws ClassCastException when value is not a type instance; otherwise it
            // returns value itself, so the !! below always holds.
            val cast = type.cast(value)
            tags[type] = cast!!
        }
    }

    fun setUrl(url: String) {
        var target = url
        // web socket schemes map to their http counterparts
        if (yb.n_2.i0(target, "ws:", true)) {
            val rest = target.substring(3)
            target = "http:" + rest
        } else if (yb.n_2.i0(target, "wss:", true)) {
            val rest = target.substring(4)
            target = "https:" + rest
        }
        val builder = Fc.b_2(2)
        builder.c(null, target)
        subject = builder.a()
    }

    /**
     * Returns true as soon as one paragraph's measurement reports a() true, and false when none do
     * or when there is no entry.
     */
    override fun a(): Boolean {
        val infos = result as ArrayList<*>
        val size = infos.size
        var stale = false
        for (i in 0 until size) {
            if ((infos[i] as v1.t_2).a.a()) {
                stale = true
                break
            }
        }
        return stale
    }

    /**
     * Reading value forces the lazy computation in extra on first call.
     */
    override fun b(): Float {
        return ((extra as cb.i).value as Number).toFloat()
    }

    /**
     * Searches the sorted values with a3.u_2.b; an index at or past the end is turned into -1.
     */
    override fun c(l1: Long): Int {
        val times = `object` as LongArray
        val index = a3.u_2.b(times, l1, false)
        return if (index >= times.size) -1 else index
    }

    /**
     * Reading value forces the lazy computation in baseline on first call.
     */
    override fun d(): Float {
        return ((baseline as cb.i).value as Number).toFloat()
    }

    /**
     * Appends a pair of factory and type to the list in baseline.
     */
    fun addFactory(factory: V4.f_2?, type: Class<*>?) {
        val entry = cb.l_2(factory, type)
        (baseline as ArrayList<Any?>).add(entry)
    }

    /**
     * Appends a pair of mapper and type to the list in object.
     */
    fun addMapping(mapper: Y4.a_2?, type: Class<*>?) {
        val entry = cb.l_2(mapper, type)
        (`object` as ArrayList<Any?>).add(entry)
    }

    /**
     * Index must lie in 0 until j(); otherwise an ArrayIndexOutOfBoundsException is thrown.
     */
    override fun g(i1: Int): Long {
        return (`object` as LongArray)[i1]
    }

    /**
     * Unlike setHeader, this calls f without first calling m for the name.
     */
    fun addHeader(name: String, value: String) {
        (extra as s_2).f(name, value)
    }

    /**
     * Builds the cues for time l1: root.g collects pairs of region key and image key, root.i fills
     * one cue builder per region into a TreeMap, and root.h then receives the styles and regions
     * for those builders.
     */
    override fun i(l1: Long): List<Any?> {
        val root = subject as U3.c_2
        val imageCues = ArrayList<Pair<*, *>>()
        root.g(l1, root.h, imageCues)
        val regionOutputs = TreeMap<Any?, Any?>()
        root.i(l1, false, root.h, regionOutputs)
        val regionMap = baseline as HashMap<Any?, Any?>
        root.h(l1, extra as Map<Any?, Any?>, regionMap, root.h, regionOutputs)
        val cues = ArrayList<Any?>()
        for (pair in imageCues) {
            // A pair whose image key has no entry in the image map is skipped.
            val encoded = (result as HashMap<Any?, Any?>)[pair.second] as String? ?: continue
            // Base64 flags 0 is DEFAULT, and the decoded bytes go to BitmapFactory unchanged.
            val bytes = Base64.decode(encoded, 0)
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            // A pair whose region key is absent fails at this cast.
            val region = regionMap[pair.first] as U3.f_2
            cues.add(
                Z2.b_2(
                    null, null, null, bitmap, region.c, 0, region.e, region.b, 0, Int.MIN_VALUE, -3.4028235E38f,
                    region.f, region.g, false, -16777216, region.j, 0.0f
                )
            )
        }
        for (entry in regionOutputs.entries) {
            val region = regionMap[entry.key] as U3.f_2
            val cueBuilder = entry.value as Z2.a_2
            val tagged = cueBuilder.a as SpannableStringBuilder
            // Deletes the text covered by each U3.a_2 span before whitespace is normalized.
            for (span in tagged.getSpans(0, tagged.length, U3.a_2::class.java)) {
                tagged.replace(tagged.getSpanStart(span), tagged.getSpanEnd(span), "")
            }
            // collapse runs of spaces
            var i = 0
            while (i < tagged.length) {
                // Only spaces after a space are deleted, so i stays on the kept one. Example: "a
                // b" becomes "a b".
                if (tagged[i] == ' ') {
                    val start = i + 1
                    var end = start
                    while (end < tagged.length && tagged[end] == ' ') {
                        end++
                    }
                    val count = end - start
                    if (count > 0) {
                        tagged.delete(i, count + i)
                    }
                }
                i++
            }
            if (tagged.length > 0 && tagged[0] == ' ') {
                tagged.delete(0, 1)
            }
            i = 0
            // Drops a space right after a newline, so "a\n b" becomes "a\nb".
            while (i < tagged.length - 1) {
                if (tagged[i] == '\n') {
                    val j = i + 1
                    if (tagged[j] == ' ') {
                        tagged.delete(j, i + 2)
                    }
                }
                i++
            }
            if (tagged.length > 0 && tagged[tagged.length - 1] == ' ') {
                tagged.delete(tagged.length - 1, tagged.length)
            }
            i = 0
            // Drops a space right before a newline, so "a \nb" becomes "a\nb".
            while (i < tagged.length - 1) {
                if (tagged[i] == ' ') {
                    val j = i + 1
                    if (tagged[j] == '\n') {
                        tagged.delete(i, j)
                    }
                }
                i++
            }
            if (tagged.length > 0 && tagged[tagged.length - 1] == '\n') {
                tagged.delete(tagged.length - 1, tagged.length)
            }
            // Copies the region's position, size and text settings onto the cue.
            cueBuilder.e = region.c
            cueBuilder.f = region.d
            cueBuilder.g = region.e
            cueBuilder.h = region.b
            cueBuilder.l = region.f
            cueBuilder.k = region.i
            cueBuilder.j = region.h
            cueBuilder.p = region.j
            // Image cues come first; text cues follow in key order because regionOutputs is a
            // TreeMap.
            cues.add(cueBuilder.a())
        }
        return cues
    }

    /**
     * Number of distinct values collected at construction.
     */
    override fun j(): Int {
        return (`object` as LongArray).size
    }

    /**
     * Computes a paragraph's Bidi once and caches it, including null. A null result means the
     * paragraph needs no reordering or forms a single run, and callers treat it as one direction.
     */
    fun analyzeBidi(paragraphIndex: Int): Bidi? {
        val analyzed = baseline as BooleanArray
        val isAnalyzed = analyzed[paragraphIndex]
        val bidis = extra as ArrayList<Bidi?>
        if (isAnalyzed) {
            return bidis[paragraphIndex]
        }
        val lineBreaks = `object` as ArrayList<*>
        val start = if (paragraphIndex == 0) 0 else (lineBreaks[paragraphIndex - 1] as Number).toInt()
        val end = (lineBreaks[paragraphIndex] as Number).toInt()
        val length = end - start
        val buffer = result as CharArray?
        val chars = if (buffer == null || buffer.size < length) CharArray(length) else buffer
        val layout = subject as Layout
        TextUtils.getChars(layout.text, start, end, chars, 0)
        val bidi: Bidi?
        if (Bidi.requiresBidi(chars, 0, length)) {
            // Layout direction -1 (right-to-left) maps to Bidi flag 1, right-to-left base;
            // anything else maps to 0, left-to-right.
            val flags =
                if (layout.getParagraphDirection(layout.getLineForOffset(getParagraphStart(paragraphIndex))) == -1) 1 else 0
            val created = Bidi(chars, 0, null, 0, length, flags)
            bidi = if (created.runCount == 1) null else created
        } else {
            bidi = null
        }
        bidis[paragraphIndex] = bidi
        analyzed[paragraphIndex] = true
        // Without a Bidi the array goes back to result for reuse. With one, result becomes null
        // when chars was the cached buffer; otherwise the old buffer stays.
        var keptBuffer: CharArray? = chars
        if (bidi != null) {
            // the buffer stays referenced by the Bidi, so it must not be reused
            val current = result as CharArray?
            keptBuffer = if (chars === current) null else current
        }
        result = keptBuffer
        return bidi
    }

    /**
     * When object already holds an outcome it is delivered at once; otherwise Oa.a_2 is handed to
     * F_2.H. The return value is cancellable.q().
     */
    fun awaitCreate(continuation: ib.j_2): Any? {
        val cancellable = Hb.j_2(1, wc.d_2.C(continuation))
        cancellable.r()
        val created = `object` as Ra.g_2?
        if (created != null) {
            cancellable.resumeWith(created)
        } else {
            F_2.H(Oa.a_2(this, cancellable, null))
        }
        return cancellable.q()
    }

    /**
     * The same for set outcomes, read from baseline and returned through safe.a().
     */
    fun awaitSet(continuation: ib.j_2): Any? {
        val safe = gb.k_2(wc.d_2.C(continuation))
        val set = baseline as Ra.g_2?
        if (set != null) {
            safe.resumeWith(set)
        } else {
            F_2.H(Oa.b_2(this, safe, null))
        }
        return safe.a()
    }

    /**
     * Fails with IllegalStateException when no URL was set.
     */
    fun build(): nc.B_2 {
        val url = subject as nc.s_2? ?: throw IllegalStateException("url == null")
        val method = `object` as String?
        val headers = (extra as s_2).j()
        val body = baseline as nc.F_2?
        val tags = result as LinkedHashMap<Any?, Any?>
        // A non-empty tag map is copied before being wrapped, so later setTag calls do not change
        // a built request.
        val immutableTags: Map<*, *> = if (tags.isEmpty()) {
            db.y_2.m
        } else {
            Collections.unmodifiableMap(LinkedHashMap(tags))
        }
        return nc.B_2(url, method, headers, body, immutableTags)
    }

    /**
     * An empty cache-control string removes the header instead of setting an empty value.
     */
    fun setCacheControl(cacheControl: nc.g_2) {
        val value = cacheControl.toString()
        if (value.length == 0) {
            (extra as s_2).m("Cache-Control")
        } else {
            setHeader("Cache-Control", value)
        }
    }

    override fun onCreateFailure(error: String?) {
        completeCreate(Ra.f_2(error))
    }

    override fun onCreateSuccess(description: SessionDescription?) {
        // A null description counts as failure with the message "empty sdp".
        completeCreate(if (description == null) Ra.f_2("empty sdp") else Ra.e_2(description))
    }

    override fun onSetFailure(error: String?) {
        completeSet(Ra.f_2(error))
    }

    override fun onSetSuccess() {
        completeSet(Ra.e_2(cb.D_2.a))
    }

    /**
     * Clamps the offset to the end of its line before measuring. Example: offset 12 on a line
     * ending at 10 is measured at 10.
     */
    fun clampedHorizontal(offset: Int, primary: Boolean): Float {
        val layout = subject as Layout
        var index = offset
        val lineEnd = layout.getLineEnd(layout.getLineForOffset(offset))
        if (index > lineEnd) {
            index = lineEnd
        }
        return if (primary) layout.getPrimaryHorizontal(index) else layout.getSecondaryHorizontal(index)
    }

    /**
     * Offsets inside a line, or with upstream false, go straight to the clamped layout measure.
     * Offsets at a line start or end use the visual order of bidi runs to choose the edge the
     * cursor should sit on.
     */
    fun getHorizontalPosition(offset: Int, primary: Boolean, upstream: Boolean): Float {
        if (!upstream) {
            return clampedHorizontal(offset, primary)
        }
        val layout = subject as Layout
        // The line comes from w1.g_2.d with the upstream flag, so a boundary offset can resolve to
        // the line that ends there.
        val line = w1.g_2.d(layout, offset, upstream)
        val lineStart = layout.getLineStart(line)
        val lineEnd = layout.getLineEnd(line)
        if (offset != lineStart && offset != lineEnd) {
            return clampedHorizontal(offset, primary)
        }
        // The very start and end of the text fall through to the clamped measure.
        if (offset != 0 && offset != layout.text.length) {
            var index = offset
            val paragraph = getParagraphForOffset(offset, upstream)
            var isRtl = layout.getParagraphDirection(layout.getLineForOffset(getParagraphStart(paragraph))) == -1
            // Trailing whitespace is left out of the line's runs, so visibleEnd never passes the
            // last visible character.
            val visibleEnd = lastVisibleOffset(lineEnd, lineStart)
            val paragraphStart = getParagraphStart(paragraph)
            val lineStartInParagraph = lineStart - paragraphStart
            val lineEndInParagraph = visibleEnd - paragraphStart
            val paragraphBidi = analyzeBidi(paragraph)
            // A null paragraph Bidi, or a line with a single run, takes the single-direction path
            // below.
            val lineBidi = paragraphBidi?.createLineBidi(lineStartInParagraph, lineEndInParagraph)
            if (lineBidi != null && lineBidi.runCount != 1) {
                val runCount = lineBidi.runCount
                // Run offsets are turned back into absolute text offsets, and c is true for odd,
                // right-to-left levels.
                val runs = Array(runCount) { run ->
                    w1.d_2(
                        lineBidi.getRunStart(run) + lineStart,
                        lineBidi.getRunLimit(run) + lineStart,
                        lineBidi.getRunLevel(run) % 2 == 1
                    )
                }
                val levelCount = lineBidi.runCount
                val levels = ByteArray(levelCount)
                for (run in 0 until levelCount) {
                    levels[run] = lineBidi.getRunLevel(run).toByte()
                }
                // After this the runs array is in visual order, left to right.
                Bidi.reorderVisually(levels, 0, runs, 0, runCount)
                // At a line start, finds the run that begins at the offset and places the cursor
                // at the line edge or next to the neighbouring run on the side isRtl selects.
                if (offset == lineStart) {
                    var runIndex = 0
                    while (true) {
                        if (runIndex >= runCount) {
                            runIndex = -1
                            break
                        }
                        if (runs[runIndex].a == offset) {
                            break
                        }
                        runIndex++
                    }
                    val run = runs[runIndex]
                    // The direction flips for the primary position, or when the paragraph
                    // direction equals the run's direction.
                    if (primary || isRtl == run.c) {
                        isRtl = !isRtl
                    }
                    if (runIndex == 0 && isRtl) {
                        return layout.getLineLeft(line)
                    }
                    if (runIndex == runCount - 1 && !isRtl) {
                        return layout.getLineRight(line)
                    }
                    if (isRtl) {
                        return layout.getPrimaryHorizontal(runs[runIndex - 1].a)
                    }
                    return layout.getPrimaryHorizontal(runs[runIndex + 1].a)
                }
                // At a line end, trailing whitespace is skipped so the run whose limit matches can
                // be found.
                if (index > visibleEnd) {
                    index = lastVisibleOffset(index, lineStart)
                }
                var runIndex = 0
                while (true) {
                    if (runIndex >= runCount) {
                        runIndex = -1
                        break
                    }
                    if (runs[runIndex].b == index) {
                        break
                    }
                    runIndex++
                }
                val run = runs[runIndex]
                // For the end case it flips only for the secondary position when the directions
                // differ.
                if (!primary && isRtl != run.c) {
                    isRtl = !isRtl
                }
                if (runIndex == 0 && isRtl) {
                    return layout.getLineLeft(line)
                }
                if (runIndex == runCount - 1 && !isRtl) {
                    return layout.getLineRight(line)
                }
                if (isRtl) {
                    return layout.getPrimaryHorizontal(runs[runIndex - 1].b)
                }
                return layout.getPrimaryHorizontal(runs[runIndex + 1].b)
            }
            // The single-direction case decides by the direction of the line's first character.
            val rtlCharAt = layout.isRtlCharAt(lineStart)
            if (primary || isRtl == rtlCharAt) {
                isRtl = !isRtl
            }
            // Example: left-to-right paragraph and character, primary, offset at line start: isRtl
            // flips to true, and the line's left edge is returned.
            return if (if (offset == lineStart) isRtl else !isRtl) layout.getLineLeft(line) else layout.getLineRight(line)
        }
        return clampedHorizontal(offset, primary)
    }

    /**
     * For kind 12, lists each certificate group with every byte array encoded as Base64 with flags
     * 0; other kinds use the default text.
     */
    override fun toString(): String {
        when (kind) {
            12 -> {
                val builder = StringBuilder()
                builder.append(
                    "FontRequest {mProviderAuthority: " + (subject as String?) + ", mProviderPackage: " +
                        (`object` as String?) + ", mQuery: " + (extra as String?) + ", mCertificates:"
                )
                var i = 0
                while (i < (baseline as List<*>).size) {
                    builder.append(" [")
                    val list = (baseline as List<*>)[i] as List<*>
                    for (j in 0 until list.size) {
                        builder.append(" \"")
                        builder.append(Base64.encodeToString(list[j] as ByteArray, 0))
                        builder.append("\"")
                    }
                    builder.append(" ]")
                    i++
                }
                return builder.append("}mCertificatesArray: 0").toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Turns the search result r into a paragraph index: r ≥ 0 gives r+1 and a negative r gives
     * -(r+1).
     */
    fun getParagraphForOffset(offset: Int, upstream: Boolean): Int {
        val lineBreaks = `object` as ArrayList<*>
        var rank = db.q_2.Y(lineBreaks, offset)
        if (rank < 0) {
            rank++
            rank = -rank
        } else {
            rank++
        }

        // With upstream, an offset equal to the end of the previous paragraph stays in that
        // paragraph. Example: with breaks [3, 5], offset 3 upstream gives paragraph 0 when the
        // rank is 1.
        if (upstream && rank > 0) {
            val previous = rank - 1
            if (offset == (lineBreaks[previous] as Number).toInt()) {
                return previous
            }
        }
        return rank
    }

    /**
     * 0 for the first paragraph, otherwise the exclusive end of the one before.
     */
    fun getParagraphStart(paragraphIndex: Int): Int {
        return if (paragraphIndex == 0) 0 else ((`object` as ArrayList<*>)[paragraphIndex - 1] as Number).toInt()
    }

    /**
     * m removes existing values for name before h adds the new one, so the header ends up with
     * just this value; b_2.u and b_2.v run on name and value first.
     */
    fun setHeader(name: String?, value: String) {
        val headers = extra as s_2
        android.support.v4.media.session.b_2.u(name)
        android.support.v4.media.session.b_2.v(value, name)
        headers.m(name)
        headers.h(name, value)
    }

    // Moves the offset back over trailing whitespace, not past lineStart.
    fun lastVisibleOffset(offset: Int, lineStart: Int): Int {
        // Skips space, newline, U+1680, U+2000 to U+200A except U+2007, U+205F and U+3000.
        // Example: "ab  " with lineStart 0 and offset 4 returns 2.
        var index = offset
        while (index > lineStart) {
            val ch = (subject as Layout).text[index - 1]
            if (ch != ' ' && ch != '\n' && ch != '\u1680' && (ch < '\u2000' || ch > '\u200a' || ch == '\u2007') &&
                ch != '\u205f' && ch != '\u3000'
            ) {
                break
            }
            index--
        }
        return index
    }

    fun setMethod(method: String, body: nc.F_2?) {
        // An empty method is rejected.
        if (method.length <= 0) {
            throw IllegalArgumentException("method.isEmpty() == true")
        }
        // Without a body, POST, PUT, PATCH, PROPPATCH and REPORT are rejected; with a body,
        // H9.r_2.J must accept the method.
        if (body == null) {
            if (method == "POST" || method == "PUT" || method == "PATCH" || method == "PROPPATCH" ||
                method == "REPORT"
            ) {
                throw IllegalArgumentException("method " + method + " must have a request body.")
            }
        } else if (!H9.r_2.J(method)) {
            throw IllegalArgumentException("method " + method + " must not have a request body.")
        }
        // Method and body change only after every check has passed.
        `object` = method
        baseline = body
    }

    /**
     * Reads each GlueType under the first GlueTypes element of the root in result. A name is
     * required, and space, stretch and shrink default to 0 when the attribute is absent, since DOM
     * returns an empty string for it.
     */
    fun loadGlueTypes() {
        val glueTypes = ArrayList<H_2>()
        val list = (result as Element).getElementsByTagName("GlueTypes").item(0) as Element?
        var defaultIndex = -1
        var count: Int
        if (list != null) {
            val nodes: NodeList = list.getElementsByTagName("GlueType")
            count = 0
            for (i in 0 until nodes.length) {
                val element = nodes.item(i) as Element
                val name: String = getAttr("name", element)
                val attributes = arrayOf("space", "stretch", "shrink")
                val measures = FloatArray(3)
                for (j in 0 until 3) {
                    var value: String? = null
                    // A value that does not parse as a double is reported with the attribute name
                    // and the raw text.
                    val number: Double = try {
                        value = element.getAttribute(attributes[j])
                        if (value != "") java.lang.Double.parseDouble(value) else 0.0
                    } catch (e: NumberFormatException) {
                        throw b1_2(
                            "GlueSettings.xml",
                            "GlueType", attributes[j], "has an invalid real value '" + value + "'!"
                        )
                    }
                    measures[j] = number.toFloat()
                }
                val glue = H_2(measures[0], measures[1], measures[2], name)
                // The name matches case-insensitively; when several entries are named default, the
                // last one's index is used.
                if (name.equals("default", ignoreCase = true)) {
                    defaultIndex = count
                }
                glueTypes.add(glue)
                count++
            }
        } else {
            count = 0
        }
        // Without a default entry, a zero glue named default is appended at the end.
        if (defaultIndex < 0) {
            glueTypes.add(H_2(0.0f, 0.0f, 0.0f, "default"))
            defaultIndex = count
        }
        val array = glueTypes.toTypedArray()
        extra = array
        // the default glue type always sits at index 0
        if (defaultIndex > 0) {
            val glue = array[defaultIndex]
            array[defaultIndex] = array[0]
            array[0] = glue
        }
        // Maps each name to its index after the swap; duplicate names keep the last index.
        var i = 0
        while (i < (extra as Array<H_2>).size) {
            val name = (extra as Array<H_2>)[i].b
            (`object` as HashMap<Any?, Any?>)[name] = i
            i++
        }
    }

    companion object {
        @JvmStatic
        fun requireKnownValue(value: Any?, element: String?, attribute: String?, text: String?) {
            if (value == null) {
                throw b1_2("GlueSettings.xml", element, attribute, "has an unknown value '" + text + "'!")
            }
        }

        @JvmStatic
        fun createQueue(
            preferences: SharedPreferences?,
            executor: ScheduledThreadPoolExecutor?
        ): TextLayoutHolder {
            val holder = TextLayoutHolder(preferences, executor)
            val queue = holder.baseline as ArrayDeque<String>
            synchronized(queue) {
                (holder.baseline as ArrayDeque<String>).clear()
                val string = (holder.subject as SharedPreferences).getString(holder.`object` as String, "")
                if (!TextUtils.isEmpty(string) && string!!.contains(holder.extra as String)) {
                    val parts = Pattern.compile(holder.extra as String).split(string, -1)
                    if (parts.size == 0) {
                        Log.e(
                            "FirebaseMessaging",
                            "Corrupted queue. Please check the queue contents and item separator provided"
                        )
                    }
                    for (part in parts) {
                        if (!TextUtils.isEmpty(part)) {
                            (holder.baseline as ArrayDeque<String>).add(part)
                        }
                    }
                }
            }
            return holder
        }

        @JvmStatic
        fun getAttr(name: String, element: Element): String {
            val attribute = element.getAttribute(name)
            if (attribute == "") {
                throw b1_2("GlueSettings.xml", element.tagName, name, null)
            }
            return attribute
        }
    }
}
