/*
 * Wraps a single proto3 string field, new_title at tag 1, together with unrecognised bytes in
 * unknownFields, as an immutable message. Its companion ADAPTER sizes, writes and reads the binary
 * form. All three paths treat "" as absent, so a response with an empty title encodes only its
 * unknownFields and decodes back with new_title set to "". equals, hashCode and toString draw on
 * the same two values.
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

public class GenerateTitleResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "newTitle",
    schemaIndex = 0,
  )
  @JvmField
  public val new_title: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GenerateTitleResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin, and it throws AssertionError whenever it is reached; changed instances
   * come from copy.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Defaults reuse this instance's values, so copy(new_title = "t") keeps the existing
   * unknownFields.
   */
  public fun copy(new_title: String = this.new_title, unknownFields: ByteString =
      this.unknownFields): GenerateTitleResponse = GenerateTitleResponse(new_title, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenerateTitleResponse) return false
    // Unknown bytes take part in equality, not only new_title.
    if (unknownFields != other.unknownFields) return false
    if (new_title != other.new_title) return false
    return true
  }

  public override fun hashCode(): Int {
    // Cached in Message's hashCode field, with 0 meaning unset; the result is the unknownFields
    // hash * 37 + the new_title hash.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + new_title.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """new_title=${sanitize(new_title)}"""
    return result.joinToString(prefix = "GenerateTitleResponse{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GenerateTitleResponse> = object : ProtoAdapter<GenerateTitleResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GenerateTitleResponse::class, 
      "type.googleapis.com/pellevo.GenerateTitleResponse", 
      PROTO_3, 
      null, 
      "chat.proto"
    ) {
      public override fun encodedSize(`value`: GenerateTitleResponse): Int {
        // Starts from the raw unknownFields length and adds the title only when encode would write
        // it; a 10-character ASCII title adds 1 + 1 + 10 = 12 bytes.
        var size = value.unknownFields.size
        if (value.new_title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.new_title)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GenerateTitleResponse) {
        if (value.new_title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.new_title)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output back to front, so unknownFields are written first here
      // yet end up after the title in the final bytes.
      public override fun encode(writer: ReverseProtoWriter, `value`: GenerateTitleResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.new_title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.new_title)
      }

      public override fun decode(reader: ProtoReader): GenerateTitleResponse {
        var new_title: String = ""
        val token = reader.beginMessage()
        while (true) {
          // -1 ends this message, a repeated tag 1 overwrites earlier values, and other tags are
          // saved as unknown fields.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> new_title = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return GenerateTitleResponse(
          new_title = new_title,
          unknownFields = unknownFields
        )
      }

      // Returns a copy with the same new_title and no unknownFields.
      public override fun redact(`value`: GenerateTitleResponse): GenerateTitleResponse =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version id for Java serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
