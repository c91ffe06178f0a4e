/*
 * Models a proto3 request holding optional credentials (tag 1), an optional session id string (tag
 * 7) and any unrecognized bytes, together with the adapter that converts it to and from wire
 * format. The adapter sizes, writes and reads the two known fields and keeps every other tag as
 * raw bytes, so they survive a decode and re-encode. Equality, hashing and toString all work from
 * the same fields. Instances are immutable, and changed values are made through copy.
 */
package selbetra

import auth.mgmt.SessionRequestBody as Credentials
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class CreateSessionRequest(
    @field:WireField(
        tag = 1,
        adapter = "auth_mgmt.CreateSessionRequest\$Credentials#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val credentials: Credentials? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
        jsonName = "sessionId",
    )
    val session_id: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CreateSessionRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Calling newBuilder always throws, so copy is the only way to derive a modified instance.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CreateSessionRequest) return false
        // Preserved unknown bytes count toward equality, so two requests with identical known
        // fields but different unrecognized tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (credentials != other.credentials) return false
        if (session_id != other.session_id) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class, and zero means not yet computed, so a hash that
        // really comes out as zero is recomputed on every call.
        var hashCode = super.hashCode
        if (hashCode != 0) return hashCode
        hashCode = unknownFields.hashCode()
        // A null field contributes 0, so with both fields null and unknown bytes hashing to h the
        // result is h*37*37.
        hashCode = hashCode * 37 + (credentials?.hashCode() ?: 0)
        hashCode = hashCode * 37 + (session_id?.hashCode() ?: 0)
        super.hashCode = hashCode
        return hashCode
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (credentials != null) result += """credentials=$credentials"""
        // The session id goes through sanitize before printing, while credentials rely on their
        // own toString; null fields are left out, so an empty request prints as
        // CreateSessionRequest{}.
        if (session_id != null) result += """session_id=${sanitize(session_id)}"""
        return result.joinToString(prefix = "CreateSessionRequest{", separator = ", ", postfix = "}")
    }

    fun copy(
        credentials: Credentials? = this.credentials,
        session_id: String? = this.session_id,
        unknownFields: ByteString = this.unknownFields,
    ): CreateSessionRequest = CreateSessionRequest(credentials, session_id, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CreateSessionRequest> = object : ProtoAdapter<CreateSessionRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            CreateSessionRequest::class, 
            "type.googleapis.com/selbetra.CreateSessionRequest", 
            Syntax.PROTO_3, 
            null, 
            "selbetra.proto"
        ) {
            override fun encodedSize(`value`: CreateSessionRequest): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.session_id)
                // Credentials are sized only when present, while the nullable session id is passed
                // straight to the string adapter.
                size += if (value.credentials != null) Credentials.ADAPTER.encodedSizeWithTag(1, value.credentials) else 0
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: CreateSessionRequest) {
                // The forward writer emits tag 1, then tag 7, then the unknown bytes.
                if (value.credentials != null) Credentials.ADAPTER.encodeWithTag(writer, 1, value.credentials)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.session_id)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: CreateSessionRequest) {
                // The reverse writer fills from the end, so the steps run in the opposite order to
                // produce the same byte layout as the forward encode.
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.session_id)
                if (value.credentials != null) Credentials.ADAPTER.encodeWithTag(writer, 1, value.credentials)
            }

            override fun decode(reader: ProtoReader): CreateSessionRequest {
                var credentials: Credentials? = null
                var session_id: String? = null
                // forEachTag visits every tag and returns the bytes of those read through
                // readUnknownField. A tag that appears twice is assigned again, so its later value
                // replaces the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> credentials = Credentials.ADAPTER.decode(reader)
                        7 -> session_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CreateSessionRequest(
                    credentials = credentials,
                    session_id = session_id,
                    unknownFields = unknownFields
                )
            }

            // Redaction keeps the session id as it is, passes credentials through their own
            // adapter's redact and drops all unknown bytes.
            override fun redact(`value`: CreateSessionRequest): CreateSessionRequest = value.copy(
                credentials = value.credentials?.let(Credentials.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
