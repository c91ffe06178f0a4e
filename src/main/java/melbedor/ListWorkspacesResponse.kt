/*
 * Holds one page of workspaces plus an optional token for requesting the next page, as an
 * immutable proto3 message. The companion ADAPTER converts it to and from the wire format.
 * Decoding appends every tag-1 record to a list and keeps the tag-2 string. Any other tag is kept
 * as raw bytes in unknownFields, and both encoders write those bytes back out. equals, hashCode
 * and copy all cover the same three values: the list, the token and the unknown bytes.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class ListWorkspacesResponse(
  workspaces: List<Workspace> = emptyList(),
  next_page_token: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListWorkspacesResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "melbedor.Workspace#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  public val workspaces: List<Workspace> = immutableCopyOf("workspaces", workspaces)

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "nextPageToken",
    schemaIndex = 1,
  )
  /**
   * This field has no OMIT_IDENTITY label, so it is nullable and null means absent. encodeWithTag
   * skips a null value, but an empty string is still written, because no != "" check guards it.
   */
  public val next_page_token: String? = next_page_token

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws. Kotlin callers cannot see this method because of the hidden deprecation, so use
   * copy to derive a changed message.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    workspaces: List<Workspace> = this.workspaces,
    next_page_token: String? = this.next_page_token,
    unknownFields: ByteString = this.unknownFields,
  ): ListWorkspacesResponse = ListWorkspacesResponse(workspaces, next_page_token, unknownFields)

  /**
   * unknownFields is compared too, so two messages with identical workspaces and token but
   * different unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListWorkspacesResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (workspaces != other.workspaces) return false
    if (next_page_token != other.next_page_token) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means "not computed yet". A
   * message whose real hash is 0 is therefore recomputed on every call. A null token contributes 0
   * to the hash, because a nullable hashCode gives 0 for null.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + workspaces.hashCode()
      result = result * 37 + next_page_token.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Absent parts are left out entirely: an empty list or a null token adds no entry, so an empty
    // message prints as ListWorkspacesResponse{}.
    if (workspaces.isNotEmpty()) result += """workspaces=$workspaces"""
    if (next_page_token != null) result += """next_page_token=${sanitize(next_page_token)}"""
    return result.joinToString(prefix = "ListWorkspacesResponse{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ListWorkspacesResponse> = object :
        ProtoAdapter<ListWorkspacesResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ListWorkspacesResponse::class, 
      "type.googleapis.com/melbedor.ListWorkspacesResponse", 
      Syntax.PROTO_3, 
      null, 
      "workspace.proto"
    ) {
      // The total must equal the number of bytes the encoders produce: the raw unknown bytes, plus
      // each workspace tagged 1, plus the token tagged 2 when it is non-null.
      override fun encodedSize(value: ListWorkspacesResponse): Int {
        var size = value.unknownFields.size
        size += Workspace.ADAPTER.asRepeated().encodedSizeWithTag(1, value.workspaces)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.next_page_token)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ListWorkspacesResponse) {
        Workspace.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.workspaces)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.next_page_token)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run in the opposite order
      // from the forward encode to yield the same byte layout: unknown bytes last, tag 1 first.
      override fun encode(writer: ReverseProtoWriter, value: ListWorkspacesResponse) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.next_page_token)
        Workspace.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.workspaces)
      }

      // Repeated tag-1 entries are appended in the order they arrive. If tag 2 appears more than
      // once, the last value wins. forEachTag returns the bytes of every field handed to
      // readUnknownField.
      override fun decode(reader: ProtoReader): ListWorkspacesResponse {
        val workspaces = mutableListOf<Workspace>()
        var next_page_token: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> workspaces.add(Workspace.ADAPTER.decode(reader))
            2 -> next_page_token = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ListWorkspacesResponse(
          workspaces = workspaces,
          next_page_token = next_page_token,
          unknownFields = unknownFields
        )
      }

      // Each workspace is passed through its own adapter's redact, and unknown bytes are dropped.
      // The page token is kept unchanged.
      override fun redact(value: ListWorkspacesResponse): ListWorkspacesResponse = value.copy(
        workspaces = value.workspaces.redactElements(Workspace.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
