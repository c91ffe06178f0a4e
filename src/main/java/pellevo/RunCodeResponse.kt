/*
 * Carries a boolean flag, two text fields and a string-to-string map as an immutable proto3
 * message, and converts it to and from protobuf bytes through the companion ADAPTER. Equality,
 * hashing and printing cover every field plus unknownFields. The encoder skips a scalar field that
 * holds its proto3 default (false or empty string). The decoder starts each field at that same
 * default, so a skipped field reads back unchanged. encodedSize applies the same skip rules as
 * both encode methods, so the computed length matches the bytes written.
 */
package pellevo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class RunCodeResponse(
  success: Boolean = false,
  stdout: String = "",
  stderr: String = "",
  output_files: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RunCodeResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * OMIT_IDENTITY means false is never written under tag 1, so an explicit false and an absent
   * field cannot be told apart after decoding.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val success: Boolean = success

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField
  val stdout: String = stdout

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  @JvmField
  val stderr: String = stderr

  @field:WireField(
    tag = 4,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "outputFiles",
    schemaIndex = 3,
  )
  /**
   * Stored through immutableCopyOf, so the message keeps a read-only map. The map has no identity
   * label, and an empty map is written as zero entries.
   */
  @JvmField
  val output_files: Map<String, String> = immutableCopyOf("output_files", output_files)

  @Deprecated(
    message =
        "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, and it is hidden from Kotlin callers; use copy to derive a changed message.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any argument left out keeps this message's value. A new output_files map passes through the
   * constructor's immutableCopyOf again.
   */
  fun copy(
    success: Boolean = this.success,
    stdout: String = this.stdout,
    stderr: String = this.stderr,
    output_files: Map<String, String> = this.output_files,
    unknownFields: ByteString = this.unknownFields,
  ): RunCodeResponse = RunCodeResponse(success, stdout, stderr, output_files, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RunCodeResponse) return false
    // Checked first, so two messages with equal known fields but different unrecognised bytes are
    // not equal.
    if (unknownFields != other.unknownFields) return false
    if (success != other.success) return false
    if (stdout != other.stdout) return false
    if (stderr != other.stderr) return false
    if (output_files != other.output_files) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means not yet computed. Each field is folded in by
    // multiplying by 37 first. If the true hash happens to be 0, it is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + success.hashCode()
      result = result * 37 + stdout.hashCode()
      result = result * 37 + stderr.hashCode()
      result = result * 37 + output_files.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // success, stdout and stderr are always listed, with the two strings passed through sanitize.
    // The map appears only when it is non-empty, giving for example RunCodeResponse{success=true,
    // stdout=..., stderr=...}.
    val result = mutableListOf<String>()
    result += """success=$success"""
    result += """stdout=${sanitize(stdout)}"""
    result += """stderr=${sanitize(stderr)}"""
    if (output_files.isNotEmpty()) result += """output_files=$output_files"""
    return result.joinToString(prefix = "RunCodeResponse{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RunCodeResponse> = object : ProtoAdapter<RunCodeResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      RunCodeResponse::class, 
      "type.googleapis.com/pellevo.RunCodeResponse", 
      PROTO_3, 
      null, 
      "chat.proto"
    ) {
      // Created on first use and then shared by the size, encode and decode methods.
      private val output_filesAdapter: ProtoAdapter<Map<String, String>> by lazy {
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }
      // Starts from the length of the preserved unknown bytes, then adds only the fields that
      // encode will actually write; an empty map adds 0.
      override fun encodedSize(`value`: RunCodeResponse): Int {
        var size = value.unknownFields.size
        if (value.success != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
        if (value.stdout != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.stdout)
        if (value.stderr != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.stderr)
        size += output_filesAdapter.encodedSizeWithTag(4, value.output_files)
        return size
      }

      // Writes the known fields in ascending tag order and appends the preserved unknown bytes
      // last.
      override fun encode(writer: ProtoWriter, `value`: RunCodeResponse) {
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
        if (value.stdout != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.stdout)
        if (value.stderr != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.stderr)
        output_filesAdapter.encodeWithTag(writer, 4, value.output_files)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills the buffer from back to front, so fields are written in the
      // opposite order to yield the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: RunCodeResponse) {
        writer.writeBytes(value.unknownFields)
        output_filesAdapter.encodeWithTag(writer, 4, value.output_files)
        if (value.stderr != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.stderr)
        if (value.stdout != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.stdout)
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
      }

      // A repeated scalar tag keeps its last value. Tag-4 entries from every occurrence are merged
      // with putAll, so a later duplicate key replaces an earlier one. Unrecognised tags are kept
      // as the bytes that forEachTag returns.
      override fun decode(reader: ProtoReader): RunCodeResponse {
        var success: Boolean = false
        var stdout: String = ""
        var stderr: String = ""
        val output_files = mutableMapOf<String, String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> success = ProtoAdapter.BOOL.decode(reader)
            2 -> stdout = ProtoAdapter.STRING.decode(reader)
            3 -> stderr = ProtoAdapter.STRING.decode(reader)
            4 -> output_files.putAll(output_filesAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return RunCodeResponse(
          success = success,
          stdout = stdout,
          stderr = stderr,
          output_files = output_files,
          unknownFields = unknownFields
        )
      }

      // Keeps every known field as is and only drops the unrecognised bytes.
      override fun redact(`value`: RunCodeResponse): RunCodeResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
