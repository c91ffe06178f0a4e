/*
 * Renders one of six composable bodies chosen by id, reading its inputs from four untyped fields
 * that each branch casts to the types it expects. Branch 0 builds an attachment menu with an
 * optional camera entry plus photos and files entries; 1 shows a media carousel; 2 renders content
 * through a resolved slot; 3 lays out a row with optional leading and trailing slots around a
 * weighted box; 4 draws a box with a draggable handle; any other id shows a chat message bubble.
 * Each branch caches click handlers and other objects in the composer's remembered slots and
 * rebuilds them only when their inputs change. The start and end group calls must therefore stay
 * paired and in the same order between recompositions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.scaffold

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.gestures.Draggable2DState
import androidx.compose.foundation.gestures.draggable2D
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.internal.throwIllegalArgumentException
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.actions.ActionLambda
import app.actions.StateLambda
import app.chat.ChatItem
import app.chat.ChatItemAction
import app.chat.ChatViewModel
import app.chat.ui.MessageBubble
import app.compose.applyCompositeKeyHash
import app.conversation.ui.ItemsState
import app.conversation.ui.MediaState
import app.events.ForwardingAction
import app.handlers.ForwardingCallback
import app.layout.ContentSlot
import app.layout.SlotContentLambda
import app.layout.SlotWrapperLambda
import app.layout.resolveSlot
import app.logging.Logger
import app.media.MediaCarousel
import app.overlay.OverlayState
import app.text.SlotStyle
import app.ui.slots.LeadingSlot
import app.ui.slots.TrailingSlot
import app.widgets.DragHandle
import kotlin.reflect.KFunction

/**
 * The fields carry no fixed meaning; each branch of invoke casts them differently, so a value that
 * does not fit the chosen id fails with ClassCastException at that branch's cast.
 */
public class ContentLambda2(
    public val type: Any?,
    public val data: Any?,
    public val payload: Any?,
    public val onAction: Any?,
    public val id: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Called by the Compose runtime with the current composer and the change flags; the branch is
     * fixed by id for the lifetime of this object.
     */
    public override fun invoke(composer: Composer, changed: Int) {
        // Sentinel that rememberedValue returns when a slot has never been written; every branch
        // compares against it to detect the first composition.
        val empty = Composer.Empty
        when (id) {
            0 -> {
                // When the change bits report nothing changed and the composer permits skipping,
                // the previous output is kept and the body does not run.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val context: Context = composer.consume(LocalContext)
                composer.startReplaceGroup(-1122725325)
                // Camera presence is computed once for this slot and then reused, so a change in
                // the camera list is not seen until the slot is recreated.
                var cameraAvailable: Any? = composer.rememberedValue()
                if (cameraAvailable === empty) {
                    val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                    // The camera entry is only offered when the device reports at least one camera.
                    cameraAvailable = try {
                        manager.cameraIdList.isNotEmpty()
                    } catch (e: CameraAccessException) {
                        // An access failure is logged and treated as no camera, which hides the
                        // entry instead of failing composition.
                        Logger.log("Camera not available: $e", null)
                        false
                    }
                    composer.updateRememberedValue(cameraAvailable)
                }
                val shouldShowCamera = cameraAvailable as Boolean
                composer.endReplaceGroup()
                // The camera entry sits in its own replace group, so showing or hiding it does not
                // shift the slots used by the photos and files entries that follow.
                composer.startReplaceGroup(-1122722892)
                if (shouldShowCamera) {
                    composer.startReplaceGroup(-1122720957)
                    val onCamera = data as () -> Unit
                    // The click wrapper is rebuilt only when the camera callback changes;
                    // otherwise the cached instance is passed again to the menu item.
                    val cameraChanged = composer.changed(onCamera)
                    var cameraClick = composer.rememberedValue()
                    if (cameraChanged || cameraClick === empty) {
                        cameraClick = ActionLambda(9, onCamera)
                        composer.updateRememberedValue(cameraClick)
                    }
                    val onCameraClick = cameraClick as () -> Unit
                    composer.endReplaceGroup()
                    // The three entries share the same menu state holder; only the click handler
                    // and the icon differ between them.
                    AttachmentMenuItem(type as MenuStateHolder, onCameraClick, null, false, null, null, AttachmentIcons.camera, composer, 1572864)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1122706784)
                // The photos and files entries are always shown, each with its own cached wrapper
                // built the same way as the camera one.
                val onPhotos = payload as () -> Unit
                val photosChanged = composer.changed(onPhotos)
                var photosClick = composer.rememberedValue()
                if (photosChanged || photosClick === empty) {
                    photosClick = ActionLambda(10, onPhotos)
                    composer.updateRememberedValue(photosClick)
                }
                val onPhotosClick = photosClick as () -> Unit
                composer.endReplaceGroup()
                AttachmentMenuItem(type as MenuStateHolder, onPhotosClick, null, false, null, null, AttachmentIcons.photos, composer, 1572864)
                composer.startReplaceGroup(-1122694145)
                val onFiles = onAction as () -> Unit
                val filesChanged = composer.changed(onFiles)
                var filesClick = composer.rememberedValue()
                if (filesChanged || filesClick === empty) {
                    filesClick = ActionLambda(11, onFiles)
                    composer.updateRememberedValue(filesClick)
                }
                val onFilesClick = filesClick as () -> Unit
                composer.endReplaceGroup()
                AttachmentMenuItem(type as MenuStateHolder, onFilesClick, null, false, null, null, AttachmentIcons.files, composer, 1572864)
            }
            1 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Only an ItemsState with at least one item renders anything; any other
                // MediaState, or an empty item list, leaves this branch with no output.
                val mediaState = type as MediaState
                val itemsState = mediaState as? ItemsState
                if (itemsState != null) {
                    composer.startReplaceGroup(778579804)
                    if (!itemsState.items.isEmpty()) {
                        val modifier = Modifier.fillMaxWidth(1.0f)
                        composer.startReplaceGroup(198676988)
                        // One callback feeds three wrappers, each cached in its own group and
                        // rebuilt whenever the callback changes; the integer given to each wrapper
                        // is what separates them.
                        val callback = onAction as Function1<Any?, Unit>
                        val callbackChanged = composer.changed(callback)
                        var clickAction = composer.rememberedValue()
                        if (callbackChanged || clickAction === empty) {
                            clickAction = ForwardingAction(callback, 1)
                            composer.updateRememberedValue(clickAction)
                        }
                        val onClick = clickAction as () -> Unit
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(198683043)
                        val firstChanged = composer.changed(callback)
                        var firstHandler = composer.rememberedValue()
                        if (firstChanged || firstHandler === empty) {
                            firstHandler = ForwardingCallback(callback, 1)
                            composer.updateRememberedValue(firstHandler)
                        }
                        val onFirst = firstHandler as Function1<Any?, Unit>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(198679911)
                        val secondChanged = composer.changed(callback)
                        var secondHandler = composer.rememberedValue()
                        if (secondChanged || secondHandler === empty) {
                            secondHandler = ForwardingCallback(callback, 2)
                            composer.updateRememberedValue(secondHandler)
                        }
                        val onSecond = secondHandler as Function1<Any?, Unit>
                        composer.endReplaceGroup()
                        val items = itemsState.items
                        // data and payload supply the shared transition and animated visibility
                        // scopes the carousel needs, and the selection comes from the same
                        // ItemsState as the items.
                        MediaCarousel(data as SharedTransitionScope, items, payload as AnimatedVisibilityScope, itemsState.selection, onClick, onFirst, onSecond, modifier, composer, 12582912)
                    }
                    composer.endReplaceGroup()
                }
            }
            2 -> {
                // Unlike the other branches, this one tests the change flags against 0xb rather
                // than 3 before deciding to skip.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The slot is resolved during composition and then invoked with the style from
                // data and a remembered lambda that wraps the modifier from payload and the
                // content from onAction.
                val slotContent = resolveSlot(type as ContentSlot, composer)
                val content = rememberComposableLambda(599927538, true, SlotContentLambda(payload as Modifier, onAction as Function3<*, *, *, *>, 0), composer)
                slotContent.invoke(data as SlotStyle, content, composer, 48)
            }
            3 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val verticalAlignment = Alignment.CenterVertically
                // Emits a row layout node directly: a measure policy with 10 dp spacing and
                // vertical centering, then policy, locals, key hash and modifier are set on the
                // node in that order.
                val rowPolicy = rowMeasurePolicy(Arrangement.spacedBy(10.dp), verticalAlignment, composer, 54)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val modifier = composer.materializeModifier(type as Modifier)
                val factory = ComposeUiNode.Constructor
                // A new node is created only while inserting; on recomposition the existing node
                // is reused and only its properties are updated.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(localMap, setLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The composite key hash is written only on insert or when it differs from the
                // remembered value, which avoids redundant updates.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(modifier, setModifier)
                // The leading slot has its own group, so its appearing or disappearing does not
                // disturb the slots of the box and trailing content.
                composer.startReplaceGroup(-1550367113)
                val leading = data as Function2<Composer, Int, Unit>?
                if (leading != null) {
                    LeadingSlot(composableLambda(composer, -924443937, true, SlotWrapperLambda(leading, 13)), composer, 6)
                }
                composer.endReplaceGroup()
                // The weight must be positive; with the constant 1.0 used here the check always
                // passes.
                if (!(1.0f > 0.0)) {
                    throwIllegalArgumentException("invalid weight; must be greater than zero")
                }
                // Weight 1 with fill makes the inner box take all the width left after the leading
                // and trailing slots are measured.
                val element = LayoutWeightElement(weight = 1.0f.coerceAtMost(Float.MAX_VALUE), fill = true)
                // The inner box is a nested node built with the same create-or-reuse steps as the
                // row, and it holds the main content from onAction.
                val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocalMap = composer.currentCompositionLocalMap
                val boxModifier = composer.materializeModifier(element)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(boxLocalMap, setLocals)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(boxModifier, setModifier)
                (onAction as ComposableLambda).invoke(composer, 0)
                // Closes the inner box, so the trailing slot below becomes a child of the row
                // placed after the box.
                composer.endNode()
                composer.startReplaceGroup(-1550358574)
                val trailing = payload as Function2<Composer, Int, Unit>?
                if (trailing != null) {
                    TrailingSlot(composableLambda(composer, -1167779960, true, SlotWrapperLambda(trailing, 14)), composer, 6)
                }
                composer.endReplaceGroup()
                // Closes the row node opened at the start of this branch.
                composer.endNode()
            }
            4 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Builds a top-start box from the modifier in type, draws the content from data,
                // then places a drag handle aligned to the bottom-end corner.
                val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val modifier = composer.materializeModifier(type as Modifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
                val boxScope = BoxScopeInstance
                (data as ComposableLambda).invoke(composer, 0)
                // A present overlay can never be of the type expected here.
                if ((payload as OverlayState).activeOverlay.value != null) {
                    throw ClassCastException()
                }
                // Alignment is applied before the offset, so the offset moves the handle relative
                // to the bottom-end corner.
                val alignedModifier = with(boxScope) { Modifier.align(Alignment.BottomEnd) }
                composer.startReplaceGroup(-1776083069)
                // The offset lambda is cached once and never rebuilt, so it keeps reading the
                // State seen on first composition; the lambda form of offset reads it during
                // placement rather than composition.
                var offsetLambda = composer.rememberedValue()
                val offsetState = onAction as State<*>
                if (offsetLambda === empty) {
                    offsetLambda = StateLambda(offsetState, 12)
                    composer.updateRememberedValue(offsetLambda)
                }
                val offsetProvider = offsetLambda as Density.() -> IntOffset
                composer.endReplaceGroup()
                val offsetModifier = alignedModifier.offset(offsetProvider)
                composer.startReplaceGroup(-1776080351)
                var dragLambda = composer.rememberedValue()
                if (dragLambda === empty) {
                    dragLambda = StateLambda(offsetState, 13)
                    composer.updateRememberedValue(dragLambda)
                }
                val onDrag = dragLambda as Function1<*, *>
                composer.endReplaceGroup()
                // rememberUpdatedState lets the drag state, which is created only once, always
                // call the latest drag handler instead of the one captured first.
                val currentOnDrag = rememberUpdatedState(onDrag, composer)
                var rememberedDragState = composer.rememberedValue()
                if (rememberedDragState === empty) {
                    val deltaHandler = StateLambda(currentOnDrag, 3)
                    // The drag state is remembered without keys, so it survives changes to
                    // onAction; deltas reach the handler only through currentOnDrag.
                    val dragState = Draggable2DState(deltaHandler)
                    composer.updateRememberedValue(dragState)
                    rememberedDragState = dragState
                }
                val draggableState = rememberedDragState as Draggable2DState
                val dragModifier = offsetModifier.draggable2D(draggableState)
                DragHandle(dragModifier, null, null, null, composer, 196608)
                // Closes the box; the handle is its last child, so it is drawn above the content.
                composer.endNode()
            }
            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val chatItem = type as ChatItem
                // Messages whose text is empty or only whitespace render nothing.
                if (!chatItem.message.text.isBlank()) {
                    val message = chatItem.message
                    val text = message.text
                    composer.startReplaceGroup(921377693)
                    val viewModel = data as ChatViewModel
                    // changedInstance compares by identity, so a different view model instance
                    // rebuilds the bound function reference.
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var mediaReference = composer.rememberedValue()
                    if (viewModelChanged || mediaReference === empty) {
                        // The bound reference is cached so the bubble receives the same media
                        // callback across recompositions.
                        mediaReference = viewModel::onMediaClicked
                        composer.updateRememberedValue(mediaReference)
                    }
                    val mediaFunction = mediaReference as KFunction<*>
                    composer.endReplaceGroup()
                    val onMediaClicked = mediaFunction as Function1<Any?, Unit>
                    composer.startReplaceGroup(921380396)
                    // The non-short-circuit or runs both changedInstance calls every time, so each
                    // one keeps its own slot in the composer.
                    val firstChanged = composer.changedInstance(viewModel) or composer.changedInstance(chatItem)
                    var firstAction = composer.rememberedValue()
                    if (firstChanged || firstAction === empty) {
                        firstAction = ChatItemAction(viewModel, chatItem, 0)
                        composer.updateRememberedValue(firstAction)
                    }
                    val onFirstAction = firstAction as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(921383436)
                    val secondChanged = composer.changedInstance(viewModel) or composer.changedInstance(chatItem)
                    var secondAction = composer.rememberedValue()
                    if (secondChanged || secondAction === empty) {
                        secondAction = ChatItemAction(viewModel, chatItem, 1)
                        composer.updateRememberedValue(secondAction)
                    }
                    val onSecondAction = secondAction as () -> Unit
                    composer.endReplaceGroup()
                    val media = message.media
                    // payload and onAction supply the shared transition and animated visibility
                    // scopes, and the cached actions and media handler are passed alongside the
                    // message text.
                    MessageBubble(payload as SharedTransitionScope, text, message.metadata, onAction as AnimatedVisibilityScope, media, null, onMediaClicked, onFirstAction, onSecondAction, composer, 0)
                }
            }
        }
    }
}
