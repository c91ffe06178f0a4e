/*
 * Runs one of many unrelated actions behind a single no-argument function. The integer tag picks a
 * branch, and the payload is cast to whatever type that branch needs, so a payload of the wrong
 * type fails with ClassCastException on invoke. Beyond these two fields the object keeps no state,
 * so each invoke re-runs its branch. Some branches compute a value; others perform a side effect
 * and return Unit or true.
 */
package app.render2

import android.database.sqlite.SQLiteOpenHelper
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import java.io.File
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import livekit.org.webrtc.PeerConnectionFactory

class DispatchingThunk(
    val tag: Int,
    val payload: Any?
) : () -> Any? {
    /**
     * The extra argument is accepted but not stored; only tag and payload reach the primary
     * constructor.
     */
    constructor(tag: Int, payload: Any?, extra: Any?) : this(tag, payload)

    /**
     * Wrapping a bare lambda selects tag 8, so invoke calls it and turns an
     * SSLPeerUnverifiedException into an empty list.
     */
    constructor(source: () -> Any?) : this(8, source)

    /**
     * Any tag outside 0 to 28 falls to the else branch, which treats the payload as a
     * PeerConnectionFactory and disposes it.
     */
    override fun invoke(): Any? = when (tag) {
        0 -> payload as AnnotatedText
        1 -> (payload as SelectionState).snapshot()
        2 -> Offsetter(payload as ScrollItem, 0.0f)
        3 -> ItemSize((payload as Item).packed())
        4 -> {
            val config = payload as DatabaseConfig
            val name = config.name
            val context = config.context
            // The database gets an absolute path under noBackupFilesDir only when a name exists
            // and useFile is set; otherwise the name, possibly null, is passed through as it is.
            val helper: SQLiteOpenHelper = if (name != null && config.useFile) {
                DatabaseHelper(
                    context = context,
                    name = File(context.noBackupFilesDir, config.name).absolutePath,
                    version = FirebaseAppHelper(25),
                    criticalSection = config.raw,
                    delegate = config.flag
                )
            } else {
                DatabaseHelper(context, config.name, FirebaseAppHelper(25), config.raw, config.flag)
            }
            helper.setWriteAheadLoggingEnabled(config.wal)
            helper
        }
        5 -> (payload as ToggleState).checked.value as Boolean
        6 -> ((payload as LayoutHost).surface as RenderSurface).state().transform.scale > 1.0f
        7 -> {
            (payload as LaunchHost).let { it.scope().launch { it.run() } }
            Unit
        }
        // An unverified peer yields an empty certificate list instead of failing.
        8 -> try {
            (payload as () -> List<*>)()
        } catch (e: SSLPeerUnverifiedException) {
            emptyList<Any>()
        }
        9 -> ((payload as ParcelHelper).primary as View).context.getSystemService("input_method") as InputMethodManager
        // The false argument tells BaseInputConnection that this is not a full editor.
        10 -> BaseInputConnection((payload as ViewWrapper).view, false)
        // Clears the substitution, then invalidates the host's semantics, measurement and draw so
        // all three are redone; tag 12 repeats this for TextFieldHostB.
        11 -> {
            val host = payload as TextFieldHost
            host.textSubstitution = null
            ResourceSupport.invalidateSemantics(host)
            ResourceSupport.invalidateMeasurement(host)
            ResourceSupport.invalidateDraw(host)
            true
        }
        12 -> {
            val host = payload as TextFieldHostB
            host.textSubstitution = null
            ResourceSupport.invalidateSemantics(host)
            ResourceSupport.invalidateMeasurement(host)
            ResourceSupport.invalidateDraw(host)
            true
        }
        13 -> {
            (payload as FailureSink).onError(CredentialException("Your device doesn't support credential manager"))
            Unit
        }
        14 -> (payload as CertHost).session!!.certificates().map { it as X509Certificate }
        15 -> {
            val host = payload as PositionHost
            // pending is cleared before dispatch. The trace section is ended in finally, so begin
            // and end stay paired even if dispatch throws.
            host.pending = null
            Trace.beginSection("OnPositionedDispatch")
            try {
                host.dispatch()
            } finally {
                Trace.endSection()
            }
            Unit
        }
        16 -> {
            (payload as VoiceSessionControls).pause()
            Unit
        }
        17 -> (payload as ChatLoader).load()
        18 -> {
            val toggle = payload as ToggleHost
            val flipped = !(toggle.toggled.value as Boolean)
            toggle.toggled.value = flipped
        }
        19 -> ResourceSupport.invalidateDraw(payload as ViewState)
        20 -> (payload as ScreenMode?) == ScreenMode.LIGHTS_OUT
        21 -> {
            (payload as EventHandlerE).invoke()
            true
        }
        22 -> (payload as ScreenDensity).toPx(125)
        23 -> {
            val source = payload as LatexSource
            try {
                // Any exception while parsing or laying out is logged with the source text and
                // yields null. A parse with no root gives a zero-sized box instead of an error.
                // The value 50 sets both the style size and the result size.
                val parser = LatexParser(source.text)
                val color = LatexColor(ColorBlender.toArgb(source.color))
                val style = LatexStyle(50.0f)
                val config = LatexConfig().apply {
                    styleIndex = -1
                    maxWidth = Float.POSITIVE_INFINITY
                    scale = 1.0f
                    mode = 0
                    font = style
                    background = null
                    foreground = null
                    lineScale = 1.0f
                    lineCount = 1
                }
                val root = parser.root
                val box = if (root == null) LatexBox(0.0f, 0.0f, 0.0f, 0.0f) else root.createBox(config)
                val result = LatexResult(box, 50.0f)
                result.color = color
                result
            } catch (e: Exception) {
                AppLogger.error("Failed to parse latex ${source.text}", e)
                null
            }
        }
        24 -> payload
        25 -> {
            (payload as SyncHost).let { it.executor().execute(TaskRunnable(9, it)) }
            Unit
        }
        26 -> throw NullPointerException()
        // Groups the entries by key; a key seen more than once maps to a StateBlock of all its entries.
        27 -> {
            val host = payload as SnapshotHost
            val size = host.entries.size
            var groups = KeyedStateMap(size)
            val entries = host.entries
            var i = 0
            while (i < entries.size) {
                val entry = entries[i]
                var value: Any = entry
                val data = entry.data
                val key = entry.key
                // Entries that carry data are keyed by key and data together, so equal keys with
                // different data fall into separate groups.
                val groupKey: Any = if (data != null) {
                    ModifierKey(key, entry.data)
                } else {
                    key
                }
                // findIndex returns a non-negative slot when the key is present and otherwise an
                // inverted insertion slot; for example, -3 means absent, and index.inv() gives
                // slot 2.
                val index = groups.findIndex(groupKey)
                val absent = index < 0
                val existing: Any? = if (absent) null else groups.values[index]
                // A second entry for a key replaces the stored single entry with a StateBlock
                // holding both in arrival order; later entries are appended to that block.
                if (existing != null) {
                    if (existing is StateBlock) {
                        existing.add(value)
                        value = existing
                    } else {
                        val list = StateBlock(2).also {
                            it.add(existing)
                        }
                        list.add(value)
                        value = list
                    }
                }
                if (absent) {
                    val insertAt = index.inv()
                    groups.keys[insertAt] = groupKey
                    groups.values[insertAt] = value as Any
                } else {
                    groups.values[index] = value as Any
                }
                i++
            }
            SnapshotResult(groups)
        }
        28 -> {
            val recomposer = payload as RecomposerHost
            var cancellableContinuation: CancellableContinuation<Unit>?
            synchronized(recomposer.stateLock) {
                cancellableContinuation = recomposer.takeFrameAwaiter()
                val status = recomposer.state.value as RecomposerState
                if (status <= RecomposerState.ShuttingDown) {
                    throw CancellationException(
                        "Recomposer shutdown; frame clock awaiter will never resume",
                        recomposer.closeCause
                    )
                }
            }
            // Resumption happens after the synchronized block, so the lock is no longer held while
            // the awaiter resumes.
            cancellableContinuation?.resume(Unit)
            Unit
        }
        else -> (payload as PeerConnectionFactory).dispose()
    }
}
