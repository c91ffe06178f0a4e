/*
 * Carries a file name, a MIME type string and raw content bytes as protobuf tags 1, 2 and 3
 * through ADAPTER. Each field is skipped on the wire when it is empty; content is compared against
 * ByteString.EMPTY rather than "". decode collects the three values and any unknown tags, and the
 * constructor turns them back into a message with read-only properties. redact clears only the
 * unknown bytes, so content and the name stay in redacted copies.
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
 * Uploads one file; the answer is its FileMetadata.
 */
public class UploadFileRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "fileName",
    schemaIndex = 0,
  )
  public val file_name: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "fileMimeType",
    schemaIndex = 1,
  )
  public val file_mime_type: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val content: ByteString = ByteString.EMPTY,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UploadFileRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UploadFileRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (file_name != other.file_name) return false
    if (file_mime_type != other.file_mime_type) return false
    if (content != other.content) return false
    return true
  }

  /**
   * The hash is cached in Message's slot once it is non-zero. The four parts mix as
   * ((u*37+n)*37+m)*37+c, so with part hashes 1, 2, 3 and 4 the result is 1446*37+4 = 53506.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + file_name.hashCode()
      result = result * 37 + file_mime_type.hashCode()
      result = result * 37 + content.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * All three fields print even when empty. content prints through ByteString's own toString
   * rather than sanitize.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """file_name=${sanitize(file_name)}"""
    result += """file_mime_type=${sanitize(file_mime_type)}"""
    result += """content=$content"""
    return result.joinToString(prefix = "UploadFileRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    file_name: String = this.file_name,
    file_mime_type: String = this.file_mime_type,
    content: ByteString = this.content,
    unknownFields: ByteString = this.unknownFields,
  ): UploadFileRequest = UploadFileRequest(file_name, file_mime_type, content, unknownFields)

  /**
   * LENGTH_DELIMITED means this message is written as a length-prefixed record when it is nested
   * in another. The type URL and "chat.proto" name its proto type and its source file.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UploadFileRequest> = object : ProtoAdapter<UploadFileRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      UploadFileRequest::class, 
      "type.googleapis.com/pellevo.UploadFileRequest", 
      PROTO_3, 
      null, 
      "chat.proto"
    ) {
      override fun encodedSize(`value`: UploadFileRequest): Int {
        var size = value.unknownFields.size
        if (value.file_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.file_name)
        if (value.file_mime_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.file_mime_type)
        // BYTES is sized like STRING: key, varint length, then the raw bytes. A 200-byte content
        // needs a two-byte length varint, so it costs 1 + 2 + 200 = 203 bytes.
        if (value.content != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.content)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UploadFileRequest) {
        if (value.file_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.file_name)
        if (value.file_mime_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.file_mime_type)
        if (value.content != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.content)
        writer.writeBytes(value.unknownFields)
      }

      // Fields are written in the order 3, 2, 1 after unknownFields, since ReverseProtoWriter
      // builds from the end. The finished bytes match the forward encode's order of 1, 2, 3, then
      // unknown.
      override fun encode(writer: ReverseProtoWriter, `value`: UploadFileRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.content != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.content)
        if (value.file_mime_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.file_mime_type)
        if (value.file_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.file_name)
      }

      override fun decode(reader: ProtoReader): UploadFileRequest {
        var file_name: String = ""
        var file_mime_type: String = ""
        var content: ByteString = ByteString.EMPTY
        // Scalars start at their proto3 defaults, so an absent tag decodes as empty. A tag seen
        // twice keeps the last value, and any other tag is kept raw in unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> file_name = ProtoAdapter.STRING.decode(reader)
            2 -> file_mime_type = ProtoAdapter.STRING.decode(reader)
            3 -> content = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UploadFileRequest(
          file_name = file_name,
          file_mime_type = file_mime_type,
          content = content,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is dropped. No field here carries a redaction mark, so the copy keeps
      // all three fields.
      override fun redact(`value`: UploadFileRequest): UploadFileRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
