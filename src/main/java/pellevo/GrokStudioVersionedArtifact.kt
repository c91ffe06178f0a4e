/*
 * Defines an immutable protobuf message for one version of a versioned artifact, with the Wire
 * `ProtoAdapter` that converts it to and from protobuf bytes. Six string fields, `create_time` and
 * `inline_status` are written only when they differ from their defaults. `full_artifact`,
 * `artifact_diff` and `update_time` are written whenever they are non-null, so an empty string
 * there still goes on the wire. Decoding fills local variables tag by tag and builds the message
 * once at the end. Bytes for tags the adapter does not recognise are kept in `unknownFields`,
 * included in equality and hashing, and written back out, so a decode-then-encode round trip keeps
 * them.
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
import com.squareup.wire.internal.sanitize
import java.time.Instant
import okio.ByteString

/**
 * A message representing a specific version of a Versioned Artifact.
 */
public class GrokStudioVersionedArtifact(
  /**
   * The artifact ID of this versioned artifact.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "artifactId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val artifact_id: String = "",
  /**
   * A versioned artifact version ID is the ID of the version of the artifact.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "artifactVersionId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val artifact_version_id: String = "",
  /**
   * Title of the artifact.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val title: String = "",
  /**
   * The content type of this version.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "contentType",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val content_type: String = "",
  /**
   * The conversation ID this artifact belongs to.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "conversationId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val conversation_id: String = "",
  /**
   * The response ID associated with this version of the artifact.
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "responseId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val response_id: String = "",
  /**
   * The full artifact content.
   */
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "fullArtifact",
    schemaIndex = 6,
  )
  public val full_artifact: String? = null,
  /**
   * The artifact diff of this version.
   */
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "artifactDiff",
    schemaIndex = 7,
  )
  public val artifact_diff: String? = null,
  /**
   * The time that this artifact version was created.
   */
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    jsonName = "createTime",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  public val create_time: Instant? = null,
  /**
   * The status of the inline content associated with this artifact.
   */
  @field:WireField(
    tag = 10,
    adapter = "pellevo.ArtifactInlineStatusType#ADAPTER",
    jsonName = "inlineStatus",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9,
  )
  public val inline_status: ArtifactInlineStatusType =
      ArtifactInlineStatusType.DEFAULT_ARTIFACT_INLINE_STATUS,
  /**
   * The time that this artifact version was updated.
   */
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    jsonName = "updateTime",
    schemaIndex = 10,
  )
  public val update_time: Instant? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GrokStudioVersionedArtifact, Nothing>(ADAPTER, unknownFields) {
  // Instances have no builder, so calling this always throws; use the constructor or `copy` to
  // make new values.
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Returns a new instance in which only the named arguments change; every other field, including
  // `unknownFields`, is carried over from this instance, so copies keep unrecognised data unless
  // `unknownFields` is passed explicitly.
  public fun copy(
    artifact_id: String = this.artifact_id,
    artifact_version_id: String = this.artifact_version_id,
    title: String = this.title,
    content_type: String = this.content_type,
    conversation_id: String = this.conversation_id,
    response_id: String = this.response_id,
    full_artifact: String? = this.full_artifact,
    artifact_diff: String? = this.artifact_diff,
    create_time: Instant? = this.create_time,
    inline_status: ArtifactInlineStatusType = this.inline_status,
    update_time: Instant? = this.update_time,
    unknownFields: ByteString = this.unknownFields,
  ): GrokStudioVersionedArtifact =
      GrokStudioVersionedArtifact(artifact_id, artifact_version_id, title, content_type,
      conversation_id, response_id, full_artifact, artifact_diff, create_time, inline_status,
      update_time, unknownFields)

  // Two messages are equal only if every field and the raw `unknownFields` bytes match, so
  // messages that decode the same known fields but carry different unrecognised bytes are not
  // equal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GrokStudioVersionedArtifact) return false
    // `unknownFields` is compared first, before the eleven declared fields are checked one by one
    // in tag order.
    if (unknownFields != other.unknownFields) return false
    if (artifact_id != other.artifact_id) return false
    if (artifact_version_id != other.artifact_version_id) return false
    if (title != other.title) return false
    if (content_type != other.content_type) return false
    if (conversation_id != other.conversation_id) return false
    if (response_id != other.response_id) return false
    if (full_artifact != other.full_artifact) return false
    if (artifact_diff != other.artifact_diff) return false
    if (create_time != other.create_time) return false
    if (inline_status != other.inline_status) return false
    if (update_time != other.update_time) return false
    return true
  }

  // Computes the hash once and caches it in the inherited `hashCode` field, which is safe because
  // every property is a `val`.
  public override fun hashCode(): Int {
    // Zero means nothing is cached yet; if the real hash happens to be zero, it is recomputed on
    // every call.
    var result = hashCode
    // Each step multiplies the running value by 37 and adds the next field's hash, for example an
    // unknownFields hash of 2 followed by an artifact_id hash of 5 gives 2 * 37 + 5 = 79.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + artifact_id.hashCode()
      result = result * 37 + artifact_version_id.hashCode()
      result = result * 37 + title.hashCode()
      result = result * 37 + content_type.hashCode()
      result = result * 37 + conversation_id.hashCode()
      result = result * 37 + response_id.hashCode()
      // Null nullable fields add 0, so a null field and a field whose hash is 0 add the same
      // amount here.
      result = result * 37 + (full_artifact?.hashCode() ?: 0)
      result = result * 37 + (artifact_diff?.hashCode() ?: 0)
      result = result * 37 + (create_time?.hashCode() ?: 0)
      result = result * 37 + inline_status.hashCode()
      result = result * 37 + (update_time?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Builds a string such as `GrokStudioVersionedArtifact{artifact_id=..., title=...,
  // inline_status=...}`; string values go through `sanitize` and nullable fields appear only when
  // set.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """artifact_id=${sanitize(artifact_id)}"""
    result += """artifact_version_id=${sanitize(artifact_version_id)}"""
    result += """title=${sanitize(title)}"""
    result += """content_type=${sanitize(content_type)}"""
    result += """conversation_id=${sanitize(conversation_id)}"""
    result += """response_id=${sanitize(response_id)}"""
    // Null nullable fields are left out entirely rather than printed as `null`.
    if (full_artifact != null) {
      result += """full_artifact=${sanitize(full_artifact)}"""
    }
    if (artifact_diff != null) {
      result += """artifact_diff=${sanitize(artifact_diff)}"""
    }
    if (create_time != null) {
      result += """create_time=$create_time"""
    }
    result += """inline_status=$inline_status"""
    if (update_time != null) {
      result += """update_time=$update_time"""
    }
    // `unknownFields` is never printed, so two unequal messages can have the same text.
    return result.joinToString(prefix = "GrokStudioVersionedArtifact{", separator = ", ", postfix =
        "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GrokStudioVersionedArtifact> = object :
        ProtoAdapter<GrokStudioVersionedArtifact>(
      FieldEncoding.LENGTH_DELIMITED, 
      GrokStudioVersionedArtifact::class, 
      "type.googleapis.com/pellevo.GrokStudioVersionedArtifact", 
      Syntax.PROTO_3, 
      null, 
      "chat.proto"
    ) {
      // Must count exactly the bytes that either `encode` overload writes, using the same skip
      // conditions for each field; otherwise the length prefixes in enclosing messages will be
      // wrong.
      public override fun encodedSize(`value`: GrokStudioVersionedArtifact): Int {
        var size = value.unknownFields.size
        if (value.artifact_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.artifact_id)
        if (value.artifact_version_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.artifact_version_id)
        if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.title)
        if (value.content_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.content_type)
        if (value.conversation_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
            value.conversation_id)
        if (value.response_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6,
            value.response_id)
        // No null check is needed here because `encodedSizeWithTag` counts nothing for a null
        // value; a non-null empty string still costs the tag byte and a zero length byte.
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.full_artifact)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.artifact_diff)
        if (value.create_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(9,
            value.create_time)
        // The enum is counted only when it is not the default, so a message with the default
        // status and all other fields unset encodes to just its unknown bytes.
        if (value.inline_status != ArtifactInlineStatusType.DEFAULT_ARTIFACT_INLINE_STATUS) size +=
            ArtifactInlineStatusType.ADAPTER.encodedSizeWithTag(10, value.inline_status)
        size += ProtoAdapter.INSTANT.encodedSizeWithTag(11, value.update_time)
        return size
      }

      // Writes fields in ascending tag order and then appends the saved unknown bytes; for
      // example, an artifact_id of three ASCII characters becomes one key byte, one length byte
      // and three data bytes.
      public override fun encode(writer: ProtoWriter, `value`: GrokStudioVersionedArtifact): Unit {
        if (value.artifact_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.artifact_id)
        if (value.artifact_version_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.artifact_version_id)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title)
        if (value.content_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.content_type)
        if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
            value.conversation_id)
        if (value.response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.response_id)
        // Tags 7, 8 and 11 are written for any non-null value, including an empty string, so their
        // presence survives a round trip.
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.full_artifact)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.artifact_diff)
        if (value.create_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 9,
            value.create_time)
        if (value.inline_status != ArtifactInlineStatusType.DEFAULT_ARTIFACT_INLINE_STATUS)
            ArtifactInlineStatusType.ADAPTER.encodeWithTag(writer, 10, value.inline_status)
        ProtoAdapter.INSTANT.encodeWithTag(writer, 11, value.update_time)
        // Unknown bytes are written last, after every known field.
        writer.writeBytes(value.unknownFields)
      }

      // `ReverseProtoWriter` fills its buffer from the end, so every step runs in the reverse
      // order of the forward `encode`, and the finished bytes come out in the same order.
      public override fun encode(writer: ReverseProtoWriter,
          `value`: GrokStudioVersionedArtifact): Unit {
        // Written first here so that it ends up last in the output, matching the forward encoder.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INSTANT.encodeWithTag(writer, 11, value.update_time)
        if (value.inline_status != ArtifactInlineStatusType.DEFAULT_ARTIFACT_INLINE_STATUS)
            ArtifactInlineStatusType.ADAPTER.encodeWithTag(writer, 10, value.inline_status)
        if (value.create_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 9,
            value.create_time)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.artifact_diff)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.full_artifact)
        if (value.response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.response_id)
        if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
            value.conversation_id)
        if (value.content_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.content_type)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title)
        if (value.artifact_version_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.artifact_version_id)
        if (value.artifact_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.artifact_id)
      }

      // Starts every field at its default and overwrites it for each matching tag, so a field that
      // is absent keeps its default, and a tag that repeats keeps the last value read.
      public override fun decode(reader: ProtoReader): GrokStudioVersionedArtifact {
        var artifact_id: String = ""
        var artifact_version_id: String = ""
        var title: String = ""
        var content_type: String = ""
        var conversation_id: String = ""
        var response_id: String = ""
        var full_artifact: String? = null
        var artifact_diff: String? = null
        var create_time: Instant? = null
        var inline_status: ArtifactInlineStatusType =
            ArtifactInlineStatusType.DEFAULT_ARTIFACT_INLINE_STATUS
        var update_time: Instant? = null
        // `forEachTag` calls the block for each field key and returns the bytes gathered by
        // `readUnknownField` and `addUnknownField`; each branch must consume its field's value
        // before the next key is read.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> artifact_id = ProtoAdapter.STRING.decode(reader)
            2 -> artifact_version_id = ProtoAdapter.STRING.decode(reader)
            3 -> title = ProtoAdapter.STRING.decode(reader)
            4 -> content_type = ProtoAdapter.STRING.decode(reader)
            5 -> conversation_id = ProtoAdapter.STRING.decode(reader)
            6 -> response_id = ProtoAdapter.STRING.decode(reader)
            7 -> full_artifact = ProtoAdapter.STRING.decode(reader)
            8 -> artifact_diff = ProtoAdapter.STRING.decode(reader)
            9 -> create_time = ProtoAdapter.INSTANT.decode(reader)
            // An enum number with no matching constant does not fail the decode: `inline_status`
            // keeps its previous value, and the raw number is stored as an unknown varint on tag
            // 10.
            10 -> try {
                inline_status = ArtifactInlineStatusType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // Storing the number under tag 10 lets `encode` write it back unchanged, for
                // example a value of 7 with no matching constant is written again as field 10 with
                // varint 7.
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
            11 -> update_time = ProtoAdapter.INSTANT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The message is built once, after the whole input is read, because its properties are
        // read-only.
        return GrokStudioVersionedArtifact(
          artifact_id = artifact_id,
          artifact_version_id = artifact_version_id,
          title = title,
          content_type = content_type,
          conversation_id = conversation_id,
          response_id = response_id,
          full_artifact = full_artifact,
          artifact_diff = artifact_diff,
          create_time = create_time,
          inline_status = inline_status,
          update_time = update_time,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps every string and the enum unchanged, passes the two timestamps through the
      // `INSTANT` adapter's `redact`, and drops all unknown bytes.
      public override fun redact(`value`: GrokStudioVersionedArtifact): GrokStudioVersionedArtifact =
          value.copy(
        create_time = value.create_time?.let(ProtoAdapter.INSTANT::redact),
        update_time = value.update_time?.let(ProtoAdapter.INSTANT::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version number for Java serialization of these messages.
     */
    private const val serialVersionUID: Long = 0L
  }
}
