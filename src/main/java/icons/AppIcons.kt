package icons

import app.R
import app.ui.common.IconPainter

/** The app's icons that the files name without a resource id. */
object AppIcons {
    /** The chat input's voice-mode button (drawn with the microphone art). */
    val Action = IconPainter(R.drawable.button_mic, false)
}
