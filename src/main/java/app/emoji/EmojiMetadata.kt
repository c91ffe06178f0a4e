/*
 * Carries the located root table as plain mutable fields that the parser fills in. Until then the
 * buffer is null and the three offsets are zero.
 */
package app.emoji

import java.nio.ByteBuffer

/**
 * The root table of the emoji font's metadata (a flatbuffer), as BorderedSurface.parseFontTable
 * finds it: the little-endian buffer, the table's position, and where its vtable starts and how
 * long it is.
 */
class EmojiMetadata {
    var buffer: ByteBuffer? = null
    var position: Int = 0
    var vtableStart: Int = 0
    var vtableSize: Int = 0
}
