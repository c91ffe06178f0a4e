/*
 * Stores a cached HTTP response's timing, handshake flag and headers as newline-separated text and
 * reads them back. writeTo emits the sent time, the received time, a 1 or 0 handshake flag, the
 * header count, then one "name: value" line per header. The BufferedSource constructor reads the
 * same lines in the same order, so changing either side breaks the other.
 */
package app.cache

import Ua.s_2
import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okio.BufferedSink
import okio.BufferedSource

internal class CacheEntry {
    val cacheControl: CacheControl by lazy(LazyThreadSafetyMode.NONE) {
       CacheControl.parse(responseHeaders)
    }

    val contentType: MediaType? by lazy(LazyThreadSafetyMode.NONE) {
       responseHeaders["Content-Type"]?.toMediaTypeOrNull()
    }

    val sentRequestMillis: Long
    val receivedResponseMillis: Long
    val responseHeaders: Headers
    val hasHandshake: Boolean

    constructor(source: BufferedSource) {
        sentRequestMillis = source.readUtf8LineStrict().toLong()
        receivedResponseMillis = source.readUtf8LineStrict().toLong()
        // Any positive number counts as true, which matches the 1 that writeTo emits.
        hasHandshake = source.readUtf8LineStrict().toInt() > 0
        // A malformed number throws NumberFormatException, and a missing line ending throws from
        // readUtf8LineStrict.
        val responseHeadersLineCount = source.readUtf8LineStrict().toInt()
        val responseHeadersBuilder = s_2(3)
        for (i in 0 until responseHeadersLineCount) {
            val line = source.readUtf8LineStrict()
            // Each line is "name: value"; the name is trimmed, the value is kept as is.
            val index = line.indexOf(':')
            require(index != -1) { "Unexpected header: $line" }
            responseHeadersBuilder.i(line.substring(0, index).trim(), line.substring(index + 1))
        }
        responseHeaders = responseHeadersBuilder.j()
    }

    /**
     * Copies from a live response; the handshake itself is not kept, only whether one existed.
     */
    constructor(response: Response) {
        this.sentRequestMillis = response.sentRequestAtMillis
        this.receivedResponseMillis = response.receivedResponseAtMillis
        this.hasHandshake = response.handshake != null
        this.responseHeaders = response.headers
    }

    fun writeTo(sink: BufferedSink) {
        sink.writeDecimalLong(sentRequestMillis)
            .writeByte('\n'.code)
        sink.writeDecimalLong(receivedResponseMillis)
            .writeByte('\n'.code)
        sink
            .writeDecimalLong(if (hasHandshake) 1L else 0L)
            .writeByte('\n'.code)
        val headers = responseHeaders.size
        sink.writeDecimalLong(headers.toLong())
            .writeByte('\n'.code)
        for (i in 0 until headers) {
            sink.writeUtf8(responseHeaders.name(i))
                .writeUtf8(": ")
                .writeUtf8(responseHeaders.value(i))
                .writeByte('\n'.code)
        }
    }
}
