/*
 * Declares no fields, so its adapter treats every tag as unknown. Decode collects all of them into
 * unknownFields, and both encoders write them back unchanged. Equality and hashing compare those
 * raw bytes. Two messages holding the same fields in a different order are therefore not equal.
 */
package pellevo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import okio.ByteString

/**
 * The app reads no field of this message yet, so it declares none; whatever the server sends
 * is kept in unknownFields and survives a re-encode.
 */
public class ListConversationsMatch(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListConversationsMatch, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListConversationsMatch) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash comes from the raw unknown bytes alone and is cached after the first call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Always prints ListConversationsMatch{}, because there are no named fields to list; the unknown
   * bytes are not shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "ListConversationsMatch{", separator = ", ", postfix = "}")
  }

  public fun copy(unknownFields: ByteString = this.unknownFields): ListConversationsMatch = ListConversationsMatch(unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ListConversationsMatch> = object : ProtoAdapter<ListConversationsMatch>(
      FieldEncoding.LENGTH_DELIMITED, 
      ListConversationsMatch::class, 
      "type.googleapis.com/pellevo.ListConversationsMatch", 
      PROTO_3, 
      null, 
      "chat.proto"
    ) {
      // The size is just the kept bytes, so an empty message encodes to 0 bytes.
      override fun encodedSize(`value`: ListConversationsMatch): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ListConversationsMatch) {
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer needs no reordering here, since the only content is the single block of
      // kept bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: ListConversationsMatch) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ListConversationsMatch {
        // Passing readUnknownField for every tag stores each field it reads, in wire order, in the
        // returned ByteString.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return ListConversationsMatch(
          unknownFields = unknownFields
        )
      }

      // Redaction drops every stored byte, so the result equals an empty ListConversationsMatch.
      override fun redact(`value`: ListConversationsMatch): ListConversationsMatch = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
