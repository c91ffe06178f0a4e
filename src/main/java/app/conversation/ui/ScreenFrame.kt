/*
 * Re-enters chatSection with every captured argument, taking the composer from p1 and ignoring the
 * integer in p2. changed has bit 1 forced on before z0.b_2.B, while defaultFlags goes through B
 * unchanged. For example, changed 0x10 reaches chatSection as B(0x11).
 */
package app.conversation.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.chatSection
import app.ui2.FrameState
import kotlin.jvm.internal.Lambda

internal class ScreenFrame(
    private val content: H0.d_2,
    private val items: Bb.b_2<ItemModel>,
    private val enabled: Boolean,
    private val onItemClick: Function1<Any?, Any?>,
    private val onLoadMore: Function0<Any?>,
    private val onItemLongClick: Function1<Any?, Any?>,
    private val onItemChecked: Function1<Any?, Any?>,
    private val onRetry: Function0<Any?>,
    private val state: FrameState,
    private val modifier: Modifier,
    private val query: String?,
    private val changed: Int,
    private val defaultFlags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        val i = z0.b_2.B(changed or 1)
        val i1 = z0.b_2.B(defaultFlags)
        // The argument order must match chatSection's parameters exactly; note that onLoadMore
        // sits between onItemClick and onItemLongClick here.
        chatSection(
            content,
            items,
            enabled,
            onItemClick,
            onLoadMore,
            onItemLongClick,
            onItemChecked,
            onRetry,
            state,
            modifier,
            query,
            composer,
            i,
            i1,
        )
        return Unit
    }
}
