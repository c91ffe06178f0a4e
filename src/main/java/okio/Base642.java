/*
 * Holds the standard Base64 alphabet as raw bytes for encoders to index by 6-bit value.
 */
package okio;

import app.codec2.ByteStrings;

public abstract class Base642 {

    public static final byte[] BASE64_ALPHABET;

    static {
        ByteString empty = ByteString.EMPTY;
        // Yields 64 bytes, where index n is the ASCII code of the character for value n, so 0
        // gives 'A' and 63 gives '/'.
        BASE64_ALPHABET = ByteStrings.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        // the URL-safe alphabet is encoded but not kept
        ByteStrings.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
