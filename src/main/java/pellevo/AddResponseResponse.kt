/*
 * Defines one immutable proto3 message from chat.proto. It carries a single payload chosen from a
 * 21-member oneof named response, alongside six plain fields: side_by_side_index, is_thinking,
 * is_soft_stop, message_tag, message_step_id and response_id. The constructor checks that at most
 * one oneof member is set, and direct construction, copy and the adapter's decode all pass through
 * it. The companion ADAPTER converts instances to protobuf bytes and back: encodedSize and both
 * encode methods hand each field, with its tag, to the adapter for its type, while decode reads
 * tags in a loop and builds the message at the end. Fields the reader doesn't recognize are kept
 * in unknownFields, take part in equals, hashCode and re-encoding, and are dropped only by redact.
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
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize

import okio.ByteString

class AddResponseResponse(
  @field:WireField(
    adapter = "pellevo.Response#ADAPTER",
    jsonName = "userResponse",
    oneofName = "response",
    schemaIndex = 0,
    tag = 1,
  )
  val user_response: Response? = null,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    oneofName = "response",
    schemaIndex = 1,
    tag = 2,
  )
  val token: String? = null,
  @field:WireField(
    adapter = "pellevo.Response#ADAPTER",
    jsonName = "modelResponse",
    oneofName = "response",
    schemaIndex = 2,
    tag = 3,
  )
  val model_response: Response? = null,
  @field:WireField(
    adapter = "pellevo.QueryAction#ADAPTER",
    jsonName = "queryAction",
    oneofName = "response",
    schemaIndex = 3,
    tag = 4,
  )
  val query_action: QueryAction? = null,
  @field:WireField(
    adapter = "pellevo.ImageGenerationResponse#ADAPTER",
    jsonName = "imageGenerationResponse",
    oneofName = "response",
    schemaIndex = 4,
    tag = 5,
  )
  val image_generation_response: ImageGenerationResponse? = null,
  @field:WireField(
    adapter = "pellevo.XSearchResults#ADAPTER",
    jsonName = "xSearchResults",
    oneofName = "response",
    schemaIndex = 5,
    tag = 6,
  )
  val x_search_results: XSearchResults? = null,
  @field:WireField(
    adapter = "pellevo.CachedImageGenerationResponse#ADAPTER",
    jsonName = "cachedImageGenerationResponse",
    oneofName = "response",
    schemaIndex = 6,
    tag = 7,
  )
  val cached_image_generation_response: CachedImageGenerationResponse? = null,
  @field:WireField(
    adapter = "pellevo.WebSearchResults#ADAPTER",
    jsonName = "webSearchResults",
    oneofName = "response",
    schemaIndex = 7,
    tag = 8,
  )
  val web_search_results: WebSearchResults? = null,
  @field:WireField(
    adapter = "pellevo.GrokInXaiRequest#ADAPTER",
    jsonName = "grokInXaiRequest",
    oneofName = "response",
    schemaIndex = 8,
    tag = 10,
  )
  val grok_in_xai_request: GrokInXaiRequest? = null,
  @field:WireField(
    adapter = "pellevo.FollowUpSuggestions#ADAPTER",
    jsonName = "followUpSuggestions",
    oneofName = "response",
    schemaIndex = 9,
    tag = 11,
  )
  val follow_up_suggestions: FollowUpSuggestions? = null,
  @field:WireField(
    adapter = "pellevo.StreamingImageGenerationResponse#ADAPTER",
    jsonName = "streamingImageGenerationResponse",
    oneofName = "response",
    schemaIndex = 10,
    tag = 12,
  )
  val streaming_image_generation_response: StreamingImageGenerationResponse? = null,
  @field:WireField(
    adapter = "pellevo.CardAttachment#ADAPTER",
    jsonName = "cardAttachment",
    oneofName = "response",
    schemaIndex = 11,
    tag = 13,
  )
  val card_attachment: CardAttachment? = null,
  @field:WireField(
    adapter = "pellevo.FinalMetadata#ADAPTER",
    jsonName = "finalMetadata",
    oneofName = "response",
    schemaIndex = 12,
    tag = 15,
  )
  val final_metadata: FinalMetadata? = null,
  @field:WireField(
    adapter = "pellevo.ImageAttachmentInfo#ADAPTER",
    jsonName = "imageAttachmentInfo",
    oneofName = "response",
    schemaIndex = 13,
    tag = 21,
  )
  val image_attachment_info: ImageAttachmentInfo? = null,
  @field:WireField(
    adapter = "pellevo.BannerMessage#ADAPTER",
    jsonName = "bannerMessage",
    oneofName = "response",
    schemaIndex = 14,
    tag = 22,
  )
  val banner_message: BannerMessage? = null,
  @field:WireField(
    adapter = "pellevo.Disclaimer#ADAPTER",
    oneofName = "response",
    schemaIndex = 15,
    tag = 23,
  )
  val disclaimer: Disclaimer? = null,
  @field:WireField(
    adapter = "pellevo.ProgressReport#ADAPTER",
    jsonName = "progressReport",
    oneofName = "response",
    schemaIndex = 16,
    tag = 24,
  )
  val progress_report: ProgressReport? = null,
  @field:WireField(
    adapter = "pellevo.MemoryReferences#ADAPTER",
    jsonName = "memoryReferences",
    oneofName = "response",
    schemaIndex = 17,
    tag = 25,
  )
  val memory_references: MemoryReferences? = null,
  @field:WireField(
    adapter = "pellevo.ImageDimensions#ADAPTER",
    jsonName = "imageDimensions",
    oneofName = "response",
    schemaIndex = 18,
    tag = 26,
  )
  val image_dimensions: ImageDimensions? = null,
  @field:WireField(
    adapter = "pellevo.FollowUpSuggestedMode#ADAPTER",
    jsonName = "followUpSuggestedMode",
    oneofName = "response",
    schemaIndex = 19,
    tag = 27,
  )
  val follow_up_suggested_mode: FollowUpSuggestedMode? = null,
  @field:WireField(
    adapter = "pellevo.UiLayout#ADAPTER",
    jsonName = "uiLayout",
    oneofName = "response",
    schemaIndex = 20,
    tag = 28,
  )
  val ui_layout: UiLayout? = null,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "sideBySideIndex",
    schemaIndex = 21,
    tag = 14,
  )
  val side_by_side_index: Int? = null,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "isThinking",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 22,
    tag = 16,
  )
  val is_thinking: Boolean = false,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "isSoftStop",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 23,
    tag = 17,
  )
  val is_soft_stop: Boolean = false,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "messageTag",
    schemaIndex = 24,
    tag = 18,
  )
  val message_tag: String? = null,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "messageStepId",
    schemaIndex = 25,
    tag = 19,
  )
  val message_step_id: Int? = null,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "responseId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 26,
    tag = 20,
  )
  val response_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AddResponseResponse, Nothing>(ADAPTER, unknownFields) {
  // Runs for every instance, including those made by copy, decode and redact, so no instance can
  // exist with two response members set.
  init {
    // countNonNull counts how many of the 21 oneof arguments are non-null. Zero and one pass; for
    // example, token = "a" together with a non-null user_response gives 2, and require throws
    // IllegalArgumentException with the message below. The six plain fields are outside this count
    // and can be combined freely with any payload.
    require(countNonNull(user_response, token, model_response, query_action,
        image_generation_response, x_search_results, cached_image_generation_response,
        web_search_results, grok_in_xai_request, follow_up_suggestions,
        streaming_image_generation_response, card_attachment, final_metadata,
        image_attachment_info, banner_message, disclaimer, progress_report, memory_references,
        image_dimensions, follow_up_suggested_mode, ui_layout) <= 1) {
      "At most one of user_response, token, model_response, query_action, " +
          "image_generation_response, x_search_results, cached_image_generation_response, " +
          "web_search_results, grok_in_xai_request, follow_up_suggestions, " +
          "streaming_image_generation_response, card_attachment, final_metadata, " +
          "image_attachment_info, banner_message, disclaimer, progress_report, memory_references, " +
          "image_dimensions, follow_up_suggested_mode, ui_layout may be non-null"
    }
  }

  // DeprecationLevel.HIDDEN makes newBuilder invisible to Kotlin callers, so Kotlin code cannot
  // compile a call to it; it remains only to satisfy the Message contract.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws AssertionError instead of returning a builder; to change fields, use copy below.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Two messages are equal only when every field and the retained unknown bytes match, so two
  // instances that differ only in unrecognized wire data are not equal.
  override fun equals(other: Any?): Boolean {
    // Identity shortcut that skips all field comparisons when both references point to the same
    // instance.
    if (other === this) return true
    // Rejects null and every other type, including other messages that happen to have the same
    // fields.
    if (other !is AddResponseResponse) return false
    // ByteString equality compares contents, so unknown data decoded separately from identical
    // bytes still compares equal.
    if (unknownFields != other.unknownFields) return false
    // Nested messages are compared through their own equals, and null equals only null, so two
    // instances with different oneof members set are always unequal.
    if (user_response != other.user_response) return false
    if (token != other.token) return false
    if (model_response != other.model_response) return false
    if (query_action != other.query_action) return false
    if (image_generation_response != other.image_generation_response) return false
    if (x_search_results != other.x_search_results) return false
    if (cached_image_generation_response != other.cached_image_generation_response) return false
    if (web_search_results != other.web_search_results) return false
    if (grok_in_xai_request != other.grok_in_xai_request) return false
    if (follow_up_suggestions != other.follow_up_suggestions) return false
    if (streaming_image_generation_response != other.streaming_image_generation_response) return false
    if (card_attachment != other.card_attachment) return false
    if (final_metadata != other.final_metadata) return false
    if (image_attachment_info != other.image_attachment_info) return false
    if (banner_message != other.banner_message) return false
    if (disclaimer != other.disclaimer) return false
    if (progress_report != other.progress_report) return false
    if (memory_references != other.memory_references) return false
    if (image_dimensions != other.image_dimensions) return false
    if (follow_up_suggested_mode != other.follow_up_suggested_mode) return false
    if (ui_layout != other.ui_layout) return false
    if (side_by_side_index != other.side_by_side_index) return false
    // The OMIT_IDENTITY fields are compared by value; a false that was never on the wire equals an
    // explicit false that was decoded.
    if (is_thinking != other.is_thinking) return false
    if (is_soft_stop != other.is_soft_stop) return false
    if (message_tag != other.message_tag) return false
    if (message_step_id != other.message_step_id) return false
    if (response_id != other.response_id) return false
    return true
  }

  // Computes the hash once and caches it in the hashCode field inherited from Message, which
  // starts at 0 and therefore also serves as the "not yet computed" marker.
  override fun hashCode(): Int {
    var result = super.hashCode
    // If the combined hash happens to come out as 0, the cache never holds, and the hash is
    // recomputed on every call with the same result.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // contributing 0, so both field order and values affect the result.
      result = result * 37 + (user_response?.hashCode() ?: 0)
      result = result * 37 + (token?.hashCode() ?: 0)
      result = result * 37 + (model_response?.hashCode() ?: 0)
      result = result * 37 + (query_action?.hashCode() ?: 0)
      result = result * 37 + (image_generation_response?.hashCode() ?: 0)
      result = result * 37 + (x_search_results?.hashCode() ?: 0)
      result = result * 37 + (cached_image_generation_response?.hashCode() ?: 0)
      result = result * 37 + (web_search_results?.hashCode() ?: 0)
      result = result * 37 + (grok_in_xai_request?.hashCode() ?: 0)
      result = result * 37 + (follow_up_suggestions?.hashCode() ?: 0)
      result = result * 37 + (streaming_image_generation_response?.hashCode() ?: 0)
      result = result * 37 + (card_attachment?.hashCode() ?: 0)
      result = result * 37 + (final_metadata?.hashCode() ?: 0)
      result = result * 37 + (image_attachment_info?.hashCode() ?: 0)
      result = result * 37 + (banner_message?.hashCode() ?: 0)
      result = result * 37 + (disclaimer?.hashCode() ?: 0)
      result = result * 37 + (progress_report?.hashCode() ?: 0)
      result = result * 37 + (memory_references?.hashCode() ?: 0)
      result = result * 37 + (image_dimensions?.hashCode() ?: 0)
      result = result * 37 + (follow_up_suggested_mode?.hashCode() ?: 0)
      result = result * 37 + (ui_layout?.hashCode() ?: 0)
      result = result * 37 + (side_by_side_index?.hashCode() ?: 0)
      // Booleans add Java's fixed hashes, 1231 for true and 1237 for false. For example, a running
      // value of 5 followed by is_thinking = false gives 5 * 37 + 1237 = 1422.
      result = result * 37 + is_thinking.hashCode()
      result = result * 37 + is_soft_stop.hashCode()
      result = result * 37 + (message_tag?.hashCode() ?: 0)
      result = result * 37 + (message_step_id?.hashCode() ?: 0)
      result = result * 37 + response_id.hashCode()
      // Caching is sound because every property is a val and the message cannot change after
      // construction.
      super.hashCode = result
    }
    // On a later call, super.hashCode is non-zero and is returned directly without touching the
    // fields.
    return result
  }

  // Builds a "name=value" list in declaration order, leaving out null fields but always including
  // the two booleans and response_id, because those never hold null.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (user_response != null) result += """user_response=$user_response"""
    // String fields pass through sanitize before printing, while nested messages print through
    // their own toString.
    if (token != null) result += """token=${sanitize(token)}"""
    if (model_response != null) result += """model_response=$model_response"""
    if (query_action != null) result += """query_action=$query_action"""
    if (image_generation_response != null) result +=
        """image_generation_response=$image_generation_response"""
    if (x_search_results != null) result += """x_search_results=$x_search_results"""
    if (cached_image_generation_response != null) result +=
        """cached_image_generation_response=$cached_image_generation_response"""
    if (web_search_results != null) result += """web_search_results=$web_search_results"""
    if (grok_in_xai_request != null) result += """grok_in_xai_request=$grok_in_xai_request"""
    if (follow_up_suggestions != null) result +=
        """follow_up_suggestions=$follow_up_suggestions"""
    if (streaming_image_generation_response != null) result +=
        """streaming_image_generation_response=$streaming_image_generation_response"""
    if (card_attachment != null) result += """card_attachment=$card_attachment"""
    if (final_metadata != null) result += """final_metadata=$final_metadata"""
    if (image_attachment_info != null) result +=
        """image_attachment_info=$image_attachment_info"""
    if (banner_message != null) result += """banner_message=$banner_message"""
    if (disclaimer != null) result += """disclaimer=$disclaimer"""
    if (progress_report != null) result += """progress_report=$progress_report"""
    if (memory_references != null) result += """memory_references=$memory_references"""
    if (image_dimensions != null) result += """image_dimensions=$image_dimensions"""
    if (follow_up_suggested_mode != null) result +=
        """follow_up_suggested_mode=$follow_up_suggested_mode"""
    if (ui_layout != null) result += """ui_layout=$ui_layout"""
    // side_by_side_index appears only when set, so an explicit 0 shows up while an absent value
    // does not.
    if (side_by_side_index != null) result += """side_by_side_index=$side_by_side_index"""
    // Printed even at the default false, so these two values are always visible in the text.
    result += """is_thinking=$is_thinking"""
    result += """is_soft_stop=$is_soft_stop"""
    if (message_tag != null) result += """message_tag=${sanitize(message_tag)}"""
    if (message_step_id != null) result += """message_step_id=$message_step_id"""
    // response_id is always printed, even when it still holds its default.
    result += """response_id=${sanitize(response_id)}"""
    // Wraps the entries as "AddResponseResponse{a=..., b=...}", for example
    // "AddResponseResponse{side_by_side_index=2, is_thinking=true, ...}".
    return result.joinToString(prefix = "AddResponseResponse{", separator = ", ", postfix = "}")
  }

  // Every parameter defaults to the current value, and the result comes from the primary
  // constructor, so the oneof check runs again. Switching payloads therefore needs the old member
  // cleared: copy(token = "t") on an instance with user_response set throws, while
  // copy(user_response = null, token = "t") succeeds.
  fun copy(
    user_response: Response? = this.user_response,
    token: String? = this.token,
    model_response: Response? = this.model_response,
    query_action: QueryAction? = this.query_action,
    image_generation_response: ImageGenerationResponse? = this.image_generation_response,
    x_search_results: XSearchResults? = this.x_search_results,
    cached_image_generation_response: CachedImageGenerationResponse? =
        this.cached_image_generation_response,
    web_search_results: WebSearchResults? = this.web_search_results,
    grok_in_xai_request: GrokInXaiRequest? = this.grok_in_xai_request,
    follow_up_suggestions: FollowUpSuggestions? = this.follow_up_suggestions,
    streaming_image_generation_response: StreamingImageGenerationResponse? =
        this.streaming_image_generation_response,
    card_attachment: CardAttachment? = this.card_attachment,
    final_metadata: FinalMetadata? = this.final_metadata,
    image_attachment_info: ImageAttachmentInfo? = this.image_attachment_info,
    banner_message: BannerMessage? = this.banner_message,
    disclaimer: Disclaimer? = this.disclaimer,
    progress_report: ProgressReport? = this.progress_report,
    memory_references: MemoryReferences? = this.memory_references,
    image_dimensions: ImageDimensions? = this.image_dimensions,
    follow_up_suggested_mode: FollowUpSuggestedMode? = this.follow_up_suggested_mode,
    ui_layout: UiLayout? = this.ui_layout,
    side_by_side_index: Int? = this.side_by_side_index,
    is_thinking: Boolean = this.is_thinking,
    is_soft_stop: Boolean = this.is_soft_stop,
    message_tag: String? = this.message_tag,
    message_step_id: Int? = this.message_step_id,
    response_id: String = this.response_id,
    unknownFields: ByteString = this.unknownFields,
  ): AddResponseResponse = AddResponseResponse(user_response, token, model_response, query_action,
      image_generation_response, x_search_results, cached_image_generation_response,
      web_search_results, grok_in_xai_request, follow_up_suggestions,
      streaming_image_generation_response, card_attachment, final_metadata, image_attachment_info,
      banner_message, disclaimer, progress_report, memory_references, image_dimensions,
      follow_up_suggested_mode, ui_layout, side_by_side_index, is_thinking, is_soft_stop,
      message_tag, message_step_id, response_id, unknownFields)

  // Holds the single ADAPTER shared by all instances, which Message's constructor receives, plus
  // the serialization version id.
  companion object {
    // @JvmField exposes ADAPTER as a plain static field, the "Type#ADAPTER" form that the adapter
    // strings in the @WireField annotations name. The constructor arguments declare
    // length-delimited encoding (the message is nested as a byte block), the type URL, proto3
    // syntax, no identity value and chat.proto as the source.
    @JvmField
    val ADAPTER: ProtoAdapter<AddResponseResponse> = object :
        ProtoAdapter<AddResponseResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      AddResponseResponse::class, 
      "type.googleapis.com/pellevo.AddResponseResponse",
      Syntax.PROTO_3, 
      null, 
      "chat.proto"
    ) {
      // Must return exactly the byte count that encode writes, since writers size length prefixes
      // from it. encodedSizeWithTag returns 0 for a null value, so unset oneof members and absent
      // nullable fields cost nothing.
      override fun encodedSize(value: AddResponseResponse): Int {
        // Unknown fields are re-emitted verbatim, so their stored length counts in full.
        var size = value.unknownFields.size
        // The oneof members come first here, but summation order doesn't matter; only the set of
        // fields counted must match what encode writes.
        size += Response.ADAPTER.encodedSizeWithTag(1, value.user_response)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.token)
        size += Response.ADAPTER.encodedSizeWithTag(3, value.model_response)
        size += QueryAction.ADAPTER.encodedSizeWithTag(4, value.query_action)
        size += ImageGenerationResponse.ADAPTER.encodedSizeWithTag(5, value.image_generation_response)
        size += XSearchResults.ADAPTER.encodedSizeWithTag(6, value.x_search_results)
        size += CachedImageGenerationResponse.ADAPTER.encodedSizeWithTag(7, value.cached_image_generation_response)
        size += WebSearchResults.ADAPTER.encodedSizeWithTag(8, value.web_search_results)
        size += GrokInXaiRequest.ADAPTER.encodedSizeWithTag(10, value.grok_in_xai_request)
        size += FollowUpSuggestions.ADAPTER.encodedSizeWithTag(11, value.follow_up_suggestions)
        size += StreamingImageGenerationResponse.ADAPTER.encodedSizeWithTag(12, value.streaming_image_generation_response)
        size += CardAttachment.ADAPTER.encodedSizeWithTag(13, value.card_attachment)
        size += FinalMetadata.ADAPTER.encodedSizeWithTag(15, value.final_metadata)
        size += ImageAttachmentInfo.ADAPTER.encodedSizeWithTag(21, value.image_attachment_info)
        size += BannerMessage.ADAPTER.encodedSizeWithTag(22, value.banner_message)
        size += Disclaimer.ADAPTER.encodedSizeWithTag(23, value.disclaimer)
        size += ProgressReport.ADAPTER.encodedSizeWithTag(24, value.progress_report)
        size += MemoryReferences.ADAPTER.encodedSizeWithTag(25, value.memory_references)
        size += ImageDimensions.ADAPTER.encodedSizeWithTag(26, value.image_dimensions)
        size += FollowUpSuggestedMode.ADAPTER.encodedSizeWithTag(27, value.follow_up_suggested_mode)
        size += UiLayout.ADAPTER.encodedSizeWithTag(28, value.ui_layout)
        // INT32 values use varints, and negative numbers are sign-extended. side_by_side_index = 1
        // costs 2 bytes (1-byte key for tag 14 plus 1 value byte), while -1 costs 11 (1 key byte
        // plus 10 value bytes).
        size += ProtoAdapter.INT32.encodedSizeWithTag(14, value.side_by_side_index)
        // Counted only when true, matching the guards in encode. Tag 16 needs a 2-byte key, so
        // is_thinking = true adds 3 bytes.
        if (value.is_thinking) size += ProtoAdapter.BOOL.encodedSizeWithTag(16, value.is_thinking)
        if (value.is_soft_stop) size += ProtoAdapter.BOOL.encodedSizeWithTag(17, value.is_soft_stop)
        size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.message_tag)
        size += ProtoAdapter.INT32.encodedSizeWithTag(19, value.message_step_id)
        // An empty response_id is skipped, as in encode. For "abc", the size is a 2-byte key for
        // tag 20, 1 length byte and 3 content bytes, so 6 bytes.
        if (value.response_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.response_id)
        return size
      }

      // Forward encoding writes the plain fields (tags 14 and 16–20) first, then the one set oneof
      // member in tag order, then the unknown bytes. Protobuf readers accept fields in any order,
      // and decode below does too.
      override fun encode(writer: ProtoWriter, value: AddResponseResponse) {
        // side_by_side_index, message_tag and message_step_id are written whenever non-null, with
        // no default check, so an explicit 0 or empty value still appears on the wire.
        ProtoAdapter.INT32.encodeWithTag(writer, 14, value.side_by_side_index)
        // The boolean and response_id guards must stay identical to those in encodedSize and the
        // reverse encode, or the computed size and the written bytes would disagree.
        if (value.is_thinking) ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.is_thinking)
        if (value.is_soft_stop) ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.is_soft_stop)
        ProtoAdapter.STRING.encodeWithTag(writer, 18, value.message_tag)
        ProtoAdapter.INT32.encodeWithTag(writer, 19, value.message_step_id)
        if (value.response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 20, value.response_id)
        // Null oneof members write nothing, so at most one of these 21 calls emits bytes.
        Response.ADAPTER.encodeWithTag(writer, 1, value.user_response)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.token)
        Response.ADAPTER.encodeWithTag(writer, 3, value.model_response)
        QueryAction.ADAPTER.encodeWithTag(writer, 4, value.query_action)
        ImageGenerationResponse.ADAPTER.encodeWithTag(writer, 5, value.image_generation_response)
        XSearchResults.ADAPTER.encodeWithTag(writer, 6, value.x_search_results)
        CachedImageGenerationResponse.ADAPTER.encodeWithTag(writer, 7, value.cached_image_generation_response)
        WebSearchResults.ADAPTER.encodeWithTag(writer, 8, value.web_search_results)
        GrokInXaiRequest.ADAPTER.encodeWithTag(writer, 10, value.grok_in_xai_request)
        FollowUpSuggestions.ADAPTER.encodeWithTag(writer, 11, value.follow_up_suggestions)
        StreamingImageGenerationResponse.ADAPTER.encodeWithTag(writer, 12, value.streaming_image_generation_response)
        CardAttachment.ADAPTER.encodeWithTag(writer, 13, value.card_attachment)
        FinalMetadata.ADAPTER.encodeWithTag(writer, 15, value.final_metadata)
        ImageAttachmentInfo.ADAPTER.encodeWithTag(writer, 21, value.image_attachment_info)
        BannerMessage.ADAPTER.encodeWithTag(writer, 22, value.banner_message)
        Disclaimer.ADAPTER.encodeWithTag(writer, 23, value.disclaimer)
        ProgressReport.ADAPTER.encodeWithTag(writer, 24, value.progress_report)
        MemoryReferences.ADAPTER.encodeWithTag(writer, 25, value.memory_references)
        ImageDimensions.ADAPTER.encodeWithTag(writer, 26, value.image_dimensions)
        FollowUpSuggestedMode.ADAPTER.encodeWithTag(writer, 27, value.follow_up_suggested_mode)
        UiLayout.ADAPTER.encodeWithTag(writer, 28, value.ui_layout)
        // Unrecognized fields kept from decode are appended last, so a decode/encode round trip
        // preserves them.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end toward the front, so these statements run
      // in the exact reverse of the forward encode and produce the same byte order.
      override fun encode(writer: ReverseProtoWriter, value: AddResponseResponse) {
        // Written first here, so the unknown bytes land at the end of the output, matching the
        // forward encode.
        writer.writeBytes(value.unknownFields)
        // The oneof members run from tag 28 down to tag 1, the mirror of the forward order.
        UiLayout.ADAPTER.encodeWithTag(writer, 28, value.ui_layout)
        FollowUpSuggestedMode.ADAPTER.encodeWithTag(writer, 27, value.follow_up_suggested_mode)
        ImageDimensions.ADAPTER.encodeWithTag(writer, 26, value.image_dimensions)
        MemoryReferences.ADAPTER.encodeWithTag(writer, 25, value.memory_references)
        ProgressReport.ADAPTER.encodeWithTag(writer, 24, value.progress_report)
        Disclaimer.ADAPTER.encodeWithTag(writer, 23, value.disclaimer)
        BannerMessage.ADAPTER.encodeWithTag(writer, 22, value.banner_message)
        ImageAttachmentInfo.ADAPTER.encodeWithTag(writer, 21, value.image_attachment_info)
        FinalMetadata.ADAPTER.encodeWithTag(writer, 15, value.final_metadata)
        CardAttachment.ADAPTER.encodeWithTag(writer, 13, value.card_attachment)
        StreamingImageGenerationResponse.ADAPTER.encodeWithTag(writer, 12, value.streaming_image_generation_response)
        FollowUpSuggestions.ADAPTER.encodeWithTag(writer, 11, value.follow_up_suggestions)
        GrokInXaiRequest.ADAPTER.encodeWithTag(writer, 10, value.grok_in_xai_request)
        WebSearchResults.ADAPTER.encodeWithTag(writer, 8, value.web_search_results)
        CachedImageGenerationResponse.ADAPTER.encodeWithTag(writer, 7, value.cached_image_generation_response)
        XSearchResults.ADAPTER.encodeWithTag(writer, 6, value.x_search_results)
        ImageGenerationResponse.ADAPTER.encodeWithTag(writer, 5, value.image_generation_response)
        QueryAction.ADAPTER.encodeWithTag(writer, 4, value.query_action)
        Response.ADAPTER.encodeWithTag(writer, 3, value.model_response)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.token)
        Response.ADAPTER.encodeWithTag(writer, 1, value.user_response)
        // The plain fields run from response_id down to side_by_side_index, with the same default
        // guards as the forward path.
        if (value.response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 20, value.response_id)
        ProtoAdapter.INT32.encodeWithTag(writer, 19, value.message_step_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 18, value.message_tag)
        if (value.is_soft_stop) ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.is_soft_stop)
        if (value.is_thinking) ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.is_thinking)
        // Written last, so it ends up as the first field in the output, just as in the forward
        // encode.
        ProtoAdapter.INT32.encodeWithTag(writer, 14, value.side_by_side_index)
      }

      // Starts each field at its constructor default, then fills whatever the input contains. A
      // tag that appears more than once simply overwrites the local, so the last occurrence wins;
      // for nested messages, the later value replaces the earlier one instead of merging with it.
      override fun decode(reader: ProtoReader): AddResponseResponse {
        var user_response: Response? = null
        var token: String? = null
        var model_response: Response? = null
        var query_action: QueryAction? = null
        var image_generation_response: ImageGenerationResponse? = null
        var x_search_results: XSearchResults? = null
        var cached_image_generation_response: CachedImageGenerationResponse? = null
        var web_search_results: WebSearchResults? = null
        var grok_in_xai_request: GrokInXaiRequest? = null
        var follow_up_suggestions: FollowUpSuggestions? = null
        var streaming_image_generation_response: StreamingImageGenerationResponse? = null
        var card_attachment: CardAttachment? = null
        var final_metadata: FinalMetadata? = null
        var image_attachment_info: ImageAttachmentInfo? = null
        var banner_message: BannerMessage? = null
        var disclaimer: Disclaimer? = null
        var progress_report: ProgressReport? = null
        var memory_references: MemoryReferences? = null
        var image_dimensions: ImageDimensions? = null
        var follow_up_suggested_mode: FollowUpSuggestedMode? = null
        var ui_layout: UiLayout? = null
        var side_by_side_index: Int? = null
        var is_thinking: Boolean = false
        var is_soft_stop: Boolean = false
        var message_tag: String? = null
        var message_step_id: Int? = null
        var response_id: String = ""
        // forEachTag reads each field key in turn until the message ends, runs the when for it and
        // returns the bytes gathered by readUnknownField as a ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each oneof tag writes its own local, so input carrying two different members leaves
            // both set; the constructor call below then throws IllegalArgumentException, which
            // propagates out of decode.
            1 -> user_response = Response.ADAPTER.decode(reader)
            2 -> token = ProtoAdapter.STRING.decode(reader)
            3 -> model_response = Response.ADAPTER.decode(reader)
            4 -> query_action = QueryAction.ADAPTER.decode(reader)
            5 -> image_generation_response = ImageGenerationResponse.ADAPTER.decode(reader)
            6 -> x_search_results = XSearchResults.ADAPTER.decode(reader)
            7 -> cached_image_generation_response =
                CachedImageGenerationResponse.ADAPTER.decode(reader)
            8 -> web_search_results = WebSearchResults.ADAPTER.decode(reader)
            10 -> grok_in_xai_request = GrokInXaiRequest.ADAPTER.decode(reader)
            11 -> follow_up_suggestions = FollowUpSuggestions.ADAPTER.decode(reader)
            12 -> streaming_image_generation_response =
                StreamingImageGenerationResponse.ADAPTER.decode(reader)
            13 -> card_attachment = CardAttachment.ADAPTER.decode(reader)
            // Tag 14 falls among the oneof tags numerically but is a plain field, so it can appear
            // alongside any payload.
            14 -> side_by_side_index = ProtoAdapter.INT32.decode(reader)
            15 -> final_metadata = FinalMetadata.ADAPTER.decode(reader)
            // A decoded false and an absent field yield the same instance, since false is also the
            // default.
            16 -> is_thinking = ProtoAdapter.BOOL.decode(reader)
            17 -> is_soft_stop = ProtoAdapter.BOOL.decode(reader)
            18 -> message_tag = ProtoAdapter.STRING.decode(reader)
            19 -> message_step_id = ProtoAdapter.INT32.decode(reader)
            // The decoded string is kept even if it equals the default, and because encode skips
            // that value, re-encoding omits it.
            20 -> response_id = ProtoAdapter.STRING.decode(reader)
            21 -> image_attachment_info = ImageAttachmentInfo.ADAPTER.decode(reader)
            22 -> banner_message = BannerMessage.ADAPTER.decode(reader)
            23 -> disclaimer = Disclaimer.ADAPTER.decode(reader)
            24 -> progress_report = ProgressReport.ADAPTER.decode(reader)
            25 -> memory_references = MemoryReferences.ADAPTER.decode(reader)
            26 -> image_dimensions = ImageDimensions.ADAPTER.decode(reader)
            27 -> follow_up_suggested_mode = FollowUpSuggestedMode.ADAPTER.decode(reader)
            28 -> ui_layout = UiLayout.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Building through the primary constructor applies the oneof check to decoded data as
        // well.
        return AddResponseResponse(
          user_response = user_response,
          token = token,
          model_response = model_response,
          query_action = query_action,
          image_generation_response = image_generation_response,
          x_search_results = x_search_results,
          cached_image_generation_response = cached_image_generation_response,
          web_search_results = web_search_results,
          grok_in_xai_request = grok_in_xai_request,
          follow_up_suggestions = follow_up_suggestions,
          streaming_image_generation_response = streaming_image_generation_response,
          card_attachment = card_attachment,
          final_metadata = final_metadata,
          image_attachment_info = image_attachment_info,
          banner_message = banner_message,
          disclaimer = disclaimer,
          progress_report = progress_report,
          memory_references = memory_references,
          image_dimensions = image_dimensions,
          follow_up_suggested_mode = follow_up_suggested_mode,
          ui_layout = ui_layout,
          side_by_side_index = side_by_side_index,
          is_thinking = is_thinking,
          is_soft_stop = is_soft_stop,
          message_tag = message_tag,
          message_step_id = message_step_id,
          response_id = response_id,
          unknownFields = unknownFields
        )
      }

      // Produces a copy in which every set nested-message member is replaced by its adapter's
      // redacted form. The token string and the six plain fields are kept unchanged. unknownFields
      // is cleared, since those bytes cannot be inspected for content. The oneof check still
      // holds, because each non-null member maps to exactly one non-null result.
      override fun redact(value: AddResponseResponse): AddResponseResponse = value.copy(
        user_response = value.user_response?.let(Response.ADAPTER::redact),
        model_response = value.model_response?.let(Response.ADAPTER::redact),
        query_action = value.query_action?.let(QueryAction.ADAPTER::redact),
        image_generation_response = value.image_generation_response?.let(ImageGenerationResponse.ADAPTER::redact),
        x_search_results = value.x_search_results?.let(XSearchResults.ADAPTER::redact),
        cached_image_generation_response = value.cached_image_generation_response?.let(CachedImageGenerationResponse.ADAPTER::redact),
        web_search_results = value.web_search_results?.let(WebSearchResults.ADAPTER::redact),
        grok_in_xai_request = value.grok_in_xai_request?.let(GrokInXaiRequest.ADAPTER::redact),
        follow_up_suggestions = value.follow_up_suggestions?.let(FollowUpSuggestions.ADAPTER::redact),
        streaming_image_generation_response = value.streaming_image_generation_response?.let(StreamingImageGenerationResponse.ADAPTER::redact),
        card_attachment = value.card_attachment?.let(CardAttachment.ADAPTER::redact),
        final_metadata = value.final_metadata?.let(FinalMetadata.ADAPTER::redact),
        image_attachment_info = value.image_attachment_info?.let(ImageAttachmentInfo.ADAPTER::redact),
        banner_message = value.banner_message?.let(BannerMessage.ADAPTER::redact),
        disclaimer = value.disclaimer?.let(Disclaimer.ADAPTER::redact),
        progress_report = value.progress_report?.let(ProgressReport.ADAPTER::redact),
        memory_references = value.memory_references?.let(MemoryReferences.ADAPTER::redact),
        image_dimensions = value.image_dimensions?.let(ImageDimensions.ADAPTER::redact),
        follow_up_suggested_mode = value.follow_up_suggested_mode?.let(FollowUpSuggestedMode.ADAPTER::redact),
        ui_layout = value.ui_layout?.let(UiLayout.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixes the Java serialization version id at 0, so the serialized class identity does not
    // depend on a computed id.
    private const val serialVersionUID: Long = 0L
  }
}
