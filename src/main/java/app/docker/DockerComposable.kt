/*
 * Exposes a call to Icons.Icon as a two-argument composable function, passing along the stored
 * painter, title, modifier, revision and expanded flag.
 */
package app.docker

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.Icons
import app.ui.common.IconPainter
import z0.b_2

class DockerComposable(
    val docker: IconPainter,
    val title: String,
    val modifier: Modifier,
    val revision: Long,
    val expanded: Boolean,
    val changedFlags: Int,
    val defaultFlags: Int
): Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The incoming p2 is ignored; changedFlags goes through b_2.B with bit 1 forced on, and
        // defaultFlags is passed unchanged.
        Icons.Icon(
            docker,
            title,
            modifier,
            revision,
            expanded,
            p1,
            b_2.B(changedFlags or 1),
            defaultFlags
        )
    }
}
