/*
 * Holds a proto3 request with two string fields and turns it into protobuf bytes and back through
 * the companion ADAPTER. Encoding skips any field that is still the empty string. Decoding starts
 * both fields at "", so an absent field reads back as empty. Bytes for tags the adapter does not
 * know are kept in unknownFields and written back after the known fields, so they pass through
 * unchanged. equals, hashCode and copy all take unknownFields into account.
 */
package melbedor

import okio.ByteString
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
 * The fields are vals set once in the constructor, so an instance never changes; use copy to get a
 * changed value.
 */
class AddAssetRequest(
    workspace_id: String = "",
    asset_id: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AddAssetRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * OMIT_IDENTITY means an empty string is not put on the wire, and the adapter's checks against
     * "" keep to that rule.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "workspaceId",
        schemaIndex = 0
    )
    val workspace_id: String = workspace_id

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "assetId",
        schemaIndex = 1
    )
    val asset_id: String = asset_id

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Hidden from Kotlin callers; a call from Java always throws AssertionError, so build values
     * with the constructor or copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        workspace_id: String = this.workspace_id,
        asset_id: String = this.asset_id,
        unknownFields: ByteString = this.unknownFields
    ): AddAssetRequest = AddAssetRequest(workspace_id, asset_id, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AddAssetRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (workspace_id != other.workspace_id) return false
        if (asset_id != other.asset_id) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class field, and 0 means it has not been computed yet, so
        // a result that happens to be 0 is computed again on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + workspace_id.hashCode()
            result = result * 37 + asset_id.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """workspace_id=${sanitize(workspace_id)}"""
        result += """asset_id=${sanitize(asset_id)}"""
        return result.joinToString(prefix = "AddAssetRequest{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AddAssetRequest> = object : ProtoAdapter<AddAssetRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            AddAssetRequest::class, 
            "type.googleapis.com/melbedor.AddAssetRequest", 
            Syntax.PROTO_3, 
            null, 
            "workspace.proto"
        ) {
            override fun encodedSize(value: AddAssetRequest): Int {
                // Example: workspace_id "ab", asset_id "" and no unknown fields gives 4 bytes (one
                // key byte for tag 1, one length byte and two data bytes), while the empty
                // asset_id adds nothing.
                var size = value.unknownFields.size
                if (value.workspace_id != "") size +=
                    ProtoAdapter.STRING.encodedSizeWithTag(1, value.workspace_id)
                if (value.asset_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.asset_id)
                return size
            }

            override fun encode(writer: ProtoWriter, value: AddAssetRequest) {
                if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.workspace_id)
                if (value.asset_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.asset_id)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer lays bytes down from the end backwards, so these calls run in the
            // opposite order to the forward encode and the output still reads tag 1, then tag 2,
            // then unknown fields.
            override fun encode(writer: ReverseProtoWriter, value: AddAssetRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.asset_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.asset_id)
                if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.workspace_id)
            }

            override fun decode(reader: ProtoReader): AddAssetRequest {
                var workspace_id: String = ""
                var asset_id: String = ""
                // forEachTag reads to the end of the message and returns the bytes gathered by
                // readUnknownField; if a tag appears twice, the later value overwrites the earlier
                // one.
                val unknownFields = reader.forEachTag { tag -> when (tag) {
                    1 -> workspace_id = ProtoAdapter.STRING.decode(reader)
                    2 -> asset_id = ProtoAdapter.STRING.decode(reader)
                    else -> reader.readUnknownField(tag)
                } }
                return AddAssetRequest(
                    workspace_id = workspace_id,
                    asset_id = asset_id,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields is cleared; both ids are kept as they are, since neither field is
            // marked as redacted.
            override fun redact(value: AddAssetRequest): AddAssetRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
