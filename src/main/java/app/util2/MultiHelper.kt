/*
 * Collects unrelated helpers and callback implementations that all act on one untyped target
 * object, set once by the chosen constructor. Each method casts target to the type it needs, such
 * as an activity, executor, MediaCodec, Resources, Parcel or a popup, so an instance is only
 * usable through the methods matching what it was built with; any other call fails its cast. The
 * Int constructor creates its own target from a small code table, while the other constructors
 * take an object from the caller. The track-naming methods form one chain: getTrackName calls
 * getLanguageLabel and getRoleDescription, and all three join their pieces through joinStrings
 * using the Resources target.
 */
package app.util2

import activityresult.ActivityOutcome
import activityresult.ResultCallback
import ai.x.grok.R
import ai.x.grok.main.GrokActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Rect
import android.media.MediaCodec
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.J0_2
import androidx.appcompat.widget.l1_2
import animation.DecaySpec
import animation.FloatSpec
import animation.SpecProvider
import animation.SpringFloatSpec
import animation.createAnimState
import appbar.CompatDelegate
import appbar.ToolbarMenuBridge
import blocks.Block
import clock.TimeSource
import codec.BufferEnqueuer
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.internal.play_billing.r0
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import compat.ColorCompat
import crashreport.CrashTaskOwner
import crashreport.ReportController
import crashreport.ReportCounter
import decoder.SampleCryptoInfo
import defaultsettings.DefaultSettingsTransform
import errors.UnhandledOutcomeError
import flow.ValueFlow
import flow.firstValue
import focus.FocusHandle
import frames.FrameDataListener
import hints.HintState
import hover.HoverRunnable
import insets.InsetsDispatch
import insets.InsetsListener
import insets.RootInsets
import insets.WindowInsetsHolder
import lifecycle.ComponentHooks
import media.MimeTypeUtil
import media.TrackFormat
import menu.CascadingPopup
import menu.MenuEntry
import menu.MenuModel
import menu.MenuModelCallback
import menu.ShownMenuInfo
import messages.ErrorMessageSource
import metrics.FrameMetricsRecorder
import net.BodyContent
import org.json.JSONException
import org.json.JSONObject
import outcome.Failure
import outcome.Outcome
import outcome.OutcomeCallable
import outcome.Success
import paging.HintChannel
import paging.LoadKind
import platform.SdkInfo
import receivers.TaskResultReceiver
import reflection.FitWindowsMethod
import rest.BodyConverter
import rest.HttpCall
import rest.HttpResponse
import rest.ResponseCallback
import rest.ResponseFuture
import review.ReviewClient
import review.ReviewTicket
import review.ReviewTicketImpl
import scroll.ScrollContext
import selection.PointerSelectionObserver
import selection.SelectionAdjust
import selection.SelectionController
import settings.SettingsData
import settings.SettingsTransform
import settingsv3.SettingsV3Transform
import snapping.AnimationOutcome
import snapping.ApproachAnimator
import snapping.StepCallback
import snapping.animateToTarget
import sources.ValueSource
import store.StateFlowFilter
import store.StateStore
import taskutil.TaskFactory
import tasks.PendingTask
import tasks.TaskCompleteListener
import tasks.TaskContinuation
import tasks.TaskSource
import textinput.TextValue
import textrange.RangeUtil
import textstate.HandleMode
import units.TextUnits
import units.UnitTypes
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.BitSet
import java.util.Locale
import java.util.Optional
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.locks.ReentrantLock

/**
 * Implements many callback interfaces at once, but has no state beyond target, so which interface
 * methods work depends entirely on the object passed or created at construction.
 */
class MultiHelper : TaskContinuation, InsetsListener, MenuModelCallback, J0_2, BufferEnqueuer, SpecProvider,
    ValueSource, ApproachAnimator, ErrorMessageSource, TaskCompleteListener, ResultCallback, ComponentHooks,
    PointerSelectionObserver, ResponseCallback, BodyConverter {
    /**
     * Leaves target null, so every method that casts target to a non-null type throws;
     * getErrorMessage then reports the text null.
     */
    constructor() {
        target = null
    }

    constructor(o: Any?) {
        target = o
    }
    /**
     * Builds a fresh target by code: 10 gives a single-thread executor for executeBlocking, 16 a
     * FrameMetricsRecorder for removeFrameListener, 20 a HintState for selectLoadBucket, 3 a
     * ReportCounter, 26 a CopyOnWriteArrayList, and any other code a HashSet.
     */
    constructor(i: Int) {
        target = when (i) {
            10 -> {
                Executors.newSingleThreadExecutor()
            }
            16 -> {
                FrameMetricsRecorder()
            }
            20 -> {
                // Both channels and the lock are filled in here because selectLoadBucket casts
                // each channel to HintChannel without a null check.
                HintState().apply {
                    firstChannel = HintChannel()
                    secondChannel = HintChannel()
                    lock = ReentrantLock()
                }
            }
            3 -> {
                ReportCounter(2)
            }
            26 -> {
                CopyOnWriteArrayList<Any>()
            }
            else -> {
                HashSet<Any>()
            }
        }
    }

    /**
     * Used by getTrackName, getLanguageLabel, getRoleDescription and joinStrings, which all read
     * strings from this Resources object.
     */
    constructor(res: Resources) {
        target = res
    }

    /**
     * The only state of the class; it is a public var, so it can also be replaced after
     * construction.
     */
    var target: Any? = null

    companion object {
        /**
         * Marked volatile so a value written on one thread is seen by readers on other threads
         * without locking.
         */
        @Volatile
        var instance: MultiHelper? = null
    }

    /**
     * Requires target to be a GrokActivity. A no-op ticket gives an already completed task;
     * otherwise a PlayCoreDialogWrapperActivity is started with the ticket's confirmation intent,
     * the decor view's system UI visibility and a TaskResultReceiver, and the returned task is the
     * one owned by the TaskSource handed to that receiver.
     */
    fun launchReviewFlow(ticket: ReviewTicket): PendingTask {
        val activity = target as GrokActivity
        val applicationContext = activity.applicationContext
        val context: Context = applicationContext ?: activity
        ReviewClient(context)
        // The receiver is built with a handler on the main looper, whatever thread calls this
        // method.
        val handler = Handler(Looper.getMainLooper())
        val info = ticket as ReviewTicketImpl
        val task: PendingTask
        if (info.noOp) {
            task = TaskFactory.completed(null)
        } else {
            val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
            intent.putExtra("confirmation_intent", info.confirmationIntent)
            intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
            val source = TaskSource()
            intent.putExtra("result_receiver", TaskResultReceiver(handler, source))
            activity.startActivity(intent)
            task = source.task
        }
        return task
    }

    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): SettingsData {
        val transform: SettingsTransform = when (val i: Int = json.getInt("settings_version")) {
            3 -> SettingsV3Transform()
            else -> {
                Log.e(
                    "FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + i + ". Using default settings values.", null
                )
                DefaultSettingsTransform()
            }
        }
        return transform.fromJson(target as TimeSource, json)
    }

    /**
     * Adds every character from from to to inclusive through addChar, so 'a' to 'c' adds three;
     * when from is greater than to nothing is added. A range running past 127 throws at the first
     * such character, keeping the ones already set.
     */
    fun addCharRange(from: Char, to: Char) {
        var c = from
        while (c <= to) {
            addChar(c)
            c++
        }
    }

    /**
     * Requires target to be a FrameMetricsRecorder. It drops the first weak reference whose
     * referent is this exact activity, by identity, then detaches the recorder's frame listener
     * from the activity's window.
     */
    fun removeFrameListener(activity: Activity?) {
        val recorder = target as FrameMetricsRecorder
        val arrayList = recorder.activityRefs as ArrayList<WeakReference<Any>>
        val it = arrayList.iterator()
        while (true) {
            if (it.hasNext()) {
                val previous: WeakReference<Any> = it.next()
                if (previous.get() === activity) {
                    // The list is changed directly instead of through the iterator, so the loop
                    // must stop right after the removal to avoid a ConcurrentModificationException
                    // on the next call to next.
                    arrayList.remove(previous)
                    break
                }
            } else {
                break
            }
        }
        activity!!.window.removeOnFrameMetricsAvailableListener(recorder.frameListener as FrameDataListener)
    }

    /**
     * Runs the block on the executor in target and blocks the caller until it finishes; with the
     * single-thread executor from code 10, calls run one at a time in submission order. A Success
     * gives its value, a Failure rethrows its stored error, and any other Outcome raises
     * UnhandledOutcomeError.
     */
    fun executeBlocking(block: Block): Any? {
        val callable = OutcomeCallable(0, block)
        // Future.get can itself throw InterruptedException or ExecutionException, which pass
        // straight to the caller.
        val outcome = (target as ExecutorService).submit(callable).get() as Outcome
        if (outcome is Success) {
            return outcome.value
        }
        if (outcome is Failure) {
            val throwable = outcome.error
            throw throwable
        }
        throw UnhandledOutcomeError()
    }

    /**
     * Computes the new selection through the SelectionController and picks Cursor mode when
     * RangeUtil.isCollapsed reports that range as collapsed, Selection mode otherwise;
     * onSelectStart and onSelectDrag both route through here.
     */
    fun updateSelection(value: TextValue, position: Long, isStartHandle: Boolean, adjustment: SelectionAdjust) {
        val handleMode =
            if (RangeUtil.isCollapsed(SelectionController.computeSelection(target as SelectionController, value, position, isStartHandle, false, adjustment, false))) {
                HandleMode.Cursor
            } else {
                HandleMode.Selection
            }
        (target as SelectionController).setHandleMode(handleMode)
    }

    /**
     * Delegates to another BodyConverter held in target and wraps its answer, so a null result
     * becomes an empty Optional.
     */
    override fun findOptional(value: Any?): Any? {
        val body = value as BodyContent?
        return Optional.ofNullable((target as BodyConverter).findOptional(body))
    }

    /**
     * Requires target to be the billing proxy activity. The response code is sent with the result
     * data's extras to the activity's receiver when that receiver is set, any pair other than
     * resultCode -1 with responseCode 0 is logged, and the activity is finished in every case.
     */
    override fun onResult(result: Any?) {
        val activityResult = result as ActivityOutcome
        val activity = target as ProxyBillingActivityV2
        val data = activityResult.data
        val responseCode = r0.b(data, "ProxyBillingActivityV2").a
        val receiver = activity.p
        receiver?.send(responseCode, data?.extras)
        val resultCode = activityResult.resultCode
        if (resultCode != -1 || responseCode != 0) {
            r0.e(
                "ProxyBillingActivityV2",
                "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode
            )
        }
        activity.finish()
    }

    /**
     * Starts a selection only when the controller is active, the text is non-empty and a layout
     * result exists; otherwise it returns false. It requests focus when a focus requester exists,
     * stores the start position, resets previousOffset to -1 and turns selection mode on before
     * the first update.
     */
    override fun onSelectStart(position: Long, adjustment: SelectionAdjust): Boolean {
        val controller = target as SelectionController
        if (controller.isActive() && controller.currentValue().text.content.length != 0) {
            val state = controller.fieldState
            if (state != null && state.layoutResult() != null) {
                val focusRequester = controller.focusRequester
                if (focusRequester != null) {
                    FocusHandle.requestFocusOn(focusRequester)
                }
                controller.dragStartPosition = position
                controller.previousOffset = -1
                controller.setSelectionMode(true)
                // Uses the stored drag start and passes true for isStartHandle, while later drags
                // pass false.
                updateSelection(controller.currentValue(), controller.dragStartPosition, true, adjustment)
                return true
            }
        }
        return false
    }

    /**
     * Applies the same guards as onSelectStart but only updates the selection toward the new
     * position; false means the drag was not handled.
     */
    override fun onSelectDrag(position: Long, adjustment: SelectionAdjust): Boolean {
        val controller = target as SelectionController
        if (controller.isActive() && controller.currentValue().text.content.length != 0) {
            val state = controller.fieldState
            if (state != null && state.layoutResult() != null) {
                updateSelection(controller.currentValue(), position, false, adjustment)
                return true
            }
        }
        return false
    }

    /**
     * Requires target to be a CompatDelegate. While the action mode view is shown, its margins are
     * set to the sub decor's insets and a status guard view sized to the top margin is created or
     * resized; when the action mode view is hidden, its top margin is reset to 0. The top inset
     * passed on becomes 0 when a guard exists outside overlay mode.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsHolder): WindowInsetsHolder {
        val originalTop = insets.topInset()
        val delegate = target as CompatDelegate
        var newTop = insets.topInset()
        val modeView = delegate.actionModeView
        var showGuard = false
        if (modeView != null && modeView.layoutParams is ViewGroup.MarginLayoutParams) {
            val marginLayoutParams = delegate.actionModeView.layoutParams as ViewGroup.MarginLayoutParams
            var layoutChanged = true
            if (delegate.actionModeView.isShown) {
                // Both rectangles are created once on first use and reused on every later call.
                if (delegate.insetsRect == null) {
                    delegate.insetsRect = Rect()
                    delegate.localInsetsRect = Rect()
                }
                val rect = delegate.insetsRect
                val rect2 = delegate.localInsetsRect
                rect.set(insets.leftInset(), insets.topInset(), insets.rightInset(), insets.bottomInset())
                val subDecor = delegate.subDecor
                // From API 29 the rectangle pair goes to l1_2.a; on older versions the reflective
                // path below fills rect2 from rect.
                if (Build.VERSION.SDK_INT >= 29) {
                    l1_2.a(subDecor, rect, rect2)
                } else {
                    // Older platforms expose this only through a hidden View method
                    if (!FitWindowsMethod.resolved) {
                        // The flag is set before the lookup, so a failed lookup is not retried on
                        // later calls and the method stays null.
                        FitWindowsMethod.resolved = true
                        try {
                            FitWindowsMethod.method = View::class.java
                                .getDeclaredMethod(
                                    "computeFitSystemWindows",
                                    Rect::class.java,
                                    Rect::class.java
                                )
                            if (!FitWindowsMethod.method.isAccessible) {
                                FitWindowsMethod.method.isAccessible = true
                            }
                        } catch (e: NoSuchMethodException) {
                            Log.d(
                                "ViewUtils",
                                "Could not find method computeFitSystemWindows. Oh well."
                            )
                        }
                    }
                    val method = FitWindowsMethod.method
                    // If the method could not be found or invoked, rect still holds the raw window
                    // insets, so those values become the margins.
                    if (method != null) {
                        try {
                            method.invoke(subDecor, rect, rect2)
                        } catch (e: Exception) {
                            Log.d(
                                "ViewUtils",
                                "Could not invoke computeFitSystemWindows",
                                e
                            )
                        }
                    }
                }
                val top = rect.top
                val left = rect.left
                val right = rect.right
                val rootInsets = RootInsets.of(delegate.subDecor)
                val guardLeft = rootInsets?.leftInset() ?: 0
                val guardRight = rootInsets?.rightInset() ?: 0
                var marginsChanged = false
                // Margins are written only when one of top, left or right differs; marginsChanged
                // later decides whether the layout params are reassigned.
                if (marginLayoutParams.topMargin != top || marginLayoutParams.leftMargin != left || marginLayoutParams.rightMargin != right) {
                    marginLayoutParams.topMargin = top
                    marginLayoutParams.leftMargin = left
                    marginLayoutParams.rightMargin = right
                    marginsChanged = true
                }
                val context = delegate.context
                // The guard is created once, the first time a positive top margin is seen, as a
                // GONE view at the top left of the sub decor whose height equals the top margin
                // and whose side margins come from the root insets, or 0 when those are absent.
                if (top > 0 && delegate.statusGuard == null) {
                    delegate.statusGuard = View(context).also { it.visibility = View.GONE }
                    val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, marginLayoutParams.topMargin, Gravity.TOP or Gravity.LEFT)
                    layoutParams.leftMargin = guardLeft
                    layoutParams.rightMargin = guardRight
                    delegate.subDecor.addView(delegate.statusGuard, -1, layoutParams)
                } else {
                    val guard = delegate.statusGuard
                    if (guard != null) {
                        val guardParams = guard.layoutParams as ViewGroup.MarginLayoutParams
                        // An existing guard is resized only when its height or side margins
                        // differ, which avoids a relayout on every insets pass.
                        if (guardParams.height != marginLayoutParams.topMargin || guardParams.leftMargin != guardLeft || guardParams.rightMargin != guardRight) {
                            guardParams.height = marginLayoutParams.topMargin
                            guardParams.leftMargin = guardLeft
                            guardParams.rightMargin = guardRight
                            delegate.statusGuard.layoutParams = guardParams
                        }
                    }
                }
                val guard = delegate.statusGuard
                showGuard = guard != null
                // The background color is picked from bit 8192 of the guard's system UI visibility
                // and applied only while the guard's visibility is non-zero.
                if (guard != null && guard.visibility != 0) {
                    val guardView = delegate.statusGuard
                    val lightStatusBar = (guardView.windowSystemUiVisibility and 8192) == 8192
                    val colorId = (if (lightStatusBar) R.color.m3_dynamic_dark_default_color_secondary_text else R.color.m3_dynamic_light_secondary_text)
                    guardView.setBackgroundColor(ColorCompat.getColor(context, colorId))
                }
                // Outside overlay mode the guard covers the top inset, so children receive a top
                // of 0; for example a top inset of 63 becomes 0.
                if (!delegate.overlayMode && showGuard) {
                    newTop = 0
                }
                // In the shown branch only margin changes count; a guard resize has already been
                // applied through the guard's own params.
                layoutChanged = marginsChanged
            } else if (marginLayoutParams.topMargin != 0) {
                marginLayoutParams.topMargin = 0
            } else {
                layoutChanged = false
            }
            if (layoutChanged) {
                delegate.actionModeView.layoutParams = marginLayoutParams
            }
        }
        // Runs even when there is no action mode view; showGuard is then false, so an existing
        // guard is set to visibility 8.
        val statusGuard = delegate.statusGuard
        if (statusGuard != null) {
            statusGuard.visibility = if (showGuard) 0 else 8
        }
        // New insets are built only when the top changed, for example 63 to 0; otherwise the
        // original holder is dispatched unchanged.
        return InsetsDispatch.dispatchApply(view, if (originalTop != newTop) insets.replaceInsets(insets.leftInset(), newTop, insets.rightInset(), insets.bottomInset()) else insets)
    }

    /**
     * Ignores id and returns the same SpringFloatSpec from target for every request.
     */
    override fun get(id: Int): FloatSpec {
        return target as SpringFloatSpec
    }

    override fun onDetach() {
    }

    override fun waitUntilIdle() {
    }

    override fun flush() {
    }

    /**
     * Never handles a menu item, so selection is always left to other handlers.
     */
    override fun onItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        return false
    }

    /**
     * While the toolbar's overflow menu is showing, the window callback is told panel 108 closed;
     * otherwise panel 108 is reported opened only if onPreparePanel for panel 0 returns true.
     */
    override fun onModeChange(menu: MenuModel) {
        val bridge = target as ToolbarMenuBridge
        val overflowMenuShowing = bridge.toolbarHolder.toolbar.isOverflowMenuShowing
        val callback = bridge.windowCallback
        if (overflowMenuShowing) {
            callback.onPanelClosed(108, menu)
        } else if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu)
        }
    }

    /**
     * Each onComplete call lowers the latch in target by one, so a latch created with a count of N
     * releases its waiters after N calls.
     */
    override fun onComplete(task: PendingTask) {
        (target as CountDownLatch).countDown()
    }

    /**
     * Starts the animation state at 0 with the given velocity and aims for the distance
     * abs(offset) in the direction of the velocity; offset -120 with velocity 300 targets 120, and
     * a velocity of 0 targets 0.
     */
    override suspend fun animate(scope: ScrollContext, offset: Float, velocity: Float, onStep: StepCallback): AnimationOutcome {
        val animState = createAnimState(0.0f, velocity)
        val distance = Math.abs(offset)
        return animateToTarget(scope, Math.signum(velocity) * distance, offset, animState, target as DecaySpec, onStep)
    }

    /**
     * Null settings log a warning and give an already completed task. Otherwise pending reports
     * are dispatched and a send is started on the controller's executor, and the returned task
     * combines both through TaskFactory.whenAll.
     */
    override fun then(value: Any?): PendingTask {
        val task: PendingTask
        if ((value as SettingsData?) == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            task = TaskFactory.completed(null)
        } else {
            val tasks = arrayOfNulls<PendingTask>(2)
            val owner = target as CrashTaskOwner
            tasks[0] = ReportController.dispatchPending(owner.controller)
            val controller = owner.controller
            tasks[1] = controller.sender.sendReports(controller.executors.executor, null)
            task = TaskFactory.whenAll(Arrays.asList(*tasks))
        }
        return task
    }

    /**
     * Builds the message from target's string form, so the overwritten value is whatever target
     * holds.
     */
    override fun getErrorMessage(): String {
        return "attempted to overwrite the existing value '" + target + "'"
    }

    override fun setParameters(bundle: Bundle) {
        (target as MediaCodec).setParameters(bundle)
    }

    /**
     * The input offset is always 0, and the crypto data comes from the platform info of the
     * sample.
     */
    override fun queueSecureInput(value: Int, value2: SampleCryptoInfo, value3: Long, flag: Int) {
        val pair = value2.platformInfo
        (target as MediaCodec).queueSecureInputBuffer(value, 0, pair, value3, flag)
    }

    /**
     * Reorders arguments for MediaCodec.queueInputBuffer: value is the buffer index, value2 the
     * size, value4 the presentation time and value3 the flags, with offset fixed at 0.
     */
    override fun queueInput(value: Int, value2: Int, value3: Int, value4: Long) {
        (target as MediaCodec).queueInputBuffer(value, 0, value2, value4, value3)
    }

    override fun shutdown() {
    }

    override fun start() {
    }

    /**
     * Cancels only the hover callbacks posted with this menu as their token, leaving callbacks for
     * other menus queued.
     */
    override fun d(menu: MenuModel, item: MenuEntry) {
        (target as CascadingPopup).hoverHandler.removeCallbacksAndMessages(menu)
    }

    /**
     * Cancels every pending hover callback, then finds this menu among the shown menus and returns
     * if it is absent. Otherwise a HoverRunnable for the entry after it, or null when the menu is
     * last, is posted 200 ms ahead with the menu as token, so a later call to d for the same menu
     * cancels it.
     */
    override fun o(menu: MenuModel, item: MenuEntry) {
        val popup = target as CascadingPopup
        val handler = popup.hoverHandler
        handler.removeCallbacksAndMessages(null)
        val shownMenus = popup.shownMenus
        val size = shownMenus.size
        var index = 0
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (shownMenus[index] as ShownMenuInfo).menu) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        index++
        val nextInfo = if (index < shownMenus.size) shownMenus[index] as ShownMenuInfo else null
        val runnable = HoverRunnable(this, nextInfo, item, menu, 1)
        val time = SystemClock.uptimeMillis() + 200L
        popup.hoverHandler.postAtTime(runnable, menu, time)
    }

    /**
     * Fails the pending future with the call's error so anyone waiting on it receives the
     * exception.
     */
    override fun onFailure(call: HttpCall, t: Throwable) {
        (target as ResponseFuture).completeExceptionally(t)
    }

    /**
     * Completes the pending future with the response, whatever its status code.
     */
    override fun onResponse(call: HttpCall, response: HttpResponse) {
        (target as ResponseFuture).complete(response)
    }

    /**
     * Suspends until firstValue yields from a StateFlowFilter built over the store's state with
     * argument 0, and returns that value.
     */
    override suspend fun awaitValue(): Any? {
        val state = (target as StateStore).state
        return firstValue(StateFlowFilter(state, 0))
    }

    fun writeByteValue(value: Byte) {
        (target as Parcel).writeByte(value)
    }

    fun writeFloatValue(value: Float) {
        (target as Parcel).writeFloat(value)
    }

    /**
     * Writes one type byte and then, unless the type equals 0L, the value as a float. Type 0 gives
     * byte 0 alone, type 1 shl 32 gives byte 1 plus the float, and type 2 shl 32 gives byte 2 plus
     * the float.
     */
    fun writeTimestamp(timestamp: Long) {
        val value = TextUnits.typeOf(timestamp)
        val unitType: Byte = if (UnitTypes.same(value, 0L)) {
            0
        } else if (UnitTypes.same(value, 4294967296L)) {
            1
        } else if (UnitTypes.same(value, 8589934592L)) {
            2
        } else {
            0
        }
        writeByteValue(unitType)
        if (!UnitTypes.same(TextUnits.typeOf(timestamp), 0L)) {
            writeFloatValue(TextUnits.valueOf(timestamp))
        }
    }

    /**
     * Maps LoadKind ordinal 1 to the first channel's flow and ordinal 2 to the second; any other
     * ordinal, such as 0, throws IllegalArgumentException.
     */
    fun selectLoadBucket(loadKind: LoadKind): ValueFlow {
        val state = target as HintState
        return when (loadKind.ordinal) {
            1 -> (state.firstChannel as HintChannel).flow
            2 -> (state.secondChannel as HintChannel).flow
            else -> throw IllegalArgumentException("invalid load type for hints")
        }
    }

    /**
     * Works out the track type from the sample MIME type. When that is -1, the first video codec
     * in codecs gives 2 and the first audio codec gives 1; failing both, any width or height gives
     * 2, no channel count and no sample rate keep -1, and anything else gives 1. Empty names fall
     * back to the language or an unknown label.
     */
    fun getTrackName(format: TrackFormat): String {
        var trackType = MimeTypeUtil.trackTypeOf(format.sampleMimeType)
        val channelCount = format.channelCount
        val height = format.height
        val width = format.width
        if (trackType == -1) {
            val codecs = format.codecs
            var videoType: String? = null
            if (codecs != null) {
                // Splits on commas with any surrounding whitespace after trimming, so " x , y "
                // yields x and y; an empty string yields no parts.
                val parts = if (TextUtils.isEmpty(codecs)) arrayOf<String>() else codecs.trim().split(Regex("(\\s*,\\s*)")).toTypedArray()
                for (part in parts) {
                    val mimeType = MimeTypeUtil.mediaMimeTypeOf(part)
                    if (mimeType != null && MimeTypeUtil.isVideoType(mimeType)) {
                        videoType = mimeType
                        break
                    }
                }
            }
            if (videoType == null) {
                var audioType: String? = null
                if (codecs != null) {
                    val parts = if (TextUtils.isEmpty(codecs)) arrayOf<String>() else codecs.trim().split(Regex("(\\s*,\\s*)")).toTypedArray()
                    for (part in parts) {
                        val mimeType = MimeTypeUtil.mediaMimeTypeOf(part)
                        if (mimeType != null && MimeTypeUtil.isAudioType(mimeType)) {
                            audioType = mimeType
                            break
                        }
                    }
                }
                // For example a format with no usable codecs but width 1280 is treated as type 2
                // even when its height is -1.
                trackType = if (audioType == null) {
                    if (width != -1 || height != -1) {
                        2
                    } else if (channelCount == -1 && format.sampleRate == -1) {
                        -1
                    } else {
                        1
                    }
                } else {
                    1
                }
            } else {
                trackType = 2
            }
        }
        val res = target as Resources
        val bitrate = format.bitrate
        val name: String = if (trackType == 2) {
            // Joins the role text, the resolution and the bitrate in megabits; a bitrate of
            // 2500000 is passed to the format string as 2.5.
            joinStrings(
                getRoleDescription(format),
                if (width != -1 && height != -1) res.getString(R.string.track_resolution, width, height) else "",
                if (bitrate != -1) res.getString(R.string.track_bitrate, bitrate / 1E06f) else ""
            )
        } else if (trackType == 1) {
            joinStrings(
                getLanguageLabel(format),
                if (channelCount != -1 && channelCount >= 1) {
                    // A count of 6 or 7 maps to the 5.1 string and 8 to the 7.1 string, while 3 to
                    // 5 and anything above 8 use the generic surround string.
                    when (channelCount) {
                        1 -> res.getString(R.string.track_mono)
                        2 -> res.getString(R.string.track_stereo)
                        6, 7 -> res.getString(R.string.track_surround_5_point_1)
                        8 -> res.getString(R.string.track_surround_7_point_1)
                        else -> res.getString(R.string.track_surround)
                    }
                } else "",
                if (bitrate != -1) res.getString(R.string.track_bitrate, bitrate / 1E06f) else ""
            )
        } else {
            getLanguageLabel(format)
        }
        // An empty name falls back to the raw language code when it has non-blank text, otherwise
        // to the unknown-track string.
        if (name.length != 0) {
            return name
        }
        val language = format.language
        return if (language != null && !language.trim().isEmpty()) res.getString(R.string.track_language, language) else res.getString(R.string.track_unknown)
    }

    /**
     * Gets the language label to use to describe the provided {@code format} in user interface
     * components.
     */
    fun getLanguageLabel(format: TrackFormat): String {
        // Label content consists of the language of the track and its role flags.
        val language = format.language
        // An empty language or the code und gives no language text. Otherwise the tag is parsed
        // with Locale.forLanguageTag from API 21, or the Locale constructor before that, and named
        // in the display locale, which comes from the DISPLAY category from API 24.
        var displayLanguage: String
        if (!TextUtils.isEmpty(language) && "und" != language) {
            val sdkInt = SdkInfo.sdkInt
            val locale = if (sdkInt >= 21) {
                Locale.forLanguageTag(language)
            } else {
                Locale(language)
            }
            val displayLocale = if (sdkInt >= 24) {
                Locale.getDefault(Locale.Category.DISPLAY)
            } else Locale.getDefault()
            displayLanguage = locale.getDisplayName(displayLocale)

            if (!TextUtils.isEmpty(displayLanguage)) {
                try {
                    // Uppercases only the first code point, keeping a surrogate pair together; for
                    // example français becomes Français, and if the index lookup fails the name is
                    // kept as it was.
                    val indexOfFirst = displayLanguage.offsetByCodePoints(0, 1)
                    displayLanguage =
                        displayLanguage.substring(0, indexOfFirst).uppercase(displayLocale) + displayLanguage.substring(indexOfFirst)
                } catch (e: IndexOutOfBoundsException) {
                }
            } else {
                displayLanguage = ""
            }
        } else {
            displayLanguage = ""
        }

        // When both the language and the roles are empty, the format's own label is used, and a
        // null or empty label gives an empty string.
        var label = joinStrings(displayLanguage, getRoleDescription(format))
        if (TextUtils.isEmpty(label)) {
            val formatLabel = format.label
            label = if (!TextUtils.isEmpty(formatLabel)) formatLabel else ""
        }

        return label
    }

    /**
     * Appends role descriptions in a fixed order: bit 2 dubbed, bit 4 caption, bit 8 describes
     * video, and either bit 64 or bit 1024 for enhanced intelligibility. For example flags 6 yield
     * the dubbed and caption texts joined by the separator.
     */
    fun getRoleDescription(format: TrackFormat): String {
        val res = target as Resources
        var roles = if ((format.roleFlags and 2) != 0) {
            res.getString(R.string.accessibility_role_description_dubbed)
        } else {
            ""
        }

        val flags = format.roleFlags
        if ((flags and 4) != 0) {
            roles = joinStrings(roles, res.getString(R.string.accessibility_role_description_caption))
        }

        if ((flags and 8) != 0) {
            roles = joinStrings(roles, res.getString(R.string.accessibility_role_description_describes_video))
        }

        return if ((flags and 1088) != 0) {
            joinStrings(roles, res.getString(R.string.accessibility_role_description_enhanced_intelligibility))
        } else {
            roles
        }
    }

    /**
     * Accepts only codes up to 127 and sets that bit in the BitSet held in target; a null target
     * throws through the non-null assertion.
     */
    fun addChar(c: Char) {
        when {
            c > 127.toChar() -> throw IllegalArgumentException("Can only match ASCII characters")
        }
        (target as BitSet?)!!.set(c.code)
    }

    // Skips empty parts and joins the rest with the separator resource
    fun joinStrings(vararg parts: String): String {
        // The first non-empty part is taken as it is, and each later non-empty part is folded in
        // through the separator format, so a, empty, b and c give separator(separator(a, b), c);
        // when every part is empty the result is an empty string.
        var joinStrings = ""
        for (part in parts) {
            if (part.length > 0) {
                if (TextUtils.isEmpty(joinStrings)) {
                    joinStrings = part
                } else {
                    joinStrings = (target as Resources).getString(R.string.exo_track_description_separator, joinStrings, part)
                }
            }
        }

        return joinStrings
    }
}
