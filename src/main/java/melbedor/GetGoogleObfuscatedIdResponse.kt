package melbedor

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import okio.ByteString

class GetGoogleObfuscatedIdResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "obfuscatedId",
        oneofName = "response_type",
        schemaIndex = 0,
    )
    val obfuscated_id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "melbedor.SubscriptionList#ADAPTER",
        jsonName = "existingActiveSubscriptions",
        oneofName = "response_type",
        schemaIndex = 1,
    )
    val existing_active_subscriptions: SubscriptionList? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetGoogleObfuscatedIdResponse, Nothing>(ADAPTER, unknownFields) {
    init {
        // Both fields belong to the response_type one-of. Passing two non-null values throws
        // IllegalArgumentException, and decode hits the same error when input carries both tag 1
        // and tag 2.
        require(countNonNull(obfuscated_id, existing_active_subscriptions) <= 1) {
            "At most one of obfuscated_id, existing_active_subscriptions may be non-null"
        }
    }

    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR,
    )
    /**
     * Always throws AssertionError. The error-level deprecation makes calls fail to compile, so
     * copy is the way to derive a modified instance.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        obfuscated_id: String? = this.obfuscated_id,
        existing_active_subscriptions: SubscriptionList? = this.existing_active_subscriptions,
        unknownFields: ByteString = this.unknownFields,
    ): GetGoogleObfuscatedIdResponse = GetGoogleObfuscatedIdResponse(obfuscated_id,
        existing_active_subscriptions, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetGoogleObfuscatedIdResponse) return false
        // unknownFields are compared first, so two messages with equal known fields but different
        // preserved unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (obfuscated_id != other.obfuscated_id) return false
        if (existing_active_subscriptions != other.existing_active_subscriptions) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (obfuscated_id?.hashCode() ?: 0)
            result = result * 37 + (existing_active_subscriptions?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (obfuscated_id != null) result += """obfuscated_id=${sanitize(obfuscated_id)}"""
        if (existing_active_subscriptions != null) result +=
            """existing_active_subscriptions=$existing_active_subscriptions"""
        return result.joinToString(prefix = "GetGoogleObfuscatedIdResponse{", separator = ", ",
            postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetGoogleObfuscatedIdResponse> = object :
                ProtoAdapter<GetGoogleObfuscatedIdResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetGoogleObfuscatedIdResponse::class, 
            "type.googleapis.com/melbedor.GetGoogleObfuscatedIdResponse", 
            Syntax.PROTO_3, 
            null, 
            "subscriptions.proto"
        ) {
            override fun encodedSize(`value`: GetGoogleObfuscatedIdResponse): Int {
                var size = value.unknownFields.size
                // encodedSizeWithTag returns 0 for a null value, so an unset one-of member adds
                // nothing to the size.
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.obfuscated_id)
                size += SubscriptionList.ADAPTER.encodedSizeWithTag(2,
                        value.existing_active_subscriptions)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: GetGoogleObfuscatedIdResponse): Unit {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.obfuscated_id)
                SubscriptionList.ADAPTER.encodeWithTag(writer, 2,
                        value.existing_active_subscriptions)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter,
                    `value`: GetGoogleObfuscatedIdResponse): Unit {
                // The reverse writer fills its output from the end, so these steps run in the
                // opposite order of the forward encode. Both produce the same bytes: tag 1, then
                // tag 2, then unknown fields.
                writer.writeBytes(value.unknownFields)
                SubscriptionList.ADAPTER.encodeWithTag(writer, 2,
                        value.existing_active_subscriptions)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.obfuscated_id)
            }

            override fun decode(reader: ProtoReader): GetGoogleObfuscatedIdResponse {
                var obfuscated_id: String? = null
                var existing_active_subscriptions: SubscriptionList? = null
                // forEachTag returns the bytes of every field handed to readUnknownField, and
                // these become the message's unknownFields. A repeated tag simply overwrites the
                // earlier value.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> obfuscated_id = ProtoAdapter.STRING.decode(reader)
                        2 -> existing_active_subscriptions = SubscriptionList.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetGoogleObfuscatedIdResponse(
                    obfuscated_id = obfuscated_id,
                    existing_active_subscriptions = existing_active_subscriptions,
                    unknownFields = unknownFields
                )
            }

            override fun redact(`value`: GetGoogleObfuscatedIdResponse): GetGoogleObfuscatedIdResponse =
                value.copy(
                    existing_active_subscriptions = value.existing_active_subscriptions?.let(SubscriptionList.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
        }

        private const val serialVersionUID: Long = 0L
    }
}
