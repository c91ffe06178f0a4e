package Cc

// Joins the obfuscated names of okio's ByteString to the real class.
typealias n_2 = okio.ByteString
typealias ByteString = okio.ByteString

val okio.ByteString.Companion.p: okio.ByteString get() = okio.ByteString.EMPTY
