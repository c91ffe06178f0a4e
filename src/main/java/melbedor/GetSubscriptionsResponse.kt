/*
 * Defines a response message that holds a list of subscriptions, plus the adapter that reads and
 * writes it in protobuf binary form. Each element is encoded as its own tag-1 entry, and decoding
 * appends one element per tag-1 entry in input order, so list order round-trips. Tags other than 1
 * are kept as raw unknown-field bytes and written back after the list. Equality and hashing use
 * both the list and those bytes. Redaction is delegated element by element to the subscription
 * adapter.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * The constructor parameter is not the stored list. The property below keeps its own immutable
 * copy, so later changes to the caller's list do not reach the message.
 */
public class GetSubscriptionsResponse(
    subscriptions: List<Subscription> = emptyList(),
    override val unknownFields: ByteString = ByteString.EMPTY
) : Message<GetSubscriptionsResponse, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "melbedor.Subscription#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0
    )
    public val subscriptions: List<Subscription> = immutableCopyOf("subscriptions", subscriptions)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Throws on every call; use copy to derive a changed message.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetSubscriptionsResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (subscriptions != other.subscriptions) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = super.hashCode
        // Uses the base class's cached hash and treats 0 as not yet computed. With an
        // unknownFields hash of 2 and a list hash of 10, the result is 2 * 37 + 10 = 84.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + subscriptions.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list prints nothing, which gives GetSubscriptionsResponse{}.
        if (subscriptions.isNotEmpty()) result += """subscriptions=$subscriptions"""
        return result.joinToString(prefix = "GetSubscriptionsResponse{", separator = ", ", postfix = "}")
    }

    /**
     * A list passed here goes through the constructor and is copied again.
     */
    public fun copy(subscriptions: List<Subscription> = this.subscriptions, unknownFields: ByteString =
            this.unknownFields): GetSubscriptionsResponse = GetSubscriptionsResponse(subscriptions,
            unknownFields)

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<GetSubscriptionsResponse> =
            object : ProtoAdapter<GetSubscriptionsResponse>(
                FieldEncoding.LENGTH_DELIMITED, 
                GetSubscriptionsResponse::class, 
                "type.googleapis.com/melbedor.GetSubscriptionsResponse", 
                PROTO_3, 
                null, 
                "subscriptions.proto"
            ) {
                public override fun encodedSize(`value`: GetSubscriptionsResponse): Int {
                    var size = value.unknownFields.size
                    // Sums the tag and length prefix plus body of every element, and an empty list
                    // contributes 0.
                    size += Subscription.ADAPTER.asRepeated().encodedSizeWithTag(1, value.subscriptions)
                    return size
                }

                public override fun encode(writer: ProtoWriter, `value`: GetSubscriptionsResponse) {
                    Subscription.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.subscriptions)
                    writer.writeBytes(value.unknownFields)
                }

                public override fun encode(writer: ReverseProtoWriter,
                        `value`: GetSubscriptionsResponse) {
                    // Unknown fields go first into the back-to-front buffer so that they end up
                    // after the list, as in the forward encode.
                    writer.writeBytes(value.unknownFields)
                    Subscription.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.subscriptions)
                }

                public override fun decode(reader: ProtoReader): GetSubscriptionsResponse {
                    val subscriptions = mutableListOf<Subscription>()
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // Each tag-1 entry adds one element, so entries split across
                            // non-adjacent positions in the input are merged in arrival order.
                            1 -> subscriptions.add(Subscription.ADAPTER.decode(reader))
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return GetSubscriptionsResponse(
                        subscriptions = subscriptions,
                        unknownFields = unknownFields
                    )
                }

                // Besides dropping unknown fields, this replaces each subscription with the
                // redacted form produced by its own adapter.
                public override fun redact(`value`: GetSubscriptionsResponse): GetSubscriptionsResponse = value.copy(
                    subscriptions = value.subscriptions.redactElements(Subscription.ADAPTER),
                    unknownFields = ByteString.EMPTY
                )
            }
    }
}
