package auth.mgmt

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

class SessionRequestBodyAdapter(
  fieldEncoding: FieldEncoding,
  messageType: KClass<*>,
  typeUrl: String,
  syntax: Syntax,
  identity: SessionRequestBody?,
  sourceLocation: String,
) : ProtoAdapter<SessionRequestBody>(
  fieldEncoding,
  messageType,
  typeUrl,
  syntax,
  identity,
  sourceLocation
) {
  override fun encode(writer: ProtoWriter, `value`: SessionRequestBody) {
    CreateSessionOptions.ADAPTER.encodeWithTag(writer, 1, value.options)
    CodeSessionOptions.ADAPTER.encodeWithTag(writer, 2, value.codeOptions)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: SessionRequestBody) {
    writer.writeBytes(value.unknownFields)
    CodeSessionOptions.ADAPTER.encodeWithTag(writer, 2, value.codeOptions)
    CreateSessionOptions.ADAPTER.encodeWithTag(writer, 1, value.options)
  }

  /**
   * A later member of the oneof clears the earlier one, so the last one on the wire wins.
   */
  override fun decode(reader: ProtoReader): SessionRequestBody {
    var options: CreateSessionOptions? = null
    var codeOptions: CodeSessionOptions? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> {
          options = CreateSessionOptions.ADAPTER.decode(reader)
          codeOptions = null
        }
        2 -> {
          codeOptions = CodeSessionOptions.ADAPTER.decode(reader)
          options = null
        }
        else -> reader.readUnknownField(tag)
      }
    }
    return SessionRequestBody(
      options = options,
      codeOptions = codeOptions,
      unknownFields = unknownFields
    )
  }

  override fun encodedSize(`value`: SessionRequestBody): Int {
    var size = value.unknownFields.size
    size += CreateSessionOptions.ADAPTER.encodedSizeWithTag(1, value.options)
    size += CodeSessionOptions.ADAPTER.encodedSizeWithTag(2, value.codeOptions)
    return size
  }

  override fun redact(`value`: SessionRequestBody): SessionRequestBody = SessionRequestBody(
    options = value.options?.let(CreateSessionOptions.ADAPTER::redact),
    codeOptions = value.codeOptions?.let(CodeSessionOptions.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
