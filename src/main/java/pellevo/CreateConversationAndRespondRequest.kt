/*
 * Defines a protobuf message for a request that creates a conversation and asks for a response,
 * plus the Wire adapter that sizes, writes, reads and redacts it. Callers build an instance
 * through the constructor or copy. The companion ADAPTER turns it into bytes: encodedSize first,
 * then one of the two encode methods. Going the other way, decode gathers fields tag by tag into
 * locals and calls the constructor once at the end. Tags the adapter does not know are kept as
 * unknownFields and written back out on encode, so re-encoding keeps them. The tag numbers in the
 * annotations, encodedSize, both encode methods and decode must all agree.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every parameter defaults to its proto3 default, so an instance built with no arguments encodes
 * to no field bytes beyond unknownFields. ADAPTER and unknownFields go to the Message base class,
 * and the inherited hashCode cache and the unknownFields property come from there. Each
 * constructor parameter has the same name as a property and only seeds it; the list and map
 * parameters are passed through immutableCopyOf or immutableCopyOfStruct instead of being stored
 * directly.
 */
class CreateConversationAndRespondRequest(
  system_prompt_name: String = "",
  temporary: Boolean = false,
  model_name: String = "",
  message: String = "",
  file_attachments: List<String> = listOf(),
  image_attachments: List<String> = listOf(),
  disable_search: Boolean = false,
  enable_image_generation: Boolean = false,
  return_image_bytes: Boolean = false,
  return_raw_grok_in_xai_request: Boolean = false,
  enable_image_streaming: Boolean = false,
  image_generation_count: Int? = null,
  force_concise: Boolean = false,
  tool_overrides: ToolOverrides? = null,
  enable_side_by_side: Boolean = false,
  send_final_metadata: Boolean = false,
  custom_instructions: String = "",
  custom_personality: String = "",
  deepsearch_preset: String = "",
  image_edit_uri: String? = null,
  is_reasoning: Boolean = false,
  webpage_urls: List<String> = listOf(),
  image_edit_uris: List<String> = listOf(),
  workspace_ids: List<String> = listOf(),
  disable_text_follow_ups: Boolean = false,
  disable_artifact: Boolean = false,
  response_metadata: Map<String, *>? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CreateConversationAndRespondRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * OMIT_IDENTITY means the empty string is treated as "not set". The adapter skips it on encode,
   * and decode restores an empty string when tag 2 is absent. The tag here must match the tag used
   * by encodedSize, both encode methods and decode. schemaIndex gives declaration order and is
   * separate from the tag.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "systemPromptName",
    schemaIndex = 0,
  )
  val system_prompt_name: String = system_prompt_name

  /**
   * This annotation has no jsonName, unlike its neighbours, so the JSON name is left to Wire's
   * default for the field name. A false value is never written.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val temporary: Boolean = temporary

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "modelName",
    schemaIndex = 2,
  )
  val model_name: String = model_name

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val message: String = message

  /**
   * REPEATED strings are written as one tag-6 record per element, in list order. Decode appends
   * each record it meets, so order is kept and duplicates stay.
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "fileAttachments",
    schemaIndex = 4,
  )
  /**
   * The property holds the result of immutableCopyOf, named with the field name, instead of the
   * caller's list. Equality and hashing use this stored list.
   */
  val file_attachments: List<String> = immutableCopyOf("file_attachments", file_attachments)

  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "imageAttachments",
    schemaIndex = 5,
  )
  val image_attachments: List<String> = immutableCopyOf("image_attachments", image_attachments)

  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "disableSearch",
    schemaIndex = 6,
  )
  val disable_search: Boolean = disable_search

  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "enableImageGeneration",
    schemaIndex = 7,
  )
  val enable_image_generation: Boolean = enable_image_generation

  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "returnImageBytes",
    schemaIndex = 8,
  )
  val return_image_bytes: Boolean = return_image_bytes

  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "returnRawGrokInXaiRequest",
    schemaIndex = 9,
  )
  val return_raw_grok_in_xai_request: Boolean = return_raw_grok_in_xai_request

  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "enableImageStreaming",
    schemaIndex = 10,
  )
  val enable_image_streaming: Boolean = enable_image_streaming

  /**
   * This field has no OMIT_IDENTITY label and is nullable. Null means absent, and a set value of 0
   * is a separate state. For that reason, encodedSize and encode pass it to the INT32 adapter
   * without a default check.
   */
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "imageGenerationCount",
    schemaIndex = 11,
  )
  val image_generation_count: Int? = image_generation_count

  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "forceConcise",
    schemaIndex = 12,
  )
  val force_concise: Boolean = force_concise

  /**
   * This is a nested message field. A null value is the "not set" case: the adapter checks for
   * null before sizing or writing it. redact also sends it through ToolOverrides.ADAPTER.
   */
  @field:WireField(
    tag = 15,
    adapter = "pellevo.ToolOverrides#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "toolOverrides",
    schemaIndex = 13,
  )
  val tool_overrides: ToolOverrides? = tool_overrides

  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "enableSideBySide",
    schemaIndex = 14,
  )
  val enable_side_by_side: Boolean = enable_side_by_side

  /**
   * Tag 17 is not used by this message. A tag-17 record in the input falls to the else branch in
   * decode and ends up in unknownFields. The same holds for tags 21 through 29.
   */
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "sendFinalMetadata",
    schemaIndex = 15,
  )
  val send_final_metadata: Boolean = send_final_metadata

  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "customInstructions",
    schemaIndex = 16,
  )
  val custom_instructions: String = custom_instructions

  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "customPersonality",
    schemaIndex = 17,
  )
  val custom_personality: String = custom_personality

  /**
   * Tags 30 and above need a two-byte varint key. For example, (30 << 3) | 2 = 242 is at least
   * 128, so deepsearch_preset costs 2 key bytes plus its length prefix and UTF-8 bytes.
   */
  @field:WireField(
    tag = 30,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "deepsearchPreset",
    schemaIndex = 18,
  )
  val deepsearch_preset: String = deepsearch_preset

  /**
   * This is a single optional string with explicit presence. Null and an empty string are
   * different states. It sits beside the repeated image_edit_uris (tag 34), and the two are
   * decoded and stored independently.
   */
  @field:WireField(
    tag = 31,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "imageEditUri",
    schemaIndex = 19,
  )
  val image_edit_uri: String? = image_edit_uri

  @field:WireField(
    tag = 32,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "isReasoning",
    schemaIndex = 20,
  )
  val is_reasoning: Boolean = is_reasoning

  @field:WireField(
    tag = 33,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "webpageUrls",
    schemaIndex = 21,
  )
  val webpage_urls: List<String> = immutableCopyOf("webpage_urls", webpage_urls)

  @field:WireField(
    tag = 34,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "imageEditUris",
    schemaIndex = 22,
  )
  val image_edit_uris: List<String> = immutableCopyOf("image_edit_uris", image_edit_uris)

  @field:WireField(
    tag = 35,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "workspaceIds",
    schemaIndex = 23,
  )
  val workspace_ids: List<String> = immutableCopyOf("workspace_ids", workspace_ids)

  @field:WireField(
    tag = 36,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "disableTextFollowUps",
    schemaIndex = 24,
  )
  val disable_text_follow_ups: Boolean = disable_text_follow_ups

  @field:WireField(
    tag = 37,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "disableArtifact",
    schemaIndex = 25,
  )
  val disable_artifact: Boolean = disable_artifact

  /**
   * This holds a struct-style map, written through STRUCT_MAP under tag 38. Null means absent.
   * encodedSize and encode pass it to STRUCT_MAP without a null check of their own.
   */
  @field:WireField(
    tag = 38,
    adapter = "com.squareup.wire.ProtoAdapter#STRUCT_MAP",
    jsonName = "responseMetadata",
    schemaIndex = 26,
  )
  /**
   * immutableCopyOfStruct is applied to the map, named with the field name, and its result is
   * stored instead of the caller's map.
   */
  val response_metadata: Map<String, *>? = immutableCopyOfStruct("response_metadata", response_metadata)

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; " +
        "see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Builders are not supported for this class. The HIDDEN deprecation stops Kotlin source from
   * calling this, and any call that still reaches it throws an AssertionError. Use copy or the
   * constructor instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError(
      "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each argument defaults to the current value, so copy(message = "x") changes only message. The
   * result goes back through the constructor, so the lists and map are passed through
   * immutableCopyOf and immutableCopyOfStruct again. unknownFields is carried over unless it is
   * overridden, as redact does.
   */
  fun copy(
    system_prompt_name: String = this.system_prompt_name,
    temporary: Boolean = this.temporary,
    model_name: String = this.model_name,
    message: String = this.message,
    file_attachments: List<String> = this.file_attachments,
    image_attachments: List<String> = this.image_attachments,
    disable_search: Boolean = this.disable_search,
    enable_image_generation: Boolean = this.enable_image_generation,
    return_image_bytes: Boolean = this.return_image_bytes,
    return_raw_grok_in_xai_request: Boolean = this.return_raw_grok_in_xai_request,
    enable_image_streaming: Boolean = this.enable_image_streaming,
    image_generation_count: Int? = this.image_generation_count,
    force_concise: Boolean = this.force_concise,
    tool_overrides: ToolOverrides? = this.tool_overrides,
    enable_side_by_side: Boolean = this.enable_side_by_side,
    send_final_metadata: Boolean = this.send_final_metadata,
    custom_instructions: String = this.custom_instructions,
    custom_personality: String = this.custom_personality,
    deepsearch_preset: String = this.deepsearch_preset,
    image_edit_uri: String? = this.image_edit_uri,
    is_reasoning: Boolean = this.is_reasoning,
    webpage_urls: List<String> = this.webpage_urls,
    image_edit_uris: List<String> = this.image_edit_uris,
    workspace_ids: List<String> = this.workspace_ids,
    disable_text_follow_ups: Boolean = this.disable_text_follow_ups,
    disable_artifact: Boolean = this.disable_artifact,
    response_metadata: Map<String, *>? = this.response_metadata,
    unknownFields: ByteString = this.unknownFields,
  ): CreateConversationAndRespondRequest = CreateConversationAndRespondRequest(system_prompt_name, temporary,
      model_name, message, file_attachments, image_attachments, disable_search, enable_image_generation,
      return_image_bytes, return_raw_grok_in_xai_request, enable_image_streaming, image_generation_count,
      force_concise, tool_overrides, enable_side_by_side, send_final_metadata, custom_instructions,
      custom_personality, deepsearch_preset, image_edit_uri, is_reasoning, webpage_urls, image_edit_uris,
      workspace_ids, disable_text_follow_ups, disable_artifact, response_metadata, unknownFields)

  /**
   * Two requests are equal only if every field and unknownFields match. List and map fields
   * compare by content and order, and tool_overrides uses its own equals. A new field has to be
   * added here and in hashCode, or equal objects could hash differently.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateConversationAndRespondRequest) return false
    // Raw unknownFields bytes are compared first. Two requests with the same known fields but
    // different unknown bytes, such as a leftover tag-17 record, are not equal.
    if (unknownFields != other.unknownFields) return false
    if (system_prompt_name != other.system_prompt_name) return false
    if (temporary != other.temporary) return false
    if (model_name != other.model_name) return false
    if (message != other.message) return false
    if (file_attachments != other.file_attachments) return false
    if (image_attachments != other.image_attachments) return false
    if (disable_search != other.disable_search) return false
    if (enable_image_generation != other.enable_image_generation) return false
    if (return_image_bytes != other.return_image_bytes) return false
    if (return_raw_grok_in_xai_request != other.return_raw_grok_in_xai_request) return false
    if (enable_image_streaming != other.enable_image_streaming) return false
    if (image_generation_count != other.image_generation_count) return false
    if (force_concise != other.force_concise) return false
    if (tool_overrides != other.tool_overrides) return false
    if (enable_side_by_side != other.enable_side_by_side) return false
    if (send_final_metadata != other.send_final_metadata) return false
    if (custom_instructions != other.custom_instructions) return false
    if (custom_personality != other.custom_personality) return false
    if (deepsearch_preset != other.deepsearch_preset) return false
    if (image_edit_uri != other.image_edit_uri) return false
    if (is_reasoning != other.is_reasoning) return false
    if (webpage_urls != other.webpage_urls) return false
    if (image_edit_uris != other.image_edit_uris) return false
    if (workspace_ids != other.workspace_ids) return false
    if (disable_text_follow_ups != other.disable_text_follow_ups) return false
    if (disable_artifact != other.disable_artifact) return false
    if (response_metadata != other.response_metadata) return false
    return true
  }

  /**
   * The hash folds unknownFields and then every field, in declaration order, with multiplier 37.
   * It must cover the same fields as equals.
   */
  override fun hashCode(): Int {
    // hashCode here is the cache field inherited from Message, and 0 means "not computed yet". If
    // the real hash is exactly 0, it is recomputed on every call, but the result is still correct.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Worked example: if result were 1 and system_prompt_name hashed to 5, the step gives 1 * 37
      // + 5 = 42. The next field then multiplies 42 by 37. Because of this, the order of the lines
      // changes the hash.
      result = result * 37 + system_prompt_name.hashCode()
      result = result * 37 + temporary.hashCode()
      result = result * 37 + model_name.hashCode()
      result = result * 37 + message.hashCode()
      result = result * 37 + file_attachments.hashCode()
      result = result * 37 + image_attachments.hashCode()
      result = result * 37 + disable_search.hashCode()
      result = result * 37 + enable_image_generation.hashCode()
      result = result * 37 + return_image_bytes.hashCode()
      result = result * 37 + return_raw_grok_in_xai_request.hashCode()
      result = result * 37 + enable_image_streaming.hashCode()
      // A null optional field adds 0, so a request with no count and one whose count hashes to 0
      // add the same amount here. equals still tells them apart.
      result = result * 37 + (image_generation_count?.hashCode() ?: 0)
      result = result * 37 + force_concise.hashCode()
      result = result * 37 + (tool_overrides?.hashCode() ?: 0)
      result = result * 37 + enable_side_by_side.hashCode()
      result = result * 37 + send_final_metadata.hashCode()
      result = result * 37 + custom_instructions.hashCode()
      result = result * 37 + custom_personality.hashCode()
      result = result * 37 + deepsearch_preset.hashCode()
      result = result * 37 + (image_edit_uri?.hashCode() ?: 0)
      result = result * 37 + is_reasoning.hashCode()
      result = result * 37 + webpage_urls.hashCode()
      result = result * 37 + image_edit_uris.hashCode()
      result = result * 37 + workspace_ids.hashCode()
      result = result * 37 + disable_text_follow_ups.hashCode()
      result = result * 37 + disable_artifact.hashCode()
      result = result * 37 + (response_metadata?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Builds a one-line debug form. Strings and booleans are always listed, even at their defaults.
   * Empty lists and null optional or message fields are left out, so the output shows which
   * optional fields are present.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    // String values go through sanitize before they are embedded in the text. Booleans and the
    // count are inserted as they are.
    result += """system_prompt_name=${sanitize(system_prompt_name)}"""
    result += """temporary=$temporary"""
    result += """model_name=${sanitize(model_name)}"""
    result += """message=${sanitize(message)}"""
    // An empty file list is left out, so a request with no attachments has no file_attachments
    // entry at all. The same rule applies to the other repeated fields below.
    if (file_attachments.isNotEmpty()) result += """file_attachments=${sanitize(file_attachments)}"""
    if (image_attachments.isNotEmpty()) result += """image_attachments=${sanitize(image_attachments)}"""
    result += """disable_search=$disable_search"""
    result += """enable_image_generation=$enable_image_generation"""
    result += """return_image_bytes=$return_image_bytes"""
    result += """return_raw_grok_in_xai_request=$return_raw_grok_in_xai_request"""
    result += """enable_image_streaming=$enable_image_streaming"""
    if (image_generation_count != null) result += """image_generation_count=$image_generation_count"""
    result += """force_concise=$force_concise"""
    // The nested message is printed through its own toString, without sanitize.
    if (tool_overrides != null) result += """tool_overrides=$tool_overrides"""
    result += """enable_side_by_side=$enable_side_by_side"""
    result += """send_final_metadata=$send_final_metadata"""
    result += """custom_instructions=${sanitize(custom_instructions)}"""
    result += """custom_personality=${sanitize(custom_personality)}"""
    result += """deepsearch_preset=${sanitize(deepsearch_preset)}"""
    if (image_edit_uri != null) result += """image_edit_uri=${sanitize(image_edit_uri)}"""
    result += """is_reasoning=$is_reasoning"""
    if (webpage_urls.isNotEmpty()) result += """webpage_urls=${sanitize(webpage_urls)}"""
    if (image_edit_uris.isNotEmpty()) result += """image_edit_uris=${sanitize(image_edit_uris)}"""
    if (workspace_ids.isNotEmpty()) result += """workspace_ids=${sanitize(workspace_ids)}"""
    result += """disable_text_follow_ups=$disable_text_follow_ups"""
    result += """disable_artifact=$disable_artifact"""
    // The map is printed through its own toString, without sanitize, and only when it is not null.
    if (response_metadata != null) result += """response_metadata=$response_metadata"""
    // The entries are joined in the order they were added, which follows the field declaration
    // order. For example, a default request's text starts with
    // "CreateConversationAndRespondRequest{system_prompt_name=".
    return result.joinToString(prefix = "CreateConversationAndRespondRequest{", separator = ", ", postfix = "}")
  }

  companion object {
    /**
     * A single shared adapter handles this type. It uses length-delimited encoding, so other
     * messages can embed it as a field, and PROTO_3 syntax, so default values are omitted. The
     * null passed as the identity value means a message has no identity instance.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CreateConversationAndRespondRequest> = object :
        ProtoAdapter<CreateConversationAndRespondRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CreateConversationAndRespondRequest::class, 
      "type.googleapis.com/pellevo.CreateConversationAndRespondRequest", 
      Syntax.PROTO_3, 
      null, 
      "chat.proto"
    ) {
      // This must return exactly the number of bytes encode writes, including the same skip
      // conditions for defaults. A caller that sizes a buffer or length prefix from it would go
      // wrong if the two ever disagree.
      override fun encodedSize(value: CreateConversationAndRespondRequest): Int {
        // Sizing starts from the raw unknownFields length, because encode appends those bytes
        // without change.
        var size = value.unknownFields.size
        if (value.system_prompt_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.system_prompt_name)
        // Worked example: temporary = true costs 2 bytes, one key byte (3 << 3) | 0 = 24 and one
        // varint byte for 1. A false value costs 0 because it is skipped.
        if (value.temporary != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.temporary)
        if (value.model_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.model_name)
        // Worked example: message "abc" costs 5 bytes, one key byte (5 << 3) | 2 = 42, one length
        // byte 3, and 3 content bytes. Because of the empty-string check, an empty message costs
        // nothing.
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.message)
        // Repeated fields have no guard. The repeated adapter sums one tagged record per element,
        // so an empty list adds nothing and ["a", "b"] adds two 3-byte records.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.file_attachments)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.image_attachments)
        if (value.disable_search != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.disable_search)
        if (value.enable_image_generation != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(9,
            value.enable_image_generation)
        if (value.return_image_bytes != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(10,
            value.return_image_bytes)
        if (value.return_raw_grok_in_xai_request != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(11, value.return_raw_grok_in_xai_request)
        if (value.enable_image_streaming != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(12, value.enable_image_streaming)
        // There is no default check here, so a present 0 still takes its key and value bytes. Only
        // a null count stays out of the output.
        size += ProtoAdapter.INT32.encodedSizeWithTag(13, value.image_generation_count)
        if (value.force_concise != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(14, value.force_concise)
        // Key 15 fits in one byte, but the nested message adds a length prefix plus its own
        // encodedSize, computed by ToolOverrides.ADAPTER.
        if (value.tool_overrides != null) size += ToolOverrides.ADAPTER.encodedSizeWithTag(15, value.tool_overrides)
        // Tag 16 is the first one here with a two-byte key, since 16 << 3 = 128. A true value
        // therefore costs 3 bytes, not 2.
        if (value.enable_side_by_side != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(16,
            value.enable_side_by_side)
        if (value.send_final_metadata != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(18,
            value.send_final_metadata)
        if (value.custom_instructions != "") size += ProtoAdapter.STRING.encodedSizeWithTag(19,
            value.custom_instructions)
        if (value.custom_personality != "") size += ProtoAdapter.STRING.encodedSizeWithTag(20,
            value.custom_personality)
        if (value.deepsearch_preset != "") size += ProtoAdapter.STRING.encodedSizeWithTag(30,
            value.deepsearch_preset)
        // The optional string is sized without an empty check. A set empty string still costs its
        // key and a zero length, which keeps it distinct from null.
        size += ProtoAdapter.STRING.encodedSizeWithTag(31, value.image_edit_uri)
        if (value.is_reasoning != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(32, value.is_reasoning)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(33, value.webpage_urls)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(34, value.image_edit_uris)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(35, value.workspace_ids)
        if (value.disable_text_follow_ups != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(36,
            value.disable_text_follow_ups)
        if (value.disable_artifact != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(37,
            value.disable_artifact)
        // The struct map has no guard here, the same as in encode. Any sizing of a null map is
        // left to STRUCT_MAP.
        size += ProtoAdapter.STRUCT_MAP.encodedSizeWithTag(38, value.response_metadata)
        return size
      }

      // Writes fields front to back in ascending tag order, skipping proto3 defaults under the
      // same conditions as encodedSize. Repeated fields and the two optional fields are written
      // without a guard.
      override fun encode(writer: ProtoWriter, value: CreateConversationAndRespondRequest) {
        if (value.system_prompt_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.system_prompt_name)
        if (value.temporary != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.temporary)
        if (value.model_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.model_name)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.message)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.file_attachments)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.image_attachments)
        if (value.disable_search != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.disable_search)
        if (value.enable_image_generation != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9,
            value.enable_image_generation)
        if (value.return_image_bytes != false) ProtoAdapter.BOOL.encodeWithTag(writer, 10,
            value.return_image_bytes)
        if (value.return_raw_grok_in_xai_request != false) ProtoAdapter.BOOL.encodeWithTag(writer, 11,
            value.return_raw_grok_in_xai_request)
        if (value.enable_image_streaming != false) ProtoAdapter.BOOL.encodeWithTag(writer, 12,
            value.enable_image_streaming)
        // This is unguarded on purpose to match encodedSize: a set 0 is written, and only null is
        // left out.
        ProtoAdapter.INT32.encodeWithTag(writer, 13, value.image_generation_count)
        if (value.force_concise != false) ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.force_concise)
        if (value.tool_overrides != null) ToolOverrides.ADAPTER.encodeWithTag(writer, 15, value.tool_overrides)
        if (value.enable_side_by_side != false) ProtoAdapter.BOOL.encodeWithTag(writer, 16,
            value.enable_side_by_side)
        if (value.send_final_metadata != false) ProtoAdapter.BOOL.encodeWithTag(writer, 18,
            value.send_final_metadata)
        if (value.custom_instructions != "") ProtoAdapter.STRING.encodeWithTag(writer, 19,
            value.custom_instructions)
        if (value.custom_personality != "") ProtoAdapter.STRING.encodeWithTag(writer, 20,
            value.custom_personality)
        if (value.deepsearch_preset != "") ProtoAdapter.STRING.encodeWithTag(writer, 30,
            value.deepsearch_preset)
        ProtoAdapter.STRING.encodeWithTag(writer, 31, value.image_edit_uri)
        if (value.is_reasoning != false) ProtoAdapter.BOOL.encodeWithTag(writer, 32, value.is_reasoning)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 33, value.webpage_urls)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 34, value.image_edit_uris)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 35, value.workspace_ids)
        if (value.disable_text_follow_ups != false) ProtoAdapter.BOOL.encodeWithTag(writer, 36,
            value.disable_text_follow_ups)
        if (value.disable_artifact != false) ProtoAdapter.BOOL.encodeWithTag(writer, 37, value.disable_artifact)
        ProtoAdapter.STRUCT_MAP.encodeWithTag(writer, 38, value.response_metadata)
        // Unknown bytes are appended last, after all known fields, so records decode kept from
        // unrecognised tags go out again without change.
        writer.writeBytes(value.unknownFields)
      }

      // This writer fills its buffer from the end backwards. Fields are therefore written in
      // descending tag order, and the finished bytes come out in the same ascending order as the
      // forward encode. The skip conditions must match the other encode and encodedSize.
      override fun encode(writer: ReverseProtoWriter, value: CreateConversationAndRespondRequest) {
        // Written first here, so in the final bytes unknownFields end up after every known field,
        // the same as in the forward encode.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRUCT_MAP.encodeWithTag(writer, 38, value.response_metadata)
        if (value.disable_artifact != false) ProtoAdapter.BOOL.encodeWithTag(writer, 37, value.disable_artifact)
        if (value.disable_text_follow_ups != false) ProtoAdapter.BOOL.encodeWithTag(writer, 36,
            value.disable_text_follow_ups)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 35, value.workspace_ids)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 34, value.image_edit_uris)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 33, value.webpage_urls)
        if (value.is_reasoning != false) ProtoAdapter.BOOL.encodeWithTag(writer, 32, value.is_reasoning)
        ProtoAdapter.STRING.encodeWithTag(writer, 31, value.image_edit_uri)
        if (value.deepsearch_preset != "") ProtoAdapter.STRING.encodeWithTag(writer, 30,
            value.deepsearch_preset)
        if (value.custom_personality != "") ProtoAdapter.STRING.encodeWithTag(writer, 20,
            value.custom_personality)
        if (value.custom_instructions != "") ProtoAdapter.STRING.encodeWithTag(writer, 19,
            value.custom_instructions)
        if (value.send_final_metadata != false) ProtoAdapter.BOOL.encodeWithTag(writer, 18,
            value.send_final_metadata)
        if (value.enable_side_by_side != false) ProtoAdapter.BOOL.encodeWithTag(writer, 16,
            value.enable_side_by_side)
        // The nested message is written through ToolOverrides.ADAPTER on the same reverse writer,
        // and only when it is present.
        if (value.tool_overrides != null) ToolOverrides.ADAPTER.encodeWithTag(writer, 15, value.tool_overrides)
        if (value.force_concise != false) ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.force_concise)
        ProtoAdapter.INT32.encodeWithTag(writer, 13, value.image_generation_count)
        if (value.enable_image_streaming != false) ProtoAdapter.BOOL.encodeWithTag(writer, 12,
            value.enable_image_streaming)
        if (value.return_raw_grok_in_xai_request != false) ProtoAdapter.BOOL.encodeWithTag(writer, 11,
            value.return_raw_grok_in_xai_request)
        if (value.return_image_bytes != false) ProtoAdapter.BOOL.encodeWithTag(writer, 10,
            value.return_image_bytes)
        if (value.enable_image_generation != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9,
            value.enable_image_generation)
        if (value.disable_search != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.disable_search)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.image_attachments)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.file_attachments)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.message)
        if (value.model_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.model_name)
        if (value.temporary != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.temporary)
        // Written last, so tag 2 lands at the front of the output.
        if (value.system_prompt_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.system_prompt_name)
      }

      // Reads one record at a time into locals, then builds the request once. Fields missing from
      // the input keep their proto3 defaults. For scalar and message fields, a later record with
      // the same tag replaces the earlier value, and repeated fields collect every record.
      override fun decode(reader: ProtoReader): CreateConversationAndRespondRequest {
        // Each local starts at the same default the constructor uses. Absent tags therefore give
        // the same result as the default constructor, and null is kept only for the optional and
        // message fields.
        var system_prompt_name = ""
        var temporary = false
        var model_name = ""
        var message = ""
        val file_attachments = mutableListOf<String>()
        val image_attachments = mutableListOf<String>()
        var disable_search = false
        var enable_image_generation = false
        var return_image_bytes = false
        var return_raw_grok_in_xai_request = false
        var enable_image_streaming = false
        var image_generation_count: Int? = null
        var force_concise = false
        var tool_overrides: ToolOverrides? = null
        var enable_side_by_side = false
        var send_final_metadata = false
        var custom_instructions = ""
        var custom_personality = ""
        var deepsearch_preset = ""
        var image_edit_uri: String? = null
        var is_reasoning = false
        val webpage_urls = mutableListOf<String>()
        val image_edit_uris = mutableListOf<String>()
        val workspace_ids = mutableListOf<String>()
        var disable_text_follow_ups = false
        var disable_artifact = false
        var response_metadata: Map<String, *>? = null
        // forEachTag calls the block once for each record and returns the bytes of the fields
        // passed to readUnknownField in the else branch. Tags 17, 21 to 29 and anything above 38
        // land there, and those bytes become the new request's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            2 -> system_prompt_name = ProtoAdapter.STRING.decode(reader)
            3 -> temporary = ProtoAdapter.BOOL.decode(reader)
            4 -> model_name = ProtoAdapter.STRING.decode(reader)
            5 -> message = ProtoAdapter.STRING.decode(reader)
            // Each tag-6 record adds one string, so three records yield a three-element list in
            // input order. The mutable list is passed to the constructor, which applies
            // immutableCopyOf.
            6 -> file_attachments.add(ProtoAdapter.STRING.decode(reader))
            7 -> image_attachments.add(ProtoAdapter.STRING.decode(reader))
            8 -> disable_search = ProtoAdapter.BOOL.decode(reader)
            9 -> enable_image_generation = ProtoAdapter.BOOL.decode(reader)
            10 -> return_image_bytes = ProtoAdapter.BOOL.decode(reader)
            11 -> return_raw_grok_in_xai_request = ProtoAdapter.BOOL.decode(reader)
            12 -> enable_image_streaming = ProtoAdapter.BOOL.decode(reader)
            // A decoded 0 is stored as 0, not null, so after a round trip the field still shows
            // that the count was present.
            13 -> image_generation_count = ProtoAdapter.INT32.decode(reader)
            14 -> force_concise = ProtoAdapter.BOOL.decode(reader)
            // If tag 15 appears more than once, each decode replaces the previous ToolOverrides.
            // Only the last record is kept.
            15 -> tool_overrides = ToolOverrides.ADAPTER.decode(reader)
            16 -> enable_side_by_side = ProtoAdapter.BOOL.decode(reader)
            18 -> send_final_metadata = ProtoAdapter.BOOL.decode(reader)
            19 -> custom_instructions = ProtoAdapter.STRING.decode(reader)
            20 -> custom_personality = ProtoAdapter.STRING.decode(reader)
            30 -> deepsearch_preset = ProtoAdapter.STRING.decode(reader)
            31 -> image_edit_uri = ProtoAdapter.STRING.decode(reader)
            32 -> is_reasoning = ProtoAdapter.BOOL.decode(reader)
            33 -> webpage_urls.add(ProtoAdapter.STRING.decode(reader))
            34 -> image_edit_uris.add(ProtoAdapter.STRING.decode(reader))
            35 -> workspace_ids.add(ProtoAdapter.STRING.decode(reader))
            36 -> disable_text_follow_ups = ProtoAdapter.BOOL.decode(reader)
            37 -> disable_artifact = ProtoAdapter.BOOL.decode(reader)
            // The map is decoded through STRUCT_MAP. A repeated tag 38 keeps only the last map
            // decoded.
            38 -> response_metadata = ProtoAdapter.STRUCT_MAP.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments tie each local to its parameter, so the locals' declaration order does
        // not have to match the constructor.
        return CreateConversationAndRespondRequest(
          system_prompt_name = system_prompt_name,
          temporary = temporary,
          model_name = model_name,
          message = message,
          file_attachments = file_attachments,
          image_attachments = image_attachments,
          disable_search = disable_search,
          enable_image_generation = enable_image_generation,
          return_image_bytes = return_image_bytes,
          return_raw_grok_in_xai_request = return_raw_grok_in_xai_request,
          enable_image_streaming = enable_image_streaming,
          image_generation_count = image_generation_count,
          force_concise = force_concise,
          tool_overrides = tool_overrides,
          enable_side_by_side = enable_side_by_side,
          send_final_metadata = send_final_metadata,
          custom_instructions = custom_instructions,
          custom_personality = custom_personality,
          deepsearch_preset = deepsearch_preset,
          image_edit_uri = image_edit_uri,
          is_reasoning = is_reasoning,
          webpage_urls = webpage_urls,
          image_edit_uris = image_edit_uris,
          workspace_ids = workspace_ids,
          disable_text_follow_ups = disable_text_follow_ups,
          disable_artifact = disable_artifact,
          response_metadata = response_metadata,
          unknownFields = unknownFields
        )
      }

      // Returns a copy with the nested ToolOverrides redacted by its own adapter and the struct
      // map redacted by STRUCT_MAP, where each is present, and with unknownFields cleared. Every
      // string, flag and list, including message and the attachment lists, is carried over
      // unchanged.
      override fun redact(value: CreateConversationAndRespondRequest): CreateConversationAndRespondRequest = value.copy(
        tool_overrides = value.tool_overrides?.let(ToolOverrides.ADAPTER::redact),
        response_metadata = value.response_metadata?.let(ProtoAdapter.STRUCT_MAP::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serial version for Java serialization of this class. Changing it makes instances
     * serialized under the old value fail to deserialize.
     */
    private const val serialVersionUID: Long = 0L
  }
}
