/*
 * A node in a drag-target chain that keeps a link up to its parent and down to the one child
 * currently under the drag. Drop, enter and start events are forwarded along one of those links,
 * and exit events go both ways and clear the child link. dispatchDragMove is the only place the
 * child link is set: it picks the descendant under the pointer and sends enter, move and exit
 * events so that both the old and new target see the switch.
 */
package app.ui.dragdrop

import app.firebase.support.Holder
import app.compose.TextEditAction
import app.ui.lambdas.DragTarget
import app.ui.lambdas.NodeTraversal
import kotlin.jvm.internal.Ref

class DragTargetNode : ModifierNode(), DragTarget, NodeTraversal {
    var timestamp: Long = 0
    var parent: DragTargetNode? = null
    var child: DragTargetNode? = null
    private val pendingHandler : Function1<Any?, Any?>? = null

    /**
     * Dropping both links on detach stops later events from being forwarded to nodes that are no
     * longer attached.
     */
    override fun onDetach() {
        parent = null
        child = null
    }

    /**
     * Forwards to the child when one is set, otherwise to the parent, and gives false when neither
     * exists.
     */
    fun dispatchDrop(event: Holder) : Boolean {
    val child = this.child
        return if (child == null) {
          parent?.dispatchDrop(event) ?: false
        } else child.dispatchDrop(
           event
        )
    }

    override fun traverseKey(): Any = DragTargetTraversalKey
    override fun onRemeasured(value: Long) {
        timestamp = value
    }

    
    /**
     * Unlike dispatchDrop, this prefers the parent and falls back to the child.
     */
    fun dispatchEntered(event: Holder) {
        val i : DragTargetNode? = parent
        if (i == null) {
          this.child?.dispatchEntered(
                event
            )
        } else i.dispatchEntered(
           event
        )
    }

    fun dispatchStarted(value: Holder) {
        val dragTargetNode = this.parent
        if (dragTargetNode != null) {
            dragTargetNode.dispatchStarted(value)
        } else {
            child?.dispatchStarted(
               value
            )
        }
    }

    fun dispatchExited(event: Holder)
    {
        parent?.dispatchExited(
            event
        )
        child?.dispatchExited(
           event
        )
        // Cleared after the exit is forwarded, so the next move has to pick a child again.
        child = null
    }

    fun dispatchDragMove(event: Holder) {
        val oldChild = this.child
        val newChild: DragTargetNode?
        if (oldChild != null && oldChild.containsPosition(
             packDragOffset(
                event
            )
        )
        ) {
            newChild = oldChild
        } else {
            // A detached node does no search and ends up with no child.
            newChild = if (!this.node.isAttached) {
                null
            } else {
                // collects the descendant target under the drag position
                val candidateTarget = Ref.ObjectRef<Any>()
                this.traverseChildren(
                    TextEditAction(
                        candidateTarget,
                        this,
                        event,
                        8
                    )
                )
                candidateTarget.element as DragTargetNode?
            }
        }
        // If the pointer enters a child from empty space, the child gets enter and move, and the
        // parent is told the drag left.
        if (newChild != null && oldChild == null) {
            newChild.dispatchEntered(event)
            newChild.dispatchDragMove(event)
            parent?.dispatchExited(event)
        } else if (newChild == null && oldChild != null) {
            parent?.also {
                it.dispatchEntered(event)
                it.dispatchDragMove(event)
            }
            oldChild.dispatchExited(event)
        } else if (newChild != oldChild) {
            newChild?.also {
                it.dispatchEntered(event)
                it.dispatchDragMove(event)
            }
            oldChild?.dispatchExited(event)
        } else if (newChild != null) {
            newChild.dispatchDragMove(event)
        } else {
            // With no child before or after, the move goes to the parent.
            parent?.dispatchDragMove(event)
        }
        this.child = newChild
    }
}
