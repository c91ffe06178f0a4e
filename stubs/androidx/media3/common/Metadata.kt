// Stands for androidx.media3.common.Metadata (media3, not served): the metadata entries a decoder
// reads from a buffer.
package androidx.media3.common

class Metadata(vararg entries: Any) {
    val entries: List<Any> = entries.toList()
}
