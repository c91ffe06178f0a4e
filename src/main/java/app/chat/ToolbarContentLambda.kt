/*
 * Composable content for the conversation toolbar, with the scope argument p1 cast according to
 * kind. Kind 0 shows VoiceControls for the controller's voice component, using padding built from
 * two c0.f_2.d values and a click handler kept in the composer's remembered slot. Any other kind
 * emits a layout node holding an AppBarActionButton. The button's last argument is true when the
 * child read from the childStack() state is not a ConversationChild.
 */
package app.chat

import androidx.compose.runtime.Composer
import app.actions.ConversationActionLambda
import app.lambdas.CommonUtils
import app.scaffold.CardComposables
import voice.VoiceControllerScreens

class ToolbarContentLambda(
    val controller: ConversationScreen,
    val kind: Int
) : Function3<Any?, Composer, Int, Unit> {

  override fun invoke(p1: Any?, p2: Composer, p3: Int) {
    // empty is compared with I() below, and a match means no handler is stored yet.
    val empty = z0.k_2.a
    val mPair = L0.o_2.m

    when (kind) {
        0 -> {
            val scope = p1 as U.u_2
            val voiceComponent = controller.voiceComponent()
            val horizontalPadding = c0.f_2.d(p2).e
            val verticalPadding = c0.f_2.d(p2).c
            val paddingValues = c0.M0_2.a(mPair, c0.E0_2(horizontalPadding, verticalPadding))
            val composer = p2 as z0.n_2
            composer.U(1566439265)
            // A new ActionDispatchLambda is stored with f0 only when i(controller) reports a
            // change or nothing is stored. Otherwise the stored instance is reused across
            // recompositions.
            val changed = composer.i(controller)
            var rememberedValue = composer.I()
            if (changed || rememberedValue == empty) {
                val created = ActionDispatchLambda(controller, 0)
                composer.f0(created)
                rememberedValue = created
            }
            val onClick = rememberedValue as Function0<Unit>
            composer.p(false)
            VoiceControllerScreens.VoiceControls(voiceComponent, paddingValues, null, onClick, composer, 0)
        }
        else -> {
            val scope = p1 as c0.A0_2
            // This checks that bit 4 is set and bit 0 is clear. For example, p3 = 48 gives 16 and
            // may skip through O(), while p3 = 17 always composes.
            if ((p3 and 17) == 16) {
                val composerCheck = p2 as z0.n_2
                if (composerCheck.y()) {
                    composerCheck.O()
                    return
                }
            }
            val aligningBiasSpace = c0.x0_2.a(c0.n_2.a, L0.c_2.v, p2, 0)
            val composerImpl = p2 as z0.n_2
            val currentSlot = composerImpl.P
            val qualities = composerImpl.m()
            val rotateRenewMods = L0.a_2.d(p2, mPair)
            val nodeInsert = k1.k_2.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(nodeInsert)
            } else {
                composerImpl.i0()
            }
            z0.b_2.y(p2, aligningBiasSpace, k1.k_2.f)
            z0.b_2.y(p2, qualities, k1.k_2.e)
            val slotSetter = k1.k_2.g
            if (composerImpl.O || composerImpl.I() != currentSlot) {
                CommonUtils.configureSlot(currentSlot, composerImpl, currentSlot, slotSetter)
            }
            z0.b_2.y(p2, rotateRenewMods, k1.k_2.d)
            val stackState = a.a_2.E(controller.childStack(), p2, 0)
            val localContext = composerImpl.k(l1.h0_2.p) as l1.O0_2
            val not = !((stackState.value as x5.a_2).a.b is ConversationChild)
            composerImpl.U(-1480833768)
            // This uses or, not ||, so the i and g checks both always run.
            val newContext = composerImpl.i(controller) or composerImpl.g(localContext)
            var updatedDestination = composerImpl.I()
            if (newContext || updatedDestination == empty) {
                val created = ConversationActionLambda(8, controller, localContext)
                composerImpl.f0(created)
                updatedDestination = created
            }
            val onClick = updatedDestination as Function0<Unit>
            composerImpl.p(false)
            val hubEntitlements = 0
            CardComposables.AppBarActionButton(hubEntitlements, p2, null, onClick, not)
            // p(true) pairs with Y() and closes the node after the button.
            composerImpl.p(true)
        }
    }
  }
}
