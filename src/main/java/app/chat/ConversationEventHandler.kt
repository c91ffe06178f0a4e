/*
 * Routes each value from a flow to one of many receivers, with the behavior chosen by the integer
 * code given at construction. Each emit casts both the untyped target and the value to what that
 * code's branch expects. A code paired with the wrong target or flow therefore fails with a
 * ClassCastException on the first value. Codes 3 and 13 silently ignore values of other types. Any
 * code outside 0 to 14 stores the value as the session snapshot.
 */
package app.chat

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import app.chat4.GrokChatController
import app.expandable.ModelState
import app.expandable.ModelStateHolder
import app.grok.repo.DeletedConversation
import cache.RequestCache
import content.ConversationKey
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import mediashare.ShareImage
import session.SessionHolder
import session.SessionSnapshot

class ConversationEventHandler(
    private val type: Int,
    private val target: Any,
) :
    FlowCollector<Any?> {

    /**
     * Code 6 makes this collector forward every value unchanged into the given channel, suspending
     * while the channel cannot accept it.
     */
    constructor(channel: SendChannel<Any?>) : this(6, channel)

    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                target as ConversationComponent
                val deletedId = (value as DeletedConversation).conversationId.id
                val active =
                    (target.chatController.get() as GrokChatController).session.stateFlow.value.conversationId
                // Editing is cleared, with no response and no focus, only when the deleted
                // conversation is the one the chat session currently shows; other deletions are
                // ignored.
                if (active == deletedId) target.setEditing(null, false)
            }

            1 -> {
                // Drops the cached request entry keyed by the deleted conversation id.
                val deletedId = (value as DeletedConversation).conversationId.id
                ((target as GrokConversationRepo).requestLimiter.entries as RequestCache)
                    .remove(ConversationKey(deletedId))
            }

            2 -> {
                value as Unit
                target as E2.P
                if (target.h.a() !is E2.S_2) {
                    target.f(true)
                }
            }

            3 -> if (value is Ba.y_2) {
                val owner = (target as La.s_2)
                (owner.i.get() as Ja.T_2?)?.let { chatService ->
                    chatService.d().get(value.c.e)?.let { message ->
                        chatService.d.w(Ba.i(chatService, message, value.d), chatService.c)
                    }
                }
            }

            4 -> {
                target as ModelStateHolder
                target.state.value = value as ModelState
            }

            5 -> handleEmit(value as db.A_2)
            6 -> {
                (target as SendChannel<Any?>).send(value)
            }
            7 -> handleAction(value as d4.O_2)
            8 -> {
                (target as Jb.i).q(value as Unit)
            }
            9 -> {
                target as e4.c_2
                target.d.value = value as d4.j_2
            }
            10 -> {
                target as ic.h_2
                target.g.value = value as Bb.e_2
            }
            11 -> {
                target as l1.y0_2
                target.m.l(value as Float)
            }
            12 -> {
                // The emitted Boolean is only checked by the cast; whether to act depends on the
                // target's own current flag.
                value as Boolean
                target as mc.h_2
                if (target.a.value as Boolean) target.c.a(Q0.l_2(7, 1))
            }
            13 -> if (value is ShareImage) {
                val intent = Intent(Intent.ACTION_SEND)
                intent.setType("image/*")
                intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(value.imageUri));
                intent.addFlags(1)
                // The URI goes into the stream extra and also into the clip data, so it travels
                // with the intent through the chooser.
                intent.setClipData(ClipData.newRawUri(null, Uri.parse(value.imageUri)))
                (target as Context).startActivity(Intent.createChooser(intent, "Share image"))
            }
            14 -> {
                value as Unit
                target as o0.p_2
                // The call is made only on API level 34 or newer; on older devices the event is
                // dropped.
                if (Build.VERSION.SDK_INT >= 34) {
                    target.p().startStylusHandwriting(target.n as View)
                }
            }
            else -> {
                target as SessionHolder
                target.current.set(value as SessionSnapshot)
            }
        }
    }

    private suspend fun handleAction(action: d4.O_2) {
        val owner = (target as d4.a1_2)
        try {
            // Exceptions of this one type from send are swallowed, so the action is dropped and
            // collection continues; other exceptions propagate.
            owner.m.send(action)
        } catch (_: Jb.s_2) {}
    }

    private suspend fun handleEmit(event: db.A_2) {
        val owner = target as K9.l_2
        (owner.o as Kb.t0).emit(event)
        (owner.n as J0.B_2).B(event)
    }
}
