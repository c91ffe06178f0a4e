package voice

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object PersonalitySerializer : GeneratedSerializer<Personality> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("ai.x.grok.voice.GrokVoiceController.Personality", this, 6).apply {
        // Every element is non-optional, so decoding needs all six names present.
        addElement("id", false)
        addElement("name", false)
        addElement("searchEnabled", false)
        addElement("selected", false)
        addElement("mature", false)
        addElement("kids", false)
      }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(
      String.serializer(),
      String.serializer(),
      Boolean.serializer(),
      Boolean.serializer(),
      Boolean.serializer(),
      Boolean.serializer(),
    )
  }

  override fun deserialize(decoder: Decoder): Personality {
    val composite = decoder.beginStructure(descriptor)
    // Bit i records that element i was read; 0x3f is all six bits.
    var seen = 0
    var id: String? = null
    var name: String? = null
    var searchEnabled = false
    var selected = false
    var mature = false
    var kids = false
    var running = true

    while (running) {
      val index = composite.decodeElementIndex(descriptor)
      when (index) {
        -1 -> {
          running = false
        }
        0 -> {
          id = composite.decodeStringElement(descriptor, 0)
          seen = seen or 1
        }
        1 -> {
          name = composite.decodeStringElement(descriptor, 1)
          seen = seen or 2
        }
        2 -> {
          searchEnabled = composite.decodeBooleanElement(descriptor, 2)
          seen = seen or 4
        }
        3 -> {
          selected = composite.decodeBooleanElement(descriptor, 3)
          seen = seen or 8
        }
        4 -> {
          mature = composite.decodeBooleanElement(descriptor, 4)
          seen = seen or 0x10
        }
        5 -> {
          kids = composite.decodeBooleanElement(descriptor, 5)
          seen = seen or 0x20
        }
        else -> throw UnknownFieldException(index)
      }
    }

    composite.endStructure(descriptor)
    // All six fields are required.
    if ((seen and 0x3f) != 0x3f) {
      // Reports which fields were absent from the seen mask before any null id or name reaches the
      // constructor.
      throwMissingFieldException(seen, 0x3f, descriptor)
    }
    return Personality(
      id = id!!,
      name = name!!,
      searchEnabled = searchEnabled,
      selected = selected,
      mature = mature,
      kids = kids,
    )
  }

  override fun serialize(encoder: Encoder, value: Personality) {
    val composite = encoder.beginStructure(descriptor)


    // Every field is written unconditionally, matching the rule that none may be missing on read.
    composite.encodeStringElement(descriptor, 0, value.id)
    composite.encodeStringElement(descriptor, 1, value.name)
    composite.encodeBooleanElement(descriptor, 2, value.searchEnabled)
    composite.encodeBooleanElement(descriptor, 3, value.selected)
    composite.encodeBooleanElement(descriptor, 4, value.mature)
    composite.encodeBooleanElement(descriptor, 5, value.kids)

    composite.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
