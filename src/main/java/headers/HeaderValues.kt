package headers

/** Drops the characters OkHttp refuses in a header value: all but tab and printable ASCII. */
fun toHeaderSafe(value: String): String =
    value.filter { it == '\t' || it in '\u0020'..'\u007e' }
