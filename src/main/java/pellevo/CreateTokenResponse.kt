/*
 * Carries a token string and a request id, and converts them to and from protobuf bytes with the
 * shared adapter in the companion. Both fields follow proto3 defaults: the empty string is the
 * absent value, so the adapter skips writing it and decoding starts each field at empty. As a
 * result, a response with an empty token cannot be told apart from one whose token tag was never
 * sent after a round trip. Unrecognized tags read during decode are kept and written back after
 * the known fields.
 */
package pellevo

import okio.ByteString
import annotations.BuilderDeprecated
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

/**
 * Unlike the request type, these fields are non-null. OMIT_IDENTITY marks that an empty string is
 * not encoded.
 */
class CreateTokenResponse(
        @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                schemaIndex = 0,
                label = WireField.Label.OMIT_IDENTITY

        )
        val token: String = "",

        @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                schemaIndex = 1,
                label = WireField.Label.OMIT_IDENTITY,
                jsonName = "requestId"

        )
        val request_id: String = "",
        unknownFields: ByteString = ByteString.EMPTY
): Message<CreateTokenResponse, Nothing>(ADAPTER, unknownFields) {
    @BuilderDeprecated
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Equal only when the unknown bytes, the token and the request id all match.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CreateTokenResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (token != other.token) return false
        if (request_id != other.request_id) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // The hash is cached in the base class field, where zero means not computed. It combines
        // the unknown bytes, then the token, then the request id, using a multiplier of 37 at each
        // step.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + token.hashCode()
            result = result * 37 + request_id.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Both fields are always listed, even when empty, and each is passed through sanitize.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """token=${sanitize(token)}"""
        result += """request_id=${sanitize(request_id)}"""
        return result.joinToString(prefix = "CreateTokenResponse{", separator = ", ", postfix = "}")
    }

    fun copy(
            token: String = this.token,
            request_id: String = this.request_id,
            unknownFields: ByteString = this.unknownFields
    ): CreateTokenResponse = CreateTokenResponse(token, request_id, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CreateTokenResponse> = object : ProtoAdapter<CreateTokenResponse>(
                FieldEncoding.LENGTH_DELIMITED,
                CreateTokenResponse::class,
                "type.googleapis.com/pellevo.CreateTokenResponse",
                Syntax.PROTO_3,
                null,
                "livekit.proto"
        ) {
            // An empty token adds nothing. A token of "ab" adds one tag byte, one length byte and
            // two data bytes, for 4 in total.
            override fun encodedSize(value: CreateTokenResponse): Int {
                var size = value.unknownFields.size
                if (value.token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.token)
                if (value.request_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.request_id)
                return size
            }

            override fun encode(writer: ProtoWriter, value: CreateTokenResponse) {
                if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token)
                if (value.request_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.request_id)
                writer.writeBytes(value.unknownFields)
            }

            // The order is reversed compared with the forward writer, so the request id goes
            // before the token, because this writer builds its output from the end backwards. The
            // resulting bytes match the forward path.
            override fun encode(writer: ReverseProtoWriter, value: CreateTokenResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.request_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.request_id)
                if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token)
            }

            override fun decode(reader: ProtoReader): CreateTokenResponse {
                var token: String = ""
                var request_id: String = ""
                // Each field keeps its last decoded value, and any other tag is read into the
                // retained unknown bytes that forEachTag returns.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> token = ProtoAdapter.STRING.decode(reader)
                        2 -> request_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CreateTokenResponse(
                        token = token,
                        request_id = request_id,
                        unknownFields = unknownFields
                )
            }

            // No named field is cleared here; only the unknown bytes are dropped.
            override fun redact(value: CreateTokenResponse): CreateTokenResponse = value.copy(
                    unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
