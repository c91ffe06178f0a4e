/*
 * Holds a response carrying one Products value under one of four exclusive provider fields,
 * google, apple, stripe and x at tags 1 to 4, and converts it to and from protobuf wire bytes. The
 * constructor enforces that at most one field is set. Decode routes each tag into its own local
 * before calling the constructor, so parsed input faces the same check. The companion ADAPTER
 * delegates all nested work to Products.ADAPTER for sizing, writing, reading and redaction. copy
 * derives changed instances, and the hash is cached after its first computation.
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
import com.squareup.wire.internal.countNonNull
import okio.ByteString
import charger.types.Products

class GetProductsInfoResponse(
    @field:WireField(
        tag = 1,
        adapter = "prod_charger.Products#ADAPTER",
        oneofName = "provider",
        schemaIndex = 0,
    )
    val google: Products? = null,
    @field:WireField(
        tag = 2,
        adapter = "prod_charger.Products#ADAPTER",
        oneofName = "provider",
        schemaIndex = 1,
    )
    val apple: Products? = null,
    @field:WireField(
        tag = 3,
        adapter = "prod_charger.Products#ADAPTER",
        oneofName = "provider",
        schemaIndex = 2,
    )
    val stripe: Products? = null,
    @field:WireField(
        tag = 4,
        adapter = "prod_charger.Products#ADAPTER",
        oneofName = "provider",
        schemaIndex = 3,
    )
    val x: Products? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetProductsInfoResponse, Nothing>(ADAPTER, unknownFields) {
    init {
        // countNonNull counts the set fields. Any two set, whether passed by a caller or read from
        // input holding two of tags 1 to 4, throws IllegalArgumentException with the listed
        // message. All four null is allowed.
        require(countNonNull(google, apple, stripe, x) <= 1) {
            "At most one of google, apple, stripe, x may be non-null"
        }
    }

    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR,
    )
    /**
     * Always throws AssertionError, and the error-level deprecation stops calls at compile time.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        google: Products? = this.google,
        apple: Products? = this.apple,
        stripe: Products? = this.stripe,
        x: Products? = this.x,
        unknownFields: ByteString = this.unknownFields,
    ): GetProductsInfoResponse = GetProductsInfoResponse(google, apple, stripe, x, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetProductsInfoResponse) return false
        // Unknown bytes are compared before the provider fields, and each pair of fields is
        // compared with the Products equals.
        if (unknownFields != other.unknownFields) return false
        if (google != other.google) return false
        if (apple != other.apple) return false
        if (stripe != other.stripe) return false
        if (x != other.x) return false
        return true
    }

    override fun hashCode(): Int {
        // A stored 0 marks an uncomputed hash. Each step multiplies by 37 and adds a field hash,
        // or 0 for null, in tag order. For example, an unknownFields hash of 2 with only apple set
        // to hash 10 gives 74, then 2748, then 101676, then 3762012.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (google?.hashCode() ?: 0)
            result = result * 37 + (apple?.hashCode() ?: 0)
            result = result * 37 + (stripe?.hashCode() ?: 0)
            result = result * 37 + (x?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only set fields are listed, so at most one appears, and an empty response prints
        // GetProductsInfoResponse{}.
        if (google != null) result += """google=$google"""
        if (apple != null) result += """apple=$apple"""
        if (stripe != null) result += """stripe=$stripe"""
        if (x != null) result += """x=$x"""
        return result.joinToString(prefix = "GetProductsInfoResponse{", separator = ", ", postfix =
                "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetProductsInfoResponse> = object :
                ProtoAdapter<GetProductsInfoResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetProductsInfoResponse::class, 
            "type.googleapis.com/melbedor.GetProductsInfoResponse", 
            Syntax.PROTO_3, 
            null, 
            "subscriptions.proto"
        ) {
            override fun encodedSize(`value`: GetProductsInfoResponse): Int {
                var size = value.unknownFields.size
                // Unset fields add 0 through encodedSizeWithTag, so the size is the unknown bytes
                // plus at most one tagged Products message.
                size += Products.ADAPTER.encodedSizeWithTag(1, value.google)
                size += Products.ADAPTER.encodedSizeWithTag(2, value.apple)
                size += Products.ADAPTER.encodedSizeWithTag(3, value.stripe)
                size += Products.ADAPTER.encodedSizeWithTag(4, value.x)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: GetProductsInfoResponse): Unit {
                Products.ADAPTER.encodeWithTag(writer, 1, value.google)
                Products.ADAPTER.encodeWithTag(writer, 2, value.apple)
                Products.ADAPTER.encodeWithTag(writer, 3, value.stripe)
                Products.ADAPTER.encodeWithTag(writer, 4, value.x)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter,
                    `value`: GetProductsInfoResponse): Unit {
                // The reverse writer needs the last bytes first, so fields go from tag 4 down to
                // tag 1 to match the forward layout.
                writer.writeBytes(value.unknownFields)
                Products.ADAPTER.encodeWithTag(writer, 4, value.x)
                Products.ADAPTER.encodeWithTag(writer, 3, value.stripe)
                Products.ADAPTER.encodeWithTag(writer, 2, value.apple)
                Products.ADAPTER.encodeWithTag(writer, 1, value.google)
            }

            override fun decode(reader: ProtoReader): GetProductsInfoResponse {
                var google: Products? = null
                var apple: Products? = null
                var stripe: Products? = null
                var x: Products? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag replaces the earlier value instead of merging. A second,
                        // different tag leaves two fields set, and the constructor then rejects
                        // the message.
                        1 -> google = Products.ADAPTER.decode(reader)
                        2 -> apple = Products.ADAPTER.decode(reader)
                        3 -> stripe = Products.ADAPTER.decode(reader)
                        4 -> x = Products.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetProductsInfoResponse(
                    google = google,
                    apple = apple,
                    stripe = stripe,
                    x = x,
                    unknownFields = unknownFields
                )
            }

            // Each set Products is redacted through its adapter and unknown bytes are dropped.
            // Null fields stay null, which keeps the one-of rule intact.
            override fun redact(`value`: GetProductsInfoResponse): GetProductsInfoResponse =
                value.copy(
                    google = value.google?.let(Products.ADAPTER::redact),
                    apple = value.apple?.let(Products.ADAPTER::redact),
                    stripe = value.stripe?.let(Products.ADAPTER::redact),
                    x = value.x?.let(Products.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
        }

        private const val serialVersionUID: Long = 0L
    }
}
