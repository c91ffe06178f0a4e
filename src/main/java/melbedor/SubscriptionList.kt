/*
 * Wraps a repeated list of Subscription messages as a proto3 message and handles its protobuf
 * encoding. An instance keeps the list plus any unrecognised field bytes. The companion ADAPTER
 * writes it either front to back through ProtoWriter or back to front through ReverseProtoWriter,
 * and rebuilds it by reading each tag. Subscription.ADAPTER handles every element, so this class
 * only frames the list. equals and hashCode both cover the list and the unknown bytes.
 */
package melbedor

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements

class SubscriptionList(
    subscriptions: List<Subscription> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<SubscriptionList, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "melbedor.Subscription#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * Tag 1 is repeated, so each element is its own length-delimited record on the wire. An empty
     * list writes nothing, and decoding rebuilds the order from record order.
     */
    val subscriptions: List<Subscription> = immutableCopyOf("subscriptions", subscriptions)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws, and the HIDDEN level keeps Kotlin callers from reaching it, so copy is the
     * way to derive a changed instance.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(subscriptions: List<Subscription> = this.subscriptions,
            unknownFields: ByteString = this.unknownFields): SubscriptionList =
        SubscriptionList(subscriptions, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SubscriptionList) return false
        if (unknownFields != other.unknownFields) return false
        if (subscriptions != other.subscriptions) return false
        return true
    }

    /**
     * The hash is cached in the base class field, where 0 means not yet computed, so a message
     * whose mix really comes to 0 is recomputed on every call. With unknownFields hashing to u and
     * the list to s, the result is u*37 + s.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + subscriptions.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is left out, so an empty message prints as SubscriptionList{}.
        if (subscriptions.isNotEmpty()) result += """subscriptions=$subscriptions"""
        return result.joinToString(prefix = "SubscriptionList{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SubscriptionList> = object :
            ProtoAdapter<SubscriptionList>(
            FieldEncoding.LENGTH_DELIMITED, 
            SubscriptionList::class, 
            "type.googleapis.com/melbedor.SubscriptionList", 
            PROTO_3, 
            null, 
            "subscriptions.proto"
        ) {
            override fun encodedSize(value: SubscriptionList): Int {
                var size = value.unknownFields.size
                size += Subscription.ADAPTER.asRepeated().encodedSizeWithTag(1, value.subscriptions)
                return size
            }

            override fun encode(writer: ProtoWriter, value: SubscriptionList) {
                // Unknown fields go after the known ones; the reverse writer below writes them
                // first so that both writers end with the same byte order.
                Subscription.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.subscriptions)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: SubscriptionList) {
                writer.writeBytes(value.unknownFields)
                Subscription.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.subscriptions)
            }

            override fun decode(reader: ProtoReader): SubscriptionList {
                val subscriptions = mutableListOf<Subscription>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 record appends one element, so repeated tags accumulate
                        // rather than overwrite. Unrecognised tags are kept as the raw bytes that
                        // forEachTag returns.
                        1 -> subscriptions.add(Subscription.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SubscriptionList(
                    subscriptions = subscriptions,
                    unknownFields = unknownFields
                )
            }

            // Each element is redacted through its own adapter, and the unknown bytes are dropped
            // because they cannot be redacted field by field.
            override fun redact(value: SubscriptionList): SubscriptionList = value.copy(
                subscriptions = value.subscriptions.redactElements(Subscription.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
