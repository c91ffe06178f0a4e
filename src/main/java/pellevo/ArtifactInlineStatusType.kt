/*
 * Maps the wire number of the artifact inline status to an enum constant and back, and supplies
 * ADAPTER, which messages holding this field use to read and write it.
 */
package pellevo

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

/**
 * Whether an artifact is shown inline in the chat. Value 0 is the proto3 default and is never
 * written; a number this enum does not list is kept by the messages that carry it as an unknown
 * field.
 */
public enum class ArtifactInlineStatusType(
  override val `value`: Int,
) : WireEnum {
  DEFAULT_ARTIFACT_INLINE_STATUS(0),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ArtifactInlineStatusType> = object : EnumAdapter<ArtifactInlineStatusType>(
      ArtifactInlineStatusType::class, 
      PROTO_3, 
      DEFAULT_ARTIFACT_INLINE_STATUS
    ) {
      // Defers to the companion's fromValue so the adapter and direct callers agree on the
      // mapping; a new constant needs a branch there too.
      override fun fromValue(`value`: Int): ArtifactInlineStatusType? = ArtifactInlineStatusType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): ArtifactInlineStatusType? = when (`value`) {
      0 -> DEFAULT_ARTIFACT_INLINE_STATUS
      else -> null
    }
  }
}
