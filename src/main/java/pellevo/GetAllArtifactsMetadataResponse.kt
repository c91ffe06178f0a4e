/*
 * Models a protobuf reply holding a list of artifact metadata entries and converts it to and from
 * the Wire binary format. The class stores the list plus any unrecognised wire bytes. The
 * companion ADAPTER computes sizes, writes, reads and redacts instances, and Message uses that
 * same adapter for its own encoding calls. Decoding collects every field-1 record into the list
 * and keeps other tags as unknownFields. Encoding writes those bytes back out after the list, so
 * unrecognised data survives a read-write round trip.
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

/**
 * Immutable value type with no working builder, so any change goes through copy, which builds a
 * new instance.
 */
class GetAllArtifactsMetadataResponse(
  artifacts_metadata: List<GrokStudioArtifactMetadata> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetAllArtifactsMetadataResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "pellevo.GrokStudioArtifactMetadata#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "artifactsMetadata",
    schemaIndex = 0,
  )
  /**
   * Field 1, repeated, passed through immutableCopyOf; an empty list means the field is absent on
   * the wire and costs no bytes.
   */
  public val artifacts_metadata: List<GrokStudioArtifactMetadata> =
      immutableCopyOf("artifacts_metadata", artifacts_metadata)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin callers, so copy is the way to derive a
   * changed message.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
  "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two replies are equal only when both the preserved unknown bytes and the list contents match,
   * so a decoded message carrying extra tags differs from one built with the same list alone.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetAllArtifactsMetadataResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (artifacts_metadata != other.artifacts_metadata) return false
    return true
  }

  /**
   * Caches the hash in the base class field, with 0 meaning "not yet computed"; e.g. an
   * unknown-bytes hash of 5 and a list hash of 2 give 5*37+2 = 187, stored for later calls, while
   * a true result of 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + artifacts_metadata.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Leaves out the list when it is empty, so a default reply prints as
   * GetAllArtifactsMetadataResponse{}.
   */
  override fun toString(): String {
    val result = buildList {
      if (artifacts_metadata.isNotEmpty())
        add("artifacts_metadata=$artifacts_metadata")
    }
    return result.joinToString(prefix = "GetAllArtifactsMetadataResponse{", separator = ", ", postfix
        = "}")
  }

  /**
   * Each argument defaults to the current value, and the result passes back through the
   * constructor, so the list goes through immutableCopyOf again.
   */
  public fun copy(
    artifacts_metadata: List<GrokStudioArtifactMetadata> = this.artifacts_metadata,
    unknownFields: ByteString = this.unknownFields,
  ): GetAllArtifactsMetadataResponse = GetAllArtifactsMetadataResponse(artifacts_metadata,
      unknownFields)

  public companion object {
    // Declares length-delimited encoding, proto3 syntax, no identity value and chat.proto as
    // source; every read, write and size call for this type goes through this object.
    @JvmField
    public val ADAPTER: ProtoAdapter<GetAllArtifactsMetadataResponse> = object :
        ProtoAdapter<GetAllArtifactsMetadataResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetAllArtifactsMetadataResponse::class, 
      "type.googleapis.com/pellevo.GetAllArtifactsMetadataResponse", 
      PROTO_3, 
      null, 
      "chat.proto"
    ) {
      // Sum of the raw unknown bytes and the tagged elements; an empty list adds nothing, so a
      // default reply measures 0.
      override fun encodedSize(`value`: GetAllArtifactsMetadataResponse): Int {
        var size = value.unknownFields.size
        size += GrokStudioArtifactMetadata.ADAPTER.asRepeated().encodedSizeWithTag(1,
            value.artifacts_metadata)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetAllArtifactsMetadataResponse) {
        GrokStudioArtifactMetadata.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.artifacts_metadata)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backwards, so writing the unknown bytes
      // before the list here yields the same byte order as the forward encode above.
      override fun encode(writer: ReverseProtoWriter, `value`: GetAllArtifactsMetadataResponse) {
        writer.writeBytes(value.unknownFields)
        GrokStudioArtifactMetadata.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.artifacts_metadata)
      }

      override fun decode(reader: ProtoReader): GetAllArtifactsMetadataResponse {
        val artifacts_metadata = mutableListOf<GrokStudioArtifactMetadata>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 appends one decoded element, so wire order becomes list
            // order; any other tag is read into the unknownFields that forEachTag returns.
            1 -> artifacts_metadata.add(GrokStudioArtifactMetadata.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetAllArtifactsMetadataResponse(
          artifacts_metadata = artifacts_metadata,
          unknownFields = unknownFields
        )
      }

      // Redacts each element with its own adapter and drops the unknown bytes entirely.
      override fun redact(`value`: GetAllArtifactsMetadataResponse): GetAllArtifactsMetadataResponse = value.copy(
        artifacts_metadata = value.artifacts_metadata.redactElements(GrokStudioArtifactMetadata.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Serialization version stays fixed at 0 for this message type.
    private const val serialVersionUID: Long = 0L
  }
}
