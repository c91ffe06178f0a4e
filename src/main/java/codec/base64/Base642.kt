/*
 * Standard Base64 alphabet with a reverse lookup for ASCII codes.
 */
package codec.base64

object Base642 {

    val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray()
    /**
     * Characters not in the alphabet map to -1.
     */
    val DECODE_TABLE = IntArray(128) { ALPHABET.indexOf(it.toChar()) }

}
