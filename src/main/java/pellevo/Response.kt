/*
 * Defines an immutable protobuf message for a chat response, together with the Wire ProtoAdapter
 * that turns it into proto3 wire bytes and back. Scalar and nested-message fields are plain
 * constructor properties. The list and map fields are constructor parameters that init stores
 * after passing them through immutableCopyOf or immutableCopyOfStruct. ADAPTER handles all
 * serialization: encodedSize and the two encode methods must skip exactly the same default-valued
 * fields, decode rebuilds a Response from tags and keeps unrecognised ones in unknownFields, and
 * redact builds its result through copy(). equals, hashCode and toString each cover all 33 fields,
 * and equals and hashCode also cover unknownFields.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.immutableCopyOfStruct
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import java.time.Instant
import okio.ByteString

/**
 * Holds 33 fields plus unknownFields. The String and Boolean fields labelled OMIT_IDENTITY default
 * to an empty string or false and are left off the wire in that state. create_time carries the
 * same label but is nullable, so it is skipped only when null. Nullable fields without that label,
 * such as parent_response_id, thinking_trace or error, have presence: an empty string there is
 * still written and reads back as empty rather than null. Order in encode and toString follows
 * schemaIndex rather than tag number, and no field uses tag 17.
 */
class Response(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0, jsonName = "responseId")
    val response_id: String = String(),
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val message: String = String(),
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
    val sender: String = String(),
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INSTANT", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3, jsonName = "createTime")
    val create_time: Instant? = null,
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 4, jsonName = "parentResponseId")
    val parent_response_id: String? = null,
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 5)
    val manual: Boolean = false,
    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 6)
    val partial: Boolean = false,
    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 7)
    val shared: Boolean = false,
    @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 8)
    val query: String = String(),
    @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 9, jsonName = "queryType")
    val query_type: String = String(),
    web_search_results: List<WebSearchResult> = emptyList(),
    xpost_ids: List<String> = emptyList(),
    xposts: List<XPost> = emptyList(),
    generated_image_urls: List<String> = emptyList(),
    image_attachments: List<String> = emptyList(),
    file_attachments: List<String> = emptyList(),
    card_attachments_json: List<String> = emptyList(),
    file_uris: List<String> = emptyList(),
    file_attachments_metadata: List<FileMetadata> = emptyList(),
    @field:WireField(tag = 21, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 19, jsonName = "isControl")
    val is_control: Boolean = false,
    @field:WireField(tag = 22, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 20, jsonName = "thinkingTrace")
    val thinking_trace: String? = null,
    steps: List<ResponseStep> = emptyList(),
    @field:WireField(tag = 24, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 22, jsonName = "imageEditUri")
    val image_edit_uri: String? = null,
    image_edit_uris: List<String> = emptyList(),
    @field:WireField(tag = 25, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 24)
    val error: String? = null,
    media_types: List<String> = emptyList(),
    webpage_urls: List<String> = emptyList(),
    metadata: Map<String, *>? = null,
    @field:WireField(tag = 30, adapter = "com.squareup.wire.ProtoAdapter#UINT32", schemaIndex = 28, jsonName = "generatedImageHeight")
    val generated_image_height: Int? = null,
    @field:WireField(tag = 31, adapter = "com.squareup.wire.ProtoAdapter#UINT32", schemaIndex = 29, jsonName = "generatedImageWidth")
    val generated_image_width: Int? = null,
    @field:WireField(tag = 32, adapter = "pellevo.UiLayout#ADAPTER", schemaIndex = 30, jsonName = "uiLayout")
    val ui_layout: UiLayout? = null,
    @field:WireField(tag = 33, adapter = "com.squareup.wire.ProtoAdapter#INSTANT", schemaIndex = 31, jsonName = "thinkingStartTime")
    val thinking_start_time: Instant? = null,
    @field:WireField(tag = 34, adapter = "com.squareup.wire.ProtoAdapter#INSTANT", schemaIndex = 32, jsonName = "thinkingEndTime")
    val thinking_end_time: Instant? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Response, Nothing>(ADAPTER, unknownFields) {
    // Declared in the body instead of as a constructor property so that init can assign whatever
    // immutableCopyOf returns rather than the caller's list. Every repeated field below and
    // metadata follow the same pattern.
    @field:WireField(tag = 11, adapter = "pellevo.WebSearchResult#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 10, jsonName = "webSearchResults")
    val web_search_results: List<WebSearchResult>

    // Decode appends each tag-12 entry in arrival order, so element order is kept across a round
    // trip. An empty list writes no bytes at all.
    @field:WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, schemaIndex = 11, jsonName = "xpostIds")
    val xpost_ids: List<String>

    // Each element is a nested XPost handled by XPost.ADAPTER. redact runs every element through
    // that adapter's redact, so changes to XPost redaction affect this list too.
    @field:WireField(tag = 13, adapter = "pellevo.XPost#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 12)
    val xposts: List<XPost>

    // Plain strings with no redaction; redact leaves them as they are.
    @field:WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, schemaIndex = 13, jsonName = "generatedImageUrls")
    val generated_image_urls: List<String>

    @field:WireField(tag = 15, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, schemaIndex = 14, jsonName = "imageAttachments")
    val image_attachments: List<String>

    @field:WireField(tag = 16, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, schemaIndex = 15, jsonName = "fileAttachments")
    val file_attachments: List<String>

    // Typed only as STRING on the wire. No code here parses the entries, so they are stored,
    // compared and hashed as plain text.
    @field:WireField(tag = 18, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, schemaIndex = 16, jsonName = "cardAttachmentsJson")
    val card_attachments_json: List<String>

    @field:WireField(tag = 19, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, schemaIndex = 17, jsonName = "fileUris")
    val file_uris: List<String>

    // Nested FileMetadata messages, encoded and redacted element by element through
    // FileMetadata.ADAPTER.
    @field:WireField(tag = 20, adapter = "pellevo.FileMetadata#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 18, jsonName = "fileAttachmentsMetadata")
    val file_attachments_metadata: List<FileMetadata>

    // Ordered list of nested ResponseStep messages. Order matters for equals and hashCode because
    // List comparison is positional.
    @field:WireField(tag = 23, adapter = "pellevo.ResponseStep#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 21)
    val steps: List<ResponseStep>

    // Carries tag 29 but schemaIndex 23, which places it between image_edit_uri (24) and error
    // (25) in the encode order and in toString. Moving it changes the byte layout, not just the
    // source order.
    @field:WireField(tag = 29, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, schemaIndex = 23, jsonName = "imageEditUris")
    val image_edit_uris: List<String>

    // Repeated strings with no redaction, encoded one tag-26 entry per element.
    @field:WireField(tag = 26, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, schemaIndex = 25, jsonName = "mediaTypes")
    val media_types: List<String>

    // Repeated strings with no redaction, encoded one tag-27 entry per element.
    @field:WireField(tag = 27, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, schemaIndex = 26, jsonName = "webpageUrls")
    val webpage_urls: List<String>

    // A protobuf Struct exposed as a Kotlin map through STRUCT_MAP. Null means the field is
    // absent. A non-null empty map is different: encodeWithTag skips only null, so an empty map is
    // still written as a present field.
    @field:WireField(tag = 28, adapter = "com.squareup.wire.ProtoAdapter#STRUCT_MAP", schemaIndex = 27)
    val metadata: Map<String, *>?

    init {
        // Each repeated field is assigned exactly once here from the constructor parameter of the
        // same name, with the field name as the first argument. Decode and copy also construct
        // through this path, so their lists pass through here as well.
        this.web_search_results = immutableCopyOf("web_search_results", web_search_results);
        this.xpost_ids = immutableCopyOf("xpost_ids", xpost_ids);
        this.xposts = immutableCopyOf("xposts", xposts);
        this.generated_image_urls = immutableCopyOf("generated_image_urls", generated_image_urls);
        this.image_attachments = immutableCopyOf("image_attachments", image_attachments);
        this.file_attachments = immutableCopyOf("file_attachments", file_attachments);
        this.card_attachments_json = immutableCopyOf("card_attachments_json", card_attachments_json);
        this.file_uris = immutableCopyOf("file_uris", file_uris);
        this.file_attachments_metadata = immutableCopyOf("file_attachments_metadata", file_attachments_metadata);
        this.steps = immutableCopyOf("steps", steps);
        this.image_edit_uris = immutableCopyOf("image_edit_uris", image_edit_uris);
        this.media_types = immutableCopyOf("media_types", media_types);
        this.webpage_urls = immutableCopyOf("webpage_urls", webpage_urls);
        // metadata goes through immutableCopyOfStruct rather than immutableCopyOf, in line with
        // its STRUCT_MAP adapter.
        this.metadata = immutableCopyOfStruct("metadata", metadata);
    }

    // Always throws AssertionError, so this class offers no builder path. Create altered instances
    // with copy or the constructor instead.
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Returns a new Response through the primary constructor, so each list and the map pass
    // through init again. Every argument defaults to this instance's value: copy(partial = true)
    // changes only that flag and keeps unknownFields unless a new ByteString is passed. redact
    // relies on this to replace only the fields it rewrites.
    public fun copy(
        response_id: String = this.response_id,
        message: String = this.message,
        sender: String = this.sender,
        create_time: Instant? = this.create_time,
        parent_response_id: String? = this.parent_response_id,
        manual: Boolean = this.manual,
        partial: Boolean = this.partial,
        shared: Boolean = this.shared,
        query: String = this.query,
        query_type: String = this.query_type,
        web_search_results: List<WebSearchResult> = this.web_search_results,
        xpost_ids: List<String> = this.xpost_ids,
        xposts: List<XPost> = this.xposts,
        generated_image_urls: List<String> = this.generated_image_urls,
        image_attachments: List<String> = this.image_attachments,
        file_attachments: List<String> = this.file_attachments,
        card_attachments_json: List<String> = this.card_attachments_json,
        file_uris: List<String> = this.file_uris,
        file_attachments_metadata: List<FileMetadata> = this.file_attachments_metadata,
        is_control: Boolean = this.is_control,
        thinking_trace: String? = this.thinking_trace,
        steps: List<ResponseStep> = this.steps,
        image_edit_uri: String? = this.image_edit_uri,
        image_edit_uris: List<String> = this.image_edit_uris,
        error: String? = this.error,
        media_types: List<String> = this.media_types,
        webpage_urls: List<String> = this.webpage_urls,
        metadata: Map<String, *>? = this.metadata,
        generated_image_height: Int? = this.generated_image_height,
        generated_image_width: Int? = this.generated_image_width,
        ui_layout: UiLayout? = this.ui_layout,
        thinking_start_time: Instant? = this.thinking_start_time,
        thinking_end_time: Instant? = this.thinking_end_time,
        unknownFields: ByteString = this.unknownFields,
    ): Response = Response(response_id, message, sender, create_time, parent_response_id, manual,
            partial, shared, query, query_type, web_search_results, xpost_ids, xposts,
            generated_image_urls, image_attachments, file_attachments, card_attachments_json,
            file_uris, file_attachments_metadata, is_control, thinking_trace, steps, image_edit_uri,
            image_edit_uris, error, media_types, webpage_urls, metadata, generated_image_height,
            generated_image_width, ui_layout, thinking_start_time, thinking_end_time, unknownFields)

    // Compares field by field and returns false at the first difference. Lists compare element by
    // element in order, and nullable fields treat null as equal only to null. A field added to the
    // class needs a line here, in hashCode, in toString and in all five adapter methods to keep
    // them consistent.
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Response) return false
        // unknownFields is checked before any known field. Two responses with identical known
        // fields but different unrecognised bytes are therefore unequal.
        if (unknownFields != other.unknownFields) return false
        if (response_id != other.response_id) return false
        if (message != other.message) return false
        if (sender != other.sender) return false
        if (create_time != other.create_time) return false
        if (parent_response_id != other.parent_response_id) return false
        if (manual != other.manual) return false
        if (partial != other.partial) return false
        if (shared != other.shared) return false
        if (query != other.query) return false
        if (query_type != other.query_type) return false
        if (web_search_results != other.web_search_results) return false
        if (xpost_ids != other.xpost_ids) return false
        if (xposts != other.xposts) return false
        if (generated_image_urls != other.generated_image_urls) return false
        if (image_attachments != other.image_attachments) return false
        if (file_attachments != other.file_attachments) return false
        if (card_attachments_json != other.card_attachments_json) return false
        if (file_uris != other.file_uris) return false
        if (file_attachments_metadata != other.file_attachments_metadata) return false
        if (is_control != other.is_control) return false
        if (thinking_trace != other.thinking_trace) return false
        if (steps != other.steps) return false
        if (image_edit_uri != other.image_edit_uri) return false
        if (image_edit_uris != other.image_edit_uris) return false
        if (error != other.error) return false
        if (media_types != other.media_types) return false
        if (webpage_urls != other.webpage_urls) return false
        if (metadata != other.metadata) return false
        if (generated_image_height != other.generated_image_height) return false
        if (generated_image_width != other.generated_image_width) return false
        if (ui_layout != other.ui_layout) return false
        if (thinking_start_time != other.thinking_start_time) return false
        if (thinking_end_time != other.thinking_end_time) return false
        return true
    }

    // Folds each field into the running value as result * 37 + fieldHash, starting from
    // unknownFields, with null contributing 0. For example, a running result of 5 and a field hash
    // of 2 give 5 * 37 + 2 = 187. Int overflow wraps silently, which hashing tolerates. The order
    // of the lines is part of the result, so reordering them changes every hash.
    public override fun hashCode(): Int {
        // hashCode here is the inherited cache field, where 0 means not yet computed. Reading it
        // once into a local means the check and the return see the same value.
        var result = hashCode
        // If the mix itself comes out as 0, the cache never looks filled and the hash is
        // recomputed on each call. The value stays the same; only the time cost repeats.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + response_id.hashCode()
            result = result * 37 + message.hashCode()
            result = result * 37 + sender.hashCode()
            result = result * 37 + (create_time?.hashCode() ?: 0)
            result = result * 37 + (parent_response_id?.hashCode() ?: 0)
            result = result * 37 + manual.hashCode()
            result = result * 37 + partial.hashCode()
            result = result * 37 + shared.hashCode()
            result = result * 37 + query.hashCode()
            result = result * 37 + query_type.hashCode()
            result = result * 37 + web_search_results.hashCode()
            result = result * 37 + xpost_ids.hashCode()
            result = result * 37 + xposts.hashCode()
            result = result * 37 + generated_image_urls.hashCode()
            result = result * 37 + image_attachments.hashCode()
            result = result * 37 + file_attachments.hashCode()
            result = result * 37 + card_attachments_json.hashCode()
            result = result * 37 + file_uris.hashCode()
            result = result * 37 + file_attachments_metadata.hashCode()
            result = result * 37 + is_control.hashCode()
            result = result * 37 + (thinking_trace?.hashCode() ?: 0)
            result = result * 37 + steps.hashCode()
            result = result * 37 + (image_edit_uri?.hashCode() ?: 0)
            result = result * 37 + image_edit_uris.hashCode()
            result = result * 37 + (error?.hashCode() ?: 0)
            result = result * 37 + media_types.hashCode()
            result = result * 37 + webpage_urls.hashCode()
            result = result * 37 + (metadata?.hashCode() ?: 0)
            result = result * 37 + (generated_image_height?.hashCode() ?: 0)
            result = result * 37 + (generated_image_width?.hashCode() ?: 0)
            result = result * 37 + (ui_layout?.hashCode() ?: 0)
            result = result * 37 + (thinking_start_time?.hashCode() ?: 0)
            result = result * 37 + (thinking_end_time?.hashCode() ?: 0)
            // The field is stored only after the full mix is done, so other callers see either 0
            // or the finished value.
            hashCode = result
        }
        return result
    }

    // Collects name=value entries and joins them as Response{a, b, ...}. Non-null scalar fields
    // always appear, even when empty or false. Nullable fields appear only when non-null, and
    // lists only when non-empty. unknownFields never appears.
    public override fun toString(): String = buildList {
        // String values and string lists pass through sanitize before joining. Nested messages,
        // Instants, numbers and the metadata map are printed with their own toString.
        this += "response_id=${sanitize(response_id)}"
        this += "message=${sanitize(message)}"
        this += "sender=${sanitize(sender)}"
        // create_time is appended directly with Instant's own string form, without sanitize.
        if (create_time != null) this += "create_time=$create_time"
        if (parent_response_id != null) this += "parent_response_id=${sanitize(parent_response_id)}"
        this += "manual=$manual"
        this += "partial=$partial"
        this += "shared=$shared"
        this += "query=${sanitize(query)}"
        this += "query_type=${sanitize(query_type)}"
        // Nested message lists are printed with the list's own toString, which calls each
        // element's toString.
        if (web_search_results.isNotEmpty()) this += "web_search_results=$web_search_results"
        if (xpost_ids.isNotEmpty()) this += "xpost_ids=${sanitize(xpost_ids)}"
        if (xposts.isNotEmpty()) this += "xposts=$xposts"
        if (generated_image_urls.isNotEmpty()) this += "generated_image_urls=${sanitize(generated_image_urls)}"
        if (image_attachments.isNotEmpty()) this += "image_attachments=${sanitize(image_attachments)}"
        if (file_attachments.isNotEmpty()) this += "file_attachments=${sanitize(file_attachments)}"
        if (card_attachments_json.isNotEmpty()) this += "card_attachments_json=${sanitize(card_attachments_json)}"
        if (file_uris.isNotEmpty()) this += "file_uris=${sanitize(file_uris)}"
        if (file_attachments_metadata.isNotEmpty()) this += "file_attachments_metadata=$file_attachments_metadata"
        this += "is_control=$is_control"
        if (thinking_trace != null) this += "thinking_trace=${sanitize(thinking_trace)}"
        if (steps.isNotEmpty()) this += "steps=$steps"
        if (image_edit_uri != null) this += "image_edit_uri=${sanitize(image_edit_uri)}"
        if (image_edit_uris.isNotEmpty()) this += "image_edit_uris=${sanitize(image_edit_uris)}"
        if (error != null) this += "error=${sanitize(error)}"
        if (media_types.isNotEmpty()) this += "media_types=${sanitize(media_types)}"
        if (webpage_urls.isNotEmpty()) this += "webpage_urls=${sanitize(webpage_urls)}"
        // metadata is printed directly with the map's own toString, without sanitize.
        if (metadata != null) this += "metadata=$metadata"
        if (generated_image_height != null) this += "generated_image_height=$generated_image_height"
        if (generated_image_width != null) this += "generated_image_width=$generated_image_width"
        if (ui_layout != null) this += "ui_layout=$ui_layout"
        if (thinking_start_time != null) this += "thinking_start_time=$thinking_start_time"
        if (thinking_end_time != null) this += "thinking_end_time=$thinking_end_time"
    }.joinToString(prefix = "Response{", separator = ", ", postfix = "}")

    public companion object {
        // Fixed version number for Java serialization of this message class.
        private const val serialVersionUID: Long = 0L

        // The one adapter for this type, passed to the Message superclass by the constructor.
        // @JvmField exposes it as a plain static field to Java callers. It declares
        // LENGTH_DELIMITED encoding, so a Response nested in another message is written with a
        // length prefix. It also applies proto3 syntax, passes null as the identity value and
        // names chat.proto as its source.
        @JvmField
        public val ADAPTER: ProtoAdapter<Response> = object : ProtoAdapter<Response>(
            FieldEncoding.LENGTH_DELIMITED, 
            Response::class, 
            "type.googleapis.com/pellevo.Response", 
            Syntax.PROTO_3, 
            null, 
            "chat.proto"
        ) {
            // Must return exactly the number of bytes encode writes, because a length-delimited
            // encodeWithTag writes this value as the length prefix before the body. Each guard
            // mirrors the one in both encode methods. Example: response_id "abc" costs one key
            // byte for tag 1, one length byte and three data bytes, 5 in total.
            // generated_image_height 1080 costs two key bytes for tag 30 plus two varint bytes, 4
            // in total.
            public override fun encodedSize(`value`: Response): Int {
                // Starts from the size of unknownFields because encode appends those bytes
                // verbatim.
                var size = value.unknownFields.size
                // The empty-string and false guards match OMIT_IDENTITY: a default value adds 0
                // bytes here just as it writes nothing in encode.
                if (value.response_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.response_id)
                if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
                if (value.sender != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.sender)
                if (value.create_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(4, value.create_time)
                // No guard is needed: encodedSizeWithTag returns 0 for null. parent_response_id
                // therefore counts whenever it is non-null, including the empty string, whose size
                // is one key byte plus a zero-length byte.
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.parent_response_id)
                if (value.manual) size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.manual)
                if (value.partial) size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.partial)
                if (value.shared) size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.shared)
                if (value.query != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.query)
                if (value.query_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.query_type)
                // asRepeated sums one tagged entry per element and gives 0 for an empty list, so
                // repeated fields need no guard.
                size += WebSearchResult.ADAPTER.asRepeated().encodedSizeWithTag(11, value.web_search_results)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(12, value.xpost_ids)
                size += XPost.ADAPTER.asRepeated().encodedSizeWithTag(13, value.xposts)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(14, value.generated_image_urls)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(15, value.image_attachments)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(16, value.file_attachments)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(18, value.card_attachments_json)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(19, value.file_uris)
                size += FileMetadata.ADAPTER.asRepeated().encodedSizeWithTag(20, value.file_attachments_metadata)
                if (value.is_control) size += ProtoAdapter.BOOL.encodedSizeWithTag(21, value.is_control)
                size += ProtoAdapter.STRING.encodedSizeWithTag(22, value.thinking_trace)
                size += ResponseStep.ADAPTER.asRepeated().encodedSizeWithTag(23, value.steps)
                size += ProtoAdapter.STRING.encodedSizeWithTag(24, value.image_edit_uri)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(29, value.image_edit_uris)
                size += ProtoAdapter.STRING.encodedSizeWithTag(25, value.error)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(26, value.media_types)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(27, value.webpage_urls)
                // metadata is sized through STRUCT_MAP, which counts a non-null empty map as a
                // present field.
                size += ProtoAdapter.STRUCT_MAP.encodedSizeWithTag(28, value.metadata)
                // UINT32 values are sized as unsigned varints, from one byte for values below 128
                // up to five bytes.
                size += ProtoAdapter.UINT32.encodedSizeWithTag(30, value.generated_image_height)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(31, value.generated_image_width)
                size += UiLayout.ADAPTER.encodedSizeWithTag(32, value.ui_layout)
                size += ProtoAdapter.INSTANT.encodedSizeWithTag(33, value.thinking_start_time)
                size += ProtoAdapter.INSTANT.encodedSizeWithTag(34, value.thinking_end_time)
                return size
            }

            // Writes the known fields in schemaIndex order and then the unknown bytes. Default
            // scalars are skipped by the explicit guards. Nullable and repeated fields need no
            // guard because encodeWithTag writes nothing for null and asRepeated writes nothing
            // for an empty list.
            public override fun encode(writer: ProtoWriter, `value`: Response) {
                if (value.response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.response_id)
                if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
                if (value.sender != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sender)
                if (value.create_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 4, value.create_time)
                // Written whenever non-null, so an empty parent_response_id still produces a tag-5
                // entry and decodes back as "" rather than null.
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.parent_response_id)
                if (value.manual) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.manual)
                if (value.partial) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.partial)
                if (value.shared) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.shared)
                if (value.query != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.query)
                if (value.query_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.query_type)
                WebSearchResult.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.web_search_results)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 12, value.xpost_ids)
                XPost.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.xposts)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 14, value.generated_image_urls)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 15, value.image_attachments)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 16, value.file_attachments)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 18, value.card_attachments_json)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 19, value.file_uris)
                FileMetadata.ADAPTER.asRepeated().encodeWithTag(writer, 20, value.file_attachments_metadata)
                if (value.is_control) ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.is_control)
                ProtoAdapter.STRING.encodeWithTag(writer, 22, value.thinking_trace)
                ResponseStep.ADAPTER.asRepeated().encodeWithTag(writer, 23, value.steps)
                ProtoAdapter.STRING.encodeWithTag(writer, 24, value.image_edit_uri)
                // Tag 29 is written here, between tags 24 and 25, following schemaIndex. The
                // reverse encode and encodedSize keep the same position.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 29, value.image_edit_uris)
                ProtoAdapter.STRING.encodeWithTag(writer, 25, value.error)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 26, value.media_types)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 27, value.webpage_urls)
                ProtoAdapter.STRUCT_MAP.encodeWithTag(writer, 28, value.metadata)
                ProtoAdapter.UINT32.encodeWithTag(writer, 30, value.generated_image_height)
                ProtoAdapter.UINT32.encodeWithTag(writer, 31, value.generated_image_width)
                UiLayout.ADAPTER.encodeWithTag(writer, 32, value.ui_layout)
                ProtoAdapter.INSTANT.encodeWithTag(writer, 33, value.thinking_start_time)
                ProtoAdapter.INSTANT.encodeWithTag(writer, 34, value.thinking_end_time)
                // Unrecognised bytes from an earlier decode go last, after all known fields.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end backwards. Fields are therefore
            // written in exactly the opposite order of the forward encode, starting with
            // unknownFields, so the final bytes come out in the same order. Any field moved or
            // added in one method must be mirrored in the other.
            public override fun encode(writer: ReverseProtoWriter, `value`: Response) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.INSTANT.encodeWithTag(writer, 34, value.thinking_end_time)
                ProtoAdapter.INSTANT.encodeWithTag(writer, 33, value.thinking_start_time)
                UiLayout.ADAPTER.encodeWithTag(writer, 32, value.ui_layout)
                ProtoAdapter.UINT32.encodeWithTag(writer, 31, value.generated_image_width)
                ProtoAdapter.UINT32.encodeWithTag(writer, 30, value.generated_image_height)
                ProtoAdapter.STRUCT_MAP.encodeWithTag(writer, 28, value.metadata)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 27, value.webpage_urls)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 26, value.media_types)
                ProtoAdapter.STRING.encodeWithTag(writer, 25, value.error)
                // Mirrors the forward placement of tag 29 between tags 24 and 25, written here in
                // reverse.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 29, value.image_edit_uris)
                ProtoAdapter.STRING.encodeWithTag(writer, 24, value.image_edit_uri)
                ResponseStep.ADAPTER.asRepeated().encodeWithTag(writer, 23, value.steps)
                ProtoAdapter.STRING.encodeWithTag(writer, 22, value.thinking_trace)
                if (value.is_control) ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.is_control)
                FileMetadata.ADAPTER.asRepeated().encodeWithTag(writer, 20, value.file_attachments_metadata)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 19, value.file_uris)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 18, value.card_attachments_json)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 16, value.file_attachments)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 15, value.image_attachments)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 14, value.generated_image_urls)
                XPost.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.xposts)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 12, value.xpost_ids)
                WebSearchResult.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.web_search_results)
                if (value.query_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.query_type)
                if (value.query != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.query)
                if (value.shared) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.shared)
                if (value.partial) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.partial)
                if (value.manual) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.manual)
                // Like the forward path, this is written whenever non-null, with no empty-string
                // guard.
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.parent_response_id)
                if (value.create_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 4, value.create_time)
                if (value.sender != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sender)
                if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
                // Written last so that it ends up first in the finished bytes, matching the
                // forward encode.
                if (value.response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.response_id)
            }

            // Starts every field at its default, then handles tags in whatever order they arrive.
            // A scalar or nested-message tag seen twice keeps the last value, while repeated tags
            // append: two tag-12 entries "a" then "b" give xpost_ids ["a", "b"]. Tags with no case
            // here, such as 17 or anything above 34, go to readUnknownField.
            public override fun decode(reader: ProtoReader): Response {
                // Absent OMIT_IDENTITY strings stay empty and absent flags stay false. This is the
                // same state encode skips, so default values survive a round trip.
                var response_id: String = ""
                var message: String = ""
                var sender: String = ""
                var create_time: Instant? = null
                // Nullable fields stay null when their tag never appears. That keeps "absent"
                // distinct from an empty string or zero.
                var parent_response_id: String? = null
                var manual: Boolean = false
                var partial: Boolean = false
                var shared: Boolean = false
                var query: String = ""
                var query_type: String = ""
                // Repeated fields collect into fresh mutable lists, which the constructor hands to
                // init before they are exposed as fields.
                val web_search_results: MutableList<WebSearchResult> = mutableListOf()
                val xpost_ids: MutableList<String> = mutableListOf()
                val xposts: MutableList<XPost> = mutableListOf()
                val generated_image_urls: MutableList<String> = mutableListOf()
                val image_attachments: MutableList<String> = mutableListOf()
                val file_attachments: MutableList<String> = mutableListOf()
                val card_attachments_json: MutableList<String> = mutableListOf()
                val file_uris: MutableList<String> = mutableListOf()
                val file_attachments_metadata: MutableList<FileMetadata> = mutableListOf()
                var is_control: Boolean = false
                var thinking_trace: String? = null
                val steps: MutableList<ResponseStep> = mutableListOf()
                var image_edit_uri: String? = null
                val image_edit_uris: MutableList<String> = mutableListOf()
                var error: String? = null
                val media_types: MutableList<String> = mutableListOf()
                val webpage_urls: MutableList<String> = mutableListOf()
                // Stays null unless tag 28 appears, so a message without metadata decodes with
                // metadata == null, not an empty map.
                var metadata: Map<String, *>? = null
                var generated_image_height: Int? = null
                var generated_image_width: Int? = null
                var ui_layout: UiLayout? = null
                var thinking_start_time: Instant? = null
                var thinking_end_time: Instant? = null
                // forEachTag runs the lambda once per tag and returns the bytes gathered by
                // readUnknownField as a ByteString. Those bytes become unknownFields and are
                // written back out by both encode methods.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> response_id = ProtoAdapter.STRING.decode(reader)
                        2 -> message = ProtoAdapter.STRING.decode(reader)
                        3 -> sender = ProtoAdapter.STRING.decode(reader)
                        4 -> create_time = ProtoAdapter.INSTANT.decode(reader)
                        5 -> parent_response_id = ProtoAdapter.STRING.decode(reader)
                        6 -> manual = ProtoAdapter.BOOL.decode(reader)
                        7 -> partial = ProtoAdapter.BOOL.decode(reader)
                        8 -> shared = ProtoAdapter.BOOL.decode(reader)
                        9 -> query = ProtoAdapter.STRING.decode(reader)
                        10 -> query_type = ProtoAdapter.STRING.decode(reader)
                        11 -> web_search_results.add(WebSearchResult.ADAPTER.decode(reader))
                        // Strings are not packable in protobuf, so each element arrives as its own
                        // tag-12 entry and adds exactly one item.
                        12 -> xpost_ids.add(ProtoAdapter.STRING.decode(reader))
                        13 -> xposts.add(XPost.ADAPTER.decode(reader))
                        14 -> generated_image_urls.add(ProtoAdapter.STRING.decode(reader))
                        15 -> image_attachments.add(ProtoAdapter.STRING.decode(reader))
                        16 -> file_attachments.add(ProtoAdapter.STRING.decode(reader))
                        18 -> card_attachments_json.add(ProtoAdapter.STRING.decode(reader))
                        19 -> file_uris.add(ProtoAdapter.STRING.decode(reader))
                        20 -> file_attachments_metadata.add(FileMetadata.ADAPTER.decode(reader))
                        21 -> is_control = ProtoAdapter.BOOL.decode(reader)
                        22 -> thinking_trace = ProtoAdapter.STRING.decode(reader)
                        23 -> steps.add(ResponseStep.ADAPTER.decode(reader))
                        24 -> image_edit_uri = ProtoAdapter.STRING.decode(reader)
                        // Tag 29 is matched here out of numeric order. when selects by value, so
                        // the position of the case has no effect.
                        29 -> image_edit_uris.add(ProtoAdapter.STRING.decode(reader))
                        25 -> error = ProtoAdapter.STRING.decode(reader)
                        26 -> media_types.add(ProtoAdapter.STRING.decode(reader))
                        27 -> webpage_urls.add(ProtoAdapter.STRING.decode(reader))
                        28 -> metadata = ProtoAdapter.STRUCT_MAP.decode(reader)
                        // UINT32 decodes into a signed Int, so a wire value of 3000000000 reads
                        // back as -1294967296. The same applies to generated_image_width.
                        30 -> generated_image_height = ProtoAdapter.UINT32.decode(reader)
                        31 -> generated_image_width = ProtoAdapter.UINT32.decode(reader)
                        // A repeated tag 32 replaces ui_layout with the later message; the two are
                        // not merged.
                        32 -> ui_layout = UiLayout.ADAPTER.decode(reader)
                        33 -> thinking_start_time = ProtoAdapter.INSTANT.decode(reader)
                        34 -> thinking_end_time = ProtoAdapter.INSTANT.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Builds the result through the primary constructor, so the collected mutable
                // lists and the metadata map pass through init before the message is returned.
                return Response(
                    response_id = response_id, message = message, sender = sender,
                    create_time = create_time, parent_response_id = parent_response_id,
                    manual = manual, partial = partial, shared = shared, query = query,
                    query_type = query_type, web_search_results = web_search_results,
                    xpost_ids = xpost_ids, xposts = xposts,
                    generated_image_urls = generated_image_urls, image_attachments = image_attachments,
                    file_attachments = file_attachments, card_attachments_json = card_attachments_json,
                    file_uris = file_uris, file_attachments_metadata = file_attachments_metadata,
                    is_control = is_control, thinking_trace = thinking_trace, steps = steps,
                    image_edit_uri = image_edit_uri, image_edit_uris = image_edit_uris,
                    error = error, media_types = media_types, webpage_urls = webpage_urls,
                    metadata = metadata, generated_image_height = generated_image_height,
                    generated_image_width = generated_image_width, ui_layout = ui_layout,
                    thinking_start_time = thinking_start_time, thinking_end_time = thinking_end_time,
                    unknownFields = unknownFields
                )
            }

            // Returns a copy in which create_time, the two thinking timestamps, metadata,
            // ui_layout and every element of the four message lists are passed to their adapters'
            // redact. unknownFields is replaced with an empty ByteString. Null fields stay null
            // without calling any adapter, because each one is guarded by a safe call. Every
            // String, Boolean and UINT32 field, and every string list, keeps its value, since the
            // constructor marks none of them redacted.
            public override fun redact(`value`: Response): Response = value.copy(
                create_time = value.create_time?.let(ProtoAdapter.INSTANT::redact),
                web_search_results = value.web_search_results.redactElements(WebSearchResult.ADAPTER),
                xposts = value.xposts.redactElements(XPost.ADAPTER),
                file_attachments_metadata = value.file_attachments_metadata.redactElements(FileMetadata.ADAPTER),
                steps = value.steps.redactElements(ResponseStep.ADAPTER),
                metadata = value.metadata?.let(ProtoAdapter.STRUCT_MAP::redact),
                ui_layout = value.ui_layout?.let(UiLayout.ADAPTER::redact),
                thinking_start_time = value.thinking_start_time?.let(ProtoAdapter.INSTANT::redact),
                thinking_end_time = value.thinking_end_time?.let(ProtoAdapter.INSTANT::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
