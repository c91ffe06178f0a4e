/*
 * Carries a parsed artifact as a string together with an optional Conversation, and moves it to
 * and from protobuf bytes via the companion ADAPTER. Both fields use proto3 identity rules: an
 * empty string and a null conversation are left off the wire, and they are what decoding returns
 * when their tags are missing. Tags the schema doesn't name are collected into unknownFields
 * during decode and appended after the known fields on encode. equals, hashCode and copy all treat
 * the two fields plus unknownFields as the full state.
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

class GetSharedArtifactResponse(
  parsed_artifact: String = "",
  conversation: Conversation? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetSharedArtifactResponse, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "parsedArtifact",
    schemaIndex = 0,
  )
  val parsed_artifact: String = parsed_artifact

  @WireField(
    tag = 2,
    adapter = "pellevo.Conversation#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  /**
   * Null means no conversation; nothing is written for tag 2 in that case.
   */
  val conversation: Conversation? = conversation

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    parsed_artifact: String = this.parsed_artifact,
    conversation: Conversation? = this.conversation,
    unknownFields: ByteString = this.unknownFields
  ): GetSharedArtifactResponse = GetSharedArtifactResponse(parsed_artifact, conversation,
      unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetSharedArtifactResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (parsed_artifact != other.parsed_artifact) return false
    if (conversation != other.conversation) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + parsed_artifact.hashCode()
      // A null conversation contributes 0. For example, with no conversation the result is
      // (unknownFields hash * 37 + parsed_artifact hash) * 37.
      result = result * 37 + (conversation?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The string is always printed, even if empty, while the conversation appears only when it is
    // set.
    result += """parsed_artifact=${sanitize(parsed_artifact)}"""
    if (conversation != null) result += """conversation=$conversation"""
    return result.joinToString(prefix = "GetSharedArtifactResponse{", separator = ", ", postfix =
        "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<GetSharedArtifactResponse> = object :
        ProtoAdapter<GetSharedArtifactResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      GetSharedArtifactResponse::class,
      "type.googleapis.com/pellevo.GetSharedArtifactResponse",
      PROTO_3,
      null,
      "chat.proto"
    ) {
      override fun encodedSize(`value`: GetSharedArtifactResponse): Int {
        var size = value.unknownFields.size
        // Each field is counted only under the same condition encode uses to write it, so the
        // computed size matches the bytes produced.
        if (value.parsed_artifact != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.parsed_artifact)
        if (value.conversation != null) size += Conversation.ADAPTER.encodedSizeWithTag(2,
            value.conversation)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetSharedArtifactResponse) {
        if (value.parsed_artifact != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.parsed_artifact)
        if (value.conversation != null) Conversation.ADAPTER.encodeWithTag(writer, 2,
            value.conversation)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: GetSharedArtifactResponse) {
        writer.writeBytes(value.unknownFields)
        // The order is reversed (unknown fields, then tag 2, then tag 1) because this writer
        // prepends, so the output matches the forward encode.
        if (value.conversation != null) Conversation.ADAPTER.encodeWithTag(writer, 2,
            value.conversation)
        if (value.parsed_artifact != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.parsed_artifact)
      }

      override fun decode(reader: ProtoReader): GetSharedArtifactResponse {
        var parsed_artifact: String = ""
        var conversation: Conversation? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> parsed_artifact = ProtoAdapter.STRING.decode(reader)
            // A second tag 2 replaces the first conversation rather than merging with it.
            2 -> conversation = Conversation.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetSharedArtifactResponse(
          parsed_artifact = parsed_artifact,
          conversation = conversation,
          unknownFields = unknownFields
        )
      }

      // parsed_artifact is kept as it is. The conversation passes through its own adapter's
      // redact, and unknownFields are cleared.
      override fun redact(`value`: GetSharedArtifactResponse): GetSharedArtifactResponse =
          value.copy(
        conversation = value.conversation?.let(Conversation.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
