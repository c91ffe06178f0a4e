// Stands for androidx.media3.common.util.ParsableBitArray (media3, not served): a most-significant-
// bit-first reader over a byte array, with the members the app calls.
package androidx.media3.common.util

class ParsableBitArray(@JvmField var data: ByteArray) {
    private var bitPosition = 0

    fun bitsLeft(): Int = data.size * 8 - bitPosition

    fun readBit(): Boolean = readBits(1) == 1

    /** The next [numBits] (0 to 32) bits as an int, first bit highest. */
    fun readBits(numBits: Int): Int {
        var value = 0
        repeat(numBits) {
            val bit = (data[bitPosition / 8].toInt() shr (7 - bitPosition % 8)) and 1
            value = (value shl 1) or bit
            bitPosition++
        }
        return value
    }

    fun skipBit() = skipBits(1)

    fun skipBits(numBits: Int) {
        bitPosition += numBits
        check(bitPosition <= data.size * 8)
    }
}
