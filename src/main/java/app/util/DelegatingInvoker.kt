/*
 * One zero-argument function class stands for thirty callbacks, and caseIndex picks which one
 * invoke runs against the bound receiver. Cases 0 to 2 test the current thread and return a
 * Boolean, cases 25 and 27 return values, and every other case returns Unit. Most cases forward to
 * a back, dismiss or visibility handler on a view model. Case 18 does the heaviest work: it
 * updates the states of nodes held by its receiver's fields d and e, then runs a callback and
 * calls b() on both. Each case casts receiver to its own type, so caseIndex must be paired with a
 * receiver of that type.
 */
package app.util

import actions.CloseAction
import android.os.Build
import android.os.Looper
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import capture.CaptureController
import capture.CaptureListener
import app.chat.ConversationScreen
import detail.DetailActions
import detail.DetailViewModel
import dialogs.DialogState
import home.HomeActions
import home.HomeViewModel
import app.ui.lambdas.I_2
import app.ui.lambdas.x0_2
import kotlin.jvm.internal.j_2
import l1.u_2
import L0.q_2
import player.Player
import player.PlayerImpl
import Q0.h_2
import Q0.w_2
import search.SearchActions
import search.SearchViewModel
import sheet.SheetViewModel
import storage.StorageOwner
import tracking.TrackingCallback
import tracking.TrackingEvent
import tracking.TrackingScreen

/**
 * caseIndex is the only field added here; the other constructor arguments go to the base
 * constructor unchanged.
 */
class DelegatingInvoker(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int
) : j_2(arity, flags, owner, boundReceiver, name, signature), () -> Any? {

    override fun invoke(): Any? {
        when(caseIndex) {
        0 -> {
            // This returns true only when the current thread's name starts with this prefix. The
            // argument false keeps the match case-sensitive.
            return Thread.currentThread().name.startsWith("Firebase Background Thread #", false)
        }
        1 -> {
            return Thread.currentThread().name.startsWith("Firebase Blocking Thread #", false)
        }
        2 -> {
            // This returns true on any thread except the main one.
            return !Looper.getMainLooper().isCurrentThread
        }
        3 -> {
            (receiver as ConversationScreen).reset()
            return Unit
        }
        4 -> {
            (receiver as DialogState).dismiss()
            return Unit
        }
        5 -> {
            (receiver as DialogState).dismiss()
            return Unit
        }
        // Cases 6, 7 and 8 all reach handleBack; case 8 also requires the receiver to be a
        // HomeActions.
        6 -> {
            (receiver as HomeViewModel).handleBack()
            return Unit
        }
        7 -> {
            (receiver as HomeViewModel).handleBack()
            return Unit
        }
        8 -> {
            ((receiver as HomeActions) as HomeViewModel).handleBack()
            return Unit
        }
        9 -> {
            (receiver as SearchViewModel).onBack()
            return Unit
        }
        10 -> {
            ((receiver as SearchActions) as SearchViewModel).run {
                // searchJob may be null, in which case only search() runs.
                searchJob?.b(null)
                search()
            }
            return Unit
        }
        11 -> {
            ((receiver as SearchActions) as SearchViewModel).run {
                // The keyword is updated before search() runs, so the search sees the new value.
                updateKeyword("")
                search()
            }
            return Unit
        }
        12 -> {
            (((receiver as SearchActions) as SearchViewModel).callbacks.onClose as CloseAction).invoke()
            return Unit
        }
        13 -> {
            (receiver as DetailViewModel).onBackPressed()
            return Unit
        }
        // Cases 14 and 16 run the receiver itself as a function and discard its result.
        14 -> {
            (receiver as Function0<*>).invoke()
            return Unit
        }
        15 -> {
            (receiver as DetailViewModel).onBackPressed()
            return Unit
        }
        16 -> {
            (receiver as Function0<*>).invoke()
            return Unit
        }
        17 -> {
            ((receiver as DetailActions) as DetailViewModel).onBackPressed()
            return Unit
        }
        18 -> {
            // The current target is read from manager.c, while d and e are the collections this
            // case queries with c(...) and calls b() on at the end.
            val manager = receiver as h_2
            val focusTarget = manager.c.get() as w_2?
            val focusTargets = manager.d
            val focusNodes = manager.e
            // With no current target, the ancestor walk is skipped and only the sweep below runs.
            if (focusTarget == null) {
                // set every node still held in the set to Inactive
                val elements = focusNodes.b
                val metadata = focusNodes.a
                // Each metadata word covers eight element slots. The loop only reaches index size
                // minus 2, so the final word is never read, and a metadata array shorter than 2
                // skips the sweep.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var index = 0
                    while (true) {
                        var word = metadata[index]
                        // A word that fails this mask test is skipped whole. Otherwise its bytes
                        // are checked one by one from the low end.
                        if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                            // This gives 8 slots for each word before lastIndex and 7 for the word
                            // at lastIndex. At index 2 with lastIndex 2, (0).inv() is -1, ushr 31
                            // gives 1, and 8 - 1 = 7. At index 0 the difference is negative, its
                            // inv is non-negative, and the shift gives 0, so the count is 8.
                            val count = 8 - ((index - lastIndex).inv() ushr 31)
                            for (slot in 0 until count) {
                                // A low byte below 128 marks a slot that holds an element, found
                                // at index*8 + slot; for example, word 1, slot 3 is element 11.
                                if ((word and 0xffL) < 128L) {
                                    (elements[(index shl 3) + slot] as Q0.e_2).y(Q0.v_2.Inactive)
                                }
                                word = word shr 8
                            }
                            // A count other than 8 occurs only at lastIndex, so the loop stops
                            // there.
                            if (count != 8) {
                                break
                            }
                        }
                        if (index == lastIndex) {
                            break
                        }
                        index++
                    }
                }
            } else if (focusTarget.z) {
                // When d.c(target) returns true, S0() runs on the target before R0() reads the
                // state that is passed upward.
                if (focusTargets.c(focusTarget)) {
                    focusTarget.S0()
                }
                val state = focusTarget.R0()
                if (!focusTarget.m.z) {
                    h1.a_2.b("visitAncestors called on an unattached node")
                }
                var node: q_2? = focusTarget.m
                var layoutNode: I_2? = k1.g_2.x(focusTarget)
                // activeCount rises for each visited node whose kind bits include 0x400. While it
                // is at most 1, a matching node gets the target's own state; for example, once it
                // reaches 2, matching nodes get ActiveParent instead.
                var activeCount = 0
                // walk the ancestors, giving the nearest one the target's state
                while (layoutNode != null) {
                    // A layout node whose h0.f.p bits share nothing with 0x1400 is skipped without
                    // walking its node chain.
                    if (((layoutNode.h0.f as q_2).p and 0x1400) != 0) {
                        while (node != null) {
                            val kindSet = node.o
                            if ((kindSet and 0x1400) != 0) {
                                if ((kindSet and 0x400) != 0) {
                                    activeCount++
                                }
                                // Only nodes that e.c(node) accepts are updated, and each one
                                // updated is then passed to e.l.
                                if (node is Q0.e_2 && focusNodes.c(node)) {
                                    if (activeCount <= 1) {
                                        node.y(state)
                                    } else {
                                        node.y(Q0.v_2.ActiveParent)
                                    }
                                    focusNodes.l(node)
                                }
                            }
                            node = node.q
                        }
                    }
                    // The walk moves to the parent through u() and restarts from that parent's
                    // h0.e node; a null parent ends the walk.
                    layoutNode = layoutNode.u()
                    val nodes = layoutNode?.h0
                    node = if (nodes != null) nodes.e as x0_2 else null
                }
                // set every node still held in the set to Inactive
                val elements = focusNodes.b
                val metadata = focusNodes.a
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var index = 0
                    while (true) {
                        var word = metadata[index]
                        if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                            val count = 8 - ((index - lastIndex).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((word and 0xffL) < 128L) {
                                    (elements[(index shl 3) + slot] as Q0.e_2).y(Q0.v_2.Inactive)
                                }
                                word = word shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (index == lastIndex) {
                            break
                        }
                        index++
                    }
                }
            }
            // These four steps run after every branch, including when the target's z flag is
            // false.
            manager.b.invoke()
            focusTargets.b()
            focusNodes.b()
            manager.f = false
            return Unit
        }
        19 -> {
            (receiver as Q0.m_2).apply {
                // c runs when l is null or when l.R0() reports Inactive.
                if (l == null || l?.R0() == Q0.v_2.Inactive) {
                    c.invoke()
                }
            }
            return Unit
        }
        20 -> {
            (receiver as SheetViewModel).apply {
                // Cases 20 to 22 differ only in the value given to visible.x; cases 21 and 22 both
                // pass false.
                visible.x(true)
            }
            return Unit
        }
        21 -> {
            (receiver as SheetViewModel).apply {
                visible.x(false)
            }
            return Unit
        }
        22 -> {
            (receiver as SheetViewModel).apply {
                visible.x(false)
            }
            return Unit
        }
        23 -> {
            ((receiver as Player) as PlayerImpl).release()
            return Unit
        }
        24 -> {
            (receiver as CaptureController).apply {
                (session?.listener as CaptureListener?)?.onRelease()
                session = null
            }
            return Unit
        }
        25 -> {
            val view = receiver as View
            val sdk = Build.VERSION.SDK_INT
            // o1.d_2.a runs only from API 30, and the session wrapper is built only from API 29.
            // Below API 29, or when o1.b_2.a gives null, the result is null.
            if (sdk >= 30) {
                o1.d_2.a(view)
            }
            var captureSession: o1.c_2? = null
            if (sdk >= 29) {
                val contentCaptureSession: ContentCaptureSession? = o1.b_2.a(view)
                if (contentCaptureSession != null) {
                    captureSession = o1.c_2(contentCaptureSession, view)
                }
            }
            return captureSession
        }
        26 -> {
            (receiver as u_2).apply {
                // If the view is not focused itself but still has focus, a descendant holds it, so
                // that descendant's focus is cleared first. A view that is focused only clears its
                // own focus.
                if (!isFocused) {
                    if (hasFocus()) {
                        findFocus()?.clearFocus()
                        clearFocus()
                    }
                } else {
                    clearFocus()
                }
            }
            return Unit
        }
        27 -> {
            // Unlike most cases, this returns whatever G() gives.
            return (receiver as u_2).G()
        }

        28 -> {
            (receiver as TrackingScreen).run {
                // This sends TRIM_5 to the tracker, together with a TrackingCallback built from
                // 14.
                tracker.track(TrackingEvent.TRIM_5, TrackingCallback(14))
            }
            return Unit
        }

        else -> {
            (receiver as StorageOwner).storage.invoke()
            return Unit
        }
        }
    }
}
