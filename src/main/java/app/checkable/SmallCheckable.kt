/*
 * Sets up a ToggleStyle with size 18, a 32f by 32f modifier and the theme's secondary colour, and
 * parcels only its checked flag.
 */
package app.checkable

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import androidx.recyclerview.widget.h0_2
import app.docker.Spacing
import app.theme2.ThemeUtils
import layout.EdgeInsets
import modifier.BaseModifier

class SmallCheckable(@JvmField val checked: Boolean) : ToggleStyle(
    padding = EdgeInsets(Spacing.spacing3, Spacing.spacing1, Spacing.spacing3, Spacing.spacing1),
    margin = EdgeInsets(6f, 6f, 6f, 6f),
    size = 18,
    size2 = c_2.a(BaseModifier.instance, 32f, 32f),
) {
    override val isSelected: Boolean
        get() = checked

    @Composable
    override fun contentColor(): Long = ThemeUtils.secondaryProvider.current.secondary

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the checked flag is written, as one int, 1 or 0, so reading it back takes exactly
        // one int.
        out.writeInt(if (checked) 1 else 0)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<SmallCheckable> = h0_2(28) as Parcelable.Creator<SmallCheckable>
    }
}
