// Stands for androidx.compose.ui:ui (android)'s DialogWindowProvider, which Compose desktop lacks:
// the view that hosts a Compose dialog's content hands out the dialog's window through it.
package androidx.compose.ui.window

import android.view.Window

interface DialogWindowProvider {
    val window: Window
}
