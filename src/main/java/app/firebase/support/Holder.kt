/*
 * Wraps one object per instance and serves many interface callbacks, each casting the stored value
 * to the type it needs, so a callback only works on a Holder built by the matching constructor.
 * Constructors pick the object: manifest meta-data, shared preferences with restore detection, a
 * latch, single-thread executor, concurrent map, request queue, arc segment table or a builder
 * made from clip data. Callbacks then count down the latch, send a one-way binder call, close menu
 * panels, resume or cancel queued requests, parse caption descriptors, read cached settings JSON
 * or apply window insets. A process-wide instance is created lazily under the class lock.
 */
package app.firebase.support

import A1.n_2
import B7.m_2
import J.E_2
import J.F_2
import J0.B_2
import Kb.H0_2
import M.x_2
import U.Q_2
import U.z0_2
import V.u_2
import X2.H_2
import X2.q_2
import X2.r_2
import Y8.t_2
import android.content.ClipData
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.Window
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import cb.D_2
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.Collections
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.FutureTask
import java.util.concurrent.atomic.AtomicInteger
import k2.F0_2
import k2.X_2
import k2.w_2
import kotlinx.serialization.descriptors.SerialDescriptor
import app.core.p_2
import org.json.JSONObject

/**
 * Holds a single object whose type depends on the constructor used; every callback casts it back
 * to the type it expects.
 */
class Holder : sb.a_2<Any?, Any?>, E6.f_2<Any?>, E6.e_2, E6.c_2, x_2, M6.a_2, w_2, f6.j_2<Any?, Any?>, k2.c_2 {

    /**
     * Set by a constructor; the no-argument constructor leaves it null, so any callback that casts
     * it to a non-null type throws until it is assigned.
     */
    var value: Any? = null

    constructor(o: Any?) {
        value = o
    }

    constructor()

    companion object {
        @JvmField
        var instance: Holder? = null

        @JvmStatic
        fun getInstance(context: Context): Holder {
            val applicationContext = context.applicationContext
            synchronized(Holder::class.java) {
                return instance ?: Holder(applicationContext, 0).also { instance = it }
            }
        }

        @JvmStatic
        fun buildEmptyRequest(input: w5.g_2): h3.b_2 {
            p_2(13)
            HashMap<Any, Any>()
            throw NullPointerException()
        }
    }

    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory?, defaultCreationExtras: R2.c_2) {
        value = n_2(store, factory, defaultCreationExtras)
    }

    /**
     * Variant 1 reads meta-data and variant 22 opens preferences. Every other value, including 0
     * from getInstance, builds the object returned by b6.b_2.a and calls its b and then its c.
     */
    constructor(context: Context, variant: Int) {
        when (variant) {
            1 -> {
                // 128 requests the manifest meta-data
                val metaData = context.packageManager.getApplicationInfo(context.packageName, 128).metaData
                // The Bundle.EMPTY fallback lets isSessionsEnabled read keys without a null check
                // when no meta-data is declared.
                value = metaData ?: Bundle.EMPTY
            }
            22 -> {
                val sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0)
                value = sharedPreferences
                val noBackupDir = Z1.a_2.c(context)
                val markerFile = File(noBackupDir, "com.google.android.gms.appid-no-backup")
                // A missing marker file in the no-backup dir means the preferences came from a restore
                if (!markerFile.exists()) {
                    try {
                        // createNewFile returns true only for the call that creates the marker, so
                        // the clear runs only on that call; later constructions find the file and
                        // skip the check.
                        if (markerFile.createNewFile()) {
                            val empty = synchronized(this) {
                                sharedPreferences.all.isEmpty()
                            }
                            // Preferences that are already empty need no clearing, so nothing is
                            // logged.
                            if (!empty) {
                                Log.i("FirebaseMessaging", "App restored, clearing state")
                                synchronized(this) {
                                    // commit writes synchronously, so the preferences are empty
                                    // before the constructor returns.
                                    sharedPreferences.edit().clear().commit()
                                }
                            }
                        }
                    } catch (e: IOException) {
                        // After an IOException the preferences stay as they are and the marker is
                        // still missing, so the check runs again on the next construction.
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                        }
                    }
                }
            }
            else -> {
                val store = b6.b_2.a(context)
                value = store
                store.b()
                store.c()
            }
        }
    }

    constructor(initial: I1.c_2) {
        value = Q_2(z0_2.a, initial)
    }

    /**
     * Variant 4's latch has count 1, which d, g and i count down, so one success, completion or
     * failure releases any waiter. Any variant not listed, such as 0, gives an AtomicInteger
     * starting at 0.
     */
    constructor(variant: Int) {
        value = when (variant) {
            4 -> CountDownLatch(1)
            17 -> B0.e_2(arrayOfNulls<Y.g_2>(16))
            18 -> Executors.newSingleThreadExecutor()
            24 -> ConcurrentHashMap<Any, Any>(16)
            26 -> Any()
            else -> AtomicInteger(0)
        }
    }

    /** Builds one row of arc segments per interval between consecutive time points. */
    constructor(modes: IntArray, times: FloatArray, values: Array<FloatArray>) {
        // One row per interval: three time points give two rows, row i joining values[i] to
        // values[i+1]. So modes needs at least times.size - 1 entries and values needs times.size.
        val segmentCount = times.size - 1
        val segments = arrayOfNulls<Array<u_2>>(segmentCount)
        // mode carries over between iterations, so an unknown mode code reuses the previous row's
        // mode. lastMode keeps the last explicit direction, 1 or 2, for code 3 to flip.
        var lastMode = 1
        var mode = 1
        var index = 0
        while (index < segmentCount) {
            when (modes[index]) {
                0 -> mode = 3
                1 -> {
                    lastMode = 1
                    mode = lastMode
                }
                2 -> {
                    lastMode = 2
                    mode = lastMode
                }
                3 -> {
                    // Flips between the two start directions
                    lastMode = if (lastMode != 1) 1 else 2
                    mode = lastMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val start = values[index]
            val next = index + 1
            val end = values[next]
            val startTime = times[index]
            val endTime = times[next]
            // One arc per coordinate pair. With four values per point, arc 0 joins (start[0],
            // start[1]) to (end[0], end[1]) and arc 1 joins (start[2], start[3]) to (end[2],
            // end[3]).
            val count = start.size / 2 + start.size % 2
            val segment = Array(count) { pair ->
                val offset = pair * 2
                u_2(mode, startTime, endTime, start[offset], start[offset + 1], end[offset], end[offset + 1])
            }
            segments[index] = segment
            index = next
        }
        value = segments
    }

    constructor(data: ClipData, source: Int) {
        value = f3.i.l(data, source)
    }

    override fun J(thisRef: Any?, property: wb.j_2<*>): Any? {
        return value as H0_2
    }

    override fun a(): k2.g_2 {
        return k2.g_2(m_2((value as ContentInfo.Builder).build()))
    }

    override fun accept(client: Any?, completion: Any?) {
        val gmsClient = client as i6.c_2
        val source = completion as E6.i<Any?>
        val service = gmsClient.q() as i6.a_2
        val parcel = Parcel.obtain()
        // After the token comes a presence int: 0 for a null request, or 1 followed by the
        // parcelled request, so the reader knows whether a request follows.
        parcel.writeInterfaceToken(service.e)
        v6.a_2.a
        val request = value as g6.i?
        if (request == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            request.writeToParcel(parcel, 0)
        }
        try {
            // Flag 1 sends the call one-way
            service.d.transact(1, parcel, null, 1)
        } finally {
            // The parcel is recycled even if transact throws; in that case the completion below is
            // not reached.
            parcel.recycle()
        }
        // Completion is signalled with null straight after the send, as a one-way call returns no
        // reply to wait for.
        source.a(null)
    }

    override fun b(menu: M.m_2, allMenusAreClosing: Boolean) {
        val root = menu.k()
        val isSubMenu = root !== menu
        val closingMenu = if (isSubMenu) root else menu
        val delegate = value as F_2
        val panels = delegate.m0
        val count = panels?.size ?: 0
        var panel: E_2? = null
        // Linear search of m0 for the panel whose menu is the closing one. A null or empty list,
        // or no match, leaves every panel untouched.
        for (index in 0 until count) {
            val candidate = panels!![index]
            if (candidate != null && candidate.h === closingMenu) {
                panel = candidate
                break
            }
        }
        if (panel != null) {
            // For a submenu the root's panel goes to r together with the root menu, then is closed
            // with true. A top-level close passes allMenusAreClosing through to t.
            if (isSubMenu) {
                delegate.r(panel.a, panel, root)
                delegate.t(panel, true)
            } else {
                delegate.t(panel, allMenusAreClosing)
            }
        }
    }

    override fun c(bundle: Bundle?) {
        f3.i.y(value as ContentInfo.Builder, bundle)
    }

    override fun d(result: Any?) {
        (value as CountDownLatch).countDown()
    }

    override fun e(uri: Uri?) {
        f3.i.x(value as ContentInfo.Builder, uri)
    }

    override fun f(flags: Int) {
        f3.i.w(value as ContentInfo.Builder, flags)
    }

    override fun g() {
        (value as CountDownLatch).countDown()
    }

    override fun h(menu: M.m_2): Boolean {
        // Only a root menu reaches the window callback, and only while g0 is set and r0 is not;
        // the method returns true in every case.
        if (menu === menu.k()) {
            val delegate = value as F_2
            if (delegate.g0) {
                val callback: Window.Callback? = delegate.x.callback
                if (callback != null && !delegate.r0) {
                    // 108 is the support action bar feature id
                    callback.onMenuOpened(108, menu)
                }
            }
        }
        return true
    }

    override fun i(e: Exception?) {
        (value as CountDownLatch).countDown()
    }

    fun cancelAllRequests(e: CancellationException) {
        val requests = value as B0.e_2<*>
        val size = requests.o
        // Continuations are copied into an array first, so the loop does not read the queue while
        // the n(e) calls run.
        val continuations = arrayOfNulls<Hb.i<*>>(size)
        for (index in 0 until size) {
            continuations[index] = (requests.m[index] as Y.g_2).b
        }
        for (index in 0 until size) {
            continuations[index]!!.n(e)
        }
        // A queue still non-empty after every cancellation is reported through b0.a_2.c with the
        // message.
        if (requests.o != 0) {
            b0.a_2.c("uncancelled requests present")
        }
    }

    fun findCachedSerializer(descriptor: SerialDescriptor, key: fc.u_2<*>): Any? {
        // The map holds one inner map per descriptor; a missing descriptor or a missing key both
        // give null.
        val map = (value as ConcurrentHashMap<Any, Any>)[descriptor] as Map<Any?, Any?>?
        return map?.get(key)
    }

    fun parseCaptionTracks(info: B_2): List<*> {
        val data = a3.n_2(info.p as ByteArray)
        // The list held in value is returned unless a tag-134 descriptor appears; each such
        // descriptor replaces the result with its own list.
        var formats: List<*> = value as l7.F_2<*>
        // Each descriptor is read as tag, length and body. Seeking to nextDescriptorPosition skips
        // the body of any tag not handled, so unknown tags are ignored.
        while (data.a() > 0) {
            val descriptorTag = data.t()
            val descriptorLength = data.t()
            val nextDescriptorPosition = data.b + descriptorLength
            // Tag 134 lists the caption services
            if (descriptorTag == 134) {
                val list = ArrayList<r_2>()
                formats = list
                // Only the low five bits count services, so the count is at most 31.
                val serviceCount = data.t() and 0x1f
                for (service in 0 until serviceCount) {
                    val language = data.r(3, k7.d_2.c)
                    val captionType = data.t()
                    // The high bit selects CEA-708 with the channel from the low six bits; for
                    // example 0x85 gives channel 5. Otherwise the track is CEA-608 on channel 1.
                    val isDigital = (captionType and 0x80) != 0
                    val channel: Int
                    val mimeType: String
                    if (isDigital) {
                        channel = captionType and 0x3f
                        mimeType = "application/cea-708"
                    } else {
                        mimeType = "application/cea-608"
                        channel = 1
                    }
                    val flags = data.t().toByte()
                    // Skips one byte that is not used.
                    data.G(1)
                    val initializationData = if (isDigital) {
                        // For digital captions, flag bit 0x40 is stored as a one-byte array, [1]
                        // when set and [0] when clear.
                        Collections.singletonList(if ((flags.toInt() and 0x40) != 0) byteArrayOf(1) else byteArrayOf(0))
                    } else {
                        null
                    }
                    val builder = q_2()
                    builder.l = H_2.k(mimeType)
                    builder.d = language
                    builder.E = channel
                    builder.o = initializationData
                    list.add(r_2(builder))
                }
            }
            data.F(nextDescriptorPosition)
        }
        return formats
    }

    fun isSessionsEnabled(): Boolean? {
        val metaData = value as Bundle
        // Returns null when the key is absent, so callers can tell an unset value from an explicit
        // false.
        return if (metaData.containsKey("firebase_sessions_enabled")) {
            metaData.getBoolean("firebase_sessions_enabled")
        } else {
            null
        }
    }

    fun execute(context: Context, name: String, callback: E4.l_2): FutureTask<*> {
        // The single-thread executor from variant 18 runs tasks one at a time in submission order.
        // The caller receives the FutureTask to wait on or cancel.
        val task = FutureTask(t_2(context, name, callback, 0))
        (value as ExecutorService).execute(task)
        return task
    }

    fun readCachedSettings(): JSONObject? {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null as Throwable?)
        }
        // fis stays null when the file is missing; the finally block passes it to B7.h_2.b on
        // every return path, early ones included.
        var fis: FileInputStream? = null

        try {
            val settingsJson: JSONObject
            if (!(value as File).exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null as Throwable?)
                }
                return null
            } else {
                fis = FileInputStream(value as File)

                try {
                    // A file that fails to read or parse is logged and treated like a missing
                    // file, returning null.
                    settingsJson = JSONObject(B7.h_2.i(fis))
                } catch (e: Exception) {
                    Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
                    return null
                }
            }
            return settingsJson
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
        } finally {
            B7.h_2.b(fis, "Error while closing settings cache file.")
        }
        return null
    }

    /** Resumes every pending request, then clears the queue. */
    fun completeAll() {
        val requests = value as B0.e_2<*>
        val range = a2.d_2.G0(0, requests.o)
        var index = range.m
        val last = range.n
        // The guard skips an empty range. The comparison runs before the increment, so the loop
        // stops exactly at last.
        if (index <= last) {
            while (true) {
                (requests.m[index] as Y.g_2).b.resumeWith(D_2.a)
                if (index == last) {
                    break
                }
                index++
            }
        }
        // h runs only after every request has been resumed.
        requests.h()
    }

    /**
     * Holds this Holder's monitor and the store's lock together. apply writes to disk
     * asynchronously, so the lock covers only the in-memory clear.
     */
    @Synchronized
    fun clearPreferences() {
        val store = value as b6.b_2
        val lock = store.a
        lock.lock()
        try {
            store.b.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    override fun t(view: View?, insets: F0_2): F0_2 {
        val layout = value as CoordinatorLayout
        // Insets equal to the stored ones return at once, which avoids a repeated layout pass.
        if (!Objects.equals(layout.z, insets)) {
            layout.z = insets
            val hasInsets = insets.d() > 0
            layout.A = hasInsets
            // Drawing is skipped only when d() is not positive and there is no background; for
            // example d() = 0 with a null background gives setWillNotDraw(true).
            layout.setWillNotDraw(!hasInsets && layout.background == null)
            val impl = insets.a
            if (!impl.o()) {
                val childCount = layout.childCount
                for (index in 0 until childCount) {
                    val child = layout.getChildAt(index)
                    X_2.a
                    if (child.fitsSystemWindows && (child.layoutParams as W1.e_2).a != null && impl.o()) {
                        break
                    }
                }
            }
            layout.requestLayout()
        }
        return insets
    }
}
