/*
 * Holds a proto3 message describing a response still being produced: its id, a ResponseStatus, an
 * optional creation Instant and a parent response id. A Wire ProtoAdapter converts it to and from
 * the protobuf wire format. Empty strings, RESPONSE_STATUS_UNKNOWN and a null time count as unset:
 * encodedSize and both encode methods skip them, and decode leaves them at those defaults.
 * Unrecognised tags, and status numbers that ResponseStatus cannot map, are kept in unknownFields
 * and written back on encode. The message is immutable; copy makes changed instances and is also
 * what redact uses.
 */
package pellevo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import java.time.Instant
import okio.ByteString

/**
 * A response that is still in flight, with its status and creation time
 */
public class InflightResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "responseId",
    schemaIndex = 0,
  )
  public val response_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "pellevo.ResponseStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val status: ResponseStatus = ResponseStatus.RESPONSE_STATUS_UNKNOWN,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "createTime",
    schemaIndex = 2,
  )
  public val create_time: Instant? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "parentResponseId",
    schemaIndex = 3,
  )
  public val parent_response_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<InflightResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws an AssertionError; copy is the way to derive a changed message.
   */
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    response_id: String = this.response_id,
    status: ResponseStatus = this.status,
    create_time: Instant? = this.create_time,
    parent_response_id: String = this.parent_response_id,
    unknownFields: ByteString = this.unknownFields,
  ): InflightResponse = InflightResponse(response_id, status, create_time, parent_response_id,
      unknownFields)

  /**
   * Compares unknownFields first, then each known field. create_time uses Instant equality, and
   * two null times count as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InflightResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (response_id != other.response_id) return false
    if (status != other.status) return false
    if (create_time != other.create_time) return false
    if (parent_response_id != other.parent_response_id) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the base class field, where zero means not yet computed, so a real hash of zero is
    // recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + response_id.hashCode()
      result = result * 37 + status.hashCode()
      // create_time may be null, and Kotlin's hashCode on a null receiver gives 0, so an unset
      // time still hashes.
      result = result * 37 + create_time.hashCode()
      result = result * 37 + parent_response_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """response_id=${sanitize(response_id)}"""
    result += """status=$status"""
    // create_time is left out of the text when null, while empty ids and the unknown status are
    // still printed.
    if (create_time != null) result += """create_time=$create_time"""
    result += """parent_response_id=${sanitize(parent_response_id)}"""
    return result.joinToString(prefix = "InflightResponse{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<InflightResponse> = object : ProtoAdapter<InflightResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      InflightResponse::class,
      "type.googleapis.com/pellevo.InflightResponse",
      Syntax.PROTO_3,
      null,
      "chat.proto"
    ) {
      // The total must equal the bytes encode writes for the same value: unknownFields plus each
      // field not at its default, including its tag.
      public override fun encodedSize(`value`: InflightResponse): Int {
        var size = value.unknownFields.size
        if (value.response_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.response_id)
        // A message whose status is RESPONSE_STATUS_UNKNOWN encodes no tag 2 at all.
        if (value.status != ResponseStatus.RESPONSE_STATUS_UNKNOWN) size +=
            ResponseStatus.ADAPTER.encodedSizeWithTag(2, value.status)
        if (value.create_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(3,
            value.create_time)
        if (value.parent_response_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.parent_response_id)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: InflightResponse): Unit {
        if (value.response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.response_id)
        if (value.status != ResponseStatus.RESPONSE_STATUS_UNKNOWN)
            ResponseStatus.ADAPTER.encodeWithTag(writer, 2, value.status)
        if (value.create_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 3,
            value.create_time)
        if (value.parent_response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.parent_response_id)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so the order is unknown fields, then tags 4, 3, 2 and 1. The
      // finished bytes then read 1, 2, 3, 4 followed by the unknown fields, as in the forward
      // encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: InflightResponse): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.parent_response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.parent_response_id)
        if (value.create_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 3,
            value.create_time)
        if (value.status != ResponseStatus.RESPONSE_STATUS_UNKNOWN)
            ResponseStatus.ADAPTER.encodeWithTag(writer, 2, value.status)
        if (value.response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.response_id)
      }

      public override fun decode(reader: ProtoReader): InflightResponse {
        var response_id: String = ""
        var status: ResponseStatus = ResponseStatus.RESPONSE_STATUS_UNKNOWN
        var create_time: Instant? = null
        var parent_response_id: String = ""
        // Each tag is handled as it arrives; a repeated tag overwrites the earlier value, so the
        // last one wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> response_id = ProtoAdapter.STRING.decode(reader)
            // A number with no matching ResponseStatus constant throws here. It is caught and kept
            // as a varint unknown field under tag 2, so status keeps its earlier value
            // (RESPONSE_STATUS_UNKNOWN by default). Re-encoding then still carries the original
            // number.
            2 -> try {
              status = ResponseStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A message without tag 3 leaves create_time null.
            3 -> create_time = ProtoAdapter.INSTANT.decode(reader)
            4 -> parent_response_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return InflightResponse(
          response_id = response_id,
          status = status,
          create_time = create_time,
          parent_response_id = parent_response_id,
          unknownFields = unknownFields
        )
      }

      // Redaction runs create_time through the INSTANT adapter's redact and drops unknownFields,
      // while the ids and status are kept.
      public override fun redact(`value`: InflightResponse): InflightResponse = value.copy(
        create_time = value.create_time?.let(ProtoAdapter.INSTANT::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
