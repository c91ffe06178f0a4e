/*
 * Wraps a content slot as a two-argument composable lambda that draws it with one of several
 * preview renderers, picked by the variant number. invoke takes the composer and an integer
 * argument. Each branch passes the slot, the composer and the changed flags, with the lowest bit
 * set and then run through ChangedFlags.update.
 */
package app.preview

import androidx.compose.runtime.Composer
import content.ContentSlot
import flags.ChangedFlags
import functions.ComposeFunction2
import graphics.GraphicsContent
import kotlin.jvm.internal.Lambda
import layout.LayoutContent
import overlay.OverlayContent
import panel.PanelContent
import sections.SectionContent
import surface.SurfaceContent
import theme.ThemeContent

class PreviewLambda(
    val content: ContentSlot,
    val changedFlags: Int,
    val variant: Int,
) : Lambda<Any?>(2), ComposeFunction2 {

    /**
     * Fixes variant at 9, which no numbered branch matches, so invoke uses the ThemeContent
     * fallback.
     */
    constructor(content: ContentSlot, changedFlags: Int) : this(content, changedFlags, 9) {
        // The values are not used; only the reads happen.
        ThemeContent.defaultSize
        ThemeContent.defaultSize
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Both casts throw ClassCastException on other argument types, and the integer value of
        // the second argument is discarded.
        val composer = p1 as Composer
        (p2 as Number).toInt()

        // Variants 0 to 8 each select one renderer, and any other value falls through to else.
        when (variant) {
            0 -> ActionPreview.render(content, composer, ChangedFlags.update(changedFlags or 1))

            1 -> SurfaceContent.render(content, composer, ChangedFlags.update(changedFlags or 1))
            2 -> PanelContent.render(content, composer, ChangedFlags.update(changedFlags or 1))
            3 -> LayoutContent.render(content, composer, ChangedFlags.update(changedFlags or 1))
            4 -> GraphicsContent.render(content, composer, ChangedFlags.update(changedFlags or 1))
            5 -> SectionContent.renderPrimary(content, composer, ChangedFlags.update(changedFlags or 1))
            6 -> SectionContent.renderSecondary(content, composer, ChangedFlags.update(changedFlags or 1))
            7 -> SectionContent.renderTertiary(content, composer, ChangedFlags.update(changedFlags or 1))
            8 -> OverlayContent.render(content, composer, ChangedFlags.update(changedFlags or 1))
            else -> {
                val flags = ChangedFlags.update(changedFlags or 1)
                // The values are not used; only the reads happen.
                ThemeContent.defaultSize
                ThemeContent.defaultSize
                ThemeContent.render(content, composer, flags)
            }
        }
        // Every branch ends here, so the lambda's result is always Unit.
        return Unit
    }
}
