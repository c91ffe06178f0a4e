package app.docker

import androidx.compose.ui.text.font.Font
import dock.DockDefaults
import z1.E_2
import z1.x_2
import z1.r
import z1.s
import z1.t
import z1.v
import z1.w

class DockerLocalFactory(val kind: Int): () -> Any {
    override fun invoke(): Any =
        when (this.kind) {
            // Kind 0 is a default that throws, so reading this value without providing one fails
            // with this error.
            0 -> error("ContentDocker was not provided")
            // Each AppFonts value is cast to E_2, so a value of any other type throws
            // ClassCastException.
            1 -> z1.q_2(
                listOf(
                    AppFonts.first.value as E_2,
                    AppFonts.second.value as E_2,
                    AppFonts.third.value as E_2,
                    AppFonts.fourth.value as E_2,
                    AppFonts.fifth.value as E_2
                )
            )
            // Kinds 2 to 6 each pair a resource id with an x_2 value; kinds 2 and 3 share an id.
            2 -> Font(2131296260, x_2.v)
            3 -> Font(2131296260, x_2.w)
            4 -> Font(2131296257, x_2.r)
            5 -> Font(2131296259, x_2.t)
            6 -> Font(2131296258, x_2.s)
            else -> DockDefaults()
        }

    /**
     * SIXTH_ICON uses kind 7, which falls to the else branch and returns DockDefaults.
     */
    companion object {
        @JvmField
        val ERROR_FACTORY = DockerLocalFactory(0)
        @JvmField
        val DOCKER_FACTORY = DockerLocalFactory(1)
        @JvmField
        val FIRST_ICON = DockerLocalFactory(2)
        @JvmField
        val SECOND_ICON = DockerLocalFactory(3)
        @JvmField
        val THIRD_ICON = DockerLocalFactory(4)
        @JvmField
        val FOURTH_ICON = DockerLocalFactory(5)
        @JvmField
        val FIFTH_ICON = DockerLocalFactory(6)
        @JvmField
        val SIXTH_ICON = DockerLocalFactory(7)
    }
}
