/*
 * Describes an artifact by its ids, title, content type, two timestamps and inline status, and
 * supplies the Wire adapter that converts it to and from proto3 bytes for chat.proto. Encoding
 * skips empty strings, a null create_time and the default status, so a freshly constructed
 * instance encodes only its unknown bytes. decode starts from those same defaults and overwrites
 * each one as its tag arrives. It keeps tags it does not know, including status numbers that
 * ArtifactInlineStatusType cannot map. equals, hashCode, toString, copy and every adapter method
 * cover the same seven fields plus unknownFields, so adding a field means updating each of them.
 */
package pellevo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import java.time.Instant
import okio.ByteString

/**
 * Every property is read-only and defaults to its proto3 zero value. update_time is the only field
 * without the OMIT_IDENTITY label, and it is the field the adapter writes without testing it
 * first.
 */
class GrokStudioArtifactMetadata(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "artifactId",
  )
  val artifact_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "conversationId",
  )
  val conversation_id: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
  )
  val title: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "contentType",
  )
  val content_type: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "createTime",
  )
  val create_time: Instant? = null,
  @field:WireField(
    tag = 6,
    adapter = "pellevo.ArtifactInlineStatusType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "inlineStatus",
  )
  val inline_status: ArtifactInlineStatusType =
      ArtifactInlineStatusType.DEFAULT_ARTIFACT_INLINE_STATUS,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    jsonName = "updateTime",
  )
  val update_time: Instant? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GrokStudioArtifactMetadata, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see " +
        "https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR,
  )
  // Always throws AssertionError; derive a changed instance with copy instead.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GrokStudioArtifactMetadata) return false
    // unknownFields is compared first, so messages with matching known fields but different
    // unrecognized tags are unequal.
    if (unknownFields != other.unknownFields) return false
    if (artifact_id != other.artifact_id) return false
    if (conversation_id != other.conversation_id) return false
    if (title != other.title) return false
    if (content_type != other.content_type) return false
    if (create_time != other.create_time) return false
    if (inline_status != other.inline_status) return false
    if (update_time != other.update_time) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, with 0 meaning not computed yet. Each field is folded
    // in as result * 37 + hash, in declaration order, starting from the unknown bytes' hash, and a
    // null timestamp contributes 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + artifact_id.hashCode()
      result = result * 37 + conversation_id.hashCode()
      result = result * 37 + title.hashCode()
      result = result * 37 + content_type.hashCode()
      result = result * 37 + (create_time?.hashCode() ?: 0)
      result = result * 37 + inline_status.hashCode()
      result = result * 37 + (update_time?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """artifact_id=${sanitize(artifact_id)}"""
    result += """conversation_id=${sanitize(conversation_id)}"""
    result += """title=${sanitize(title)}"""
    result += """content_type=${sanitize(content_type)}"""
    // Timestamps are listed only when set, while the strings and the status always appear, even
    // when empty or default.
    if (create_time != null) result += """create_time=$create_time"""
    result += """inline_status=$inline_status"""
    if (update_time != null) result += """update_time=$update_time"""
    return result.joinToString(prefix = "GrokStudioArtifactMetadata{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    artifact_id: String = this.artifact_id,
    conversation_id: String = this.conversation_id,
    title: String = this.title,
    content_type: String = this.content_type,
    create_time: Instant? = this.create_time,
    inline_status: ArtifactInlineStatusType = this.inline_status,
    update_time: Instant? = this.update_time,
    unknownFields: ByteString = this.unknownFields,
  ): GrokStudioArtifactMetadata = GrokStudioArtifactMetadata(artifact_id, conversation_id, title,
      content_type, create_time, inline_status, update_time, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GrokStudioArtifactMetadata> = object :
        ProtoAdapter<GrokStudioArtifactMetadata>(
      FieldEncoding.LENGTH_DELIMITED, 
      GrokStudioArtifactMetadata::class, 
      "type.googleapis.com/pellevo.GrokStudioArtifactMetadata", 
      Syntax.PROTO_3, 
      null, 
      "chat.proto"
    ) {
      override fun encodedSize(`value`: GrokStudioArtifactMetadata): Int {
        var size = value.unknownFields.size
        // Each string costs a key, a length prefix and its UTF-8 bytes. An artifact_id of "a1"
        // adds 4 bytes (1 key, 1 length, 2 content), and an empty one adds nothing.
        if (value.artifact_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.artifact_id)
        if (value.conversation_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.conversation_id)
        if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.title)
        if (value.content_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.content_type)
        if (value.create_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(5,
            value.create_time)
        // The default status is also decode's starting value, so it is left off on encode and
        // restored on decode.
        if (value.inline_status != ArtifactInlineStatusType.DEFAULT_ARTIFACT_INLINE_STATUS) size +=
            ArtifactInlineStatusType.ADAPTER.encodedSizeWithTag(6, value.inline_status)
        // update_time is passed without a null check. Wire's tag-taking size and encode methods
        // count and write nothing for null, so a null timestamp adds zero bytes.
        size += ProtoAdapter.INSTANT.encodedSizeWithTag(7, value.update_time)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GrokStudioArtifactMetadata) {
        if (value.artifact_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.artifact_id)
        if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.conversation_id)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title)
        if (value.content_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.content_type)
        if (value.create_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 5, value.create_time)
        if (value.inline_status != ArtifactInlineStatusType.DEFAULT_ARTIFACT_INLINE_STATUS) ArtifactInlineStatusType.ADAPTER.encodeWithTag(writer, 6, value.inline_status)
        ProtoAdapter.INSTANT.encodeWithTag(writer, 7, value.update_time)
        // Unknown bytes follow all known fields, so fields from a newer schema are written back
        // unchanged.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: GrokStudioArtifactMetadata) {
        // The reverse writer builds the output from the end. It therefore takes the unknown bytes
        // first and then tags 7 down to 1, and the final byte order matches the forward encode.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INSTANT.encodeWithTag(writer, 7, value.update_time)
        if (value.inline_status != ArtifactInlineStatusType.DEFAULT_ARTIFACT_INLINE_STATUS) ArtifactInlineStatusType.ADAPTER.encodeWithTag(writer, 6, value.inline_status)
        if (value.create_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 5, value.create_time)
        if (value.content_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.content_type)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title)
        if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.conversation_id)
        if (value.artifact_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.artifact_id)
      }

      override fun decode(reader: ProtoReader): GrokStudioArtifactMetadata {
        var artifact_id: String = ""
        var conversation_id: String = ""
        var title: String = ""
        var content_type: String = ""
        var create_time: Instant? = null
        var inline_status: ArtifactInlineStatusType =
            ArtifactInlineStatusType.DEFAULT_ARTIFACT_INLINE_STATUS
        var update_time: Instant? = null
        // forEachTag reads to the end of the message and returns the bytes of every tag passed to
        // readUnknownField or addUnknownField. When a tag repeats, the last value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> artifact_id = ProtoAdapter.STRING.decode(reader)
            2 -> conversation_id = ProtoAdapter.STRING.decode(reader)
            3 -> title = ProtoAdapter.STRING.decode(reader)
            4 -> content_type = ProtoAdapter.STRING.decode(reader)
            5 -> create_time = ProtoAdapter.INSTANT.decode(reader)
            // A status number with no matching ArtifactInlineStatusType constant leaves
            // inline_status at its default. The number is stored as an unknown varint under tag 6,
            // so encoding the result writes the original number back.
            6 -> try {
              inline_status = ArtifactInlineStatusType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            7 -> update_time = ProtoAdapter.INSTANT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GrokStudioArtifactMetadata(
          artifact_id = artifact_id,
          conversation_id = conversation_id,
          title = title,
          content_type = content_type,
          create_time = create_time,
          inline_status = inline_status,
          update_time = update_time,
          unknownFields = unknownFields
        )
      }

      // Each timestamp goes through INSTANT's redact when present and stays null otherwise. The
      // strings and the status are kept, and all unknown bytes are dropped.
      override fun redact(`value`: GrokStudioArtifactMetadata): GrokStudioArtifactMetadata =
          value.copy(
        create_time = value.create_time?.let(ProtoAdapter.INSTANT::redact),
        update_time = value.update_time?.let(ProtoAdapter.INSTANT::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed version id for Java serialization of this message.
    private const val serialVersionUID: Long = 0L
  }
}
