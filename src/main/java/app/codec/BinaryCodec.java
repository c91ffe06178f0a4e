package app.codec;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Date;

public abstract class BinaryCodec {
    public static final char[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    };

    /**
     * Convert a Date to seconds since 1 January 1904, while the Unix epoch
     * is 1 January 1970.
     */
    public static long toSecondsSince1904(Date date) {
        // 2082844800 is the seconds from 1904-01-01 to 1970-01-01, so the Unix epoch itself maps
        // to that value. Milliseconds are truncated toward zero, so pre-1970 dates round up by
        // under a second.
        return (date.getTime() / 1000L) + 2082844800L;
    }

    public static byte[] toUtf8Bytes(String str) {
        if (str != null) {
            try {
                return str.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new Error(e); // UTF-8 support is required and guaranteed
            }
        } else {
            return null;
        }
    }

    public static String toHexString(int groupingSize, byte[] buffer) {
        final int len = buffer.length;
        // Two hex chars per byte plus one dash between groups; e.g. 6 bytes with grouping 2 needs
        // 12 + 2 = 14 slots.
        final char[] dst = new char[(len << 1) + ((groupingSize > 0 && len > 0) ? ((len - 1) / groupingSize) : 0)];
        for (int j = 0, i = 0; i < len; /**/) {
            // A dash opens every group but the first, so output never starts with a dash; grouping
            // of zero or less means no dashes.
            if ((groupingSize > 0) && i % groupingSize == 0 && j > 0) {
                dst[j++] = '-';
            }
            dst[j++] = HEX_DIGITS[(buffer[i] & 0xf0) >>> 4];
            dst[j++] = HEX_DIGITS[(buffer[i] & 0x0f)];
            i++;
        }
        return new String(dst);
    }

    /**
     * Returns 0 for null, the same as for an empty string.
     */
    public static int utf8Length(String str) {
        if (str != null) {
            try {
                byte[] buffer = str.getBytes("UTF-8");
                return buffer.length;
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException();
            }
        } else {
            return 0;
        }
    }

    public static void putFixed2_30(ByteBuffer buf, double v) {
        // Scales by 2^30 and truncates toward zero; values outside about -2 to 2 overflow the int
        // cast and saturate.
        final int  w = (int) (v * (1 << 30));
        // Bytes are written big-endian, most significant first.
        buf.put((byte) ((w & 0xff000000) >> 24));
        buf.put((byte) ((w & 0x00ff0000) >> 16));
        buf.put((byte) ((w & 0x0000ff00) >> 8));
        buf.put((byte) ((w & 0x000000ff)));
    }

    public static void putFixed16_16(ByteBuffer buf, double v) {
        // Scales by 65536, e.g. 1.5 becomes 0x00018000; values beyond about ±32768 saturate.
        final int  w = (int) (v * (1 << 16));
        buf.put((byte) ((w & 0xff000000) >> 24));
        buf.put((byte) ((w & 0x00ff0000) >> 16));
        buf.put((byte) ((w & 0x0000ff00) >> 8));
        buf.put((byte) ((w & 0x000000ff)));
    }

    public static void putFixed8_8(ByteBuffer buf, double v) {
        // Scales by 256 and keeps only the low 16 bits, so values outside about -128 to 128 wrap
        // rather than saturate.
        final short  w = (short) ((int) (v * (1 << 8)));
        buf.put((byte) ((w & 0x0000ff00) >> 8));
        buf.put((byte) ((w & 0x000000ff)));
    }

    public static void putUInt16(final int w, ByteBuffer buf) {
        // The masks below ensure that Java sign extension does not occur.
        putUInt8((w & 0x0000ffff) >> 8, buf);
        buf.put((byte) (w & 0x000000ff));
    }

    public static void putUInt24(final int w, ByteBuffer buf) {
        // The masks below ensure that Java sign extension does not occur.
        putUInt16((w & 0x00ffffff) >> 8, buf);
        buf.put((byte) (w & 0x000000ff));
    }

    public static void putUInt8(final int b, ByteBuffer buf) {
        // The mask below ensures that Java sign extension does not occur.
        buf.put((byte) (b & 0x000000ff));
    }
}
