/*
 * Holds an uploaded file's metadata as four strings; ChatClient.UploadFile returns one. ADAPTER
 * maps it to and from the wire: an empty string is never written and decodes back as empty, tags
 * it does not know land in unknownFields, and encodedSize, both encode methods and decode must
 * stay in step on tags 1 to 4.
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
 * Metadata of an uploaded file: its id, which a request lists in file_attachments, and the URI
 * under which the file is served, with the file's name and MIME type.
 */
public class FileMetadata(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "fileMetadataId",
    schemaIndex = 0,
  )
  public val file_metadata_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "fileUri",
    schemaIndex = 1,
  )
  public val file_uri: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "fileName",
    schemaIndex = 2,
  )
  public val file_name: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "mimeType",
    schemaIndex = 3,
  )
  public val mime_type: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FileMetadata, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * No builder here; use the constructor or copy to set fields.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FileMetadata) return false
    // Unknown bytes count toward equality, so two messages with the same four strings but
    // different extra tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (file_metadata_id != other.file_metadata_id) return false
    if (file_uri != other.file_uri) return false
    if (file_name != other.file_name) return false
    if (mime_type != other.mime_type) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the base Message with 0 meaning not computed; otherwise it folds each string into
    // the hash of unknownFields by multiplying by 37 and adding, in tag order, with Int overflow
    // simply wrapping.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + file_metadata_id.hashCode()
      result = result * 37 + file_uri.hashCode()
      result = result * 37 + file_name.hashCode()
      result = result * 37 + mime_type.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // sanitize escapes characters such as commas and braces in each value, so a string cannot blur
    // the field boundaries of the printed form.
    result += """file_metadata_id=${sanitize(file_metadata_id)}"""
    result += """file_uri=${sanitize(file_uri)}"""
    result += """file_name=${sanitize(file_name)}"""
    result += """mime_type=${sanitize(mime_type)}"""
    return result.joinToString(prefix = "FileMetadata{", separator = ", ", postfix = "}")
  }

  public fun copy(
    file_metadata_id: String = this.file_metadata_id,
    file_uri: String = this.file_uri,
    file_name: String = this.file_name,
    mime_type: String = this.mime_type,
    unknownFields: ByteString = this.unknownFields,
  ): FileMetadata = FileMetadata(file_metadata_id, file_uri, file_name, mime_type, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FileMetadata> = object : ProtoAdapter<FileMetadata>(
      FieldEncoding.LENGTH_DELIMITED, 
      FileMetadata::class, 
      "type.googleapis.com/pellevo.FileMetadata", 
      PROTO_3, 
      null, 
      "chat.proto"
    ) {
      override fun encodedSize(`value`: FileMetadata): Int {
        var size = value.unknownFields.size
        // An empty string adds nothing. For file_name "a.png" this adds 7: one byte for the tag 3
        // key, one for the length 5, and five for the text.
        if (value.file_metadata_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.file_metadata_id)
        if (value.file_uri != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.file_uri)
        if (value.file_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.file_name)
        if (value.mime_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.mime_type)
        return size
      }

      // Writes tags in ascending order and then the unknown bytes, matching what encodedSize
      // counted.
      override fun encode(writer: ProtoWriter, `value`: FileMetadata) {
        if (value.file_metadata_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.file_metadata_id)
        if (value.file_uri != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.file_uri)
        if (value.file_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.file_name)
        if (value.mime_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.mime_type)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: FileMetadata) {
        // The reverse writer fills its buffer from the end, so unknown bytes go first and tags 4
        // down to 1 follow, leaving the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.mime_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.mime_type)
        if (value.file_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.file_name)
        if (value.file_uri != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.file_uri)
        if (value.file_metadata_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.file_metadata_id)
      }

      override fun decode(reader: ProtoReader): FileMetadata {
        // Start at the proto3 default so a missing tag leaves the field empty rather than unset.
        var file_metadata_id: String = ""
        var file_uri: String = ""
        var file_name: String = ""
        var mime_type: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag repeats, each read overwrites the last, so the final occurrence wins.
            1 -> file_metadata_id = ProtoAdapter.STRING.decode(reader)
            2 -> file_uri = ProtoAdapter.STRING.decode(reader)
            3 -> file_name = ProtoAdapter.STRING.decode(reader)
            4 -> mime_type = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FileMetadata(
          file_metadata_id = file_metadata_id,
          file_uri = file_uri,
          file_name = file_name,
          mime_type = mime_type,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; all four strings are kept, since none of them is
      // marked for redaction.
      override fun redact(`value`: FileMetadata): FileMetadata = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
