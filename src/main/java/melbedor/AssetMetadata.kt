/*
 * Holds metadata for a single asset as an immutable proto3 message and converts it to and from the
 * protobuf wire format through Wire. The constructor fixes every field. The companion `ADAPTER`
 * sizes, encodes (forward or reverse) and decodes instances, then rebuilds them through the same
 * constructor. Fields whose value equals the proto3 default are left off the wire, while the
 * nullable string fields are written whenever they are set. Tags the decoder does not recognise
 * are kept in `unknownFields` and written back out on encode, and `equals`, `hashCode` and the
 * encoders all take those bytes into account.
 */
package melbedor

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import melbedor.AssetSource.SOURCE_ANY
import melbedor.UploadedFileSourceType.SELF_UPLOAD_FILE_SOURCE
import java.time.Instant

/**
 * Each `WireField` tag is the protobuf field number and `schemaIndex` is the declaration position.
 * Tags run 1 to 8 and then 10 to 17, so tag 9 is not a known field. `OMIT_IDENTITY` marks a field
 * that is skipped when it holds its default. Fields without that label are nullable and travel
 * whenever they are non-null, so a set empty string is still encoded.
 */
@Suppress("MemberVisibilityCanBePrivate", "CascadeIf", "DEPRECATION")
class AssetMetadata(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "assetId",
        schemaIndex = 0,
    )
    val asset_id: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "mimeType",
        schemaIndex = 1,
    )
    val mime_type: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val name: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "sizeBytes",
        schemaIndex = 3,
    )
    val size_bytes: Int = 0,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "createTime",
        schemaIndex = 4,
    )
    val create_time: Instant? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "lastUseTime",
        schemaIndex = 5,
    )
    val last_use_time: Instant? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    val summary: String = "",
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "previewImageKey",
        schemaIndex = 7,
    )
    val preview_image_key: String = "",
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8,
    )
    val key: String = "",
    aux_keys: Map<String, String> = emptyMap(),
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "responseId",
        schemaIndex = 10,
    )
    val response_id: String? = null,
    @field:WireField(
        tag = 13,
        adapter = "melbedor.AssetSource#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 11,
    )
    val source: AssetSource = SOURCE_ANY,
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "isDeleted",
        schemaIndex = 12,
    )
    val is_deleted: Boolean = false,
    @field:WireField(
        tag = 15,
        adapter = "melbedor.UploadedFileSourceType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "fileSource",
        schemaIndex = 13,
    )
    val file_source: UploadedFileSourceType = SELF_UPLOAD_FILE_SOURCE,
    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "thirdPartyFileId",
        schemaIndex = 14,
    )
    val third_party_file_id: String? = null,
    @field:WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "thirdPartyFileMimeType",
        schemaIndex = 15,
    )
    val third_party_file_mime_type: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<AssetMetadata, Nothing>(ADAPTER, unknownFields) {
    // The map is declared in the body rather than in the constructor so that the caller's
    // `aux_keys` argument can be passed through `immutableCopyOf` first. Later changes to the
    // caller's map therefore do not reach this message.
    @field:WireField(
        tag = 11,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "auxKeys",
        schemaIndex = 9,
    )
    val aux_keys: Map<String, String> = immutableCopyOf("aux_keys", aux_keys)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    // Kotlin callers never see this builder because it is hidden, and any call through Java throws
    // `AssertionError`. Use `copy` to derive modified instances.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Each parameter defaults to the current value, so `copy(is_deleted = true)` changes one field
    // and keeps the rest, including `unknownFields`. The result goes back through the primary
    // constructor, so a passed `aux_keys` map is copied into an immutable map again.
    fun copy(
        asset_id: String = this.asset_id,
        mime_type: String = this.mime_type,
        name: String = this.name,
        size_bytes: Int = this.size_bytes,
        create_time: Instant? = this.create_time,
        last_use_time: Instant? = this.last_use_time,
        summary: String = this.summary,
        preview_image_key: String = this.preview_image_key,
        key: String = this.key,
        aux_keys: Map<String, String> = this.aux_keys,
        response_id: String? = this.response_id,
        source: AssetSource = this.source,
        is_deleted: Boolean = this.is_deleted,
        file_source: UploadedFileSourceType = this.file_source,
        third_party_file_id: String? = this.third_party_file_id,
        third_party_file_mime_type: String? = this.third_party_file_mime_type,
        unknownFields: ByteString = this.unknownFields
    ): AssetMetadata = AssetMetadata(asset_id, mime_type, name, size_bytes, create_time, last_use_time, summary, preview_image_key, key, aux_keys, response_id, source, is_deleted, file_source, third_party_file_id, third_party_file_mime_type, unknownFields)

    // `unknownFields` is compared first, so two messages with identical known fields but different
    // unrecognised bytes are not equal. Every declared field is then compared in declaration
    // order, with nullable fields equal only when both are null or both hold equal values.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AssetMetadata) return false
        if (unknownFields != other.unknownFields) return false
        if (asset_id != other.asset_id) return false
        if (mime_type != other.mime_type) return false
        if (name != other.name) return false
        if (size_bytes != other.size_bytes) return false
        if (create_time != other.create_time) return false
        if (last_use_time != other.last_use_time) return false
        if (summary != other.summary) return false
        if (preview_image_key != other.preview_image_key) return false
        if (key != other.key) return false
        if (aux_keys != other.aux_keys) return false
        if (response_id != other.response_id) return false
        if (source != other.source) return false
        if (is_deleted != other.is_deleted) return false
        if (file_source != other.file_source) return false
        if (third_party_file_id != other.third_party_file_id) return false
        if (third_party_file_mime_type != other.third_party_file_mime_type) return false
        return true
    }

    // The result is cached in the inherited `hashCode` field, and 0 means not yet computed. Each
    // step multiplies by 37 and adds the next field's hash, and a null field adds 0. A message
    // whose computed hash is exactly 0 is recomputed on every call. The fields here are the same
    // ones `equals` checks, which keeps equal messages hashing alike.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + asset_id.hashCode()
            result = result * 37 + mime_type.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + size_bytes.hashCode()
            result = result * 37 + (create_time?.hashCode() ?: 0)
            result = result * 37 + (last_use_time?.hashCode() ?: 0)
            result = result * 37 + summary.hashCode()
            result = result * 37 + preview_image_key.hashCode()
            result = result * 37 + key.hashCode()
            result = result * 37 + aux_keys.hashCode()
            result = result * 37 + (response_id?.hashCode() ?: 0)
            result = result * 37 + source.hashCode()
            result = result * 37 + is_deleted.hashCode()
            result = result * 37 + file_source.hashCode()
            result = result * 37 + (third_party_file_id?.hashCode() ?: 0)
            result = result * 37 + (third_party_file_mime_type?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // String values pass through `sanitize` before printing. Null optional fields and an empty
    // `aux_keys` are left out entirely, but defaults of non-null fields still print, for example
    // `size_bytes=0` and `is_deleted=false`. The `unknownFields` bytes never appear in the output.
    override fun toString(): String = buildList {
        add("asset_id=${sanitize(asset_id)}")
        add("mime_type=${sanitize(mime_type)}")
        add("name=${sanitize(name)}")
        add("size_bytes=$size_bytes")
        create_time?.let{ add("create_time=$it") }
        last_use_time?.let{ add("last_use_time=$it") }
        add("summary=${sanitize(summary)}")
        add("preview_image_key=${sanitize(preview_image_key)}")
        add("key=${sanitize(key)}")
        if (aux_keys.isNotEmpty()) add("aux_keys=$aux_keys")
        response_id?.let{ add("response_id=${sanitize(it)}") }
        add("source=$source")
        add("is_deleted=$is_deleted")
        add("file_source=$file_source")
        third_party_file_id?.let{ add("third_party_file_id=${sanitize(it)}") }
        third_party_file_mime_type?.let{ add("third_party_file_mime_type=${sanitize(it)}") }
    }.joinToString(prefix = "AssetMetadata{", separator = ", ", postfix = "}")

    companion object {
        // `@JvmField` exposes the adapter as a static field for Java callers. It is also the
        // adapter passed to the `Message` base class, so it serves the message's own encoding. It
        // declares length-delimited encoding, the type URL used when the message is packed into an
        // `Any`, proto3 syntax and `asset.proto` as its source file.
        @JvmField
        val ADAPTER: ProtoAdapter<AssetMetadata> = object : ProtoAdapter<AssetMetadata>(
            FieldEncoding.LENGTH_DELIMITED, 
            AssetMetadata::class, 
            "type.googleapis.com/melbedor.AssetMetadata", 
            Syntax.PROTO_3, 
            null, 
            "asset.proto"
        ) {
            // A single string-to-string map adapter is created on first use and shared by sizing,
            // both encoders and the decoder. On the wire, field 11 is one length-delimited entry
            // per map pair.
            private val aux_keysAdapter: ProtoAdapter<Map<String, String>> by lazy{ ProtoAdapter.newMapAdapter(
                ProtoAdapter.STRING, ProtoAdapter.STRING) }
            // The total starts from the raw `unknownFields` length and adds each field under
            // exactly the same conditions that `encode` uses. If the two ever disagree, the length
            // prefixes written by an enclosing message no longer match the bytes. For example,
            // `size_bytes = 5` adds 2 bytes: one key byte, (4 shl 3) or 0 = 32, plus one varint
            // byte. `asset_id = "abc"` adds 5 bytes: a key byte of 10, a length byte and 3 data
            // bytes.
            override fun encodedSize(value: AssetMetadata): Int {
                var size = value.unknownFields.size
                if (value.asset_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.asset_id)
                if (value.mime_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.mime_type)
                if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
                if (value.size_bytes != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.size_bytes)
                if (value.create_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(5, value.create_time)
                if (value.last_use_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(6, value.last_use_time)
                if (value.summary != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.summary)
                if (value.preview_image_key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.preview_image_key)
                if (value.key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.key)
                // The map and the nullable strings on 263, 267 and 268 have no guard here,
                // matching the unguarded calls in both `encode` methods.
                size += aux_keysAdapter.encodedSizeWithTag(11, value.aux_keys)
                size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.response_id)
                if (value.source != SOURCE_ANY) size += AssetSource.ADAPTER.encodedSizeWithTag(13, value.source)
                if (value.is_deleted != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(14, value.is_deleted)
                if (value.file_source != SELF_UPLOAD_FILE_SOURCE) size += UploadedFileSourceType.ADAPTER.encodedSizeWithTag(15, value.file_source)
                size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.third_party_file_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.third_party_file_mime_type)
                return size
            }

            // Fields go out in ascending tag order, and the preserved unknown bytes are appended
            // after all known fields.
            override fun encode(writer: ProtoWriter, value: AssetMetadata) {
                if (value.asset_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.asset_id)
                if (value.mime_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mime_type)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
                if (value.size_bytes != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.size_bytes)
                if (value.create_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 5, value.create_time)
                if (value.last_use_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 6, value.last_use_time)
                if (value.summary != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.summary)
                if (value.preview_image_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.preview_image_key)
                if (value.key != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.key)
                aux_keysAdapter.encodeWithTag(writer, 11, value.aux_keys)
                ProtoAdapter.STRING.encodeWithTag(writer, 12, value.response_id)
                if (value.source != SOURCE_ANY) AssetSource.ADAPTER.encodeWithTag(writer, 13, value.source)
                if (value.is_deleted != false) ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.is_deleted)
                if (value.file_source != SELF_UPLOAD_FILE_SOURCE) UploadedFileSourceType.ADAPTER.encodeWithTag(writer, 15, value.file_source)
                ProtoAdapter.STRING.encodeWithTag(writer, 16, value.third_party_file_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 17, value.third_party_file_mime_type)
                writer.writeBytes(value.unknownFields)
            }

            // `ReverseProtoWriter` fills its buffer from the end backward, so the calls run in the
            // exact reverse of the forward `encode`: unknown bytes first, then tags 17 down to 1.
            // The finished bytes then read in the same order as the forward encoder's. Any field
            // added to one encoder needs the mirrored step in the other.
            override fun encode(writer: ReverseProtoWriter, value: AssetMetadata) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 17, value.third_party_file_mime_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 16, value.third_party_file_id)
                if (value.file_source != SELF_UPLOAD_FILE_SOURCE) UploadedFileSourceType.ADAPTER.encodeWithTag(writer, 15, value.file_source)
                if (value.is_deleted != false) ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.is_deleted)
                if (value.source != SOURCE_ANY) AssetSource.ADAPTER.encodeWithTag(writer, 13, value.source)
                ProtoAdapter.STRING.encodeWithTag(writer, 12, value.response_id)
                aux_keysAdapter.encodeWithTag(writer, 11, value.aux_keys)
                if (value.key != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.key)
                if (value.preview_image_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.preview_image_key)
                if (value.summary != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.summary)
                if (value.last_use_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 6, value.last_use_time)
                if (value.create_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 5, value.create_time)
                if (value.size_bytes != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.size_bytes)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
                if (value.mime_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mime_type)
                if (value.asset_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.asset_id)
            }

            // Every local starts at the default the constructor uses, so a field absent from the
            // input keeps its default. When a scalar or string tag repeats, the last occurrence
            // wins.
            override fun decode(reader: ProtoReader): AssetMetadata {
                var asset_id: String = ""
                var mime_type: String = ""
                var name: String = ""
                var size_bytes: Int = 0
                var create_time: Instant? = null
                var last_use_time: Instant? = null
                var summary: String = ""
                var preview_image_key: String = ""
                var key: String = ""
                val aux_keys = mutableMapOf<String, String>()
                var response_id: String? = null
                var source: AssetSource = SOURCE_ANY
                var is_deleted: Boolean = false
                var file_source: UploadedFileSourceType = SELF_UPLOAD_FILE_SOURCE
                var third_party_file_id: String? = null
                var third_party_file_mime_type: String? = null
                // `forEachTag` reads each tag in turn and hands it to this `when`. It returns the
                // bytes collected for tags routed to `readUnknownField`, including tag 9 and any
                // tag above 17.
                val unknownFields = reader.forEachTag { tag ->when (tag) {
                  1 -> asset_id = ProtoAdapter.STRING.decode(reader)
                  2 -> mime_type = ProtoAdapter.STRING.decode(reader)
                  3 -> name = ProtoAdapter.STRING.decode(reader)
                  4 -> size_bytes = ProtoAdapter.INT32.decode(reader)
                  5 -> create_time = ProtoAdapter.INSTANT.decode(reader)
                  6 -> last_use_time = ProtoAdapter.INSTANT.decode(reader)
                  7 -> summary = ProtoAdapter.STRING.decode(reader)
                  8 -> preview_image_key = ProtoAdapter.STRING.decode(reader)
                  10 -> key = ProtoAdapter.STRING.decode(reader)
                  // Map entries accumulate across repeated occurrences of tag 11 rather than
                  // replacing the map. A key seen again overwrites its earlier value.
                  11 -> aux_keys.putAll(aux_keysAdapter.decode(reader))
                  12 -> response_id = ProtoAdapter.STRING.decode(reader)
                  // An enum number with no `AssetSource` constant leaves `source` at `SOURCE_ANY`
                  // and records the raw number as a varint unknown field under tag 13. Re-encoding
                  // the message then writes that number back out.
                  13 -> try { source = AssetSource.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                  }
                  14 -> is_deleted = ProtoAdapter.BOOL.decode(reader)
                  // This applies the same fallback as tag 13: an unrecognised number keeps
                  // `SELF_UPLOAD_FILE_SOURCE` and is preserved as an unknown varint under tag 15.
                  15 -> try { file_source = UploadedFileSourceType.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                  }
                  16 -> third_party_file_id = ProtoAdapter.STRING.decode(reader)
                  17 -> third_party_file_mime_type = ProtoAdapter.STRING.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
                }
                // The mutable map built during decoding is handed to the constructor, which
                // replaces it with an immutable copy before the message is visible to anyone.
                return AssetMetadata(
                  asset_id = asset_id,
                  mime_type = mime_type,
                  name = name,
                  size_bytes = size_bytes,
                  create_time = create_time,
                  last_use_time = last_use_time,
                  summary = summary,
                  preview_image_key = preview_image_key,
                  key = key,
                  aux_keys = aux_keys,
                  response_id = response_id,
                  source = source,
                  is_deleted = is_deleted,
                  file_source = file_source,
                  third_party_file_id = third_party_file_id,
                  third_party_file_mime_type = third_party_file_mime_type,
                  unknownFields = unknownFields
                )
            }

            // Both timestamps are redacted through the `INSTANT` adapter's `redact` only when
            // non-null, and all unknown bytes are dropped. Every string, enum, boolean, number and
            // the map are returned as they were.
            override fun redact(value: AssetMetadata): AssetMetadata = value.copy(
                create_time = value.create_time?.let(ProtoAdapter.INSTANT::redact),
                last_use_time = value.last_use_time?.let(ProtoAdapter.INSTANT::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Gives serialized forms of this message a fixed serialization version identifier.
        private const val serialVersionUID: Long = 0L
    }
}
