/*
 * Wire ProtoAdapter that converts MfaDevice to and from proto3 bytes, mapping device_id, name,
 * device_type, icon_hint, last_used_time and create_time to tags 1 to 6. Following proto3
 * defaults, encode and encodedSize skip empty strings, DeviceType.TOTP and null instants. Decode
 * starts from those same defaults, so a skipped field reads back with the value it had. Tags the
 * adapter does not know are kept as unknown fields and written back after the known ones.
 */
package auth.mgmt

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import java.time.Instant
import kotlin.reflect.KClass
import okio.ByteString

class MfaDeviceAdapter(
  fieldEncoding: FieldEncoding,
  messageType: KClass<*>,
  typeUrl: String,
  syntax: Syntax,
  identity: MfaDevice?,
  sourceLocation: String,
) : ProtoAdapter<MfaDevice>(
  fieldEncoding,
  messageType,
  typeUrl,
  syntax,
  identity,
  sourceLocation
) {
  override fun encode(writer: ProtoWriter, `value`: MfaDevice) {
    // An empty string is the proto3 default and is omitted, so a deviceId of "" and an absent tag
    // 1 decode identically.
    if (value.deviceId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.deviceId)
    if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
    // DeviceType.TOTP is treated as the default and never written, so a TOTP device has no tag 3
    // on the wire.
    if (value.deviceType != DeviceType.TOTP) DeviceType.ADAPTER.encodeWithTag(writer,
        3, value.deviceType)
    if (value.iconHint != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.iconHint)
    // Instants are written through Wire's INSTANT adapter, in the google.protobuf.Timestamp
    // message form.
    if (value.lastUsedTime != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 5, value.lastUsedTime)
    if (value.createTime != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 6, value.createTime)
    // Unknown fields go last, after all known tags.
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: MfaDevice) {
    // The reverse writer builds from the end, so fields are listed in the opposite of the forward
    // order to produce the same bytes: unknown fields first, then tag 6 down to tag 1.
    writer.writeBytes(value.unknownFields)
    if (value.createTime != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 6, value.createTime)
    if (value.lastUsedTime != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 5, value.lastUsedTime)
    if (value.iconHint != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.iconHint)
    if (value.deviceType != DeviceType.TOTP) DeviceType.ADAPTER.encodeWithTag(writer,
        3, value.deviceType)
    if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
    if (value.deviceId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.deviceId)
  }

  override fun decode(reader: ProtoReader): MfaDevice {
    var deviceId: String = ""
    var name: String = ""
    // These defaults mirror the values encode skips, so omitted fields decode back to them.
    var deviceType: DeviceType = DeviceType.TOTP
    var iconHint: String = ""
    var lastUsedTime: Instant? = null
    var createTime: Instant? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // When a tag repeats, the last value read wins.
        1 -> deviceId = ProtoAdapter.STRING.decode(reader)
        2 -> name = ProtoAdapter.STRING.decode(reader)
        // An enum number this build does not know does not fail decoding; deviceType stays TOTP
        // and the raw number is kept.
        3 -> try {
            deviceType = DeviceType.ADAPTER.decode(reader)
          } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
            // Stores the number as a varint unknown field under tag 3, so it is written back on
            // re-encoding; for example, a value of 9 comes back out as tag 3 with varint 9, after
            // the known fields.
            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
          }
        4 -> iconHint = ProtoAdapter.STRING.decode(reader)
        5 -> lastUsedTime = ProtoAdapter.INSTANT.decode(reader)
        6 -> createTime = ProtoAdapter.INSTANT.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return MfaDevice(
      deviceId = deviceId,
      name = name,
      deviceType = deviceType,
      iconHint = iconHint,
      lastUsedTime = lastUsedTime,
      createTime = createTime,
      unknownFields = unknownFields
    )
  }

  /**
   * Uses the same conditions as encode, so the computed size matches the bytes actually written.
   */
  override fun encodedSize(`value`: MfaDevice): Int {
    var size = value.unknownFields.size
    if (value.deviceId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.deviceId)
    if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
    if (value.deviceType != DeviceType.TOTP) size +=
        DeviceType.ADAPTER.encodedSizeWithTag(3, value.deviceType)
    if (value.iconHint != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.iconHint)
    if (value.lastUsedTime != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(5, value.lastUsedTime)
    if (value.createTime != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(6, value.createTime)
    return size
  }

  /**
   * Identifier, name, type and icon hint are kept unchanged, timestamps that are set go through
   * INSTANT.redact, and unknown fields are dropped.
   */
  override fun redact(`value`: MfaDevice): MfaDevice = MfaDevice(
    deviceId = value.deviceId,
    name = value.name,
    deviceType = value.deviceType,
    iconHint = value.iconHint,
    lastUsedTime = value.lastUsedTime?.let(ProtoAdapter.INSTANT::redact),
    createTime = value.createTime?.let(ProtoAdapter.INSTANT::redact),
    unknownFields = ByteString.EMPTY
  )
}
