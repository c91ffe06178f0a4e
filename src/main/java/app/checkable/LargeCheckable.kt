/*
 * Sets up a ToggleStyle one step below ExtraLargeCheckable, with size 22, a 44f by 44f modifier
 * and the theme's primary colour, and parcels only its checked flag.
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
 * The padding and margin use Spacing steps one lower than ExtraLargeCheckable's. In each, the
 * first and third values match and the second and fourth match.
 */
class LargeCheckable(@JvmField val checked: Boolean) : ToggleStyle(
    padding = EdgeInsets(Spacing.spacing4, Spacing.spacing2, Spacing.spacing4, Spacing.spacing2),
    margin = EdgeInsets(Spacing.spacing2, Spacing.spacing2, Spacing.spacing2, Spacing.spacing2),
    size = 22,
    size2 = c_2.a(BaseModifier.instance, 44f, 44f),
) {
    override val isSelected: Boolean
        get() = checked

    @Composable
    override fun contentColor(): Long = ThemeUtils.secondaryProvider.current.primary

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag is written as a single int, 1 for checked and 0 otherwise.
        out.writeInt(if (checked) 1 else 0)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<LargeCheckable> = h0_2(26) as Parcelable.Creator<LargeCheckable>
    }
}
