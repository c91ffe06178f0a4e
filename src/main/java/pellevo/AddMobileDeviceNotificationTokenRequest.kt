/*
 * Defines a protobuf message, in Wire's Kotlin style, that carries a notification token string and
 * a device type, along with the proto3 adapters that convert it to and from bytes. Encoding skips
 * any field that still holds its default value, either "" or UNKNOWN. Decoding starts from those
 * defaults, fills in each tag it recognises and collects every other tag into unknownFields. Those
 * bytes are written back out on re-encoding and are also part of equality.
 */
package pellevo

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Because of OMIT_IDENTITY, a field holding its default is left off the wire, so an empty token
 * and an absent token decode to the same value.
 */
class AddMobileDeviceNotificationTokenRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val token: String = "",
    @field:WireField(
        tag = 2,
        adapter = "pellevo.AddMobileDeviceNotificationTokenRequest${'$'}DeviceType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
        jsonName = "deviceType",
    )
    val device_type: DeviceType = DeviceType.UNKNOWN,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<AddMobileDeviceNotificationTokenRequest, Nothing>(ADAPTER, unknownFields) {
    @Deprecated("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Each parameter defaults to the current value, and that includes unknownFields, so preserved
     * bytes carry over unless they are replaced.
     */
    fun copy(
        token: String = this.token,
        device_type: DeviceType = this.device_type,
        unknownFields: ByteString = this.unknownFields,
    ): AddMobileDeviceNotificationTokenRequest = AddMobileDeviceNotificationTokenRequest(token,
        device_type, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AddMobileDeviceNotificationTokenRequest) return false
        // Two messages with the same token and type are still unequal if they carried different
        // unrecognised bytes.
        if (unknownFields != other.unknownFields) return false
        if (token != other.token) return false
        if (device_type != other.device_type) return false
        return true
    }

    override fun hashCode(): Int {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed, so
        // a hash that happens to equal 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + token.hashCode()
            result = result * 37 + device_type.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The token goes through sanitize before printing, while the device type prints as its
        // enum constant name.
        result += """token=${sanitize(token)}"""
        result += """device_type=$device_type"""
        return result.joinToString(prefix = "AddMobileDeviceNotificationTokenRequest{", separator =
                ", ", postfix = "}")
    }

    /**
     * Each constant maps to a wire number, and 0 (UNKNOWN) is the proto3 default that encoding
     * omits.
     */
    enum class DeviceType(
        override val value: Int,
    ) : WireEnum {
        UNKNOWN(0),
        IOS(1),
        ANDROID(2),
        ;

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<DeviceType> = object :
                EnumAdapter<DeviceType>(
                DeviceType::class,
                Syntax.PROTO_3,
                UNKNOWN
            ) {
                // A null result makes the adapter throw EnumConstantNotFoundException, which
                // decode below catches.
                override fun fromValue(value: Int): DeviceType? = DeviceType.fromValue(value)
            }

            @JvmStatic
            fun fromValue(value: Int): DeviceType? = when (value) {
                0 -> UNKNOWN
                1 -> IOS
                2 -> ANDROID
                else -> null
            }
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AddMobileDeviceNotificationTokenRequest> = object :
            com.squareup.wire.ProtoAdapter<AddMobileDeviceNotificationTokenRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            AddMobileDeviceNotificationTokenRequest::class, 
            "type.googleapis.com/pellevo.AddMobileDeviceNotificationTokenRequest", 
            Syntax.PROTO_3, 
            null, 
            "settings.proto"
        ) {
            // The size has to match what encode writes, so the same default checks apply; a token
            // of "abc" adds 5 bytes (tag, length, 3 characters).
            override fun encodedSize(value: AddMobileDeviceNotificationTokenRequest): Int {
                var size = value.unknownFields.size
                if (value.token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.token)
                if (value.device_type != DeviceType.UNKNOWN) size += DeviceType.ADAPTER.encodedSizeWithTag(2, value.device_type)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: AddMobileDeviceNotificationTokenRequest) {
                // Fields are written in tag order, followed by the preserved unknown bytes.
                if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token)
                if (value.device_type != DeviceType.UNKNOWN) DeviceType.ADAPTER.encodeWithTag(writer, 2, value.device_type)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: AddMobileDeviceNotificationTokenRequest) {
                // The reverse writer fills its buffer from the end, so writing in the opposite
                // order produces the same bytes as the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.device_type != DeviceType.UNKNOWN) DeviceType.ADAPTER.encodeWithTag(writer, 2, value.device_type)
                if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token)
            }

            override fun decode(reader: ProtoReader): AddMobileDeviceNotificationTokenRequest {
                var token: String = ""
                var device_type: DeviceType = DeviceType.UNKNOWN
                // forEachTag returns the bytes of every field passed to readUnknownField or
                // addUnknownField; if a tag repeats, the last occurrence wins.
                val unknownFields = reader.forEachTag { tag ->
                  when (tag) {
                    1 -> token = ProtoAdapter.STRING.decode(reader)
                    2 -> try {
                        device_type = DeviceType.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                        // An unrecognised device number, such as 5, is kept as a varint unknown
                        // field, and device_type keeps its previous value, which defaults to
                        // UNKNOWN.
                        reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }
                    else -> reader.readUnknownField(tag)
                  }
                }
                return AddMobileDeviceNotificationTokenRequest(
                  token = token,
                  device_type = device_type,
                  unknownFields = unknownFields
                )
            }

            // Only the unknown fields are cleared here, and the token is kept as it is.
            override fun redact(`value`: AddMobileDeviceNotificationTokenRequest): AddMobileDeviceNotificationTokenRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
