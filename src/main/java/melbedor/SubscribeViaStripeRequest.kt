/*
 * Holds the price id for a Stripe subscription request and converts it to and from protobuf bytes
 * through ADAPTER. The single field is tag 1 with proto3 implicit presence, so an empty id is
 * never written and reads back as empty. Bytes for tags this class doesn't know are kept in
 * unknownFields. equals compares them, the cached hash includes them and both encoders write them
 * back out.
 */
package melbedor

import okio.ByteString

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize

/**
 * Asks to subscribe through Stripe to the price with the given id. A proto3 message; price_id uses
 * implicit presence and defaults to "".
 */
class SubscribeViaStripeRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "priceId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val price_id: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<SubscribeViaStripeRequest, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Kotlin can't see this method; any other caller gets AssertionError, and changed copies come
     * from copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SubscribeViaStripeRequest) return false
        // Unknown bytes count: two requests with the same price_id but different unrecognized
        // fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (price_id != other.price_id) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // 0 marks the hash as not yet computed. The result is stored in the base class, so it is
        // computed once unless it really is 0.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + price_id.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // price_id is always printed, even when empty, and sanitized so commas or braces in it
        // can't be read as separators; unknown fields are left out.
        result += """price_id=${sanitize(price_id)}"""
        return result.joinToString(prefix = "SubscribeViaStripeRequest{", separator = ", ", postfix = "}")
    }

    fun copy(
        price_id: String = this.price_id,
        unknownFields: ByteString = this.unknownFields,
    ): SubscribeViaStripeRequest = SubscribeViaStripeRequest(price_id, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SubscribeViaStripeRequest> = object :
            ProtoAdapter<SubscribeViaStripeRequest>(
                FieldEncoding.LENGTH_DELIMITED,
                SubscribeViaStripeRequest::class,
                "type.googleapis.com/melbedor.SubscribeViaStripeRequest",
                Syntax.PROTO_3,
                null,
                "subscriptions.proto"
            ) {
            override fun encodedSize(`value`: SubscribeViaStripeRequest): Int {
                var size = value.unknownFields.size
                // An empty id adds nothing, so a default request with no unknown fields sizes to
                // 0; "abc" adds 1 key + 1 length + 3 = 5 bytes.
                if (value.price_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.price_id)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: SubscribeViaStripeRequest) {
                if (value.price_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.price_id)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills from the end, so unknown fields are written first here; the
            // result matches the forward encoder: field, then unknown bytes.
            override fun encode(writer: ReverseProtoWriter, `value`: SubscribeViaStripeRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.price_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.price_id)
            }

            override fun decode(reader: ProtoReader): SubscribeViaStripeRequest {
                var price_id: String = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag 1 keeps the last value. Other tags are stored by
                        // readUnknownField and returned by forEachTag.
                        1 -> price_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SubscribeViaStripeRequest(
                    price_id = price_id,
                    unknownFields = unknownFields
                )
            }

            // price_id isn't marked redacted, so it survives; only unknownFields are cleared.
            override fun redact(`value`: SubscribeViaStripeRequest): SubscribeViaStripeRequest =
                value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
