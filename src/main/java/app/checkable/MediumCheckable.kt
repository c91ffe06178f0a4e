/*
 * Sets up a ToggleStyle with size 20, a 36f by 36f modifier and the theme's primary colour, and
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

/**
 * The padding matches SmallCheckable's, but the margin uses Spacing.spacing1 on all four sides and
 * size2 gets 36f for both values.
 */
class MediumCheckable(@JvmField val checked: Boolean) : ToggleStyle(
	padding = EdgeInsets(Spacing.spacing3, Spacing.spacing1, Spacing.spacing3, Spacing.spacing1),
	margin = EdgeInsets(Spacing.spacing1, Spacing.spacing1, Spacing.spacing1, Spacing.spacing1),
	size = 20,
	size2 = c_2.a(BaseModifier.instance, 36f, 36f),
) {
	override val isSelected: Boolean
		get() = checked

	@Composable
    override fun contentColor(): Long = ThemeUtils.secondaryProvider.current.primary

	override fun describeContents(): Int = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		// Only the checked flag is written, as one int, 1 or 0. Nothing else about the style is
		// written to the parcel.
		out.writeInt(if (checked) 1 else 0)
	}

	companion object {
		@Suppress("UNCHECKED_CAST")
		@JvmField
		val CREATOR: Parcelable.Creator<MediumCheckable> = h0_2(27) as Parcelable.Creator<MediumCheckable>
	}
}
