/*
 * Models a protobuf reply carrying a list of versioned artifacts in field 1 and handles its Wire
 * binary form through the companion ADAPTER. The constructor copies the list into the property,
 * and equality and hashing cover the list together with the unknown bytes. The adapter sizes,
 * writes, reads and redacts instances. Decoding appends one element per tag-1 record and keeps
 * other tags as unknownFields, which both encode paths write back out.
 */
package pellevo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class GetArtifactByIdResponse(
  artifacts: List<GrokStudioVersionedArtifact> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetArtifactByIdResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "pellevo.GrokStudioVersionedArtifact#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Repeated field 1 with no explicit JSON name; immutableCopyOf turns the argument into the
   * stored list.
   */
  public val artifacts: List<GrokStudioVersionedArtifact> = immutableCopyOf("artifacts", artifacts)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin; derive changed replies with copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
  "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Equal only when unknown bytes and every artifact in the list match in order, since list
   * equality is positional.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetArtifactByIdResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (artifacts != other.artifacts) return false
    return true
  }

  /**
   * Computes unknown-bytes hash * 37 + list hash once and caches it; a result of exactly 0 is not
   * cached and is recomputed on later calls.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + artifacts.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * An empty list produces GetArtifactByIdResponse{}; otherwise the list prints through each
   * element's toString.
   */
  override fun toString(): String {
    val result = buildList {
      if (artifacts.isNotEmpty())
        add("artifacts=$artifacts")
    }
    return result.joinToString(prefix = "GetArtifactByIdResponse{", separator = ", ", postfix =
        "}")
  }

  /**
   * Omitted arguments reuse this instance's list and unknown bytes.
   */
  public fun copy(
    artifacts: List<GrokStudioVersionedArtifact> = this.artifacts,
    unknownFields: ByteString = this.unknownFields,
  ): GetArtifactByIdResponse = GetArtifactByIdResponse(artifacts, unknownFields)

  public companion object {
    // Length-delimited, proto3 adapter with no identity value, sourced from chat.proto.
    @JvmField
    public val ADAPTER: ProtoAdapter<GetArtifactByIdResponse> = object :
        ProtoAdapter<GetArtifactByIdResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetArtifactByIdResponse::class, 
      "type.googleapis.com/pellevo.GetArtifactByIdResponse", 
      PROTO_3, 
      null, 
      "chat.proto"
    ) {
      // Unknown bytes plus every tagged element; zero artifacts and no unknown bytes give a size
      // of 0.
      override fun encodedSize(`value`: GetArtifactByIdResponse): Int {
        var size = value.unknownFields.size
        size += GrokStudioVersionedArtifact.ADAPTER.asRepeated().encodedSizeWithTag(1,
            value.artifacts)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetArtifactByIdResponse) {
        GrokStudioVersionedArtifact.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.artifacts)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes go first here because this writer prepends, matching the forward encode's
      // order of list then unknown bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: GetArtifactByIdResponse) {
        writer.writeBytes(value.unknownFields)
        GrokStudioVersionedArtifact.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.artifacts)
      }

      override fun decode(reader: ProtoReader): GetArtifactByIdResponse {
        val artifacts = mutableListOf<GrokStudioVersionedArtifact>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Appends one decoded artifact per tag-1 record, keeping wire order; any other tag is
            // kept as unknown bytes.
            1 -> artifacts.add(GrokStudioVersionedArtifact.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetArtifactByIdResponse(
          artifacts = artifacts,
          unknownFields = unknownFields
        )
      }

      // Redacts each artifact through its own adapter and discards all unknown bytes.
      override fun redact(`value`: GetArtifactByIdResponse): GetArtifactByIdResponse = value.copy(
        artifacts = value.artifacts.redactElements(GrokStudioVersionedArtifact.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Serialization version fixed at 0.
    private const val serialVersionUID: Long = 0L
  }
}
