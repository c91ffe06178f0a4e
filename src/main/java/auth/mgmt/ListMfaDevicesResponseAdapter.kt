/*
 * Wire ProtoAdapter that converts ListMfaDevicesResponse to and from protobuf bytes, writing each
 * device as a repeated field 1 through MfaDevice.ADAPTER. Decoding collects devices in wire order
 * and keeps any other tags as unknown fields. Encoding writes those unknown fields back out, so
 * they survive a round trip.
 */
package auth.mgmt

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import kotlin.reflect.KClass
import okio.ByteString

/**
 * Constructed in the companion of ListMfaDevicesResponse; every parameter passes straight through
 * to ProtoAdapter.
 */
class ListMfaDevicesResponseAdapter(
  fieldEncoding: FieldEncoding,
  messageType: KClass<*>,
  typeUrl: String,
  syntax: Syntax,
  identity: ListMfaDevicesResponse?,
  sourceLocation: String,
) : ProtoAdapter<ListMfaDevicesResponse>(
  fieldEncoding,
  messageType,
  typeUrl,
  syntax,
  identity,
  sourceLocation
) {
  override fun encode(writer: ProtoWriter, `value`: ListMfaDevicesResponse) {
    // Each device becomes its own tag-1 length-delimited record; an empty list writes nothing.
    MfaDevice.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.devices)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer fills its buffer from the end, so writing unknown fields first places them
   * after the devices, giving the same byte order as the forward encoder.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: ListMfaDevicesResponse) {
    writer.writeBytes(value.unknownFields)
    MfaDevice.ADAPTER.asRepeated().encodeWithTag(
  writer,
  1,
  value.devices)
  }

  override fun decode(reader: ProtoReader): ListMfaDevicesResponse {
    val devices = mutableListOf<MfaDevice>()
    // forEachTag loops over every field until the message ends and returns the bytes captured by
    // readUnknownField.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // Repeated tag-1 records are appended, so every device is kept in arrival order,
        // duplicates included.
        1 -> devices.add(MfaDevice.ADAPTER.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return ListMfaDevicesResponse(
      devices = devices,
      unknownFields = unknownFields
    )
  }

  /**
   * Must agree with encode byte for byte, because this value becomes the length prefix when the
   * message is nested.
   */
  override fun encodedSize(`value`: ListMfaDevicesResponse): Int {
    var size = value.unknownFields.size
    size += MfaDevice.ADAPTER.asRepeated().encodedSizeWithTag(1, value.devices)
    return size
  }

  /**
   * Redacts each device through MfaDevice.ADAPTER and drops the unknown fields.
   */
  override fun redact(`value`: ListMfaDevicesResponse): ListMfaDevicesResponse {
    return ListMfaDevicesResponse(
      devices = value.devices.redactElements(MfaDevice.ADAPTER),
      unknownFields = ByteString.EMPTY
    )
  }
}
