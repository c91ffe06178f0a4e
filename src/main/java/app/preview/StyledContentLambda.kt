/*
 * Checks whether a value and a content function changed, then either skips or runs the content
 * inside a ContentLambda (case 0 or 1). The content is paired with a text style or a color taken
 * from the value. The companion holds one ready instance for each branch.
 */
package app.preview

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class StyledContentLambda(
    arity: Int,
    @JvmField val caseId: Int,
) : Lambda<Unit>(arity), Function4<Any, Function2<Composer, Int, Unit>, Composer, Int, Unit> {

    companion object {
        @JvmField
        val textInstance = StyledContentLambda(4, 0)

        @JvmField
        val colorInstance = StyledContentLambda(4, 1)
    }

    /**
     * Bits 1 to 3 of dirty describe the value and bits 4 to 6 describe the content. When the
     * caller passes 0 for either, it is filled from composer.changed (equality) or changedInstance
     * (identity).
     */
    override fun invoke(value: Any, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        when (caseId) {
            // Provides the text style to the content.
            0 -> {
                val newTextStyle = value as v1.P
                var dirty = changed
                if ((changed and 0xe) == 0) {
                    dirty = (if (composer.changed(newTextStyle)) 4 else 2) or changed
                }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
                }
                // Skipping needs dirty masked with 0x2db to equal 146. For example, changed = 128
                // with both inputs unchanged gives 128 or 2 or 16 = 146, which may skip; if the
                // value changed, dirty is 148, the mask gives 144, and the content runs.
                if ((dirty and 0x2db) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    z0.b_2.a(PreviewLocals.textStyle.a(newTextStyle), H0.e_2.b(-1859815124, composer, ContentLambda(content, 0)), composer, 56)
                }
            }

            // Provides the color value to the content.
            else -> {
                // Any caseId other than 0 lands here. A value that is not an S0.s_2 throws
                // ClassCastException.
                val colorValue = (value as S0.s_2).a_3
                var dirty = changed
                if ((changed and 0xe) == 0) {
                    dirty = (if (composer.changed(colorValue)) 4 else 2) or changed
                }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
                }
                if ((dirty and 0x2db) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    z0.b_2.a(p8.i.k(colorValue, PreviewLocals.contentColor), H0.e_2.b(863828729, composer, ContentLambda(content, 1)), composer, 56)
                }
            }
        }
    }
}
