package app.checkable

import android.os.Parcelable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit

/**
 * Sealed, so the small and large styles are the only variants; each must be parcelable.
 */
sealed class ToggleStyle(
    val outerPadding: PaddingValues,
    val innerPadding: PaddingValues,
    val iconSize: Float,
    val minSizeModifier: Modifier
) : Parcelable {
    abstract val isSelected: Boolean

    // Font size of the label; also used as the icon size when the label is shown.
    abstract val contentColor: TextUnit
        @Composable
        get

    /**
     * Final so every subclass prints only its simple class name, e.g. "SmallToggleStyle", never
     * its fields.
     */
    final override fun toString(): String = this::class.java.simpleName
}
