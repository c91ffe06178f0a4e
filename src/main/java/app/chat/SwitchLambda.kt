/*
 * Packs many unrelated two-argument function bodies into one class: the kind fixed at construction
 * picks a branch of invoke, and that branch casts p1, p2 and the captured object to the types it
 * needs. Composable branches take a Composer and changed flags, draw their content and return
 * Unit. The others react to room connection changes, save values for restoration, merge snapshot
 * change sets, check flow emission contexts, compute layout offsets, or update login, paging and
 * gesture state. The class keeps no mutable state of its own, so whatever a branch changes lives
 * in the captured object or the arguments.
 */
package app.chat

import androidx.compose.animation.EnterExitState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.composeRuntimeError
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection
import app.R
import app.actions.ActionHolder
import app.topbar.AppBarActions
import app.animation.AnimateAsState
import app.animation.AnimationSpecs
import app.animation.ColorEasing
import app.audio.EngineHolder
import app.audio.EngineTask
import app.binding.ViewBinder
import app.compose.ContentHolder
import app.content.PayloadView
import app.content.ProviderHolder
import app.dock.DockerHolder
import app.fab.VisibilityState
import app.geometry.PointerOffset
import app.gestures.MultiTouchData
import app.gestures.ScrollReceiver
import app.gestures.TransformUpdate
import app.input.PointerChange
import app.lambdas.DispatchLambda
import app.lambdas.NodeUpdates
import app.layout.LayoutFn
import app.layout.LayoutFnInt
import app.layout.ResizeCallback
import app.lazy.LazyHolder
import app.log.LogSink
import app.logging.AppLogger
import app.auth.LoginComponent
import app.auth.LoginState
import app.login.MfaChallenge
import app.login.MfaState
import app.material.ColorPalette
import app.material.MaterialText
import app.material.PaletteLocals
import mediashare.MediaShareComponent
import app.offsets.OffsetHolder
import app.offsets.OffsetSource
import app.paging.HintHolder
import app.paging.HintPriority
import app.paging.PagingHint
import app.paging.PrependType
import app.payload.PayloadHolder
import app.profile.StringOwner
import app.room.RoomConnectionState
import app.room.RoomHolder
import app.room.RoomState
import app.room.events.IceConnectedEvent
import app.room.events.IceReconnectedEvent
import app.room.events.SessionUpdate
import app.room.log.LogHolder
import app.room.log.LogLevel
import app.session.ColorHolder
import app.session.ScopeHolder
import app.text.SetterHolder
import app.text.StringHolder
import app.theme.AppColors
import app.theme.ThemeLocals
import app.theme.shapes.ThemeShapes
import app.toggle.ToggleGroup
import app.toggle.state.ToggleMember
import app.transition.TransitionHolder
import app.typography.ComposeExtensions
import app.ui.IconComponents
import app.ui.icons.IconResources
import app.units.IntSizeValue
import app.units.OffsetValue
import app.util.StringResources
import app.views.ViewHolderWrapper
import app.zoom.ZoomNode
import app.zoom.ZoomUpdate
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.launch

// Two-argument lambda group: [kind] selects the body, [captured] holds its captured value.
class SwitchLambda(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * Fixes kind 4, where the wrapped function produces the list that branch checks and copies
     * before saving.
     */
    constructor(e: Function2<Any?, Any?, List<*>>) : this(4, e)

    /**
     * Kinds 0 to 28 have their own branches, and every other kind value falls to the app bar
     * branch at the end. A kind paired with captured or argument values of other types fails at
     * its first cast with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The empty Modifier.Companion is the starting chain for the composable branches'
        // modifiers and the receiver that kind 7 passes to composed factories.
        val modifier = Modifier.Companion
        // Only the Job walk of kind 9 writes result, and it stays null there when the parent chain
        // ends without a stopping job.
        var result: Any? = null
        val unit = Unit
        val capturedAny = captured

        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val dirty = (p2 as Number).toInt()
                // When the low two bits of the changed flags equal 2 and the composer is skipping,
                // the body calls skipToGroupEnd and returns Unit, so nothing is logged or drawn.
                // The same check guards kinds 3, 14, 19, 24 and the final branch.
                if ((dirty and 3) == 2) { if (composer.skipping) { composer.skipToGroupEnd(); return unit } }
                AppLogger.log("Profile image url: " + (capturedAny as StringOwner).url)
                IconComponents.TitledActionItem(IconResources.profileIcon, null, null, 0L, false, composer, 48, 28)
                return unit
            }
            1 -> {
                val roomState = p1 as RoomConnectionState
                val roomState2 = p2 as RoomConnectionState
                // The case is picked by the ordinal of p1 and the action by the value of p2. For
                // example, p1 at ordinal 1 with p2 DISCONNECTED logs "primary ICE connected" and
                // moves the room to CONNECTED.
                if (roomState == roomState2) return unit
                val engine = capturedAny as io.livekit.android.room.a_2
                when (roomState.ordinal) {
                    1 -> {
                        if (roomState2 == RoomConnectionState.DISCONNECTED) {
                            val level01 = LogLevel.DEBUG
                            // The message is logged only when DEBUG compares at or above
                            // LogHolder.level and LogSink.count() is above zero.
                            if (level01.compareTo(LogHolder.level) >= 0 && LogSink.count() > 0) {
                                LogSink.log(null, "primary ICE connected")
                            }
                            val room = engine.d
                            // With no room, the state change and the event are skipped, but the
                            // branch still returns Unit.
                            if (room != null) {
                                room.updateState(RoomState.CONNECTED)
                                room.eventBus.postEvent(IceConnectedEvent(), room.coroutineScope)
                            }
                            return unit
                        }
                        // The reconnect path also sets CONNECTED; only the log text and the event
                        // type differ from the connect path.
                        if (roomState2 == RoomConnectionState.RECONNECTING) {
                            val level02 = LogLevel.DEBUG
                            if (level02.compareTo(LogHolder.level) >= 0 && LogSink.count() > 0) {
                                LogSink.log(null, "primary ICE reconnected")
                            }
                            val room = engine.d
                            if (room != null) {
                                room.updateState(RoomState.CONNECTED)
                                room.eventBus.postEvent(IceReconnectedEvent(), room.coroutineScope)
                            }
                            return unit
                        }
                        if (roomState2 == RoomConnectionState.RESUMING) {
                            engine.d
                        }
                        return unit
                    }
                    2 -> {
                        // For p1 at ordinal 2 the disconnect message is logged whatever p2 is, and
                        // engine.k() runs only when p2 is CONNECTED.
                        val level03 = LogLevel.DEBUG
                        if (level03.compareTo(LogHolder.level) >= 0 && LogSink.count() > 0) {
                            LogSink.log(null, "primary ICE disconnected")
                        }
                        if (roomState2 == RoomConnectionState.CONNECTED) {
                            engine.k()
                        }
                    }
                    else -> return unit
                }
                return unit
            }
            2 -> {
                val roomState = p1 as RoomState
                val roomState2 = p2 as RoomState
                // Only ordinals 0 and 2 of p1 act; every other ordinal returns Unit.
                if (roomState == roomState2) return unit
                val roomHolder = capturedAny as RoomHolder
                when (roomState.ordinal) {
                    0 -> {
                        val engHolder = roomHolder.audioHandler as EngineHolder
                        // EngineTask mode 0 is queued only when no audio session is active, but
                        // the connection service is started in both cases.
                        if (engHolder.activeSession == null) {
                            val handler = engHolder.handler
                            // A null token makes removeCallbacksAndMessages drop every pending
                            // callback and message on this handler. The EngineTask posted at the
                            // front of the queue is therefore the next to run, and no older task
                            // can run after it.
                            handler.removeCallbacksAndMessages(null)
                            handler.postAtFrontOfQueue(EngineTask(engHolder, 0))
                        }
                        roomHolder.connectionService.start()
                    }
                    2 -> {
                        val engHolder = roomHolder.audioHandler as EngineHolder
                        val handler = engHolder.handler
                        handler.removeCallbacksAndMessages(null)
                        handler.postAtFrontOfQueue(EngineTask(engHolder, 1))
                        roomHolder.connectionService.stop()
                        roomHolder.auxiliaryService.stop()
                    }
                    else -> return unit
                }
                return unit
            }
            3 -> {
                val composer = p1 as Composer
                val dirty = (p2 as Number).toInt()
                if ((dirty and 3) == 2) { if (composer.skipping) { composer.skipToGroupEnd(); return unit } }
                // The target angle is 45 while the captured state is visible and 0 otherwise.
                // Reading animateFloat.value below ties this composition to the running animation,
                // so it recomposes as the angle changes.
                val animateFloat = AnimateAsState.animateFloat(
                    if ((capturedAny as VisibilityState).visible) 45.0f else 0.0f,
                    AnimationSpecs.tween(225, 0, ColorEasing.linear, 2),
                    null,
                    composer,
                    0,
                    28
                )
                val icon = IconResources.expandIcon
                val tint = (composer.consume(ThemeLocals.LocalColors) as AppColors).iconTint()
                // The chain is built from the inside out: the innermost call takes the empty
                // modifier, the theme shape and the fab colour, two outer calls add 8 and 20, and
                // rotate wraps them all with the current animated angle.
                val iconModifier = StringResources.rotate(
                    androidx.compose.foundation.layout.c_2.j(
                        androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.a_2.b(
                                modifier,
                                ThemeShapes.current(composer),
                                (composer.consume(PaletteLocals.LocalPalette) as ColorPalette).fabColor
                            ),
                            8
                        ),
                        20
                    ),
                    (animateFloat.value as Number).toFloat()
                )
                IconComponents.TitledActionItem(icon, StringResources.get(composer, R.string.switch_lambda_text), iconModifier, tint, false, composer, 0, 16)
                return unit
            }
            4 -> {
                val saverScope = p1 as SaverScope
                val list = (capturedAny as Function2<Any?, Any?, List<*>>).invoke(saverScope, p2)
                val size = list.size
                // Every non-null item must pass canBeSaved, or the whole save fails with
                // IllegalArgumentException; null items are allowed and kept.
                for (i in 0 until size) {
                    val item = list.get(i)
                    if (item != null && !saverScope.canBeSaved(item)) {
                        throw IllegalArgumentException("item can't be saved")
                    }
                }
                // An empty list saves nothing and yields null. Otherwise a new ArrayList copy is
                // returned, so [1, null] becomes a separate two-item list that later changes to
                // the source list do not reach.
                return if (!list.isEmpty()) ArrayList(list) else null
            }
            5 -> {
                val saverScope = p1 as SaverScope
                val mis = p2 as MutableState<*>
                // The cast is required because the mutation policy read below is available only
                // through SnapshotMutableState.
                if (mis !is SnapshotMutableState<*>) {
                    throw IllegalArgumentException("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
                }
                val saverHolder = capturedAny as Saver<Any?, Any>
                val value = mis.value
                val saved = with(saverHolder) { saverScope.save(value) }
                // A null result from the captured saver means nothing is stored. Otherwise the
                // saved value is wrapped in a new state with the original mutation policy, so the
                // restored state compares values the same way.
                if (saved != null) {
                    return mutableStateOf(saved, mis.policy as SnapshotMutationPolicy<Any?>)
                }
                return null
            }
            6 -> {
                // p1 is the set of objects changed by the applied snapshot; the Snapshot is cast
                // but not used.
                val set = p1 as Set<Any?>
                p2 as Snapshot
                while (true) {
                    val notificationHolder = capturedAny as SnapshotStateObserver
                    val ref = notificationHolder.pendingChanges
                    val current = ref.get()
                    // Pending changes grow by type: null becomes the set itself, a single Set
                    // becomes a two-item list, and a List gets the set appended; any other value
                    // stops with "Unexpected notification". For example, sets A, B and C arriving
                    // with no drain in between give A, then [A, B], then [A, B, C].
                    val next: Any? = if (current == null) {
                        set
                    } else if (current is Set<*>) {
                        listOf(current, set)
                    } else if (current is List<*>) {
                        current + listOf(set)
                    } else {
                        composeRuntimeError("Unexpected notification")
                    }
                    // compareAndSet publishes next only if no other thread replaced current in the
                    // meantime. While the reference still holds current, the same next is retried.
                    // Once it changes, the outer loop rebuilds next from the new value, so no set
                    // is lost.
                    do {
                        if (ref.compareAndSet(current, next)) {
                            // A DispatchLambda of kind 13 is handed to the executor only when
                            // drainChanges returns true; either way the branch returns after one
                            // successful publish.
                            if (notificationHolder.drainChanges()) {
                                (notificationHolder.onChangedExecutor as Function1<Any?, Any?>).invoke(DispatchLambda(13, notificationHolder))
                            }
                            return unit
                        }
                    } while (ref.get() === current)
                }
            }
            7 -> {
                val modifierAcc = p1 as Modifier
                var elem = p2 as Modifier.Element
                // Each fold step appends one element. A composed element is replaced by the
                // modifier its factory builds from the empty modifier with the captured composer,
                // and materialize expands any composed elements inside that result. Other elements
                // are appended as they are.
                if (elem is ComposedModifier) {
                    val factory = elem.factory as Function3<Modifier, Composer, Int, Modifier>
                    val composer = capturedAny as Composer
                    elem = composer.materialize(factory.invoke(modifier, composer, 0))
                }
                return modifierAcc.then(elem)
            }
            8 -> {
                val newColors = p1 as ColorHolder
                val oldColors = p2 as ColorHolder
                // Equal colour holders emit nothing. tryEmit does not suspend; it returns false
                // when the flow cannot take the update at once, and that result is not checked
                // here.
                if (newColors != oldColors) {
                    val scopeHolder = capturedAny as ScopeHolder
                    val eventBus = scopeHolder.eventBus
                    val update = SessionUpdate(scopeHolder, newColors)
                    (eventBus.events as MutableSharedFlow<Any?>).tryEmit(update)
                }
                return unit
            }
            9 -> {
                // Folds over the emitting coroutine's context. acc counts the elements that match
                // the collector's context, and each element is looked up by its key in
                // collectContext.
                val acc = (p1 as Number).toInt()
                val coroutineContextElement = p2 as CoroutineContext.Element
                val ctxKey = coroutineContextElement.key
                val elem = (capturedAny as SafeCollector<*>).collectContext.get(ctxKey)
                if (ctxKey === Job.Key) {
                    val collectJob = elem as Job?
                    var job: Job? = coroutineContextElement as Job
                    while (job != null) {
                        // The walk skips ScopeCoroutine levels and stops at the collector's job or
                        // at the first job that is not a ScopeCoroutine.
                        if (job === collectJob || job !is ScopeCoroutine<*>) {
                            result = job
                            break
                        }
                        job = job.parent
                    }
                    // Stopping at any other job throws the flow invariant error. So does running
                    // off the chain, which leaves result null, while the collector has a job. A
                    // matching job adds one only when the collector's context held a job.
                    if (result !== collectJob) {
                        throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + result + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                    }
                    return if (collectJob != null) acc + 1 else acc
                }
                // Other elements count only when the collector holds the very same instance; a
                // mismatch returns Int.MIN_VALUE, and later +1 steps leave the total negative. For
                // example, a matching job and dispatcher give 0, then 1, then 2, while a different
                // dispatcher before a matching job gives Int.MIN_VALUE + 1.
                return if (coroutineContextElement !== elem) Int.MIN_VALUE else acc + 1
            }
            10 -> {
                val pos = (p1 as Number).toInt()
                val vw = p2 as ViewHolderWrapper
                val vw0 = capturedAny as ViewBinder
                vw0.bind(pos, vw)
                return unit
            }
            11 -> {
                val ts0 = p1 as EnterExitState
                val ts1 = p2 as EnterExitState
                val postExit = EnterExitState.PostExit
                // Returns a Boolean rather than Unit. PostExit to PostExit with hold false gives
                // true; any other pair, or hold true, gives false.
                return ts0 == postExit && ts1 == postExit && !(capturedAny as TransitionHolder).data.hold
            }
            12 -> {
                val enabled = p2 as Boolean
                for (member in (capturedAny as ToggleGroup).members as Set<ToggleMember>) {
                    // Each member is set to the requested flag for key p1.
                    member.state.update(p1, enabled)
                }
                return unit
            }
            13 -> {
                val scaleFactor = (p1 as Number).toFloat()
                val rotationChange = (p2 as Number).toFloat()
                val multiTouchData = capturedAny as MultiTouchData
                // The transform runs in a coroutine on the captured scope, and true is returned
                // without waiting for it to finish.
                multiTouchData.coroutineScope.launch(
                    block = TransformUpdate(multiTouchData, scaleFactor, rotationChange, null) as suspend CoroutineScope.() -> Unit
                )
                return true
            }
            14 -> {
                val composer = p1 as Composer
                val dirty = (p2 as Number).toInt()
                if ((dirty and 3) == 2) { if (composer.skipping) { composer.skipToGroupEnd(); return unit } }
                val chatHolder = capturedAny as PayloadHolder
                PayloadView.Content(chatHolder.payload, androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), composer, 48)
                return unit
            }
            15 -> {
                val w = (p1 as Number).toInt()
                val layoutDirection = p2 as LayoutDirection
                val layoutF = capturedAny as LayoutFn
                // Calls the captured function with 0, the width p1 and the direction p2, and
                // returns its Int result unchanged.
                return layoutF.align(0, w, layoutDirection)
            }
            16 -> {
                val fullsize = (p1 as IntSizeValue).packed
                val layoutDirection = p2 as LayoutDirection
                val resizeCallback = capturedAny as ResizeCallback
                // Same pattern with packed values: 0L and the full packed size go in, and the
                // packed result is wrapped as an OffsetValue.
                val pair = resizeCallback.align(0L, fullsize, layoutDirection)
                return OffsetValue(pair)
            }
            17 -> {
                val fullsize = (p1 as IntSizeValue).packed
                val layoutDirection = p2 as LayoutDirection
                val f2 = capturedAny as LayoutFnInt
                // The high 32 bits of the packed size give the second argument. For a size with
                // 300 in its high half, x = align(0, 300, direction), and x = 150 then packs to
                // 644245094400. A negative x also lands whole in the high half, because the shift
                // drops its sign-extended upper bits.
                val x = f2.align(0, (fullsize shr 32).toInt(), layoutDirection)
                // x in the high 32 bits, y = 0 in the low 32 bits
                val packed = (x.toLong() shl 32) or (0L and 4294967295L)
                return OffsetValue(packed)
            }
            18 -> {
                val ls0 = p1 as HintHolder
                val ls1 = p2 as HintHolder
                val newState = capturedAny as PagingHint
                // The captured hint is offered to each holder separately: p1 is compared in the
                // PREPEND direction and p2 in APPEND. A holder is replaced and emits only when
                // HintPriority.isHigher ranks the new hint above its current one, so one hint can
                // update both holders, one, or neither.
                if (HintPriority.isHigher(newState, ls0.hint, PrependType.PREPEND)) {
                    ls0.hint = newState
                    ls0.flow.tryEmit(newState)
                }
                if (HintPriority.isHigher(newState, ls1.hint, PrependType.APPEND)) {
                    ls1.hint = newState
                    ls1.flow.tryEmit(newState)
                }
                return unit
            }
            19 -> {
                val composer = p1 as Composer
                val dirty = (p2 as Number).toInt()
                if ((dirty and 3) == 2) { if (composer.skipping) { composer.skipToGroupEnd(); return unit } }
                val actionHolder = capturedAny as ActionHolder
                MaterialText.Text(actionHolder.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ComposeExtensions.typography(composer).bodyStyle as TextStyle, composer, 0, 0, 65534)
                return unit
            }
            20 -> {
                val mfaCode = p1 as String
                p2 as Boolean
                val loginComponent = capturedAny as LoginComponent
                do {
                    val sfh = loginComponent.state
                    val current = sfh.value
                    val loginState = current as LoginState
                    val currentMfa = loginState.mfa
                    // When an MFA state is present, the code is written into it and into its
                    // challenge, if it has one; when there is none, newMfa is null. A failed
                    // compareAndSet means another writer changed the state, so the loop rebuilds
                    // from a fresh read instead of overwriting that change.
                    val newMfa = if (currentMfa != null) {
                        val stac = currentMfa.challenge
                        MfaState.copy(currentMfa, if (stac != null) MfaChallenge.copy(stac, false, mfaCode, 31) else null, mfaCode, 1)
                    } else null
                } while (!sfh.compareAndSet(current, LoginState.copy(loginState, null, false, false, newMfa, false, 23)))
                return unit
            }
            21 -> {
                p1 as ScrollReceiver
                val newSpend = (p2 as Number).toInt()
                val lazyHolder = capturedAny as LazyHolder
                // The captured holder maps the int p2 to a slot index, which is stored as its
                // position; the ScrollReceiver p1 is not used.
                val activeSlot = lazyHolder.indexFor(newSpend)
                lazyHolder.position.update(activeSlot)
                return unit
            }
            22 -> {
                val composer = p1 as Composer
                val dirty = (p2 as Number).toInt()
                // shouldExecute receives whether the low two bits differ from 2, along with bit 0,
                // and decides whether the body runs; when it refuses, the group is skipped.
                if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                    val contentList = capturedAny as List<*>
                    val size = contentList.size
                    // one layout node per content block
                    for (i in 0 until size) {
                        val content = contentList.get(i) as Function2<Any?, Any?, Any?>
                        val compositeKeyHash = composer.compoundKeyHash
                        // Each block gets its own reusable layout node: a new one while inserting,
                        // the existing one otherwise. The node stays open until endNode, after the
                        // block has emitted into it. An empty list emits no nodes.
                        composer.startReusableNode()
                        if (composer.inserting) composer.createNode(ComposeUiNode.Constructor) else composer.useNode()
                        // The key hash is written only on insert or when the remembered value
                        // differs, so unchanged nodes are not updated again on recomposition.
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            NodeUpdates.setKeyHash(compositeKeyHash, composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                        }
                        content.invoke(composer, 0)
                        composer.endNode()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            23 -> {
                val composer = p1 as Composer
                val dirty = (p2 as Number).toInt()
                if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                    val contentHolder = capturedAny as ContentHolder
                    contentHolder.Content(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            24 -> {
                val composer = p1 as Composer
                val dirty = (p2 as Number).toInt()
                if ((dirty and 3) == 2) { if (composer.skipping) { composer.skipToGroupEnd(); return unit } }
                val providerHolder = capturedAny as ProviderHolder
                (providerHolder.content as DockerHolder).body.invoke(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), composer, 6)
                return unit
            }
            25 -> {
                p1 as SaverScope
                val offset = (p2 as Number).toLong()
                val offsetHolder = capturedAny as OffsetHolder
                // Acts as a save function: the Long offset is returned only when
                // OffsetSource.isValid accepts it for the captured holder, and null means nothing
                // is saved.
                return if (OffsetSource.isValid(offsetHolder, offset)) offset else null
            }
            26 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // The string lookup sits inside a replaceable group so the group structure matches
                // on every call. Unlike the other composable kinds, this one has no skip check and
                // returns the String.
                composer.startReplaceableGroup(-1744780674)
                val stringHolder = capturedAny as StringHolder
                val str = StringResources.get(composer, stringHolder.resId)
                composer.endReplaceableGroup()
                return str
            }
            27 -> {
                p1 as PointerChange
                val newMode = (p2 as PointerOffset).packed
                (capturedAny as SetterHolder).update(newMode)
                return unit
            }
            28 -> {
                val zoom = (p1 as Number).toFloat()
                val offset = (p2 as PointerOffset).packed
                val zoomNode = capturedAny as ZoomNode
                // Zoom and the packed offset go to a coroutine on the node's scope; unlike kind
                // 13, this branch returns Unit, not true.
                zoomNode.coroutineScope.launch(
                    block = ZoomUpdate(zoomNode, zoom, offset, null) as suspend CoroutineScope.() -> Unit
                )
                return unit
            }
            else -> {
                val composer = p1 as Composer
                val dirty = (p2 as Number).toInt()
                if ((dirty and 3) == 2) { if (composer.skipping) { composer.skipToGroupEnd(); return unit } }
                val appBarActions = AppBarActions
                composer.startReplaceableGroup(-178046388)
                val mediaShareComponent = capturedAny as MediaShareComponent
                // A new function reference is stored only when the component changed or nothing
                // has been remembered yet. Later recompositions therefore pass the same close
                // reference to show.
                val changed = composer.changed(mediaShareComponent)
                var onClose = composer.rememberedValue()
                if (changed || onClose === Composer.Empty) {
                    onClose = mediaShareComponent::onCloseCtaActivated
                    composer.updateRememberedValue(onClose)
                }
                val onCloseRef = onClose as KFunction<*>
                composer.endReplaceableGroup()
                appBarActions.show(0, composer, null, null, onCloseRef as () -> Unit)
                return unit
            }
        }
    }
}
