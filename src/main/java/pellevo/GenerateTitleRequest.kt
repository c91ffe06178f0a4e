/*
 * Holds an immutable proto3 message with two string fields, conversation_id at tag 1 and
 * leaf_response_id at tag 2, plus any unrecognised bytes kept in unknownFields. The companion
 * ADAPTER does all the binary work. encodedSize, both encode overloads and decode share one rule:
 * an empty string is the field's default and is never written, so a field missing from the input
 * decodes as "". Message keeps ADAPTER and unknownFields, and equals, hashCode and toString read
 * the same three values.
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
 * Both strings default to "" and unknownFields defaults to an empty ByteString, so an instance
 * built with no arguments encodes to zero bytes.
 */
public class GenerateTitleRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "conversationId",
    schemaIndex = 0,
  )
  @JvmField
  public val conversation_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "leafResponseId",
    schemaIndex = 1,
  )
  @JvmField
  public val leaf_response_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GenerateTitleRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin callers, and any call that still reaches it throws AssertionError; copy is
   * the way to get a changed instance.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each argument defaults to this instance's value, so copy(leaf_response_id = "x") keeps
   * conversation_id and unknownFields unchanged.
   */
  public fun copy(
    conversation_id: String = this.conversation_id,
    leaf_response_id: String = this.leaf_response_id,
    unknownFields: ByteString = this.unknownFields,
  ): GenerateTitleRequest = GenerateTitleRequest(conversation_id, leaf_response_id, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenerateTitleRequest) return false
    // unknownFields are compared as well, so two messages with equal strings but different unread
    // bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (conversation_id != other.conversation_id) return false
    if (leaf_response_id != other.leaf_response_id) return false
    return true
  }

  public override fun hashCode(): Int {
    // hashCode is a cached field in Message where 0 means not yet computed, so a result that
    // happens to be 0 is recomputed on every call; the value is (u * 37 + c) * 37 + l over the
    // hashes of the three parts.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + conversation_id.hashCode()
      result = result * 37 + leaf_response_id.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // sanitize is applied to each string before it goes into the text.
    result += """conversation_id=${sanitize(conversation_id)}"""
    result += """leaf_response_id=${sanitize(leaf_response_id)}"""
    return result.joinToString(prefix = "GenerateTitleRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GenerateTitleRequest> = object :
        ProtoAdapter<GenerateTitleRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GenerateTitleRequest::class, 
      "type.googleapis.com/pellevo.GenerateTitleRequest", 
      PROTO_3, 
      null, 
      "chat.proto"
    ) {
      public override fun encodedSize(`value`: GenerateTitleRequest): Int {
        var size = value.unknownFields.size
        // The size must match what encode writes, so empty strings are skipped here too;
        // conversation_id = "abc" adds one tag byte, one length byte and three data bytes, 5 in
        // all.
        if (value.conversation_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.conversation_id)
        if (value.leaf_response_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.leaf_response_id)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GenerateTitleRequest) {
        if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.conversation_id)
        if (value.leaf_response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.leaf_response_id)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields go in reverse order
      // (unknownFields, tag 2, tag 1), which gives the same final byte order as the forward
      // encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: GenerateTitleRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.leaf_response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.leaf_response_id)
        if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.conversation_id)
      }

      public override fun decode(reader: ProtoReader): GenerateTitleRequest {
        var conversation_id: String = ""
        var leaf_response_id: String = ""
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of this message; a tag seen twice keeps its last value,
          // and readUnknownField saves any other tag for endMessageAndGetUnknownFields.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> conversation_id = ProtoAdapter.STRING.decode(reader)
            2 -> leaf_response_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return GenerateTitleRequest(
          conversation_id = conversation_id,
          leaf_response_id = leaf_response_id,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps both strings and drops only unknownFields.
      public override fun redact(`value`: GenerateTitleRequest): GenerateTitleRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version id for Java serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
