/*
 * Wraps an optional BillingInfo message as field 1 of a proto3 request and converts it to and from
 * the wire format through the companion ADAPTER, which hands the nested message to
 * BillingInfo.ADAPTER. Instances come from the constructor or copy, because newBuilder only
 * throws. Bytes for unrecognized tags are kept in unknownFields and written back on encode.
 */
package melbedor

import annotations.BuilderDeprecated
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import charger.types.BillingInfo

/**
 * A null billing_info means the field is absent: it is then not encoded, not counted in the size
 * and left out of toString.
 */
class CreateStripeCustomerRequest(
    @field:WireField(
        tag = 1,
        adapter = "prod_charger.BillingInfo#ADAPTER",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "billingInfo",
    )
    val billing_info: BillingInfo? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CreateStripeCustomerRequest, Nothing>(ADAPTER, unknownFields) {
    @BuilderDeprecated
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CreateStripeCustomerRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (billing_info != other.billing_info) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null billing_info contributes 0. The result is cached in the inherited hashCode
            // field, where 0 means not yet computed.
            result = result * 37 + (billing_info?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // With billing_info null, this prints just CreateStripeCustomerRequest{}.
        billing_info?.let { result += """billing_info=$it""" }
        return result.joinToString(prefix = "CreateStripeCustomerRequest{", separator = ", ", postfix = "}")
    }

    fun copy(
        billing_info: BillingInfo? = this.billing_info,
        unknownFields: ByteString = this.unknownFields,
    ): CreateStripeCustomerRequest = CreateStripeCustomerRequest(billing_info, unknownFields)

    companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<CreateStripeCustomerRequest> = object : ProtoAdapter<CreateStripeCustomerRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            CreateStripeCustomerRequest::class, 
            "type.googleapis.com/melbedor.CreateStripeCustomerRequest", 
            Syntax.PROTO_3, 
            null, 
            "subscriptions.proto"
        ) {
            override fun encodedSize(value: CreateStripeCustomerRequest): Int {
                var size = value.unknownFields.size
                if (value.billing_info != null) size += BillingInfo.ADAPTER.encodedSizeWithTag(1, value.billing_info)
                return size
            }

            override fun encode(writer: ProtoWriter, value: CreateStripeCustomerRequest) {
                if (value.billing_info != null) BillingInfo.ADAPTER.encodeWithTag(writer, 1, value.billing_info)
                writer.writeBytes(value.unknownFields)
            }

            // Unknown fields are written first because the reverse writer fills its output back to
            // front, so they end up after field 1, as in the forward overload.
            override fun encode(writer: ReverseProtoWriter, value: CreateStripeCustomerRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.billing_info != null) BillingInfo.ADAPTER.encodeWithTag(writer, 1, value.billing_info)
            }

            override fun decode(reader: ProtoReader): CreateStripeCustomerRequest {
                var billing_info: BillingInfo? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If field 1 appears more than once, only the last decoded BillingInfo is
                        // kept, because each occurrence overwrites the variable.
                        1 -> billing_info = BillingInfo.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CreateStripeCustomerRequest(
                    billing_info = billing_info,
                    unknownFields = unknownFields
                )
            }

            // Unlike the asset request's redact, this one also passes the nested message through
            // BillingInfo.ADAPTER.redact, leaving null as null, and it drops the unknown fields.
            override fun redact(value: CreateStripeCustomerRequest): CreateStripeCustomerRequest = value.copy(
                billing_info = value.billing_info?.let(BillingInfo.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
