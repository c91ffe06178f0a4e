/*
 * Holds four proto3 string fields of one subscription record and converts them to and from
 * protobuf bytes. An instance keeps the values plus any unrecognised field bytes, and the
 * companion ADAPTER sizes, writes, reads and redacts it. Empty strings count as absent: the
 * adapter skips them when sizing and writing, and decoding starts every field at the empty string.
 * A missing field and an empty one therefore read back the same. equals, hashCode and copy all
 * cover the four strings and the unknown bytes.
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
import com.squareup.wire.`internal`.sanitize

/**
 * Fields are declared in schemaIndex order, which differs from tag order (2, 1, 4, 5), and the
 * adapter writes them in this declared order.
 */
class SubscriptionProviderApple(
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "originalTxid",
        schemaIndex = 0,
    )
    val original_txid: String = "",
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val txid: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "bundleId",
        schemaIndex = 2,
    )
    val bundle_id: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "productId",
        schemaIndex = 3,
    )
    val product_id: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<SubscriptionProviderApple, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws and is hidden from Kotlin, so copy takes the place of a builder.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Any argument left out keeps this instance's value; for example, copy(txid = "t2") changes
     * only txid.
     */
    fun copy(
        original_txid: String = this.original_txid,
        txid: String = this.txid,
        bundle_id: String = this.bundle_id,
        product_id: String = this.product_id,
        unknownFields: ByteString = this.unknownFields,
    ): SubscriptionProviderApple = SubscriptionProviderApple(original_txid, txid, bundle_id, product_id, unknownFields)

    /**
     * Unknown bytes are compared too, so two messages with equal strings but different
     * unrecognised fields are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SubscriptionProviderApple) return false
        if (unknownFields != other.unknownFields) return false
        if (original_txid != other.original_txid) return false
        if (txid != other.txid) return false
        if (bundle_id != other.bundle_id) return false
        if (product_id != other.product_id) return false
        return true
    }

    /**
     * The hash is cached in the base class field, with 0 meaning not yet computed. It starts from
     * the unknown bytes' hash, and each step multiplies the running value by 37 before adding the
     * next field's hash.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + original_txid.hashCode()
            result = result * 37 + txid.hashCode()
            result = result * 37 + bundle_id.hashCode()
            result = result * 37 + product_id.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Every field is printed even when empty, each passed through sanitize.
        result += """original_txid=${sanitize(original_txid)}"""
        result += """txid=${sanitize(txid)}"""
        result += """bundle_id=${sanitize(bundle_id)}"""
        result += """product_id=${sanitize(product_id)}"""
        return result.joinToString(prefix = "SubscriptionProviderApple{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SubscriptionProviderApple> = object :
            ProtoAdapter<SubscriptionProviderApple>(
            FieldEncoding.LENGTH_DELIMITED, 
            SubscriptionProviderApple::class, 
            "type.googleapis.com/melbedor.SubscriptionProviderApple", 
            PROTO_3, 
            null, 
            "subscriptions.proto"
        ) {
            // Must agree with encode byte for byte, because a field counted here but skipped there
            // would make the length prefix wrong. An empty txid, for example, adds 0.
            override fun encodedSize(value: SubscriptionProviderApple): Int {
                var size = value.unknownFields.size
                if (value.original_txid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.original_txid)
                if (value.txid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.txid)
                if (value.bundle_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.bundle_id)
                if (value.product_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.product_id)
                return size
            }

            override fun encode(writer: ProtoWriter, value: SubscriptionProviderApple) {
                // A field equal to "" is not written at all, which is the proto3 rule for identity
                // values; decoding then restores "" as its default.
                if (value.original_txid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.original_txid)
                if (value.txid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.txid)
                if (value.bundle_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.bundle_id)
                if (value.product_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.product_id)
                // Unknown bytes are appended after the known fields, matching where the reverse
                // writer places them in its output.
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: SubscriptionProviderApple) {
                // ReverseProtoWriter builds output from the end, so it writes the unknown bytes
                // first, then tags 5, 4, 1, 2. The final bytes run 2, 1, 4, 5 followed by the
                // unknown bytes, the same as the forward writer.
                writer.writeBytes(value.unknownFields)
                if (value.product_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.product_id)
                if (value.bundle_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.bundle_id)
                if (value.txid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.txid)
                if (value.original_txid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.original_txid)
            }

            override fun decode(reader: ProtoReader): SubscriptionProviderApple {
                var original_txid: String = ""
                var txid: String = ""
                var bundle_id: String = ""
                var product_id: String = ""
                // Tags may arrive in any order, and if one repeats, the later value replaces the
                // earlier. Any other tag is kept in the ByteString that forEachTag returns.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> txid = ProtoAdapter.STRING.decode(reader)
                        2 -> original_txid = ProtoAdapter.STRING.decode(reader)
                        4 -> bundle_id = ProtoAdapter.STRING.decode(reader)
                        5 -> product_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SubscriptionProviderApple(
                    original_txid = original_txid,
                    txid = txid,
                    bundle_id = bundle_id,
                    product_id = product_id,
                    unknownFields = unknownFields
                )
            }

            // No field here is marked redacted, so the four strings are kept and only the unknown
            // bytes are cleared.
            override fun redact(value: SubscriptionProviderApple): SubscriptionProviderApple = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serial version for the serialized form of this class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
