/*
 * Models a protobuf request naming an artifact id and a conversation id, both strings, and maps it
 * to and from the Wire binary format through the companion ADAPTER. Under proto3 rules an empty
 * string is each field's default. The adapter skips that default when sizing or writing, and the
 * decoder falls back to it when a tag never appears. Unrecognised tags read during decoding are
 * kept as unknownFields and written after the known fields, so re-encoding a decoded request keeps
 * them.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class GetArtifactByIdRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "artifactId",
    schemaIndex = 0,
  )
  public val artifact_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "conversationId",
    schemaIndex = 1,
  )
  public val conversation_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetArtifactByIdRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin, leaving copy as the only way to vary a
   * request.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
  "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * All three of unknownFields, artifact_id and conversation_id must match; unknownFields is
   * checked first.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetArtifactByIdRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (artifact_id != other.artifact_id) return false
    if (conversation_id != other.conversation_id) return false
    return true
  }

  /**
   * Folds in unknown bytes, then artifact_id, then conversation_id, multiplying by 37 before each
   * addition; the result is cached in the base class unless it comes out 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + artifact_id.hashCode()
      result = result * 37 + conversation_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Prints both ids even when empty, each passed through sanitize, unlike the list replies, which
   * drop an empty field.
   */
  override fun toString(): String {
    val result = buildList {
      add("artifact_id=${sanitize(artifact_id)}")
      add("conversation_id=${sanitize(conversation_id)}")
    }
    return result.joinToString(prefix = "GetArtifactByIdRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Unspecified arguments keep the current values, so copy(conversation_id = "x") changes only
   * that id and keeps any unknown bytes.
   */
  public fun copy(
    artifact_id: String = this.artifact_id,
    conversation_id: String = this.conversation_id,
    unknownFields: ByteString = this.unknownFields,
  ): GetArtifactByIdRequest = GetArtifactByIdRequest(artifact_id, conversation_id, unknownFields)

  public companion object {
    // Length-delimited, proto3, no identity value, with chat.proto as source; Message and callers
    // size, write and read requests through it.
    @JvmField
    public val ADAPTER: ProtoAdapter<GetArtifactByIdRequest> = object :
        ProtoAdapter<GetArtifactByIdRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetArtifactByIdRequest::class, 
      "type.googleapis.com/pellevo.GetArtifactByIdRequest", 
      PROTO_3, 
      null, 
      "chat.proto"
    ) {
      // For example, artifact_id "ab" with an empty conversation_id gives 1 tag byte + 1 length
      // byte + 2 data bytes = 4, plus any unknown bytes.
      override fun encodedSize(`value`: GetArtifactByIdRequest): Int {
        var size = value.unknownFields.size
        if (value.artifact_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.artifact_id)
        if (value.conversation_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.conversation_id)
        return size
      }

      // Writes field 1 before field 2 and appends unknown bytes last; empty ids are skipped.
      override fun encode(writer: ProtoWriter, `value`: GetArtifactByIdRequest) {
        if (value.artifact_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.artifact_id)
        if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.conversation_id)
        writer.writeBytes(value.unknownFields)
      }

      // Steps run in the opposite order to the forward encode because this writer builds output
      // from the end, so both produce identical bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: GetArtifactByIdRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.conversation_id)
        if (value.artifact_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.artifact_id)
      }

      override fun decode(reader: ProtoReader): GetArtifactByIdRequest {
        // Starting from "" keeps the proto3 default when a tag is missing; if a tag repeats, the
        // later value overwrites the earlier one.
        var artifact_id: String = ""
        var conversation_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> artifact_id = ProtoAdapter.STRING.decode(reader)
            2 -> conversation_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetArtifactByIdRequest(
          artifact_id = artifact_id,
          conversation_id = conversation_id,
          unknownFields = unknownFields
        )
      }

      // Keeps both ids unchanged and clears only unknownFields.
      override fun redact(`value`: GetArtifactByIdRequest): GetArtifactByIdRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
