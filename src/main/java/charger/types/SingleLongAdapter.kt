/*
 * Converts a Cent, which holds one Long in its val field plus unknown field bytes, to and from
 * protobuf binary form. The Long is written as an int64 at field number 1. Zero is treated as the
 * default: it is never written, and decode returns it when the field is absent.
 */
package charger.types

import okio.ByteString

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax

import kotlin.reflect.KClass

class SingleLongAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<Cent>,
  typeUrl: String,
  syntax: Syntax,
  identity: Cent?,
  sourceFile: String?
) : ProtoAdapter<Cent>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  public override fun encodedSize(`value`: Cent): Int {
    var size = value.unknownFields.size
    // The key takes one byte (1<<3 = 8) and the value a varint, so val 300 costs 1 + 2 = 3 bytes.
    // Under int64 any negative val takes a 10-byte varint, so -1 costs 11 bytes.
    if (value.`val` != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.`val`)
    return size
  }

  public override fun encode(writer: ProtoWriter, `value`: Cent): Unit {
    if (value.`val` != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.`val`)
    writer.writeBytes(value.unknownFields)
  }

  public override fun encode(writer: ReverseProtoWriter, `value`: Cent): Unit {
    writer.writeBytes(value.unknownFields)
    if (value.`val` != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.`val`)
  }

  public override fun decode(reader: ProtoReader): Cent {
    var value_: Long = 0L
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> value_ = ProtoAdapter.INT64.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return Cent(
      `val` = value_,
      unknownFields = unknownFields
    )
  }

  /**
   * Builds a new Cent that keeps val and drops unknown fields.
   */
  public override fun redact(`value`: Cent): Cent = Cent(`val` = value.`val`,
    unknownFields = ByteString.EMPTY
  )
}
