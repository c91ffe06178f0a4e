/*
 * Defines a request message that holds one optional provider value, plus the adapter that converts
 * it to and from protobuf binary form. Encoding writes field 1 only when provider is non-null,
 * then appends any unknown fields kept from an earlier decode. Decoding reads tags until the
 * message ends, keeps tag 1 and saves every other tag as raw bytes. Equality and hashing cover
 * both the provider and those saved bytes, so two requests that differ only in unrecognized data
 * are not equal.
 */
package melbedor

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Instances are immutable. Provider is null when tag 1 was absent from the input, and
 * unknownFields holds the raw bytes of tags this class does not recognize, so they survive a
 * decode followed by a re-encode.
 */
public class GetSubscriptionsRequest(
    @field:WireField(
        tag = 1,
        adapter = "melbedor.SubscriptionProvider#ADAPTER",
        schemaIndex = 0
    )
    public val provider: SubscriptionProvider? = null,
    override val unknownFields: ByteString = ByteString.EMPTY
) : Message<GetSubscriptionsRequest, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Always throws, so Kotlin callers use copy instead; the hidden deprecation keeps it out of
     * Kotlin code while still overriding the base member.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetSubscriptionsRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (provider != other.provider) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = super.hashCode
        // The base class caches the hash in a field where 0 means not yet computed, so a hash that
        // happens to be 0 is recomputed on every call. For example, an unknownFields hash of 5 and
        // a null provider give 5 * 37 + 0 = 185.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (provider?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // A null provider is left out, so a default request prints as GetSubscriptionsRequest{};
        // unknown fields are never printed.
        if (provider != null) result += """provider=$provider"""
        return result.joinToString(prefix = "GetSubscriptionsRequest{", separator = ", ", postfix = "}")
    }

    /**
     * Builds a new instance, and any argument left out keeps this message's value.
     */
    public fun copy(provider: SubscriptionProvider? = this.provider, unknownFields: ByteString =
            this.unknownFields): GetSubscriptionsRequest = GetSubscriptionsRequest(provider,
            unknownFields)

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<GetSubscriptionsRequest> =
            object : ProtoAdapter<GetSubscriptionsRequest>(
                FieldEncoding.LENGTH_DELIMITED, 
                GetSubscriptionsRequest::class, 
                "type.googleapis.com/melbedor.GetSubscriptionsRequest", 
                PROTO_3, 
                null, 
                "subscriptions.proto"
            ) {
                // Must agree byte for byte with what encode writes. A null provider adds 0 because
                // encodedSizeWithTag counts nothing for null.
                public override fun encodedSize(`value`: GetSubscriptionsRequest): Int {
                    var size = value.unknownFields.size
                    size += SubscriptionProvider.ADAPTER.encodedSizeWithTag(1, value.provider)
                    return size
                }

                public override fun encode(writer: ProtoWriter, `value`: GetSubscriptionsRequest) {
                    SubscriptionProvider.ADAPTER.encodeWithTag(writer, 1, value.provider)
                    writer.writeBytes(value.unknownFields)
                }

                public override fun encode(writer: ReverseProtoWriter,
                        `value`: GetSubscriptionsRequest) {
                    // The reverse writer fills its buffer from the end, so unknown fields are
                    // written first in order to land after field 1, matching the order of the
                    // forward encode above.
                    writer.writeBytes(value.unknownFields)
                    SubscriptionProvider.ADAPTER.encodeWithTag(writer, 1, value.provider)
                }

                public override fun decode(reader: ProtoReader): GetSubscriptionsRequest {
                    var provider: SubscriptionProvider? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> try {
                                provider = SubscriptionProvider.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return GetSubscriptionsRequest(
                        provider = provider,
                        unknownFields = unknownFields
                    )
                }

                // Drops only the unknown fields and leaves provider unchanged.
                public override fun redact(`value`: GetSubscriptionsRequest): GetSubscriptionsRequest = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }
    }
}
