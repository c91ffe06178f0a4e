/*
 * Defines MigratedResponse, an immutable proto3 message from chat.proto that holds one chat
 * response: its ids, text, sender, time, search results, attachments, steps, error and a free-form
 * metadata struct. It also defines the Wire ProtoAdapter that turns it into protobuf bytes and
 * back. Callers build instances through the constructor or copy. ADAPTER.encode writes fields in
 * tag order, or in reverse for a ReverseProtoWriter, and ADAPTER.decode gathers tags into locals
 * before calling the constructor. At construction, lists and the map are copied, so later changes
 * to the caller's collections do not reach the message. Tags the adapter does not know are kept in
 * unknownFields and written back out after the known fields.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.immutableCopyOfStruct
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import java.time.Instant
import okio.ByteString

/**
 * The four OMIT_IDENTITY strings default to "" and partial defaults to false, and they are left
 * off the wire at those values. The other strings and create_time are nullable, so null marks a
 * field as absent while "" is still a present value. The list and map arguments are plain
 * parameters, not properties, so the class body can store copies under the same names.
 * unknownFields goes to the Message base, which exposes it and holds the cached hash.
 */
public class MigratedResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "responseId",
    schemaIndex = 0,
  )
  public val response_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "conversationId",
    schemaIndex = 1,
  )
  public val conversation_id: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val message: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val sender: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "createTime",
    schemaIndex = 4,
  )
  public val create_time: Instant? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "parentResponseId",
    schemaIndex = 5,
  )
  public val parent_response_id: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val partial: Boolean = false,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 7,
  )
  public val query: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "queryType",
    schemaIndex = 8,
  )
  public val query_type: String? = null,
  web_search_results: List<WebSearchResult> = emptyList(),
  xpost_ids: List<String> = emptyList(),
  generated_image_urls: List<String> = emptyList(),
  image_attachments: List<String> = emptyList(),
  file_attachments: List<String> = emptyList(),
  card_attachments_json: List<String> = emptyList(),
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "thinkingTrace",
    schemaIndex = 15,
  )
  public val thinking_trace: String? = null,
  steps: List<ResponseStep> = emptyList(),
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "imageEditUri",
    schemaIndex = 17,
  )
  public val image_edit_uri: String? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 18,
  )
  public val error: String? = null,
  webpage_urls: List<String> = emptyList(),
  metadata: Map<String, *>? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MigratedResponse, Nothing>(ADAPTER, unknownFields) {
  // Each list property from here on shadows the constructor parameter of the same name. Its
  // initializer copies the argument with immutableCopyOf, whose first argument names the field, so
  // the stored list is separate from the one passed in, such as the MutableList that decode
  // builds.
  @field:WireField(
    tag = 10,
    adapter = "pellevo.WebSearchResult#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "webSearchResults",
    schemaIndex = 9,
  )
  public val web_search_results: List<WebSearchResult> = immutableCopyOf("web_search_results",
      web_search_results)

  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "xpostIds",
    schemaIndex = 10,
  )
  public val xpost_ids: List<String> = immutableCopyOf("xpost_ids", xpost_ids)

  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "generatedImageUrls",
    schemaIndex = 11,
  )
  public val generated_image_urls: List<String> = immutableCopyOf("generated_image_urls",
      generated_image_urls)

  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "imageAttachments",
    schemaIndex = 12,
  )
  public val image_attachments: List<String> = immutableCopyOf("image_attachments",
      image_attachments)

  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "fileAttachments",
    schemaIndex = 13,
  )
  public val file_attachments: List<String> = immutableCopyOf("file_attachments", file_attachments)

  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "cardAttachmentsJson",
    schemaIndex = 14,
  )
  public val card_attachments_json: List<String> = immutableCopyOf("card_attachments_json",
      card_attachments_json)

  @field:WireField(
    tag = 17,
    adapter = "pellevo.ResponseStep#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 16,
  )
  public val steps: List<ResponseStep> = immutableCopyOf("steps", steps)

  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "webpageUrls",
    schemaIndex = 19,
  )
  public val webpage_urls: List<String> = immutableCopyOf("webpage_urls", webpage_urls)

  // STRUCT_MAP carries a google.protobuf.Struct as a Map<String, *>. Null means the field is
  // absent, and immutableCopyOfStruct copies a non-null map instead of keeping the caller's.
  @field:WireField(
    tag = 21,
    adapter = "com.squareup.wire.ProtoAdapter#STRUCT_MAP",
    schemaIndex = 20,
  )
  public val metadata: Map<String, *>? = immutableCopyOfStruct("metadata", metadata)

  // HIDDEN makes this uncallable from Kotlin source, and any call that reaches it throws
  // AssertionError. Derive modified instances with copy instead.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Every parameter defaults to the current value, so msg.copy(partial = true) keeps all other
  // fields, including unknownFields. The result goes through the constructor, so its lists are
  // copied again and its hash cache starts empty.
  public fun copy(
    response_id: String = this.response_id,
    conversation_id: String = this.conversation_id,
    message: String = this.message,
    sender: String = this.sender,
    create_time: Instant? = this.create_time,
    parent_response_id: String? = this.parent_response_id,
    partial: Boolean = this.partial,
    query: String? = this.query,
    query_type: String? = this.query_type,
    web_search_results: List<WebSearchResult> = this.web_search_results,
    xpost_ids: List<String> = this.xpost_ids,
    generated_image_urls: List<String> = this.generated_image_urls,
    image_attachments: List<String> = this.image_attachments,
    file_attachments: List<String> = this.file_attachments,
    card_attachments_json: List<String> = this.card_attachments_json,
    thinking_trace: String? = this.thinking_trace,
    steps: List<ResponseStep> = this.steps,
    image_edit_uri: String? = this.image_edit_uri,
    error: String? = this.error,
    webpage_urls: List<String> = this.webpage_urls,
    metadata: Map<String, *>? = this.metadata,
    unknownFields: ByteString = this.unknownFields,
  ): MigratedResponse = MigratedResponse(response_id, conversation_id, message, sender, create_time,
      parent_response_id, partial, query, query_type, web_search_results, xpost_ids,
      generated_image_urls, image_attachments, file_attachments, card_attachments_json,
      thinking_trace, steps, image_edit_uri, error, webpage_urls, metadata, unknownFields)

  // Value equality over unknownFields and all 21 fields. Lists compare element by element, so two
  // messages that differ only in preserved unknown bytes are unequal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MigratedResponse) return false
    // Comparing unknownFields first means a mismatch in raw bytes ends the check before any field
    // is looked at.
    if (unknownFields != other.unknownFields) return false
    if (response_id != other.response_id) return false
    if (conversation_id != other.conversation_id) return false
    if (message != other.message) return false
    if (sender != other.sender) return false
    if (create_time != other.create_time) return false
    if (parent_response_id != other.parent_response_id) return false
    if (partial != other.partial) return false
    if (query != other.query) return false
    if (query_type != other.query_type) return false
    if (web_search_results != other.web_search_results) return false
    if (xpost_ids != other.xpost_ids) return false
    if (generated_image_urls != other.generated_image_urls) return false
    if (image_attachments != other.image_attachments) return false
    if (file_attachments != other.file_attachments) return false
    if (card_attachments_json != other.card_attachments_json) return false
    if (thinking_trace != other.thinking_trace) return false
    if (steps != other.steps) return false
    if (image_edit_uri != other.image_edit_uri) return false
    if (error != other.error) return false
    if (webpage_urls != other.webpage_urls) return false
    if (metadata != other.metadata) return false
    return true
  }

  // Folds unknownFields and then each field, in declaration order, into one Int with multiplier
  // 37. Nulls add 0. It uses the same fields as equals, so equal messages hash equally.
  override fun hashCode(): Int {
    // hashCode is the cache field inherited from Message and starts at 0. A result of 0 counts as
    // not yet computed, so a message whose hash really is 0 recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + response_id.hashCode()
      result = result * 37 + conversation_id.hashCode()
      result = result * 37 + message.hashCode()
      result = result * 37 + sender.hashCode()
      result = result * 37 + (create_time?.hashCode() ?: 0)
      result = result * 37 + (parent_response_id?.hashCode() ?: 0)
      result = result * 37 + partial.hashCode()
      result = result * 37 + (query?.hashCode() ?: 0)
      result = result * 37 + (query_type?.hashCode() ?: 0)
      result = result * 37 + web_search_results.hashCode()
      result = result * 37 + xpost_ids.hashCode()
      result = result * 37 + generated_image_urls.hashCode()
      result = result * 37 + image_attachments.hashCode()
      result = result * 37 + file_attachments.hashCode()
      result = result * 37 + card_attachments_json.hashCode()
      result = result * 37 + (thinking_trace?.hashCode() ?: 0)
      result = result * 37 + steps.hashCode()
      result = result * 37 + (image_edit_uri?.hashCode() ?: 0)
      result = result * 37 + (error?.hashCode() ?: 0)
      result = result * 37 + webpage_urls.hashCode()
      result = result * 37 + (metadata?.hashCode() ?: 0)
      // Storing the result here is safe to repeat because every field is read-only after
      // construction.
      hashCode = result
    }
    return result
  }

  // Builds a "name=value" entry for each field and joins them. String and string-list values pass
  // through sanitize, while the Instant, the nested message lists and metadata print with their
  // own toString.
  override fun toString(): String {
    val result = mutableListOf<String>()
    // The four OMIT_IDENTITY strings and partial (299) are always printed, even at their defaults.
    // Nullable fields and lists are printed only when they are non-null or non-empty.
    result += """response_id=${sanitize(response_id)}"""
    result += """conversation_id=${sanitize(conversation_id)}"""
    result += """message=${sanitize(message)}"""
    result += """sender=${sanitize(sender)}"""
    if (create_time != null) result += """create_time=$create_time"""
    if (parent_response_id != null) result += """parent_response_id=${sanitize(parent_response_id)}"""
    result += """partial=$partial"""
    if (query != null) result += """query=${sanitize(query)}"""
    if (query_type != null) result += """query_type=${sanitize(query_type)}"""
    if (web_search_results.isNotEmpty()) result += """web_search_results=$web_search_results"""
    if (xpost_ids.isNotEmpty()) result += """xpost_ids=${sanitize(xpost_ids)}"""
    if (generated_image_urls.isNotEmpty()) result += """generated_image_urls=${sanitize(generated_image_urls)}"""
    if (image_attachments.isNotEmpty()) result += """image_attachments=${sanitize(image_attachments)}"""
    if (file_attachments.isNotEmpty()) result += """file_attachments=${sanitize(file_attachments)}"""
    if (card_attachments_json.isNotEmpty()) result += """card_attachments_json=${sanitize(card_attachments_json)}"""
    if (thinking_trace != null) result += """thinking_trace=${sanitize(thinking_trace)}"""
    if (steps.isNotEmpty()) result += """steps=$steps"""
    if (image_edit_uri != null) result += """image_edit_uri=${sanitize(image_edit_uri)}"""
    if (error != null) result += """error=${sanitize(error)}"""
    if (webpage_urls.isNotEmpty()) result += """webpage_urls=${sanitize(webpage_urls)}"""
    if (metadata != null) result += """metadata=$metadata"""
    // With no optional fields set, the output holds just response_id, conversation_id, message,
    // sender and partial inside "MigratedResponse{...}".
    return result.joinToString(prefix = "MigratedResponse{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MigratedResponse> = object : ProtoAdapter<MigratedResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      MigratedResponse::class, 
      "type.googleapis.com/pellevo.MigratedResponse", 
      Syntax.PROTO_3, 
      null, 
      "chat.proto"
    ) {
      // This must count exactly the bytes that both encode methods write, since the writer relies
      // on it for length prefixes. For example, response_id "abc" adds 5 bytes: one key byte for
      // tag 1 with wire type 2, one length byte holding 3, and three bytes of text. The raw
      // unknownFields are counted at their full size.
      override fun encodedSize(`value`: MigratedResponse): Int {
        var size = value.unknownFields.size
        // An OMIT_IDENTITY field at its default contributes 0 bytes, matching encode, which skips
        // it.
        if (value.response_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.response_id)
        if (value.conversation_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.conversation_id)
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.message)
        if (value.sender != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.sender)
        if (value.create_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(5,
            value.create_time)
        // There is no check here because encodedSizeWithTag returns 0 for null. An explicit "" is
        // still counted: parent_response_id = "" costs 2 bytes (key and zero length), while
        // response_id = "" costs nothing.
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.parent_response_id)
        if (value.partial != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.partial)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.query)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.query_type)
        // A repeated field costs one tagged entry per element, and an empty list costs 0. The
        // repeated strings are written as separate entries, not packed.
        size += WebSearchResult.ADAPTER.asRepeated().encodedSizeWithTag(10, value.web_search_results)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(11, value.xpost_ids)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(12, value.generated_image_urls)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(13, value.image_attachments)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(14, value.file_attachments)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(15,
            value.card_attachments_json)
        size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.thinking_trace)
        size += ResponseStep.ADAPTER.asRepeated().encodedSizeWithTag(17, value.steps)
        size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.image_edit_uri)
        size += ProtoAdapter.STRING.encodedSizeWithTag(19, value.error)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(20, value.webpage_urls)
        size += ProtoAdapter.STRUCT_MAP.encodedSizeWithTag(21, value.metadata)
        return size
      }

      // Writes fields in ascending tag order, then the unknown bytes. Each condition here mirrors
      // the one in encodedSize; changing one without the other makes the declared size disagree
      // with the written bytes.
      override fun encode(writer: ProtoWriter, `value`: MigratedResponse) {
        if (value.response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.response_id)
        if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.conversation_id)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
        if (value.sender != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sender)
        if (value.create_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 5,
            value.create_time)
        // A null value writes nothing, but "" is written as an empty field, so a reader can tell
        // "" apart from absent. The same holds for tags 8, 9, 16, 18 and 19.
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.parent_response_id)
        if (value.partial != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.partial)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.query)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.query_type)
        WebSearchResult.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.web_search_results)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.xpost_ids)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 12, value.generated_image_urls)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 13, value.image_attachments)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 14, value.file_attachments)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 15,
            value.card_attachments_json)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.thinking_trace)
        ResponseStep.ADAPTER.asRepeated().encodeWithTag(writer, 17, value.steps)
        ProtoAdapter.STRING.encodeWithTag(writer, 18, value.image_edit_uri)
        ProtoAdapter.STRING.encodeWithTag(writer, 19, value.error)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 20, value.webpage_urls)
        ProtoAdapter.STRUCT_MAP.encodeWithTag(writer, 21, value.metadata)
        // Unknown fields are appended as raw bytes after the known fields, so a round trip keeps
        // them.
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end toward the start. Writing unknownFields
      // first and then tags 21 down to 1 gives the same byte order as the forward encode. Any new
      // field must be added at the mirrored position in both methods.
      override fun encode(writer: ReverseProtoWriter, `value`: MigratedResponse) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRUCT_MAP.encodeWithTag(writer, 21, value.metadata)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 20, value.webpage_urls)
        ProtoAdapter.STRING.encodeWithTag(writer, 19, value.error)
        ProtoAdapter.STRING.encodeWithTag(writer, 18, value.image_edit_uri)
        ResponseStep.ADAPTER.asRepeated().encodeWithTag(writer, 17, value.steps)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.thinking_trace)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 15,
            value.card_attachments_json)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 14, value.file_attachments)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 13, value.image_attachments)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 12, value.generated_image_urls)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.xpost_ids)
        WebSearchResult.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.web_search_results)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.query_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.query)
        if (value.partial != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.partial)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.parent_response_id)
        if (value.create_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 5,
            value.create_time)
        if (value.sender != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sender)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
        if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.conversation_id)
        if (value.response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.response_id)
      }

      // Locals start at the proto3 defaults, so a message with no fields decodes to "" strings,
      // false, nulls and empty lists. forEachTag reads fields until the message ends and returns
      // the bytes of any tags that the else branch passed to readUnknownField.
      override fun decode(reader: ProtoReader): MigratedResponse {
        var response_id: String = ""
        var conversation_id: String = ""
        var message: String = ""
        var sender: String = ""
        var create_time: Instant? = null
        var parent_response_id: String? = null
        var partial: Boolean = false
        var query: String? = null
        var query_type: String? = null
        val web_search_results: MutableList<WebSearchResult> = mutableListOf()
        val xpost_ids: MutableList<String> = mutableListOf()
        val generated_image_urls: MutableList<String> = mutableListOf()
        val image_attachments: MutableList<String> = mutableListOf()
        val file_attachments: MutableList<String> = mutableListOf()
        val card_attachments_json: MutableList<String> = mutableListOf()
        var thinking_trace: String? = null
        val steps: MutableList<ResponseStep> = mutableListOf()
        var image_edit_uri: String? = null
        var error: String? = null
        val webpage_urls: MutableList<String> = mutableListOf()
        var metadata: Map<String, *>? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each scalar tag overwrites its local, so if tag 1 appears twice the last value wins.
            1 -> response_id = ProtoAdapter.STRING.decode(reader)
            2 -> conversation_id = ProtoAdapter.STRING.decode(reader)
            3 -> message = ProtoAdapter.STRING.decode(reader)
            4 -> sender = ProtoAdapter.STRING.decode(reader)
            5 -> create_time = ProtoAdapter.INSTANT.decode(reader)
            6 -> parent_response_id = ProtoAdapter.STRING.decode(reader)
            7 -> partial = ProtoAdapter.BOOL.decode(reader)
            8 -> query = ProtoAdapter.STRING.decode(reader)
            9 -> query_type = ProtoAdapter.STRING.decode(reader)
            // Repeated tags append in wire order, and entries of one list may be interleaved with
            // other tags without changing the result.
            10 -> web_search_results.add(WebSearchResult.ADAPTER.decode(reader))
            11 -> xpost_ids.add(ProtoAdapter.STRING.decode(reader))
            12 -> generated_image_urls.add(ProtoAdapter.STRING.decode(reader))
            13 -> image_attachments.add(ProtoAdapter.STRING.decode(reader))
            14 -> file_attachments.add(ProtoAdapter.STRING.decode(reader))
            15 -> card_attachments_json.add(ProtoAdapter.STRING.decode(reader))
            16 -> thinking_trace = ProtoAdapter.STRING.decode(reader)
            17 -> steps.add(ResponseStep.ADAPTER.decode(reader))
            18 -> image_edit_uri = ProtoAdapter.STRING.decode(reader)
            19 -> error = ProtoAdapter.STRING.decode(reader)
            20 -> webpage_urls.add(ProtoAdapter.STRING.decode(reader))
            // A second tag 21 replaces the earlier map as a whole; the two are not merged.
            21 -> metadata = ProtoAdapter.STRUCT_MAP.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The constructor copies the mutable lists built above, so the returned message does not
        // share them with this method.
        return MigratedResponse(
          response_id = response_id,
          conversation_id = conversation_id,
          message = message,
          sender = sender,
          create_time = create_time,
          parent_response_id = parent_response_id,
          partial = partial,
          query = query,
          query_type = query_type,
          web_search_results = web_search_results,
          xpost_ids = xpost_ids,
          generated_image_urls = generated_image_urls,
          image_attachments = image_attachments,
          file_attachments = file_attachments,
          card_attachments_json = card_attachments_json,
          thinking_trace = thinking_trace,
          steps = steps,
          image_edit_uri = image_edit_uri,
          error = error,
          webpage_urls = webpage_urls,
          metadata = metadata,
          unknownFields = unknownFields
        )
      }

      // Returns a copy in which create_time and metadata go through their adapters' redact only
      // when they are non-null, and nested search results and steps are redacted element by
      // element with their own adapters. The string and boolean fields are kept as they are.
      // unknownFields is cleared because its raw bytes cannot be inspected field by field.
      override fun redact(`value`: MigratedResponse): MigratedResponse = value.copy(
        create_time = value.create_time?.let(ProtoAdapter.INSTANT::redact),
        web_search_results = value.web_search_results.redactElements(WebSearchResult.ADAPTER),
        steps = value.steps.redactElements(ResponseStep.ADAPTER),
        metadata = value.metadata?.let(ProtoAdapter.STRUCT_MAP::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version id for Java serialization of the Serializable Message base. Keep it at 0
     * unless the serialized form is meant to stop being read by older builds.
     */
    private const val serialVersionUID: Long = 0L
  }
}
