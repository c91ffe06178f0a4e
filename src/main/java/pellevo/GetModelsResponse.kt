/*
 * Defines a proto3 response that carries two repeated ModelDescription lists (models at tag 1,
 * unavailable_models at tag 4) and three default model names as strings (tags 2, 3 and 5). ADAPTER
 * handles all conversion to and from bytes. decode appends one list element for each occurrence of
 * a list tag, overwrites a string each time its tag appears, and keeps unmatched tags as raw
 * bytes. Both encoders produce fields in tag order followed by the unknown bytes, and encodedSize
 * applies the same rules for skipping empty strings. Redaction reaches into every ModelDescription
 * through that type's own adapter.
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
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each string defaults to empty, which means unset, and each list defaults to empty. The two lists
 * are plain constructor parameters; their stored properties are declared in the class body so that
 * each value can pass through immutableCopyOf.
 */
public class GetModelsResponse(
  models: List<ModelDescription> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
    jsonName = "defaultFreeModel",
  )
  public val default_free_model: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
    jsonName = "defaultProModel",
  )
  public val default_pro_model: String = "",
  unavailable_models: List<ModelDescription> = emptyList(),
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
    jsonName = "defaultAnonModel",
  )
  public val default_anon_model: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetModelsResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "pellevo.ModelDescription#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * decode passes its own mutable list here; the property exposes the list that immutableCopyOf
   * returns, tagged with the field name.
   */
  public val models: List<ModelDescription> = immutableCopyOf("models", models)

  @field:WireField(
    tag = 4,
    adapter = "pellevo.ModelDescription#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
    jsonName = "unavailableModels",
  )
  /**
   * Handled the same way as models, but under its own field name and tag 4.
   */
  public val unavailable_models: List<ModelDescription> = immutableCopyOf("unavailable_models",
      unavailable_models)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This always throws. Use copy to build a changed response.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Parameters follow constructor order. Pass a list by name to replace just that list and keep
   * everything else.
   */
  public fun copy(
    models: List<ModelDescription> = this.models,
    default_free_model: String = this.default_free_model,
    default_pro_model: String = this.default_pro_model,
    unavailable_models: List<ModelDescription> = this.unavailable_models,
    default_anon_model: String = this.default_anon_model,
    unknownFields: ByteString = this.unknownFields,
  ): GetModelsResponse = GetModelsResponse(models, default_free_model, default_pro_model,
      unavailable_models, default_anon_model, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetModelsResponse) return false
    // Unknown bytes are compared first, then each field in tag order. List equality checks
    // elements in order, so the same models in a different order are not equal.
    if (unknownFields != other.unknownFields) return false
    if (models != other.models) return false
    if (default_free_model != other.default_free_model) return false
    if (default_pro_model != other.default_pro_model) return false
    if (unavailable_models != other.unavailable_models) return false
    if (default_anon_model != other.default_anon_model) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in super.hashCode, and 0 means it has not been computed. Fields are mixed
    // in constructor order, each step being result * 37 + next.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + models.hashCode()
      result = result * 37 + default_free_model.hashCode()
      result = result * 37 + default_pro_model.hashCode()
      result = result * 37 + unavailable_models.hashCode()
      result = result * 37 + default_anon_model.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The lists appear only when they are non-empty. The three strings are always printed, even
    // when empty.
    if (models.isNotEmpty()) result += """models=$models"""
    result += """default_free_model=${sanitize(default_free_model)}"""
    result += """default_pro_model=${sanitize(default_pro_model)}"""
    if (unavailable_models.isNotEmpty()) result += """unavailable_models=$unavailable_models"""
    result += """default_anon_model=${sanitize(default_anon_model)}"""
    return result.joinToString(prefix = "GetModelsResponse{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetModelsResponse> = object : ProtoAdapter<GetModelsResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetModelsResponse::class, 
      "type.googleapis.com/pellevo.GetModelsResponse", 
      Syntax.PROTO_3, 
      null, 
      "models.proto"
    ) {
      public override fun encodedSize(value: GetModelsResponse): Int {
        var size = value.unknownFields.size
        // The repeated adapter adds up every element, and an empty list adds nothing. For example,
        // two models with bodies of 10 and 20 bytes cost (1 + 1 + 10) + (1 + 1 + 20) = 34 bytes,
        // counting a one-byte key and a one-byte length for each.
        size += ModelDescription.ADAPTER.asRepeated().encodedSizeWithTag(1, value.models)
        // Empty strings are skipped here because encode skips them too. If they were counted, the
        // size would not match the bytes actually written.
        if (value.default_free_model != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(2, value.default_free_model)
        if (value.default_pro_model != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(3, value.default_pro_model)
        size += ModelDescription.ADAPTER.asRepeated().encodedSizeWithTag(4,
            value.unavailable_models)
        if (value.default_anon_model != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(5, value.default_anon_model)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: GetModelsResponse) {
        // Fields are written in order 1 through 5, followed by the unknown bytes. Each list
        // element is written as its own tagged field.
        ModelDescription.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.models)
        if (value.default_free_model != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.default_free_model)
        if (value.default_pro_model != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.default_pro_model)
        ModelDescription.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.unavailable_models)
        if (value.default_anon_model != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
            value.default_anon_model)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: GetModelsResponse) {
        // The reverse writer prepends output, so fields are written from 5 down to 1 after the
        // unknown bytes. The final bytes come out in the same order as the forward encoder's.
        writer.writeBytes(value.unknownFields)
        if (value.default_anon_model != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
            value.default_anon_model)
        ModelDescription.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.unavailable_models)
        if (value.default_pro_model != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.default_pro_model)
        if (value.default_free_model != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.default_free_model)
        ModelDescription.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.models)
      }

      public override fun decode(reader: ProtoReader): GetModelsResponse {
        val models = mutableListOf<ModelDescription>()
        var default_free_model: String = ""
        var default_pro_model: String = ""
        val unavailable_models = mutableListOf<ModelDescription>()
        var default_anon_model: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 adds one decoded element. A list of n models therefore
            // arrives as n separate fields, and each is read through ModelDescription.ADAPTER.
            1 -> models.add(ModelDescription.ADAPTER.decode(reader))
            // For a string tag that appears more than once, the last value wins.
            2 -> default_free_model = ProtoAdapter.STRING.decode(reader)
            3 -> default_pro_model = ProtoAdapter.STRING.decode(reader)
            // Works like tag 1: elements are appended in the order they arrive.
            4 -> unavailable_models.add(ModelDescription.ADAPTER.decode(reader))
            5 -> default_anon_model = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetModelsResponse(
          models = models,
          default_free_model = default_free_model,
          default_pro_model = default_pro_model,
          unavailable_models = unavailable_models,
          default_anon_model = default_anon_model,
          unknownFields = unknownFields
        )
      }

      // Both lists are rebuilt with every element redacted by ModelDescription.ADAPTER. The
      // strings are kept and the unknown bytes are dropped.
      public override fun redact(value: GetModelsResponse): GetModelsResponse = value.copy(
        models = value.models.redactElements(ModelDescription.ADAPTER),
        unavailable_models = value.unavailable_models.redactElements(ModelDescription.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * This is the fixed Java serialization id for the message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
