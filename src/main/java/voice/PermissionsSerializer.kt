/*
 * Converts Permissions to and from a structure with two optional Boolean elements at indices 0 and
 * 1. deserialize starts both flags at false and overwrites only the ones present in the input.
 * serialize writes a flag only when it is true or when the format asks for default values to be
 * encoded. Because of this, a false flag omitted on write reads back as false.
 */
package voice

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object PermissionsSerializer : GeneratedSerializer<Permissions> {
  /**
   * The element order here fixes the indices used by deserialize and serialize, so reordering the
   * elements swaps which flag index 0 and index 1 refer to.
   */
  override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("ai.x.grok.voice.GrokVoiceController.Permissions") {
      element("notificationsEnabled", Boolean.serializer().descriptor, isOptional = true)
      element("recordAudioEnabled", Boolean.serializer().descriptor, isOptional = true)
    }

  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(Boolean.serializer(), Boolean.serializer())

  override fun deserialize(decoder: Decoder): Permissions {
    val composite = decoder.beginStructure(descriptor)
    var notificationsEnabled = false
    var recordAudioEnabled = false
    var running = true

    // The loop runs until decodeElementIndex returns -1. A repeated key overwrites the earlier
    // value, and any index other than 0 or 1 throws SerializationException.
    while (running) {
      val index = composite.decodeElementIndex(descriptor)
      when (index) {
        -1 -> {
          running = false
        }
        0 -> {
          notificationsEnabled = composite.decodeBooleanElement(descriptor, 0)
        }
        1 -> {
          recordAudioEnabled = composite.decodeBooleanElement(descriptor, 1)
        }
        else -> throw SerializationException("An unknown field for index $index")
      }
    }

    // endStructure must come after the loop so that the decoder can finish reading the object.
    composite.endStructure(descriptor)
    return Permissions(
      notificationsEnabled,
      recordAudioEnabled,
    )
  }

  override fun serialize(encoder: Encoder, value: Permissions) {
    val composite = encoder.beginStructure(descriptor)

    // For example, notificationsEnabled = false with default encoding off writes nothing, and a
    // reader then falls back to false.
    if (composite.shouldEncodeElementDefault(descriptor, 0) ||
      value.notificationsEnabled
    ) {
      composite.encodeBooleanElement(descriptor, 0, value.notificationsEnabled)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 1) ||
      value.recordAudioEnabled
    ) {
      composite.encodeBooleanElement(descriptor, 1, value.recordAudioEnabled)
    }

    composite.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
