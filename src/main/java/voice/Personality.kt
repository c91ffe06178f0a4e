/*
 * Serializable personality record whose wire format is handled by PersonalitySerializer;
 * withSelected returns a copy that differs only in the selected flag.
 */
package voice

import kotlinx.serialization.Serializable

@Serializable(with = PersonalitySerializer::class)
data class Personality(
    val id: String,
    val name: String,
    val searchEnabled: Boolean,
    val selected: Boolean,
    val mature: Boolean,
    val kids: Boolean,
) {
  fun withSelected(isSelected: Boolean): Personality {
    return copy(selected = isSelected)
  }
}
