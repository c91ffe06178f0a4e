/*
 * Wraps a request that names one SubscriptionProvider enum value and converts it to and from
 * protobuf wire bytes through the companion ADAPTER. The value and any unrecognized field bytes
 * are held immutably. copy derives changed instances, and the hash is cached after first use.
 * Decoding keeps enum numbers it cannot map as unknown field bytes, so they survive a decode
 * followed by a re-encode.
 */
package melbedor

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class GetProductsInfoRequest(
    @field:WireField(
        tag = 1,
        adapter = "melbedor.SubscriptionProvider#ADAPTER",
        schemaIndex = 0,
    )
    val provider: SubscriptionProvider? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetProductsInfoRequest, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR,
    )
    /**
     * Always throws AssertionError and is an error-level deprecation, so copy must be used
     * instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(provider: SubscriptionProvider? = this.provider, unknownFields: ByteString =
            this.unknownFields): GetProductsInfoRequest = GetProductsInfoRequest(provider,
        unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetProductsInfoRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (provider != other.provider) return false
        return true
    }

    override fun hashCode(): Int {
        // A stored 0 marks an uncomputed hash, so a true hash of 0 is recomputed on each call. For
        // example, an unknownFields hash of 5 with a null provider gives 5*37+0 = 185.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (provider?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only a set provider is listed, so a request with none prints GetProductsInfoRequest{}.
        if (provider != null) result += """provider=$provider"""
        return result.joinToString(prefix = "GetProductsInfoRequest{", separator = ", ", postfix =
                "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetProductsInfoRequest> = object :
                ProtoAdapter<GetProductsInfoRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetProductsInfoRequest::class, 
            "type.googleapis.com/melbedor.GetProductsInfoRequest", 
            Syntax.PROTO_3, 
            null, 
            "subscriptions.proto"
        ) {
            override fun encodedSize(`value`: GetProductsInfoRequest): Int {
                var size = value.unknownFields.size
                // A null provider contributes 0 bytes, because encodedSizeWithTag skips null
                // values.
                size += SubscriptionProvider.ADAPTER.encodedSizeWithTag(1, value.provider)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: GetProductsInfoRequest): Unit {
                SubscriptionProvider.ADAPTER.encodeWithTag(writer, 1, value.provider)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: GetProductsInfoRequest): Unit {
                // The order is reversed here, unknown bytes first, so that once the reverse
                // writer's buffer is read front to back, tag 1 precedes them as in the forward
                // encode.
                writer.writeBytes(value.unknownFields)
                SubscriptionProvider.ADAPTER.encodeWithTag(writer, 1, value.provider)
            }

            override fun decode(reader: ProtoReader): GetProductsInfoRequest {
                var provider: SubscriptionProvider? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An enum number not in SubscriptionProvider raises
                        // EnumConstantNotFoundException. The catch records it as an unknown varint
                        // field under tag 1 and leaves provider null. For example, a wire value 7
                        // with no matching constant yields provider = null and unknownFields
                        // holding tag 1 with varint 7, which encode then writes back out.
                        1 -> try {
                            provider = SubscriptionProvider.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetProductsInfoRequest(
                    provider = provider,
                    unknownFields = unknownFields
                )
            }

            // Redaction only clears unknown bytes, including any unmapped enum value kept there.
            // The provider itself is retained.
            override fun redact(`value`: GetProductsInfoRequest): GetProductsInfoRequest =
                value.copy(
                    unknownFields = ByteString.EMPTY
                )
        }

        private const val serialVersionUID: Long = 0L
    }
}
