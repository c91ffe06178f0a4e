/*
 * Holds one piece of transcribed text with its language, a final flag and receive times. Equality
 * checks every field, while the hash uses only the id.
 */
package app.chat.transcription

import java.util.Date

data class TranscriptionSegment(
    val id: String,
    val text: String,
    val language: String,
    val final: Boolean,
    val firstReceivedTime: Long,
    val lastReceivedTime: Long = Date().time
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TranscriptionSegment) return false
        // When lastReceivedTime is left to its default, it is the clock time at construction, so
        // two otherwise identical segments are usually unequal.
        return id == other.id &&
            text == other.text &&
            language == other.language &&
            final == other.final &&
            firstReceivedTime == other.firstReceivedTime &&
            lastReceivedTime == other.lastReceivedTime
    }

    // hashes only the id, which equal segments always share
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
