/*
 * Builds content lambdas for lazy-list entries around an H0.d_2 block. Variant 0 forwards the
 * composer to content unless the skip check applies. Variant 1 remembers, in order, a coroutine
 * scope, an ActionCallback over the ListState and that scope, a layout lambda and a draw lambda.
 * It then calls content with the callback and the decorated modifier, and finally passes an effect
 * lambda to z0.b_2.d. The layout, draw and effect lambdas all wrap the same ActionCallback
 * instance.
 */
package app.conversation.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.actions.ActionCallback
import app.actions.ItemLambda
import app.list.ListState
import app.scaffold.ComposeLambdaDispatcher
import kotlin.jvm.internal.Lambda
import z0.*

internal class LazyItemContent(
    private val content: H0.d_2,
    private val variant: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (variant) {
            0 -> {
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Masking with 0x11 tests bits 1 and 16. changed 16 may skip via O() when y() is
                // true, while 17 or 0 always calls content.
                if ((changed and 0x11) == 16 && (composer as z0.n_2).y()) {
                    (composer as z0.n_2).O()
                } else {
                    content.invoke(composer, 0)
                }
                return Unit
            }
            else -> {
                val state = p1 as ListState
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer as z0.n_2
                // Each slot is created once and stored while it still holds the empty marker.
                val empty = z0.k_2.a
                // The reads run in a fixed order and each result is cast to the type its matching
                // f0 stored. Inserting or reordering these pairs would hand later casts the wrong
                // values.
                var scopeValue = composerImpl.I()
                if (scopeValue == empty) {
                    scopeValue = z0.b_2.m(composerImpl)
                    composerImpl.f0(scopeValue)
                }
                val coroutineScope = scopeValue as Hb.C_2
                var callbackValue = composerImpl.I()
                if (callbackValue == empty) {
                    callbackValue = ActionCallback(state, coroutineScope)
                    composerImpl.f0(callbackValue)
                }
                val actionCallback = callbackValue as ActionCallback
                val base: Modifier = Modifier
                var measureValue = composerImpl.I()
                if (measureValue == empty) {
                    measureValue = ComposeLambdaDispatcher(4, actionCallback)
                    composerImpl.f0(measureValue)
                }
                // ComposeLambdaDispatcher variant 4 and ItemLambda variant 1 wrap the same
                // callback. They are applied to the modifier in this order before content receives
                // it.
                val modifier2 = androidx.compose.ui.layout.a_2.b(base, measureValue as Function3<Any?, Any?, Any?, Any?>)
                var drawValue = composerImpl.I()
                if (drawValue == empty) {
                    drawValue = ItemLambda(actionCallback, 1)
                    composerImpl.f0(drawValue)
                }
                val modifier3 = androidx.compose.ui.draw.a_2.c(modifier2, drawValue as Function1<Any?, Any?>)
                // content receives the callback, then the fully decorated modifier, then the
                // composer with flag 6.
                content.invoke(actionCallback, modifier3, composerImpl, 6)
                val unit = Unit
                var effectValue = composerImpl.I()
                if (effectValue == empty) {
                    effectValue = ItemLambda(actionCallback, 2)
                    composerImpl.f0(effectValue)
                }
                // Unit is a constant first argument here, so the only thing passed alongside it is
                // the remembered ItemLambda variant 2 instance.
                z0.b_2.d(unit, effectValue as Function1<Any?, Any?>, composerImpl)
                return unit
            }
        }
    }
}
