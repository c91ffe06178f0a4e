/*
 * Sets up a ToggleStyle with wider spacing than LargeCheckable, size 24, a 52f by 52f modifier and
 * the theme's tertiary colour, and parcels only its checked flag.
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

/**
 * The first and third insets are equal, and so are the second and fourth. size2 is built by c_2.a
 * from BaseModifier.instance with 52f for both values.
 */
class ExtraLargeCheckable(@JvmField val checked: Boolean) : ToggleStyle(
    padding = EdgeInsets(Spacing.spacing5, Spacing.spacing3, Spacing.spacing5, Spacing.spacing3),
    margin = EdgeInsets(Spacing.spacing3, Spacing.spacing3, Spacing.spacing3, Spacing.spacing3),
    size = 24,
    size2 = c_2.a(BaseModifier.instance, 52f, 52f),
) {
    override val isSelected: Boolean
        get() = checked

    @Composable
    override fun contentColor(): Long = ThemeUtils.secondaryProvider.current.tertiary

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag is written as one int, 1 or 0, so reading it back must consume exactly one int.
        out.writeInt(if (checked) 1 else 0)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ExtraLargeCheckable> = h0_2(29) as Parcelable.Creator<ExtraLargeCheckable>
    }
}
