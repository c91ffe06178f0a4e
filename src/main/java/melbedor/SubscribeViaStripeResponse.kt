/*
 * Holds a protobuf message with a client secret and an optional URL, and converts it to and from
 * the proto3 wire format through the companion ADAPTER. Encoding and decoding go through ADAPTER,
 * while equals, hashCode and toString compare, hash and print the two fields plus any unknown
 * fields kept from decoding. The client secret is written only when non-empty and defaults to an
 * empty string, and the URL is written only when non-null. Instances are immutable, so copy builds
 * a new instance for each change.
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
 * client_secret uses OMIT_IDENTITY, so the empty string is its default and is never written to the
 * wire. A null url means the field was absent.
 */
class SubscribeViaStripeResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "clientSecret",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val client_secret: String = "",

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
    )
    val url: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<SubscribeViaStripeResponse, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        replaceWith = ReplaceWith(
            expression =
                "SubscribeViaStripeResponse(client_secret = client_secret, url = url, unknownFields" +
                    " = unknownFields)",
        ),
        level = DeprecationLevel.ERROR,
    )
    /**
     * Always throws, so Kotlin callers must use the constructor or copy instead of a builder.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    /**
     * Unknown fields take part in equality, so two messages with equal known fields but different
     * preserved unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SubscribeViaStripeResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (client_secret != other.client_secret) return false
        if (url != other.url) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class, with 0 meaning not yet computed; a hash that
        // really works out to 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + client_secret.hashCode()
            result = result * 37 + (url?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """client_secret=${sanitize(client_secret)}"""
        // A null url is left out of the output, so an empty message prints as
        // "SubscribeViaStripeResponse{client_secret=}".
        if (url != null) result += """url=${sanitize(url)}"""
        return result.joinToString(prefix = "SubscribeViaStripeResponse{", separator = ", ", postfix = "}")
    }

    fun copy(
        client_secret: String = this.client_secret,
        url: String? = this.url,
        unknownFields: ByteString = this.unknownFields,
    ): SubscribeViaStripeResponse = SubscribeViaStripeResponse(client_secret, url, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SubscribeViaStripeResponse> = object :
            ProtoAdapter<SubscribeViaStripeResponse>(
                FieldEncoding.LENGTH_DELIMITED,
                SubscribeViaStripeResponse::class,
                "type.googleapis.com/melbedor.SubscribeViaStripeResponse",
                Syntax.PROTO_3,
                null,
                "subscriptions.proto"
            ) {
            override fun encodedSize(value: SubscribeViaStripeResponse): Int {
                var size = value.unknownFields.size
                // An empty secret adds nothing, matching encode, which also skips it.
                if (value.client_secret != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.client_secret)
                // Wire's STRING adapter sizes a null value as 0 bytes, so an absent url adds
                // nothing here.
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
                return size
            }

            override fun encode(writer: ProtoWriter, value: SubscribeViaStripeResponse) {
                if (value.client_secret != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.client_secret)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so fields are written in the
            // opposite order and come out in the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: SubscribeViaStripeResponse) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
                if (value.client_secret != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.client_secret)
            }

            override fun decode(reader: ProtoReader): SubscribeViaStripeResponse {
                var client_secret = ""
                var url: String? = null
                // forEachTag loops over every field and returns the bytes of any tags not handled
                // here, which keeps unrecognized data for re-encoding.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag appears twice, the later value overwrites the earlier one.
                        1 -> client_secret = ProtoAdapter.STRING.decode(reader)
                        2 -> url = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SubscribeViaStripeResponse(
                    client_secret = client_secret,
                    url = url,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown fields are dropped; the client secret and url are kept unchanged.
            override fun redact(value: SubscribeViaStripeResponse): SubscribeViaStripeResponse = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
