/*
 * Converts Personality to and from a six-field structure in which every field is required.
 * deserialize records each decoded index as a bit in seen. After the structure is closed, it fails
 * through throwMissingFieldException unless all six bits are set. serialize writes every field in
 * descriptor order and skips none.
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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object PersonalitySerializer : GeneratedSerializer<Personality> {
  /**
   * Element order fixes indices 0 to 5 for both methods and the bit positions in seen, and
   * isOptional = false marks every element as required.
   */
  override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("ai.x.grok.voice.GrokVoiceController.Personality") {
        element("id", String.serializer().descriptor, isOptional = false)
        element("name", String.serializer().descriptor, isOptional = false)
        element("searchEnabled", Boolean.serializer().descriptor, isOptional = false)
        element("selected", Boolean.serializer().descriptor, isOptional = false)
        element("mature", Boolean.serializer().descriptor, isOptional = false)
        element("kids", Boolean.serializer().descriptor, isOptional = false)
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
    // Bit mask of the fields read: index n sets bit 1 shl n, so a complete object gives 0x3f.
    var seen = 0
    var id: String? = null
    var name: String? = null
    // These Boolean defaults never reach the constructor unless their bit was set, because a
    // missing bit throws first.
    var searchEnabled = false
    var selected = false
    var mature = false
    var kids = false
    var running = true

    // Elements are accepted in whatever order the decoder yields them until -1. A duplicate key
    // overwrites the value and sets the same bit again.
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
        else -> throw SerializationException("An unknown field for index $index")
      }
    }

    composite.endStructure(descriptor)
    // All six fields are required.
    if ((seen and 0x3f) != 0x3f) {
      throwMissingFieldException(seen, 0x3f, descriptor)
    }
    // The !! operators cannot fail here, because bits 0 and 1 being set means both strings were
    // assigned.
    return Personality(
      id = id!!,
      name = name!!,
      searchEnabled = searchEnabled,
      selected = selected,
      mature = mature,
      kids = kids,
    )
  }

  /**
   * All six elements are written unconditionally, so the output always carries every key the
   * reader requires.
   */
  override fun serialize(encoder: Encoder, value: Personality) {
    val composite = encoder.beginStructure(descriptor)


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
