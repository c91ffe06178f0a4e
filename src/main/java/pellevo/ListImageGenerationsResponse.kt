/*
 * Wraps a list of ImageGeneration results as an immutable proto3 message, with a companion ADAPTER
 * that measures, writes, reads and redacts it. Only one declared field exists, the repeated
 * generations list under tag 1; every other tag read from the wire is kept as unknownFields and
 * written back after the list. copy, equals and hashCode all cover both the list and the unknown
 * bytes.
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

class ListImageGenerationsResponse(
  generations: List<ImageGeneration> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListImageGenerationsResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "pellevo.ImageGeneration#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The constructor list is passed through immutableCopyOf under the name generations, and the
   * property exposes the result.
   */
  val generations: List<ImageGeneration> = immutableCopyOf("generations", generations)

  /**
   * Always throws AssertionError; derive modified instances through copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(generations: List<ImageGeneration> = this.generations, unknownFields: ByteString =
      this.unknownFields): ListImageGenerationsResponse =
      ListImageGenerationsResponse(generations, unknownFields)

  /**
   * Unknown bytes take part in equality, so identical generation lists alone are not enough for
   * two messages to be equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListImageGenerationsResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (generations != other.generations) return false
    return true
  }

  /**
   * The hash is computed once and stored in super.hashCode; a result of exactly 0 cannot be told
   * apart from not yet computed and is rebuilt on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + generations.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * An empty list yields ListImageGenerationsResponse{}; otherwise each element prints through its
   * own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (generations.isNotEmpty()) result += "generations=$generations"
    return result.joinToString(prefix = "ListImageGenerationsResponse{", separator = ", ", postfix =
        "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ListImageGenerationsResponse> = object :
        ProtoAdapter<ListImageGenerationsResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ListImageGenerationsResponse::class, 
      "type.googleapis.com/pellevo.ListImageGenerationsResponse", 
      Syntax.PROTO_3, 
      null, 
      "chat.proto"
    ) {
      // The tagged size of the list is added to the length of the unknown bytes; encode must write
      // exactly this many bytes.
      override fun encodedSize(`value`: ListImageGenerationsResponse): Int {
        var size = value.unknownFields.size
        size += ImageGeneration.ADAPTER.asRepeated().encodedSizeWithTag(1, value.generations)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ListImageGenerationsResponse) {
        ImageGeneration.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.generations)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so unknown bytes go first and the list second, ending up
      // after the list in the output.
      override fun encode(writer: ReverseProtoWriter, `value`: ListImageGenerationsResponse) {
        writer.writeBytes(value.unknownFields)
        ImageGeneration.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.generations)
      }

      // Each tag 1 entry appends one decoded ImageGeneration in wire order; all other tags are
      // gathered by forEachTag into unknownFields.
      override fun decode(reader: ProtoReader): ListImageGenerationsResponse {
        val generations = mutableListOf<ImageGeneration>()
        val unknownFields = reader.forEachTag { tag ->
          when(tag) {
            1 -> generations.add(ImageGeneration.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ListImageGenerationsResponse(
          generations = generations,
          unknownFields = unknownFields
        )
      }

      // Redacts every generation through its own adapter and drops all unknown bytes.
      override fun redact(`value`: ListImageGenerationsResponse): ListImageGenerationsResponse =
          value.copy(
        generations = value.generations.redactElements(ImageGeneration.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
