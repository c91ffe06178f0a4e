/*
 * Defines an immutable protobuf message holding one repeated field of MemoryReference values under
 * tag 1, plus any unknown field bytes seen while decoding. The companion ADAPTER does all the wire
 * work: decode builds the list as tag-1 entries arrive and keeps other tags as unknown bytes,
 * encode and encodedSize write them back, and redact strips the unknown bytes. A changed value is
 * made only by building a new one through the constructor or copy.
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
import okio.ByteString

class MemoryReferences(
  references: List<MemoryReference> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MemoryReferences, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "pellevo.MemoryReference#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  val references: List<MemoryReference> = immutableCopyOf("references", references)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MemoryReferences) return false
    if (unknownFields != other.unknownFields) return false
    if (references != other.references) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose computed hash is itself 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + references.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (references.isNotEmpty()) result += """references=$references"""
    return result.joinToString(prefix = "MemoryReferences{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    references: List<MemoryReference> = this.references,
    unknownFields: ByteString = this.unknownFields,
  ): MemoryReferences = MemoryReferences(references, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<MemoryReferences> = object : ProtoAdapter<MemoryReferences>(
      FieldEncoding.LENGTH_DELIMITED, 
      MemoryReferences::class, 
      "type.googleapis.com/pellevo.MemoryReferences", 
      Syntax.PROTO_3, 
      null, 
      "chat.proto"
    ) {
      override fun encodedSize(`value`: MemoryReferences): Int {
        var size = value.unknownFields.size
        // Each element adds its tag key, a length prefix and its own bytes; for example two
        // references of 5 bytes each add 2 × (1 + 1 + 5) = 14 bytes, and an empty list adds
        // nothing.
        size += MemoryReference.ADAPTER.asRepeated().encodedSizeWithTag(1, value.references)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: MemoryReferences) {
        MemoryReference.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.references)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: MemoryReferences) {
        // ReverseProtoWriter fills its output from the end backwards, so writing the unknown bytes
        // first here still leaves them after the references, matching the forward encode.
        writer.writeBytes(value.unknownFields)
        MemoryReference.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.references)
      }

      override fun decode(reader: ProtoReader): MemoryReferences {
        val references = mutableListOf<MemoryReference>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Every tag-1 occurrence appends one element in arrival order; input with no tag 1
            // decodes to an empty list.
            1 -> references.add(MemoryReference.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return MemoryReferences(
          references = references,
          unknownFields = unknownFields
        )
      }

      // The result keeps each element only in its redacted form and carries no unknown bytes.
      override fun redact(`value`: MemoryReferences): MemoryReferences = value.copy(
        references = value.references.redactElements(MemoryReference.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
