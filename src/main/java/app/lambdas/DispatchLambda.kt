/*
 * Many unrelated zero-argument actions share one Function0: invoke switches on kind, casts payload
 * to the type that branch needs and runs that branch's body. payload is the only state, so a kind
 * paired with the wrong payload fails with ClassCastException at the first cast. Branches return
 * Unit, a Boolean or a computed value. The largest branch, kind 7, collects file-system roots from
 * the class loader's file directories and jar files, reading each jar's zip directory records
 * directly. Any kind that no branch matches, negative values included, runs the final else branch.
 */
package app.lambdas

import A1.D_2
import A1.F_2
import A1.n_2
import Cc.Q_2
import E7.u0
import Hb.l0_2
import Kb.H0_2
import La.U_2
import U.a0_2
import U.m0_2
import V.j0_2
import W.D0_2
import W.P
import W.t0
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.ArrayList
import java.util.Collections
import kotlin.jvm.internal.Lambda
import livekit.org.webrtc.VideoSink
import voice.i0_2

// Zero-argument lambda whose body is chosen by [kind]; [payload] is the captured receiver.
public class DispatchLambda(
    public val kind: Int,
    public val payload: Any?,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Exactly one branch runs on each call, and the return value is that branch's last expression,
     * so a caller must know which kind it created to use the result.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                payload as n_2
                (payload.n as View).context.getSystemService("input_method") as InputMethodManager
            }

            1 -> {
                payload as F_2
                // The false argument is BaseInputConnection's fullEditor flag, so this connection
                // is not a full editor.
                BaseInputConnection(payload.a, false)
            }

            2 -> {
                payload as A2.h_2
                // Work is passed to execute and its result is not used; this branch always returns
                // Unit.
                payload.h().execute(D_2(1, payload))
                Unit
            }

            3 -> {
                payload as E2.i
                A8.o_2(payload)
            }

            4 -> {
                payload as C9.D_2
                (payload.u.get() as i0_2)
            }

            5 -> {
                payload as Da.E_2
                payload.a.h()
                Unit
            }

            6 -> {
                payload as io.livekit.android.room.a_2
                Hb.F_2.H(Da.J_2(payload, null))
                Unit
            }

            7 -> {
                payload as Dc.f_2
                val classLoader = payload.b
                // Class path directories become roots on the system file system.
                val directoryRoots = ArrayList<Any>()
                // Resources found under the empty name are class path roots; only file: URLs
                // become directory roots, and URLs with other protocols are dropped.
                for (url in Collections.list(classLoader.getResources(""))) {
                    val root = if (url.protocol == "file") {
                        cb.l_2(payload.c, T7.f_2.n(File(url.toURI())))
                    } else {
                        null
                    }
                    if (root != null) {
                        directoryRoots.add(root)
                    }
                }
                // Jars on the class path are opened as zip file systems.
                val zipRoots = ArrayList<Any>()
                // One URL is returned per manifest found; only jar:file: URLs are opened, and all
                // others add no root.
                for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    val manifestPath = url.toString()
                    var root: Any? = null
                    if (yb.n_2.i0(manifestPath, "jar:file:", false)) {
                        val separatorIndex = yb.g_2.y0(6, manifestPath, "!")
                        // When the separator search returns -1, the jar is skipped and adds no
                        // root.
                        if (separatorIndex != -1) {
                            // substring(4, separatorIndex) drops the leading jar:, so the
                            // remaining file: URI can be turned into a File.
                            val zipPath = T7.f_2.n(File(URI.create(manifestPath.substring(4, separatorIndex))))
                            val fileHandle = payload.c.i(zipPath)
                            val zipFileSystem = try {
                                // In the zip format the end-of-central-directory record is at
                                // least 22 bytes long, so the scan starts 22 bytes before the end.
                                // A file shorter than that is rejected.
                                var scanOffset = fileHandle.b() - 22
                                if (scanOffset < 0L) {
                                    throw IOException("not a zip: size=" + fileHandle.b())
                                }
                                // The record's comment is at most 65535 bytes, so the scan never
                                // goes back further. For a 100000-byte file it starts at 99978 and
                                // gives up below 34442.
                                val stopOffset = Math.max(scanOffset - 65536L, 0L)
                                var commentLength = 0
                                lateinit var record: Dc.d_2
                                // Scan backwards for the end of central directory record.
                                while (true) {
                                    val source = Cc.b_2.c(fileHandle.d(scanOffset))
                                    try {
                                        if (app.lambda2.P() == 101010256) {
                                            // Masking with 0xffff keeps the low 16 bits as a
                                            // non-negative Int.
                                            val diskNumber = source.d().toInt() and 0xffff
                                            val diskWithCentralDirectory = source.d().toInt() and 0xffff
                                            val entryCount = (source.d().toInt() and 0xffff).toLong()
                                            val totalEntryCount = (source.d().toInt() and 0xffff).toLong()
                                            // Spanned archives are rejected: both disk numbers
                                            // must be 0, and the entry count on this disk must
                                            // equal the total.
                                            if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDirectory != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            source.skip(4L)
                                            // Masking with 0xffffffffL widens the 32-bit offset
                                            // without sign extension, so offsets between 2 GiB and
                                            // 4 GiB stay positive.
                                            val centralDirectoryOffset = app.lambda2.P().toLong() and 0xffffffffL
                                            commentLength = source.d().toInt() and 0xffff
                                            record = Dc.d_2(entryCount, commentLength, centralDirectoryOffset)
                                            source.f(commentLength)
                                            // Breaking here leaves scanOffset at the record's
                                            // start, which the zip64 locator lookup below uses.
                                            break
                                        }
                                    } finally {
                                        // The source is closed after every attempt, whether or not
                                        // it matched, so no per-offset source stays open.
                                        source.close()
                                    }
                                    // The search moves back one byte at a time until the record is
                                    // found or stopOffset is passed.
                                    scanOffset--
                                    if (scanOffset < stopOffset) {
                                        throw IOException("not a zip: end of central directory signature not found")
                                    }
                                }
                                // A zip64 locator right before the record points at the zip64 record.
                                val locatorOffset = scanOffset - 20
                                // The 20-byte locator must end where the record starts; it is
                                // checked only when that start offset is positive.
                                if (locatorOffset > 0L) {
                                    val locatorSource = Cc.b_2.c(fileHandle.d(locatorOffset))
                                    try {
                                        if (app.lambda2.P() == 117853008) {
                                            val diskWithZip64Record = app.lambda2.P()
                                            val zip64RecordOffset = locatorSource.T()
                                            // Only single-disk archives pass: the locator must
                                            // report one disk in total and place the zip64 record
                                            // on disk 0.
                                            if (app.lambda2.P() != 1 || diskWithZip64Record != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            val zip64Source = Cc.b_2.c(fileHandle.d(zip64RecordOffset))
                                            val zip64Record = try {
                                                val signature = app.lambda2.P()
                                                if (signature != 101075792) {
                                                    throw IOException(
                                                        "bad zip: expected " + Dc.b_2.c(101075792) + " but was " +
                                                                Dc.b_2.c(signature)
                                                    )
                                                }
                                                // Bytes between the signature and the disk numbers
                                                // are skipped.
                                                zip64Source.skip(12L)
                                                val diskNumber = app.lambda2.P()
                                                val diskWithCentralDirectory = app.lambda2.P()
                                                val entryCount = zip64Source.T()
                                                // The zip64 record goes through the same spanning
                                                // check as the plain record.
                                                if (entryCount != zip64Source.T() || diskNumber != 0 || diskWithCentralDirectory != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                zip64Source.skip(8L)
                                                val centralDirectoryOffset = zip64Source.T()
                                                // The comment length is still the one read from the
                                                // plain record above.
                                                Dc.d_2(entryCount, commentLength, centralDirectoryOffset)
                                            } catch (t: Throwable) {
                                                // On failure the source is closed before the
                                                // original exception is rethrown, so the first
                                                // failure is the one that leaves the block.
                                                try {
                                                    zip64Source.close()
                                                } catch (closeError: Throwable) {
                                                    u0.o(t, closeError)
                                                }
                                                throw t
                                            }
                                            zip64Source.close()
                                            // record is replaced only when the locator signature
                                            // matched; otherwise the plain record is kept.
                                            record = zip64Record
                                        }
                                    } catch (t: Throwable) {
                                        try {
                                            locatorSource.close()
                                        } catch (closeError: Throwable) {
                                            u0.o(t, closeError)
                                        }
                                        throw t
                                    }
                                    locatorSource.close()
                                }
                                val entries = ArrayList<Dc.g_2>()
                                // Reading starts at the central directory offset from whichever
                                // record was kept.
                                val directorySource = Cc.b_2.c(fileHandle.d(record.b))
                                try {
                                    val entryTotal = record.a
                                    var index = 0L
                                    while (index < entryTotal) {
                                        val entry = Dc.b_2.d(directorySource)
                                        // Each entry's local header must lie before the central
                                        // directory; an offset at or past it makes the whole jar
                                        // fail.
                                        if (entry.h >= record.b) {
                                            throw IOException("bad zip: local file header offset >= central directory offset")
                                        }
                                        // Entries that fail this test are still read past but not
                                        // kept, so the loop always advances through all entryTotal
                                        // records.
                                        if (Z6.e_2.f(entry.a)) {
                                            entries.add(entry)
                                        }
                                        index++
                                    }
                                } catch (t: Throwable) {
                                    try {
                                        directorySource.close()
                                    } catch (closeError: Throwable) {
                                        u0.o(t, closeError)
                                    }
                                    throw t
                                }
                                directorySource.close()
                                // The zip file system is built from zipPath, the outer file system
                                // in c and the filtered entry list.
                                Q_2(zipPath, payload.c, Dc.b_2.b(entries))
                            } catch (t: Throwable) {
                                try {
                                    // Nothing catches the rethrown exception inside invoke, so one
                                    // bad jar aborts the whole branch.
                                    fileHandle.close()
                                } catch (closeError: Throwable) {
                                    u0.o(t, closeError)
                                }
                                throw t
                            }
                            try {
                                // After a successful build, a close error is ignored so that it
                                // does not discard the result.
                                fileHandle.close()
                            } catch (ignored: Throwable) {
                            }
                            root = cb.l_2(zipFileSystem, Dc.f_2.e)
                        }
                    }
                    if (root != null) {
                        zipRoots.add(root)
                    }
                }
                // Both lists are passed to db.p_2.N0 with zipRoots first, and its result is what
                // this branch returns.
                db.p_2.N0(zipRoots, directoryRoots)
            }

            8 -> {
                payload as E9.A_2
                // Integer division rounds down: a display 1081 pixels wide gives 540.
                payload.m.resources.displayMetrics.widthPixels / 2
            }

            9 -> {
                payload as F1.b_2
                val p1 = payload.c.value as R0.e_2
                // A value is produced only when a differs from the fixed constant and R0.e_2.e
                // rejects it; otherwise the branch returns null.
                if (p1.a != 9205357640488583168L && !R0.e_2.e((payload.c.value as R0.e_2).a)) {
                    payload.a.b((payload.c.value as R0.e_2).a)
                } else {
                    null
                }
            }

            10 -> {
                payload as G5.b_2
                G5.a_2(0, payload)
            }

            11 -> {
                payload as I0.b_2
                val s = payload.m
                // An unset p raises IllegalArgumentException instead of being passed on as null.
                val value = payload.p ?: throw IllegalArgumentException("Value should be initialized")
                s.m(payload, value)
            }

            12 -> {
                payload as A2.e_2
                val it = payload.invoke() as File
                val fileName = it.name
                // The file name must end in the preferences_pb extension; for example
                // settings.json throws IllegalStateException before any path is built.
                if (yb.g_2.R0('.', fileName, "") != "preferences_pb") {
                    throw IllegalStateException(
                        ("File extension for file: " + it + " does not match required extension" +
                                " for Preferences file: preferences_pb").toString()
                    )
                }
                // The absolute form keeps the path independent of the working directory.
                T7.f_2.n(it.absoluteFile)
            }

            13 -> {
                do {
                    val observer = payload as J0.A_2
                    // The lock on g together with the flag c prevents overlapping passes: a caller
                    // that finds c already set skips the pass. This holds even for a re-entrant
                    // call on the same thread, because Java locks are re-entrant.
                    synchronized(observer.g) {
                        if (!observer.c) {
                            observer.c = true
                            try {
                                val pending = observer.f
                                val content = pending.m
                                val size = pending.o
                                // Only the first size slots of the content array are visited.
                                for (index in 0 until size) {
                                    val entry = content[index] as J0.z_2
                                    val changed = entry.g
                                    val elements = changed.b
                                    val metadata = changed.a
                                    // Each metadata byte below 0x80 marks an occupied slot.
                                    val lastGroup = metadata.size - 2
                                    if (lastGroup >= 0) {
                                        var group = 0
                                        while (true) {
                                            var slots = metadata[group]
                                            if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                                                // count is 8 for every group except the last, which
                                                // gets 7. With three metadata words lastGroup is 1,
                                                // so group 0 checks 8 slots and group 1 checks 7.
                                                val count = 8 - ((group - lastGroup).inv() ushr 31)
                                                for (slot in 0 until count) {
                                                    if ((slots and 0xffL) < 128L) {
                                                        // The element index is group times 8 plus the slot:
                                                        // group 2, slot 3 reads element 19.
                                                        val element = elements[(group shl 3) + slot]
                                                        // Each occupied element is passed to the entry's
                                                        // callback once per pass.
                                                        entry.a.invoke(element)
                                                    }
                                                    // Shifting right by 8 moves the next slot's byte
                                                    // into the low bits.
                                                    slots = slots shr 8
                                                }
                                                if (count != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // This runs once per entry, after all of that entry's occupied
                                    // elements have been visited.
                                    changed.b()
                                }
                            } finally {
                                // The flag is reset in finally, so an exception from a callback
                                // cannot leave later passes skipped.
                                observer.c = false
                            }
                        }
                    }
                } while (J0.A_2.a(payload as J0.A_2))
                // The whole pass repeats while J0.A_2.a returns true for the payload.
                Unit
            }

            14 -> {
                payload as J9.b_2
                val flow = payload.p as H0_2
                // This is a retry loop: the new value is built from the one just read, and a false
                // result from flow.c means reading and rebuilding again.
                do {
                    val it = flow.value
                } while (!flow.c(it, J9.d_2.a(it as J9.d_2, false, true, null, 5)))
                Unit
            }

            15 -> {
                payload as kotlin.jvm.internal.y_2
                (payload.m as l0_2).b(null)
                Unit
            }

            16 -> {
                payload as K9.i
                payload.q.b(K9.f_2(0, K9.d_2.INSTANCE), K9.g_2(0))
                Unit
            }

            17 -> {
                payload as L9.n_2
                payload.f()
                Unit
            }

            18 -> {
                payload as U_2
                // Sinks are removed only when c() is false, but the list is cleared in both cases.
                if (!payload.c()) (payload.i_2 as ArrayList<VideoSink>).forEach {
                    payload.f_3().removeSink(it)
                }
                payload.i_2.clear()
                Unit
            }

            19 -> {
                payload as M1.w_2
                // The result is true only when coordinates exist, m() holds for them and a popup
                // content size is present.
                val coordinates = M1.w_2.e(payload)
                (if (coordinates != null && coordinates.m()) coordinates else null) != null && payload.getPopupContentSize_bOM6tXw() != null
            }

            20 -> {
                payload as P9.j_2
                payload.q.b(K9.f_2(2, P9.e_2.INSTANCE), P9.h_2(0))
                Unit
            }

            21 -> {
                payload as Q0.w_2
                payload.Q0()
                Unit
            }

            22 -> {
                payload as a0_2
                payload.d()
                Unit
            }

            23 -> {
                payload as m0_2
                val states = payload.v
                val values = states.c
                val metadata = states.a
                // Stops at the first occupied entry whose e() returns true.
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    scan@ while (true) {
                        var slots = metadata[group]
                        if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                            // The same slot-count rule as in kind 13 applies: 8 slots per group
                            // and 7 in the last.
                            val count = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((slots and 0xffL) < 128L) {
                                    val index = (group shl 3) + slot
                                    // The labeled break exits both loops, so entries after the
                                    // first match are never checked.
                                    if ((values[index] as a0_2).e()) {
                                        break@scan
                                    }
                                }
                                slots = slots shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
                Unit
            }

            24 -> {
                payload as Hb.C_2
                V.e_2.n(payload.coroutineContext)
            }

            25 -> {
                payload as j0_2
                val animation = payload.r
                // Without an animation, s is reset to 0.
                payload.s = if (animation != null) (animation.l.value as Number).toLong() else 0L
                Unit
            }

            26 -> {
                payload as W.j_2
                app.lambda2.P.invoke()
                // The branch returns true no matter what the call does.
                true
            }

            27 -> {
                payload as W.G_2
                // A null j0 is skipped, but the branch still returns true.
                payload.j0?.invoke()
                true
            }

            28 -> {
                payload as P
                Q0.w_2.U0(app.lambda2.P)
            }

            else -> {
                payload as D0_2
                // This branch handles every kind not matched above, negative values included.
                val layoutAid = k1.g_2.i(payload, t0.a) as W.n_2?
                payload.c0 = layoutAid
                // d0 is rebuilt from the four components of c0, or set to null along with it, so
                // the two fields always change together.
                payload.d0 = if (layoutAid != null) {
                    W.m_2(layoutAid.a, layoutAid.b, layoutAid.c, layoutAid.d)
                } else {
                    null
                }
                Unit
            }
        }
    }
}
