/*
 * Holds the fields of a proto3 asset-creation request and converts them to and from the protobuf
 * wire format through the shared ADAPTER in the companion object. Callers create instances with
 * the constructor or copy, because newBuilder only throws. decode rebuilds an instance tag by tag.
 * Both encode overloads and encodedSize skip any implicit-presence field that is still at its
 * default. Bytes for tags this code does not recognize are kept in unknownFields, take part in
 * equals and hashCode, and are written back on encode, so a decode-then-encode pass keeps them.
 */
package melbedor

import annotations.BuilderDeprecated
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Fields 1 through 5 use implicit presence, so an empty string, empty bytes, false or
 * SELF_UPLOAD_FILE_SOURCE looks the same on the wire as a missing field. Fields 6 and 7 are
 * nullable, so null marks them as absent, and toString respects that too.
 */
class CreateAssetRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val name: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "mimeType",
    )
    val mime_type: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        schemaIndex = 2,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val content: ByteString = ByteString.EMPTY,
    @property:BuilderDeprecated
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        schemaIndex = 3,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "makePublic",
    )
    val make_public: Boolean = false,
    @field:WireField(
        tag = 5,
        adapter = "melbedor.UploadedFileSourceType#ADAPTER",
        schemaIndex = 4,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "fileSource",
    )
    val file_source: UploadedFileSourceType = UploadedFileSourceType.SELF_UPLOAD_FILE_SOURCE,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 5,
        jsonName = "thirdPartyFileId",
    )
    val third_party_file_id: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 6,
        jsonName = "thirdPartyFileMimeType",
    )
    val third_party_file_mime_type: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CreateAssetRequest, Nothing>(ADAPTER, unknownFields) {
    // Always throws AssertionError, so new instances and changed copies must come from the
    // constructor or from copy.
    @BuilderDeprecated
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CreateAssetRequest) return false
        // Unknown fields are compared before the declared ones, so two requests with equal fields
        // but different unrecognized wire bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (mime_type != other.mime_type) return false
        if (content != other.content) return false
        if (make_public != other.make_public) return false
        if (file_source != other.file_source) return false
        if (third_party_file_id != other.third_party_file_id) return false
        if (third_party_file_mime_type != other.third_party_file_mime_type) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // The result is cached in the inherited hashCode field, where 0 means not yet computed.
        // Each step multiplies by 37 and adds the next field's hash. The nullable fields use
        // Kotlin's null-safe hashCode, which gives 0 for null.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + mime_type.hashCode()
            result = result * 37 + content.hashCode()
            result = result * 37 + make_public.hashCode()
            result = result * 37 + file_source.hashCode()
            result = result * 37 + third_party_file_id.hashCode()
            result = result * 37 + third_party_file_mime_type.hashCode()
            hashCode = result
        }
        return result
    }

    // String fields pass through sanitize before being embedded, and the two nullable fields are
    // left out completely when null. For example, a request with only name "a" set prints name,
    // mime_type, content, make_public and file_source, but neither third-party entry.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """name=${sanitize(name)}"""
        result += """mime_type=${sanitize(mime_type)}"""
        result += """content=$content"""
        result += """make_public=$make_public"""
        result += """file_source=$file_source"""
        third_party_file_id?.let { result += """third_party_file_id=${sanitize(it)}""" }
        third_party_file_mime_type?.let { result += """third_party_file_mime_type=${sanitize(it)}""" }
        return result.joinToString(prefix = "CreateAssetRequest{", separator = ", ", postfix = "}")
    }

    // Every parameter defaults to the current value, so copy(make_public = true) returns a new
    // request that differs only in that field and still carries the same unknown field bytes.
    fun copy(
        name: String = this.name,
        mime_type: String = this.mime_type,
        content: ByteString = this.content,
        make_public: Boolean = this.make_public,
        file_source: UploadedFileSourceType = this.file_source,
        third_party_file_id: String? = this.third_party_file_id,
        third_party_file_mime_type: String? = this.third_party_file_mime_type,
        unknownFields: ByteString = this.unknownFields,
    ): CreateAssetRequest = CreateAssetRequest(
        name,
        mime_type,
        content,
        make_public,
        file_source,
        third_party_file_id,
        third_party_file_mime_type,
        unknownFields
    )

    companion object {
        // Single adapter instance, shared by the Message superclass and by any code that reads or
        // writes this type. It is tied to the type URL and the asset.proto source named below.
        @JvmField
        public val ADAPTER: ProtoAdapter<CreateAssetRequest> = object : ProtoAdapter<CreateAssetRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            CreateAssetRequest::class, 
            "type.googleapis.com/melbedor.CreateAssetRequest", 
            Syntax.PROTO_3, 
            null, 
            "asset.proto"
        ) {
            // Must count exactly the bytes that encode writes: the unknown field bytes plus each
            // field that encode would emit, using the same default checks. For example, a request
            // with only make_public set to true gives one tag byte plus one varint byte, so 2.
            override fun encodedSize(value: CreateAssetRequest): Int {
                var size = value.unknownFields.size
                if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                if (value.mime_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.mime_type)
                if (value.content != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.content)
                if (value.make_public != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.make_public)
                if (value.file_source != UploadedFileSourceType.SELF_UPLOAD_FILE_SOURCE) size += UploadedFileSourceType.ADAPTER.encodedSizeWithTag(5, value.file_source)
                // The nullable fields are passed without a null check, so the STRING adapter
                // decides what a null contributes. The same applies in both encode overloads.
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.third_party_file_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.third_party_file_mime_type)
                return size
            }

            override fun encode(writer: ProtoWriter, value: CreateAssetRequest) {
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                if (value.mime_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mime_type)
                if (value.content != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.content)
                if (value.make_public != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.make_public)
                if (value.file_source != UploadedFileSourceType.SELF_UPLOAD_FILE_SOURCE) UploadedFileSourceType.ADAPTER.encodeWithTag(writer, 5, value.file_source)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.third_party_file_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.third_party_file_mime_type)
                // Unknown field bytes are appended last, after the known fields in ascending tag
                // order.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds its output from the end backwards, so fields are written
            // in descending tag order with unknown fields first. The finished bytes then come out
            // in the same order as the ProtoWriter overload produces.
            override fun encode(writer: ReverseProtoWriter, value: CreateAssetRequest) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.third_party_file_mime_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.third_party_file_id)
                if (value.file_source != UploadedFileSourceType.SELF_UPLOAD_FILE_SOURCE) UploadedFileSourceType.ADAPTER.encodeWithTag(writer, 5, value.file_source)
                if (value.make_public != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.make_public)
                if (value.content != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.content)
                if (value.mime_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mime_type)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
            }

            // Each local starts at the value the constructor would use, so any tag missing from
            // the input keeps its default. If a tag appears more than once, the later value
            // overwrites the earlier one.
            override fun decode(reader: ProtoReader): CreateAssetRequest {
                var name = ""
                var mime_type = ""
                var content = ByteString.EMPTY
                var make_public = false
                var file_source = UploadedFileSourceType.SELF_UPLOAD_FILE_SOURCE
                var third_party_file_id: String? = null
                var third_party_file_mime_type: String? = null
                // forEachTag runs the lambda once for each field in the message. It returns the
                // bytes collected through readUnknownField and addUnknownField, and these become
                // the new request's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> name = ProtoAdapter.STRING.decode(reader)
                        2 -> mime_type = ProtoAdapter.STRING.decode(reader)
                        3 -> content = ProtoAdapter.BYTES.decode(reader)
                        4 -> make_public = ProtoAdapter.BOOL.decode(reader)
                        5 -> try {
                            file_source = UploadedFileSourceType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // An enum number that UploadedFileSourceType does not define leaves
                            // file_source at its default. The number is kept as an unknown varint
                            // field under tag 5, so re-encoding writes the original number back.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        6 -> third_party_file_id = ProtoAdapter.STRING.decode(reader)
                        7 -> third_party_file_mime_type = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CreateAssetRequest(
                    name = name,
                    mime_type = mime_type,
                    content = content,
                    make_public = make_public,
                    file_source = file_source,
                    third_party_file_id = third_party_file_id,
                    third_party_file_mime_type = third_party_file_mime_type,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown fields are dropped; none of the declared fields, including content,
            // is changed.
            override fun redact(value: CreateAssetRequest): CreateAssetRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
