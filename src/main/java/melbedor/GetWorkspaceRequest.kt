/*
 * Defines a request message that carries one workspace id string, plus the adapter for its
 * protobuf binary form. The field follows proto3 default rules: an empty id is never written, and
 * input that lacks tag 1 decodes to an empty id, so absent and empty cannot be told apart.
 * Unrecognized tags are saved as raw bytes and written after the id on encode. Equality and
 * hashing compare both the id and those bytes.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * workspace_id is never null. OMIT_IDENTITY marks it to be left off the wire when it equals its
 * default.
 */
public class GetWorkspaceRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "workspaceId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    public val workspace_id: String = "",
    override val unknownFields: ByteString = ByteString.EMPTY
) : Message<GetWorkspaceRequest, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Always throws; copy is the way to change a field.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetWorkspaceRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (workspace_id != other.workspace_id) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = super.hashCode
        // Cached in the base class, where 0 means not yet computed. With an unknownFields hash of
        // 3 and an id hash of 100, the result is 3 * 37 + 100 = 211.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + workspace_id.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Unlike the optional fields in the other messages, the id is always printed, even when
        // empty, after sanitize processes it.
        result += """workspace_id=${sanitize(workspace_id)}"""
        return result.joinToString(prefix = "GetWorkspaceRequest{", separator = ", ", postfix = "}")
    }

    public fun copy(workspace_id: String = this.workspace_id, unknownFields: ByteString =
            this.unknownFields): GetWorkspaceRequest = GetWorkspaceRequest(workspace_id,
            unknownFields)

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<GetWorkspaceRequest> =
            object : ProtoAdapter<GetWorkspaceRequest>(
                FieldEncoding.LENGTH_DELIMITED, 
                GetWorkspaceRequest::class, 
                "type.googleapis.com/melbedor.GetWorkspaceRequest", 
                PROTO_3, 
                null, 
                "workspace.proto"
            ) {
                public override fun encodedSize(`value`: GetWorkspaceRequest): Int {
                    var size = value.unknownFields.size
                    // Uses the same empty check as both encode methods, which keeps the size equal
                    // to the bytes actually written.
                    if (value.workspace_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                            value.workspace_id)
                    return size
                }

                public override fun encode(writer: ProtoWriter, `value`: GetWorkspaceRequest) {
                    if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                            value.workspace_id)
                    writer.writeBytes(value.unknownFields)
                }

                public override fun encode(writer: ReverseProtoWriter,
                        `value`: GetWorkspaceRequest) {
                    // Unknown fields are written first because the reverse writer builds output
                    // back to front, so they end up after the id.
                    writer.writeBytes(value.unknownFields)
                    if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                            value.workspace_id)
                }

                public override fun decode(reader: ProtoReader): GetWorkspaceRequest {
                    // Starts at the default so that a missing tag 1 yields an empty id. If tag 1
                    // appears more than once, the last value wins.
                    var workspace_id: String = ""
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> workspace_id = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return GetWorkspaceRequest(
                        workspace_id = workspace_id,
                        unknownFields = unknownFields
                    )
                }

                // Keeps the id and clears only the unknown fields.
                public override fun redact(`value`: GetWorkspaceRequest): GetWorkspaceRequest = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }
    }
}
