/*
 * Maps an asset source choice to the integers used on the wire, and SOURCE_ANY at 0 is given to
 * the adapter as the proto3 default. fromValue returns null for any number outside 0 to 2.
 */
package melbedor

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class AssetSource(
    override val value: Int
) : WireEnum {
    SOURCE_ANY(0),

    SOURCE_UPLOADED(1),

    SOURCE_GENERATED(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AssetSource> = object : EnumAdapter<AssetSource>(
            AssetSource::class, 
            Syntax.PROTO_3, 
            SOURCE_ANY
        ) {
            override fun fromValue(value: Int) = AssetSource.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): AssetSource? = when (value) {
            0 -> SOURCE_ANY
            1 -> SOURCE_UPLOADED
            2 -> SOURCE_GENERATED
            else -> null
        }
    }
}
