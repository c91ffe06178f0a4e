/*
 * Holds one string field and moves it to and from protobuf bytes through ADAPTER, the companion's
 * single ProtoAdapter, which Message is built with. Encoding writes field 1 only when type is
 * non-empty, then appends any unknownFields kept from decoding, so unrecognized tags survive a
 * decode and re-encode. decode rebuilds the object from its tags. equals and hashCode cover both
 * type and unknownFields, and redact keeps type but drops the unknown bytes.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * The action the server chose for a query; type names it (for example "aurora" or "flux" for an
 * image generation).
 */
public class QueryAction(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val type: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<QueryAction, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is QueryAction) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    return true
  }

  /**
   * The hash is cached in Message's hashCode slot, where 0 means not yet computed, so a hash that
   * really comes out as 0 is recomputed on each call. If unknownFields hashes to 1 and type to 2,
   * the result is 1*37 + 2 = 39.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=${sanitize(type)}"""
    return result.joinToString(prefix = "QueryAction{", separator = ", ", postfix = "}")
  }

  public fun copy(
    type: String = this.type,
    unknownFields: ByteString = this.unknownFields,
  ): QueryAction = QueryAction(type, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<QueryAction> = object : ProtoAdapter<QueryAction>(
      FieldEncoding.LENGTH_DELIMITED, 
      QueryAction::class, 
      "type.googleapis.com/pellevo.QueryAction", 
      PROTO_3, 
      null, 
      "chat.proto"
    ) {
      override fun encodedSize(`value`: QueryAction): Int {
        var size = value.unknownFields.size
        // An empty type is the proto3 default and is left out entirely. A type of "flux" costs 1
        // key byte, 1 length byte and 4 content bytes, so 6 bytes plus the unknown bytes.
        if (value.type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: QueryAction) {
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the back, so unknownFields are written first here
      // to end up last, matching the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: QueryAction) {
        writer.writeBytes(value.unknownFields)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
      }

      override fun decode(reader: ProtoReader): QueryAction {
        var type: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> type = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return QueryAction(
          type = type,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: QueryAction): QueryAction = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
