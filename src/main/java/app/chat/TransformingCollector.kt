/*
 * Acts as one flow collector whose behaviour is fixed by the integer stage given at construction:
 * each incoming value is cast, filtered or rebuilt for that stage and then passed to the
 * downstream collector, or dropped. Stages 2 and 3 log an API result before forwarding it, stage 4
 * unwraps or rethrows, stages 8 and 9 copy a conversation id into a UI state, and stages 11 and 12
 * turn size or constraint values into a c5.i value. Any stage number without its own branch maps a
 * conversation state to its optional conversation id. A value of the wrong type for a stage that
 * casts fails with an exception instead of being skipped.
 */
package app.chat

import app.api.ApiResult
import app.api.ApiSuccess
import app.chat4.GrokConversationState
import app.conversation.ui.ItemsState
import app.conversation.ui.ItemsUiState
import app.brivevel.State
import app.grok.repo.DeletedConversation
import app.logging.AppLogger
import app.search.ConversationListState
import app.search.ConversationListUiState
import app.settings.PreferenceKeys
import d4.i1_2
import kotlinx.collections.immutable.toPersistentMap
import kotlinx.coroutines.flow.FlowCollector
import model.GrokConversationId

/**
 * Collector that transforms each value according to [stage] before forwarding it to [downstream].
 */
class TransformingCollector(
    private val downstream: FlowCollector<Any?>,
    private val stage: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Because stage never changes for an instance, every value this collector receives goes
        // through the same branch.
        when (stage) {
            // Any value that is not a DeletedConversation is dropped silently, with no error.
            0 -> { if (value is DeletedConversation) downstream.emit(value) }
            1 -> { if (value is DeletedConversation) downstream.emit(value) }
            2 -> {
                val apiResult2 = value as ApiResult<*>
                AppLogger.log("GrokConversationRepoImpl.continueConversationAndRespond: " + apiResult2)
                downstream.emit(apiResult2)
            }
            3 -> {
                val apiResult = value as ApiResult<*>
                AppLogger.log("GrokConversationRepoImpl.continueConversationAndRespond: " + apiResult)
                downstream.emit(apiResult)
            }
            4 -> {
                val it = value as E2.b0_2<*>
                // Only the d_2 case forwards anything, namely its b field; U_2 rethrows the
                // throwable it holds, and the other two cases end the flow with an
                // IllegalStateException.
                val data = when (it) {
                    is E2.U_2 -> throw it.b
                    is E2.d_2 -> it.b
                    is E2.S_2, is E2.c0_2 -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                downstream.emit(data)
            }
            // Each map value must be an La.J_2 or the cast throws; the map is re-emitted with only
            // the entries whose d equals AUDIO, and an empty map is still emitted.
            5 -> downstream.emit((value as Map<*, *>).filterValues { (it as La.J_2).d == La.y_2.AUDIO })
            6 -> downstream.emit((value as Map<*, *>).filterValues { (it as La.J_2).d == La.y_2.VIDEO })
            7 -> if (value != null) downstream.emit(value)
            8 -> {
                val (uiState, conversationId) = value as Pair<ItemsUiState, GrokConversationId?>
                // Any other kind of UI state passes through unchanged; a null conversation id
                // yields an ItemsState whose id is null.
                val newState = if (uiState is ItemsState) {
                    ItemsState(
                        uiState.items,
                        uiState.canLoadMore,
                        uiState.isItemMenuVisible,
                        uiState.isDeleteConfirmationVisible,
                        conversationId?.id,
                    )
                } else uiState
                downstream.emit(newState)
            }
            9 -> {
                val (uiState, conversationId) = value as Pair<ConversationListUiState, GrokConversationId?>
                val newState = if (uiState is ConversationListState) {
                    ConversationListState(uiState.items, conversationId?.id)
                } else uiState
                downstream.emit(newState)
            }
            10 -> downstream.emit((value as State).userSettings)
            11 -> {
                var a: c5.c_2 = c5.b_2.a
                val size = (value as R0.e_2).a
                var counterpart: Any? = null
                // An exact match with this sentinel emits c5.i.c and skips the measurements
                // entirely.
                if (size == 9205357640488583168L) {
                    counterpart = c5.i.c
                } else {
                    var width: c5.c_2
                    val b = R4.L_2.b
                    // Both parts must be at least 0.5, so a size whose d part is 0.4 emits nothing
                    // at all.
                    if (R0.e_2.d(size) >= 0.5 && R0.e_2.b(size) >= 0.5) {
                        val it = R0.e_2.d(size)
                        // An infinite or NaN part keeps the default c5.b_2.a instead of being
                        // converted through rb.a_2.A.
                        if (!(it.isInfinite() || it.isNaN())) {
                            val it2 = rb.a_2.A(it)
                            width = c5.a_2(it2)
                        } else {
                            width = a
                        }
                        val it3 = R0.e_2.b(size)
                        if (!(it3.isInfinite() || it3.isNaN())) {
                            val it4 = rb.a_2.A(it3)
                            a = c5.a_2(it4)
                        }
                        counterpart = c5.i(width, a)
                    }
                }
                if (counterpart != null) downstream.emit(counterpart)
            }
            12 -> {
                var a: c5.c_2 = c5.b_2.a
                var width: c5.c_2
                val constraints = (value as I1.a_2).a
                val b2 = R4.L_2.b
                // When k is true for the constraints, nothing is emitted for this value.
                if (!I1.a_2.k(constraints)) {
                    if (I1.a_2.d(constraints)) {
                        width = c5.a_2(I1.a_2.h(constraints))
                    } else {
                        width = a
                    }
                    // The second part stays at the default unless c reports a value, which g then
                    // reads.
                    if (I1.a_2.c(constraints)) {
                        a = c5.a_2(I1.a_2.g(constraints))
                    }
                    downstream.emit(c5.i(width, a))
                }
            }
            13 -> {
                val input = value as d4.H_2
                val stateFlow = input.b.r as Kb.p0_2
                val transform = d4.G_2(input, null)
                val transformed = Kb.E_2(transform, stateFlow)
                val onStart = E.m_2(1, null, input)
                // The transformed flow built from input.b.r is combined with an onStart piece
                // built from the same input, then packed with the two receivers from input.a and a
                // callback into one d4.C0_2.
                val flow = Kb.C_2(transformed, onStart)
                val source = input.a
                val receiver: i1_2 = source.b
                val callback = Xb.g_2(14, input)
                val secondReceiver = source.c
                downstream.emit(d4.C0_2(flow, receiver, secondReceiver, callback))
            }
            14 -> {
                val (_, data) = value as Pair<*, *>
                // Only the second element of the pair matters, and a pair whose second element is
                // null emits nothing.
                if (data != null) downstream.emit(data)
            }
            15 -> {
                val currentFiles = value as Map<*, *>

                // Keep only the entries whose value is a jc.m_2, unwrapped to its content
                val mediaItems = buildMap<jc.C_2, Any?>(currentFiles.size) {
                    for ((key, entryValue) in currentFiles) {
                        // Entries with any other value type are left out, so the result can be
                        // smaller than the input map.
                        if (entryValue is jc.m_2) put(key as jc.C_2, entryValue.a)
                    }
                }
                downstream.emit(mediaItems.toPersistentMap())
            }
            16 -> {
                val size = (value as R0.e_2).a
                // Values equal to the sentinel, or for which e reports true, are dropped;
                // everything else is forwarded as the original value.
                if (size != 9205357640488583168L && !R0.e_2.e(size)) downstream.emit(value)
            }
            17 -> downstream.emit(ApiSuccess(value))
            // A missing or null preference under stringKey falls back to an empty string, so
            // downstream never receives null.
            18 -> downstream.emit(
                ((value as I2.b_2).c(PreferenceKeys.stringKey) as String?) ?: ""
            )
            else -> downstream.emit((value as GrokConversationState).conversationId?.let { GrokConversationId(id = it) })
        }
    }
}
