/*
 * Lists the layout values an integer field can take and maps them both ways for the wire adapter.
 */
package pellevo

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class ReasoningUiLayout(
  override val `value`: Int,
) : WireEnum {
  UNSPECIFIED(0),
  UNIFIED(1),
  SPLIT(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ReasoningUiLayout> = object : EnumAdapter<ReasoningUiLayout>(
      ReasoningUiLayout::class, 
      PROTO_3, 
      UNSPECIFIED
    ) {
      public override fun fromValue(`value`: Int): ReasoningUiLayout? = ReasoningUiLayout.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): ReasoningUiLayout? = when (value) {
      0 -> UNSPECIFIED
      1 -> UNIFIED
      2 -> SPLIT
      else -> null
    }
  }
}
