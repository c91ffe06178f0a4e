/*
 * Describes a request to create a conversation: a system prompt name, a temporary flag, an
 * optional AddResponseRequest and a list of workspace ids. Scalar fields follow proto3: a field at
 * its default value is left off the wire. As a result, a field never sent decodes the same as one
 * sent at its default. The companion ADAPTER measures, writes and reads this layout. It keeps
 * unrecognized tags as unknownFields so they survive a decode and re-encode. Its redact method
 * clears only the nested request and the unknown bytes.
 */
package pellevo

import annotations.BuilderDeprecated as c_2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize

import okio.ByteString

class CreateConversationRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "systemPromptName",
        schemaIndex = 0
    )
    val system_prompt_name: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val temporary: Boolean = false,
    @field:WireField(
        tag = 3,
        adapter = "pellevo.AddResponseRequest#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "addResponseRequest",
        schemaIndex = 2
    )
    val add_response_request: AddResponseRequest? = null,
    workspace_ids: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<CreateConversationRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Repeated string field; each element is written as its own tag-4 record, and an empty list
     * writes nothing.
     */
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        jsonName = "workspaceIds",
        schemaIndex = 3
    )
    /**
     * The property stores the result of immutableCopyOf for the constructor argument rather than
     * the argument itself, such as the mutable list that decode fills.
     */
    val workspace_ids: List<String> = immutableCopyOf("workspace_ids", workspace_ids)

    /**
     * newBuilder always throws AssertionError; derive changed requests with copy.
     */
    @c_2
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * The list passed here goes through the constructor again, so the copy stores its own
     * immutableCopyOf result.
     */
    fun copy(
        system_prompt_name: String = this.system_prompt_name,
        temporary: Boolean = this.temporary,
        add_response_request: AddResponseRequest? = this.add_response_request,
        workspace_ids: List<String> = this.workspace_ids,
        unknownFields: ByteString = this.unknownFields
    ): CreateConversationRequest =
        CreateConversationRequest(system_prompt_name, temporary, add_response_request, workspace_ids, unknownFields)

    /**
     * Unknown fields count toward equality, and workspace_ids compares as a List, so the same ids
     * in a different order make the requests unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CreateConversationRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (system_prompt_name != other.system_prompt_name) return false
        if (temporary != other.temporary) return false
        if (add_response_request != other.add_response_request) return false
        if (workspace_ids != other.workspace_ids) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // real hash of 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + system_prompt_name.hashCode()
            result = result * 37 + temporary.hashCode()
            result = result * 37 + (add_response_request?.hashCode() ?: 0)
            result = result * 37 + workspace_ids.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * system_prompt_name and temporary are always listed, even at their defaults; the nested
     * request appears only when non-null and the workspace ids only when non-empty, and both
     * string values go through sanitize.
     */
    override fun toString(): String = buildList {
        add("""system_prompt_name=${sanitize(system_prompt_name)}""")
        add("""temporary=$temporary""")
        add_response_request?.let { add("""add_response_request=$it""") }
        if (workspace_ids.isNotEmpty()) add("""workspace_ids=${sanitize(workspace_ids)}""")
    }.joinToString(prefix = "CreateConversationRequest{", separator = ", ", postfix = "}")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CreateConversationRequest> = object :
            ProtoAdapter<CreateConversationRequest>(
                FieldEncoding.LENGTH_DELIMITED,
                CreateConversationRequest::class, 
                "type.googleapis.com/pellevo.CreateConversationRequest",
                Syntax.PROTO_3,
                null,
                "chat.proto"
            ) {
            // Each scalar counts only when it differs from its default; for example, temporary =
            // true adds 2 bytes (a one-byte key for field 2 plus a one-byte varint), and a
            // system_prompt_name of "abc" adds 5 (key, length byte, three characters).
            override fun encodedSize(value: CreateConversationRequest): Int {
                var size = value.unknownFields.size
                if (value.system_prompt_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.system_prompt_name)
                if (value.temporary != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.temporary)
                if (value.add_response_request != null) size += AddResponseRequest.ADAPTER.encodedSizeWithTag(3, value.add_response_request)
                // The repeated adapter sizes each element as a separate tag-4 record, so
                // workspace_ids ["a", "b"] adds 3 + 3 = 6 bytes and an empty list adds 0.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.workspace_ids)
                return size
            }

            // Skips defaults under the same conditions as encodedSize, so the bytes written match
            // the measured size; fields go in tag order 1 to 4, then the unknown bytes.
            override fun encode(writer: ProtoWriter, value: CreateConversationRequest) {
                if (value.system_prompt_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.system_prompt_name)
                if (value.temporary != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.temporary)
                if (value.add_response_request != null) AddResponseRequest.ADAPTER.encodeWithTag(writer, 3, value.add_response_request)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.workspace_ids)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds from the end, so the steps run in reverse of the forward
            // encode to give the same byte order.
            override fun encode(writer: ReverseProtoWriter, value: CreateConversationRequest) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.workspace_ids)
                if (value.add_response_request != null) AddResponseRequest.ADAPTER.encodeWithTag(writer, 3, value.add_response_request)
                if (value.temporary != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.temporary)
                if (value.system_prompt_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.system_prompt_name)
            }

            override fun decode(reader: ProtoReader): CreateConversationRequest {
                // The locals start at the same defaults the constructor uses, so tags missing from
                // the input leave those defaults in place.
                var system_prompt_name: String = ""
                var temporary: Boolean = false
                var add_response_request: AddResponseRequest? = null
                val workspace_ids = mutableListOf<String>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a scalar tag appears more than once, the last value read wins.
                        1 -> system_prompt_name = ProtoAdapter.STRING.decode(reader)
                        2 -> temporary = ProtoAdapter.BOOL.decode(reader)
                        3 -> add_response_request = AddResponseRequest.ADAPTER.decode(reader)
                        // Each tag-4 record appends one element in arrival order; for example,
                        // records "a" then "b" give ["a", "b"].
                        4 -> workspace_ids.add(ProtoAdapter.STRING.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CreateConversationRequest(
                    system_prompt_name = system_prompt_name,
                    temporary = temporary,
                    add_response_request = add_response_request,
                    workspace_ids = workspace_ids,
                    unknownFields = unknownFields
                )
            }

            // Only the nested request is redacted, and the unknown fields are dropped;
            // system_prompt_name, temporary and workspace_ids are copied unchanged.
            override fun redact(value: CreateConversationRequest): CreateConversationRequest =
                value.copy(
                    add_response_request = value.add_response_request?.let(AddResponseRequest.ADAPTER::redact), 
                    unknownFields = ByteString.EMPTY
                )
        }

        private const val serialVersionUID: Long = 0L
    }
}
