/*
 * Carries one chat turn to the server (text, model, parent response, attachments and per-turn
 * switches) and converts it to and from protobuf bytes through ADAPTER. Constructor values become
 * read-only properties, and the two lists are copied into immutable lists so later edits by the
 * caller can't reach the message. equals, hashCode and toString cover every field, and hashCode
 * caches its result in the Message base. ADAPTER's size, both encoders and decode must agree field
 * for field: proto3 defaults are skipped, the three nullable fields are written whenever non-null,
 * and unrecognized tags travel along in unknownFields.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Adds a user message to an existing conversation and asks for the model's answer, which streams
 * back as AddResponseResponse chunks. Proto3: strings, booleans and lists at their defaults are
 * not written; image_generation_count, tool_overrides and image_edit_uri have explicit presence.
 */
public class AddResponseRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "conversationId",
    schemaIndex = 0,
  )
  public val conversation_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val message: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "modelName",
    schemaIndex = 2,
  )
  public val model_name: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "parentResponseId",
    schemaIndex = 3,
  )
  public val parent_response_id: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "disableSearch",
    schemaIndex = 4,
  )
  public val disable_search: Boolean = false,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "enableImageGeneration",
    schemaIndex = 5,
  )
  public val enable_image_generation: Boolean = false,
  image_attachments: List<String> = emptyList(),
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "returnImageBytes",
    schemaIndex = 7,
  )
  public val return_image_bytes: Boolean = false,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "returnRawGrokInXaiRequest",
    schemaIndex = 8,
  )
  public val return_raw_grok_in_xai_request: Boolean = false,
  file_attachments: List<String> = emptyList(),
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "enableImageStreaming",
    schemaIndex = 10,
  )
  public val enable_image_streaming: Boolean = false,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "imageGenerationCount",
    schemaIndex = 11,
  )
  public val image_generation_count: Int? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "forceConcise",
    schemaIndex = 12,
  )
  public val force_concise: Boolean = false,
  @field:WireField(
    tag = 14,
    adapter = "pellevo.ToolOverrides#ADAPTER",
    jsonName = "toolOverrides",
    schemaIndex = 13,
  )
  public val tool_overrides: ToolOverrides? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "enableSideBySide",
    schemaIndex = 14,
  )
  public val enable_side_by_side: Boolean = false,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "sendFinalMetadata",
    schemaIndex = 15,
  )
  public val send_final_metadata: Boolean = false,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "customInstructions",
    schemaIndex = 16,
  )
  public val custom_instructions: String = "",
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "customPersonality",
    schemaIndex = 17,
  )
  public val custom_personality: String = "",
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "deepsearchPreset",
    schemaIndex = 18,
  )
  public val deepsearch_preset: String = "",
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "imageEditUri",
    schemaIndex = 19,
  )
  public val image_edit_uri: String? = null,
  @field:WireField(
    tag = 21,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "isReasoning",
    schemaIndex = 20,
  )
  public val is_reasoning: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AddResponseRequest, Nothing>(ADAPTER, unknownFields) {
  // The image list is declared in the body, not the constructor, so the annotated property can
  // hold a copy instead of the caller's list; tag 7 is repeated, one record per string.
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "imageAttachments",
    schemaIndex = 6,
  )
  // immutableCopyOf turns whatever list arrives, decode's mutable one included, into a read-only
  // list. Changing the original afterwards leaves this message, its equality and its cached hash
  // untouched.
  public val image_attachments: List<String> = immutableCopyOf("image_attachments", image_attachments)

  // Tag 10 follows the same pattern as tag 7: a constructor parameter in, an immutable copy kept.
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "fileAttachments",
    schemaIndex = 9,
  )
  public val file_attachments: List<String> = immutableCopyOf("file_attachments", file_attachments)

  // Hidden from Kotlin; callers make changed messages with copy instead.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Any call that still reaches newBuilder, for instance from Java, fails with AssertionError
  // rather than returning a builder.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Two requests are equal only when every field and the raw unknown bytes match. Lists compare
  // element by element in order, so [a, b] differs from [b, a].
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AddResponseRequest) return false
    // Checked first: the same known fields with different unrecognized bytes from the wire are not
    // equal.
    if (unknownFields != other.unknownFields) return false
    if (conversation_id != other.conversation_id) return false
    if (message != other.message) return false
    if (model_name != other.model_name) return false
    if (parent_response_id != other.parent_response_id) return false
    if (disable_search != other.disable_search) return false
    if (enable_image_generation != other.enable_image_generation) return false
    if (image_attachments != other.image_attachments) return false
    if (return_image_bytes != other.return_image_bytes) return false
    if (return_raw_grok_in_xai_request != other.return_raw_grok_in_xai_request) return false
    if (file_attachments != other.file_attachments) return false
    if (enable_image_streaming != other.enable_image_streaming) return false
    // Explicit presence shows here: a null image_generation_count differs from 0, just as a null
    // image_edit_uri differs from an empty string.
    if (image_generation_count != other.image_generation_count) return false
    if (force_concise != other.force_concise) return false
    // ToolOverrides is compared with its own equals; null equals only null.
    if (tool_overrides != other.tool_overrides) return false
    if (enable_side_by_side != other.enable_side_by_side) return false
    if (send_final_metadata != other.send_final_metadata) return false
    if (custom_instructions != other.custom_instructions) return false
    if (custom_personality != other.custom_personality) return false
    if (deepsearch_preset != other.deepsearch_preset) return false
    if (image_edit_uri != other.image_edit_uri) return false
    if (is_reasoning != other.is_reasoning) return false
    return true
  }

  // Computed once and stored in the base class's hashCode field. 0 there means not yet computed,
  // so a request whose hash really is 0 recomputes on every call, with the same answer.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      // Starts from unknownFields and folds in each field in tag order as result * 37 + field
      // hash, wrapping silently on Int overflow; e.g. from 5, a field whose hash is 2 gives 187.
      result = unknownFields.hashCode()
      result = result * 37 + conversation_id.hashCode()
      result = result * 37 + message.hashCode()
      result = result * 37 + model_name.hashCode()
      result = result * 37 + parent_response_id.hashCode()
      // Booleans add Java's Boolean hash: 1231 for true, 1237 for false.
      result = result * 37 + disable_search.hashCode()
      result = result * 37 + enable_image_generation.hashCode()
      // A list's hash depends on its elements and their order, which matches equals.
      result = result * 37 + image_attachments.hashCode()
      result = result * 37 + return_image_bytes.hashCode()
      result = result * 37 + return_raw_grok_in_xai_request.hashCode()
      result = result * 37 + file_attachments.hashCode()
      result = result * 37 + enable_image_streaming.hashCode()
      // A null count adds 0, and so does a count of 0 because an Int's hash is its value; equals
      // still tells the two apart.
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
      // The stored value stays valid for the message's whole life because every field is
      // immutable.
      super.hashCode = result
    }
    return result
  }

  // Builds AddResponseRequest{field=value, ...} in tag order. Strings go through sanitize, so
  // commas and brackets inside a value are escaped and can't pass for separators.
  override fun toString(): String {
    val result = mutableListOf<String>()
    // Strings and booleans are always printed, even at their defaults, so a fresh request shows
    // conversation_id=, message= and so on; unknown fields are never printed.
    result += """conversation_id=${sanitize(conversation_id)}"""
    result += """message=${sanitize(message)}"""
    result += """model_name=${sanitize(model_name)}"""
    result += """parent_response_id=${sanitize(parent_response_id)}"""
    result += """disable_search=$disable_search"""
    result += """enable_image_generation=$enable_image_generation"""
    // Lists are printed only when non-empty, each element sanitized.
    if (image_attachments.isNotEmpty()) result += """image_attachments=${sanitize(image_attachments)}"""
    result += """return_image_bytes=$return_image_bytes"""
    result += """return_raw_grok_in_xai_request=$return_raw_grok_in_xai_request"""
    if (file_attachments.isNotEmpty()) result += """file_attachments=${sanitize(file_attachments)}"""
    result += """enable_image_streaming=$enable_image_streaming"""
    // The nullable fields appear only when set, so a missing entry in the output means null, not a
    // default.
    if (image_generation_count != null) result += """image_generation_count=$image_generation_count"""
    result += """force_concise=$force_concise"""
    if (tool_overrides != null) result += """tool_overrides=$tool_overrides"""
    result += """enable_side_by_side=$enable_side_by_side"""
    result += """send_final_metadata=$send_final_metadata"""
    result += """custom_instructions=${sanitize(custom_instructions)}"""
    result += """custom_personality=${sanitize(custom_personality)}"""
    result += """deepsearch_preset=${sanitize(deepsearch_preset)}"""
    if (image_edit_uri != null) result += """image_edit_uri=${sanitize(image_edit_uri)}"""
    result += """is_reasoning=$is_reasoning"""
    return result.joinToString(prefix = "AddResponseRequest{", separator = ", ", postfix = "}")
  }

  // Returns a new request with the named fields replaced; unnamed ones, unknownFields included,
  // carry over. The lists go back through the constructor's immutableCopyOf.
  public fun copy(
    conversation_id: String = this.conversation_id,
    message: String = this.message,
    model_name: String = this.model_name,
    parent_response_id: String = this.parent_response_id,
    disable_search: Boolean = this.disable_search,
    enable_image_generation: Boolean = this.enable_image_generation,
    image_attachments: List<String> = this.image_attachments,
    return_image_bytes: Boolean = this.return_image_bytes,
    return_raw_grok_in_xai_request: Boolean = this.return_raw_grok_in_xai_request,
    file_attachments: List<String> = this.file_attachments,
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
    unknownFields: ByteString = this.unknownFields,
  ): AddResponseRequest = AddResponseRequest(conversation_id, message, model_name, parent_response_id, disable_search, enable_image_generation, image_attachments, return_image_bytes, return_raw_grok_in_xai_request, file_attachments, enable_image_streaming, image_generation_count, force_concise, tool_overrides, enable_side_by_side, send_final_metadata, custom_instructions, custom_personality, deepsearch_preset, image_edit_uri, is_reasoning, unknownFields)

  public companion object {
    // One adapter shared by every request. LENGTH_DELIMITED because an embedded message is written
    // as a length-prefixed record, and the type URL identifies the message wherever it is packed
    // by name, such as inside an Any.
    @JvmField
    public val ADAPTER: ProtoAdapter<AddResponseRequest> = object : ProtoAdapter<AddResponseRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      AddResponseRequest::class, 
      "type.googleapis.com/pellevo.AddResponseRequest", 
      PROTO_3, 
      null, 
      "chat.proto"
    ) {
      // Returns the exact byte count encode will write. Its conditions mirror encode's one for
      // one: a field skipped in encode must be skipped here as well, or any length prefix built
      // from this size would be wrong.
      override fun encodedSize(`value`: AddResponseRequest): Int {
        var size = value.unknownFields.size
        // A set string costs key + length varint + UTF-8 bytes: conversation_id "c1" gives 1 + 1 +
        // 2 = 4, and an empty one gives 0.
        if (value.conversation_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.conversation_id)
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
        if (value.model_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.model_name)
        if (value.parent_response_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.parent_response_id)
        // A true boolean costs 2 bytes, a one-byte key and a one-byte varint 1; false costs
        // nothing.
        if (value.disable_search != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.disable_search)
        if (value.enable_image_generation != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.enable_image_generation)
        // No default check is needed, since an empty list sizes to 0. Each element is its own
        // tag-7 record, so ["a", "bc"] costs 3 + 4 = 7 bytes.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.image_attachments)
        if (value.return_image_bytes != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.return_image_bytes)
        if (value.return_raw_grok_in_xai_request != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.return_raw_grok_in_xai_request)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(10, value.file_attachments)
        if (value.enable_image_streaming != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.enable_image_streaming)
        // Sized whenever non-null, since the adapter returns 0 only for null. A count of 0 still
        // costs 2 bytes, and a negative count takes a 10-byte varint plus the key.
        size += ProtoAdapter.INT32.encodedSizeWithTag(12, value.image_generation_count)
        if (value.force_concise != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(13, value.force_concise)
        // A non-null ToolOverrides costs key + length prefix + its own encoded size; null costs 0.
        size += ToolOverrides.ADAPTER.encodedSizeWithTag(14, value.tool_overrides)
        if (value.enable_side_by_side != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(15, value.enable_side_by_side)
        // From tag 16 on, the key takes two varint bytes, so a true send_final_metadata costs 3
        // bytes, not 2.
        if (value.send_final_metadata != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(16, value.send_final_metadata)
        if (value.custom_instructions != "") size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.custom_instructions)
        if (value.custom_personality != "") size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.custom_personality)
        if (value.deepsearch_preset != "") size += ProtoAdapter.STRING.encodedSizeWithTag(19, value.deepsearch_preset)
        // Like the count, image_edit_uri is sized whenever non-null: an empty string still costs 3
        // bytes, two for the tag-20 key and one for the zero length.
        size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.image_edit_uri)
        if (value.is_reasoning != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(21, value.is_reasoning)
        return size
      }

      // Writes fields in ascending tag order, skipping proto3 defaults exactly as encodedSize
      // does, then appends unknownFields.
      override fun encode(writer: ProtoWriter, `value`: AddResponseRequest) {
        if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conversation_id)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        if (value.model_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.model_name)
        if (value.parent_response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.parent_response_id)
        if (value.disable_search != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.disable_search)
        if (value.enable_image_generation != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.enable_image_generation)
        // Writes one tag-7 record per element, in list order; an empty list writes nothing.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.image_attachments)
        if (value.return_image_bytes != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.return_image_bytes)
        if (value.return_raw_grok_in_xai_request != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.return_raw_grok_in_xai_request)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.file_attachments)
        if (value.enable_image_streaming != false) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.enable_image_streaming)
        // encodeWithTag writes nothing for null, so the count is on the wire exactly when it is
        // non-null.
        ProtoAdapter.INT32.encodeWithTag(writer, 12, value.image_generation_count)
        if (value.force_concise != false) ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.force_concise)
        // The nested message goes out as a length-prefixed tag-14 record through ToolOverrides'
        // own adapter.
        ToolOverrides.ADAPTER.encodeWithTag(writer, 14, value.tool_overrides)
        if (value.enable_side_by_side != false) ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.enable_side_by_side)
        if (value.send_final_metadata != false) ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.send_final_metadata)
        if (value.custom_instructions != "") ProtoAdapter.STRING.encodeWithTag(writer, 17, value.custom_instructions)
        if (value.custom_personality != "") ProtoAdapter.STRING.encodeWithTag(writer, 18, value.custom_personality)
        if (value.deepsearch_preset != "") ProtoAdapter.STRING.encodeWithTag(writer, 19, value.deepsearch_preset)
        ProtoAdapter.STRING.encodeWithTag(writer, 20, value.image_edit_uri)
        if (value.is_reasoning != false) ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.is_reasoning)
        // Appended last and unchanged, so fields from a newer schema that decode kept survive a
        // re-encode.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so these statements run in exact mirror
      // of the forward encoder: unknownFields first, then tag 21 down to 1. The bytes come out in
      // the same order, and a new field must go in at the mirrored spot here as well.
      override fun encode(writer: ReverseProtoWriter, `value`: AddResponseRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.is_reasoning != false) ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.is_reasoning)
        ProtoAdapter.STRING.encodeWithTag(writer, 20, value.image_edit_uri)
        if (value.deepsearch_preset != "") ProtoAdapter.STRING.encodeWithTag(writer, 19, value.deepsearch_preset)
        if (value.custom_personality != "") ProtoAdapter.STRING.encodeWithTag(writer, 18, value.custom_personality)
        if (value.custom_instructions != "") ProtoAdapter.STRING.encodeWithTag(writer, 17, value.custom_instructions)
        if (value.send_final_metadata != false) ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.send_final_metadata)
        if (value.enable_side_by_side != false) ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.enable_side_by_side)
        // Writing back to front lets the nested message's body be written before its length
        // prefix, so it needn't be sized first.
        ToolOverrides.ADAPTER.encodeWithTag(writer, 14, value.tool_overrides)
        if (value.force_concise != false) ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.force_concise)
        ProtoAdapter.INT32.encodeWithTag(writer, 12, value.image_generation_count)
        if (value.enable_image_streaming != false) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.enable_image_streaming)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.file_attachments)
        if (value.return_raw_grok_in_xai_request != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.return_raw_grok_in_xai_request)
        if (value.return_image_bytes != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.return_image_bytes)
        // The repeated adapter keeps element order on the wire by itself; this call only has to
        // sit in the mirrored position.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.image_attachments)
        if (value.enable_image_generation != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.enable_image_generation)
        if (value.disable_search != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.disable_search)
        if (value.parent_response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.parent_response_id)
        if (value.model_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.model_name)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conversation_id)
      }

      // Every local starts at its proto3 default, or null for the three nullable fields, and is
      // overwritten as tags arrive, so anything absent from the bytes keeps that default.
      override fun decode(reader: ProtoReader): AddResponseRequest {
        var conversation_id: String = ""
        var message: String = ""
        var model_name: String = ""
        var parent_response_id: String = ""
        var disable_search: Boolean = false
        var enable_image_generation: Boolean = false
        val image_attachments = mutableListOf<String>()
        var return_image_bytes: Boolean = false
        var return_raw_grok_in_xai_request: Boolean = false
        val file_attachments = mutableListOf<String>()
        var enable_image_streaming: Boolean = false
        var image_generation_count: Int? = null
        var force_concise: Boolean = false
        var tool_overrides: ToolOverrides? = null
        var enable_side_by_side: Boolean = false
        var send_final_metadata: Boolean = false
        var custom_instructions: String = ""
        var custom_personality: String = ""
        var deepsearch_preset: String = ""
        var image_edit_uri: String? = null
        var is_reasoning: Boolean = false
        // forEachTag loops until the message ends and returns the bytes readUnknownField captured,
        // which become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A scalar tag seen twice keeps the last value: two tag-1 records "a" then "b" give
            // "b".
            1 -> conversation_id = ProtoAdapter.STRING.decode(reader)
            2 -> message = ProtoAdapter.STRING.decode(reader)
            3 -> model_name = ProtoAdapter.STRING.decode(reader)
            4 -> parent_response_id = ProtoAdapter.STRING.decode(reader)
            5 -> disable_search = ProtoAdapter.BOOL.decode(reader)
            6 -> enable_image_generation = ProtoAdapter.BOOL.decode(reader)
            // Repeated tags append, so elements keep wire order even when tag-7 records are
            // interleaved with other tags.
            7 -> image_attachments.add(ProtoAdapter.STRING.decode(reader))
            8 -> return_image_bytes = ProtoAdapter.BOOL.decode(reader)
            9 -> return_raw_grok_in_xai_request = ProtoAdapter.BOOL.decode(reader)
            10 -> file_attachments.add(ProtoAdapter.STRING.decode(reader))
            11 -> enable_image_streaming = ProtoAdapter.BOOL.decode(reader)
            // Any tag-12 record makes the count non-null, even one carrying 0; without one the
            // count stays null.
            12 -> image_generation_count = ProtoAdapter.INT32.decode(reader)
            13 -> force_concise = ProtoAdapter.BOOL.decode(reader)
            // A second tag-14 record replaces the first ToolOverrides here rather than merging
            // into it.
            14 -> tool_overrides = ToolOverrides.ADAPTER.decode(reader)
            15 -> enable_side_by_side = ProtoAdapter.BOOL.decode(reader)
            16 -> send_final_metadata = ProtoAdapter.BOOL.decode(reader)
            17 -> custom_instructions = ProtoAdapter.STRING.decode(reader)
            18 -> custom_personality = ProtoAdapter.STRING.decode(reader)
            19 -> deepsearch_preset = ProtoAdapter.STRING.decode(reader)
            // As with the count, a tag-20 record holding an empty string yields "", not null.
            20 -> image_edit_uri = ProtoAdapter.STRING.decode(reader)
            21 -> is_reasoning = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists filled above pass through the constructor, which copies them into
        // immutable lists.
        return AddResponseRequest(
          conversation_id = conversation_id,
          message = message,
          model_name = model_name,
          parent_response_id = parent_response_id,
          disable_search = disable_search,
          enable_image_generation = enable_image_generation,
          image_attachments = image_attachments,
          return_image_bytes = return_image_bytes,
          return_raw_grok_in_xai_request = return_raw_grok_in_xai_request,
          file_attachments = file_attachments,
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
          unknownFields = unknownFields
        )
      }

      // Keeps every field of this message, since none here is marked redacted. tool_overrides is
      // handed to ToolOverrides' own redact, and unknownFields are dropped because their contents
      // can't be judged.
      override fun redact(`value`: AddResponseRequest): AddResponseRequest = value.copy(
        tool_overrides = value.tool_overrides?.let(ToolOverrides.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Sets the serial version used when a request is Java-serialized.
    private const val serialVersionUID: Long = 0L
  }
}
