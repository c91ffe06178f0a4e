/*
 * Composes the conversation screen body from stored settings, padding, a ConversationScreen and
 * three z0.Y_2 holders. Kind 0 passes CardComposables.ConversationPane the model selector state,
 * the Expandable and whether voice is connected. Kind 1 emits a layout node with two n6.a_2.d
 * calls, each driven by a boolean. The first holds the voice toolbar controls, used when
 * personalities are enabled and voice is not disconnected. The second holds
 * ConversationBodyLambdaContent, used while voice is disconnected. Each holder carries a different
 * value type per kind, so each must match the constructor used.
 */
package app.chat

import androidx.compose.runtime.Composer
import app.conversation.ConversationPadding
import app.conversation.ConversationSettings
import app.conversationbody.ConversationBodyLambdaContent
import app.expandable.Expandable
import app.lambdas.CommonUtils
import app.modelselector.ModelSelectorState
import app.scaffold.CardComposables
import voice.ConnectionState
import voice.State

/**
 * Composable content with two variants; the constructor that creates it picks the variant.
 */
class ConversationBodyLambda private constructor(
    val kind: Int,
    val settings: ConversationSettings,
    val innerPadding: ConversationPadding,
    val callbackHolder: ConversationScreen,
    val state: z0.Y_2,
    val userState: z0.Y_2,
    val userRef: z0.Y_2,
) : Function2<Composer, Int, Unit> {

    /**
     * Kind 0: state must hold a ModelSelectorState, userState an Expandable and userRef a voice
     * State, or the casts in invoke throw.
     */
    constructor(
        settings: ConversationSettings,
        innerPadding: ConversationPadding,
        callbackHolder: ConversationScreen,
        state: z0.Y_2,
        userState: z0.Y_2,
        userRef: z0.Y_2,
    ) : this(0, settings, innerPadding, callbackHolder, state, userState, userRef)

    /**
     * Kind 1 takes state first. Here state holds a voice State, and userState and userRef are only
     * passed on to ConversationBodyLambdaContent.
     */
    constructor(
        state: z0.Y_2,
        callbackHolder: ConversationScreen,
        settings: ConversationSettings,
        innerPadding: ConversationPadding,
        userState: z0.Y_2,
        userRef: z0.Y_2,
    ) : this(1, settings, innerPadding, callbackHolder, state, userState, userRef)

    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> {
                // When the low two bits of p2 equal 2 and y() returns true, O() runs instead of
                // the body. For example, p2 = 6 gives 6 and 3 = 2 and can skip, while p2 = 3
                // always composes.
                if ((p2 and 3) == 2 && (p1 as z0.n_2).y()) {
                    (p1 as z0.n_2).O()
                } else {
                    val conversationState = state.value as ModelSelectorState
                    val expandable = userState.value as Expandable
                    // True for every connection state except Disconnected.
                    val anonymousVarExpanded =
                        (userRef.value as State).connectionState != ConnectionState.Disconnected

                    CardComposables.ConversationPane(
                        settings,
                        innerPadding,
                        conversationState,
                        callbackHolder,
                        expandable,
                        anonymousVarExpanded,
                        p1, 6
                    )
                }
            }
            else -> {
                if ((p2 and 3) == 2 && (p1 as z0.n_2).y()) {
                    (p1 as z0.n_2).O()
                } else {
                    // Box holding the optional voice controls and the content shown while disconnected
                    val localComposer = p1 as z0.n_2
                    val appForms = L0.c_2.t
                    val setReceiversBeta = L0.o_2.m
                    val rememberUndersValueSpace = c0.s_2.d(appForms, false)
                    val childFirst = localComposer.P
                    val currentQualities = localComposer.m()
                    val rotateRenewFlair = L0.a_2.d(p1, setReceiversBeta)
                    val insert = k1.k_2.b
                    localComposer.Y()
                    if (localComposer.O) {
                        localComposer.l(insert)
                    } else {
                        localComposer.i0()
                    }
                    z0.b_2.y(p1, rememberUndersValueSpace, k1.k_2.f)
                    z0.b_2.y(p1, currentQualities, k1.k_2.e)
                    val computedMaterials = k1.k_2.g
                    // configureSlot runs on insert, when O is true, or when the value read by I()
                    // differs from childFirst. Recompositions with an unchanged value leave the
                    // slot alone.
                    if (localComposer.O || localComposer.I() != childFirst) {
                        CommonUtils.configureSlot(childFirst, localComposer, childFirst, computedMaterials)
                    }
                    z0.b_2.y(p1, rotateRenewFlair, k1.k_2.d)
                    // U(-1440280690) opens a group that p(false) closes after the optional voice
                    // block, and both calls run whether or not the block does.
                    localComposer.U(-1440280690)

                    if ((state.value as State).personalities.enabled) {
                        // This is the complement of repairedBools below, so at most one of the two
                        // n6.a_2.d calls gets true.
                        val personalities = (state.value as State).connectionState != ConnectionState.Disconnected
                        val appPreferences = androidx.compose.animation.c_2.f(null, 0.0f, 3)
                        val appPairs = androidx.compose.animation.c_2.g(null, 3)
                        n6.a_2.d(
                            personalities, null, appPreferences,
                            appPairs, null,
                            H0.e_2.e(1672222036, p1, ToolbarContentLambda(callbackHolder, 0)),
                            p1, 200064, 18
                        )
                    }
                    localComposer.p(false)

                    val repairedBools = (state.value as State).connectionState == ConnectionState.Disconnected
                    val surfaceVar = androidx.compose.animation.c_2.f(null, 0.0f, 3)
                        .a(androidx.compose.animation.c_2.n(ScaleByTwoFunction.doubling))
                    val removedValFirst = androidx.compose.animation.c_2.o(ScaleByTwoFunction.halving, 1)
                        .a(androidx.compose.animation.c_2.g(null, 3))
                    n6.a_2.d(
                        repairedBools, null, surfaceVar, removedValFirst, null,
                        H0.e_2.e(
                            -1177720583, p1,
                            ConversationBodyLambdaContent(callbackHolder, settings, innerPadding, userState, userRef, 1)
                        ),
                        p1, 200064, 18
                    )
                    // p(true) pairs with Y(), so both n6.a_2.d calls sit between the node's start
                    // and end.
                    localComposer.p(true)
                }
            }
        }
    }
}
