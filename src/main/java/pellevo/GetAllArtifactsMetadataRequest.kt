/*
 * Carries one proto3 string, conversation_id at tag 1, plus unknownFields, as an immutable
 * message. The companion ADAPTER is passed into Message's constructor and is the only encoder and
 * decoder. encodedSize predicts exactly the bytes that either encode overload writes, and decode
 * rebuilds an instance while keeping tags it does not recognise. An empty conversation_id is never
 * written and comes back as "" after a round trip.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Constructing with no arguments gives an instance whose encoded form is empty.
 */
public class GetAllArtifactsMetadataRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "conversationId",
    schemaIndex = 0,
  )
  @JvmField
  public val conversation_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetAllArtifactsMetadataRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Not visible to Kotlin code; reaching it throws AssertionError, and copy takes its place.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Arguments left out keep this instance's values.
   */
  public fun copy(conversation_id: String = this.conversation_id, unknownFields: ByteString =
      this.unknownFields): GetAllArtifactsMetadataRequest = GetAllArtifactsMetadataRequest(conversation_id,
      unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetAllArtifactsMetadataRequest) return false
    // Equality includes unknownFields, so a decoded message carrying extra tags differs from one
    // built in code with the same conversation_id.
    if (unknownFields != other.unknownFields) return false
    if (conversation_id != other.conversation_id) return false
    return true
  }

  public override fun hashCode(): Int {
    // Computed once into Message's cached field; 0 marks it unset, so a real hash of 0 is
    // recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + conversation_id.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // sanitize is applied to the string before it goes into the text.
    result += """conversation_id=${sanitize(conversation_id)}"""
    return result.joinToString(prefix = "GetAllArtifactsMetadataRequest{", separator = ", ", postfix =
        "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetAllArtifactsMetadataRequest> = object : ProtoAdapter<GetAllArtifactsMetadataRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetAllArtifactsMetadataRequest::class, 
      "type.googleapis.com/pellevo.GetAllArtifactsMetadataRequest", 
      PROTO_3, 
      null, 
      "chat.proto"
    ) {
      public override fun encodedSize(`value`: GetAllArtifactsMetadataRequest): Int {
        var size = value.unknownFields.size
        // Empty ids add nothing, matching encode; a 36-character ASCII id adds 1 tag byte, 1
        // length byte and 36 data bytes, 38 in all.
        if (value.conversation_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.conversation_id)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GetAllArtifactsMetadataRequest) {
        if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.conversation_id)
        writer.writeBytes(value.unknownFields)
      }

      // Written in reverse, unknownFields first and then tag 1, so the finished bytes hold
      // conversation_id ahead of the unknown fields, as in the forward encode.
      public override fun encode(writer: ReverseProtoWriter,
          `value`: GetAllArtifactsMetadataRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.conversation_id)
      }

      public override fun decode(reader: ProtoReader): GetAllArtifactsMetadataRequest {
        var conversation_id: String = ""
        val token = reader.beginMessage()
        while (true) {
          // Stops at -1; a later tag 1 replaces an earlier one, and endMessageAndGetUnknownFields
          // gathers other tags into unknownFields.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> conversation_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return GetAllArtifactsMetadataRequest(
          conversation_id = conversation_id,
          unknownFields = unknownFields
        )
      }

      // Keeps conversation_id and drops only unknownFields.
      public override fun redact(`value`: GetAllArtifactsMetadataRequest):
          GetAllArtifactsMetadataRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version id for Java serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
