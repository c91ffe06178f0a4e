/*
 * Receives Android drag events for a view and routes them through a tree of DragTargetNode objects
 * rooted at rootNode. A drag start runs a traversal that records in a shared flag whether any node
 * accepts the drag, then notifies each extra target in dragTargets. A drag end runs another
 * traversal and empties that list. Enter, exit, location and drop events go straight to the root
 * node, which forwards them along its parent and child links.
 */
package app.ui.dragdrop

import android.view.DragEvent
import android.view.View
import app.dispatch.ActionDispatcher
import app.compose.TextEditAction
import app.firebase.support.Holder
import app.ui.lambdas.TraversalResult
import kotlin.jvm.internal.Ref

class AndroidDragAndDropManager : View.OnDragListener, DragAndDropHost {
    val rootNode = DragTargetNode()
    val dragTargets = VectorDragTargetList(null)
    val modifier = DragAndDropModifier(this)

    override fun onDrag(v: View, event: DragEvent): Boolean {
        val androidDragEvent = Holder(event)
        val retValue = when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                // Filled in during the traversal, and its final value is returned; under the
                // Android contract, true keeps this view receiving the rest of the drag.
                val containsDragData = Ref.BooleanRef()
                val startAction = TextEditAction(
                    androidDragEvent,
                    rootNode,
                    containsDragData,
                    7
                )
                // The root is visited first, and its children are walked only if it asks to
                // continue.
                if (startAction(rootNode) == TraversalResult.ContinueTraversal) {
                    rootNode.traverseChildren(startAction)
                }
                val started = containsDragData.element
                for (target in dragTargets) {
                    target.dispatchStarted(androidDragEvent)
                }
                started
            }

            DragEvent.ACTION_DRAG_ENDED -> {
                val endAction = ActionDispatcher(
                    13,
                    androidDragEvent
                )
                if (endAction(rootNode) == TraversalResult.ContinueTraversal) {
                    rootNode.traverseChildren(endAction)
                }
                // Emptied once the drag ends, so the next start notifies only targets added after
                // this point.
                dragTargets.clear()
                false
            }

            DragEvent.ACTION_DRAG_ENTERED -> {
                rootNode.dispatchEntered(androidDragEvent)
                false
            }

            DragEvent.ACTION_DRAG_EXITED -> {
                rootNode.dispatchExited(androidDragEvent)
                false
            }

            DragEvent.ACTION_DRAG_LOCATION -> {
                rootNode.dispatchDragMove(androidDragEvent)
                false
            }

            // A drop returns whatever the node chain reports, and Android passes that on as the
            // drop result; every other event returns false.
            DragEvent.ACTION_DROP -> rootNode.dispatchDrop(androidDragEvent)
            else -> false
        }
        return retValue
    }

}
