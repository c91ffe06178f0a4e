package auth.mgmt

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString
import user.Session

/**
 * Wire adapter for CreateSessionResponse: session on tag 1, session_cookie on tag 2 and the
 * repeated one_time_link_tokens on tag 3.
 */
class CreateSessionResponseAdapter(
  fieldEncoding: FieldEncoding,
  messageType: KClass<*>,
  typeUrl: String,
  syntax: Syntax,
  identity: CreateSessionResponse?,
  sourceLocation: String,
) : ProtoAdapter<CreateSessionResponse>(
  fieldEncoding,
  messageType,
  typeUrl,
  syntax,
  identity,
  sourceLocation
) {
  override fun encode(writer: ProtoWriter, `value`: CreateSessionResponse) {
    if (value.session != null) Session.ADAPTER.encodeWithTag(writer, 1, value.session)
    if (value.session_cookie != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.session_cookie)
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.one_time_link_tokens)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Mirror of the forward encode in reverse tag order because ReverseProtoWriter prepends.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: CreateSessionResponse) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.one_time_link_tokens)
    if (value.session_cookie != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.session_cookie)
    if (value.session != null) Session.ADAPTER.encodeWithTag(writer, 1, value.session)
  }

  override fun decode(reader: ProtoReader): CreateSessionResponse {
    var session: Session? = null
    var sessionCookie: String = ""
    val oneTimeLinkTokens = mutableListOf<String>()
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> session = Session.ADAPTER.decode(reader)
        2 -> sessionCookie = ProtoAdapter.STRING.decode(reader)
        3 -> oneTimeLinkTokens.add(ProtoAdapter.STRING.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return CreateSessionResponse(
      session = session,
      session_cookie = sessionCookie,
      one_time_link_tokens = oneTimeLinkTokens,
      unknownFields = unknownFields
    )
  }

  override fun encodedSize(`value`: CreateSessionResponse): Int {
    var size = value.unknownFields.size
    if (value.session != null) size += Session.ADAPTER.encodedSizeWithTag(1, value.session)
    if (value.session_cookie != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
        value.session_cookie)
    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.one_time_link_tokens)
    return size
  }

  /**
   * The session is redacted through its own adapter; the cookie and tokens are copied and unknown
   * fields dropped.
   */
  override fun redact(`value`: CreateSessionResponse): CreateSessionResponse = CreateSessionResponse(
    session = value.session?.let(Session.ADAPTER::redact),
    session_cookie = value.session_cookie,
    one_time_link_tokens = value.one_time_link_tokens,
    unknownFields = ByteString.EMPTY
  )
}
