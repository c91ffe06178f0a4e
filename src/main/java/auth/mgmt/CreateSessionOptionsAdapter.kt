package auth.mgmt

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

class CreateSessionOptionsAdapter(
  fieldEncoding: FieldEncoding,
  messageType: KClass<*>,
  typeUrl: String,
  syntax: Syntax,
  identity: CreateSessionOptions?,
  sourceLocation: String,
) : ProtoAdapter<CreateSessionOptions>(
  fieldEncoding,
  messageType,
  typeUrl,
  syntax,
  identity,
  sourceLocation
) {
  /**
   * provider and label are skipped at their default; the optional fields are written whenever they
   * are set, even to "" or false.
   */
  override fun encode(writer: ProtoWriter, `value`: CreateSessionOptions) {
    if (value.provider != Provider.UNKNOWN) Provider.ADAPTER.encodeWithTag(writer, 1, value.provider)
    if (value.label != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.label)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.signInMethod)
    ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.disableUserProfileCreation)
    ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.disableIngestParams)
    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.preferredAuthMethod)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: CreateSessionOptions) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.preferredAuthMethod)
    ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.disableIngestParams)
    ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.disableUserProfileCreation)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.signInMethod)
    if (value.label != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.label)
    if (value.provider != Provider.UNKNOWN) Provider.ADAPTER.encodeWithTag(writer, 1, value.provider)
  }

  override fun decode(reader: ProtoReader): CreateSessionOptions {
    var provider: Provider = Provider.UNKNOWN
    var label: String = ""
    var signInMethod: String? = null
    var disableUserProfileCreation: Boolean? = null
    var disableIngestParams: Boolean? = null
    var preferredAuthMethod: String? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // An unknown provider number is kept as a varint unknown field; provider stays UNKNOWN.
        1 -> try {
          provider = Provider.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        2 -> label = ProtoAdapter.STRING.decode(reader)
        3 -> signInMethod = ProtoAdapter.STRING.decode(reader)
        4 -> disableUserProfileCreation = ProtoAdapter.BOOL.decode(reader)
        5 -> disableIngestParams = ProtoAdapter.BOOL.decode(reader)
        6 -> preferredAuthMethod = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return CreateSessionOptions(
      provider = provider,
      label = label,
      signInMethod = signInMethod,
      disableUserProfileCreation = disableUserProfileCreation,
      disableIngestParams = disableIngestParams,
      preferredAuthMethod = preferredAuthMethod,
      unknownFields = unknownFields
    )
  }

  override fun encodedSize(`value`: CreateSessionOptions): Int {
    var size = value.unknownFields.size
    if (value.provider != Provider.UNKNOWN) size += Provider.ADAPTER.encodedSizeWithTag(1,
        value.provider)
    if (value.label != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.label)
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.signInMethod)
    size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.disableUserProfileCreation)
    size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.disableIngestParams)
    size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.preferredAuthMethod)
    return size
  }

  override fun redact(`value`: CreateSessionOptions): CreateSessionOptions = CreateSessionOptions(
    provider = value.provider,
    label = value.label,
    signInMethod = value.signInMethod,
    disableUserProfileCreation = value.disableUserProfileCreation,
    disableIngestParams = value.disableIngestParams,
    preferredAuthMethod = value.preferredAuthMethod,
    unknownFields = ByteString.EMPTY
  )
}
