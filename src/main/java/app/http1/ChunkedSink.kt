/*
 * Writes a body to the exchange's sink in HTTP/1.1 chunked framing: each non-empty write becomes
 * one chunk, and close ends the body, detaches the forwarding timeout and sets the exchange state
 * to 3.
 */
package app.http1

import okio.Buffer
import okio.ForwardingTimeout
import okio.RealBufferedSink
import okio.Sink
import okio.Timeout
import codec.Http1Codec

class ChunkedSink(
    private val exchange: Http1Codec,
) : Sink {
    private val forwardingTimeout = ForwardingTimeout((exchange.sink as RealBufferedSink).timeout())
    private var closed = false

    override fun write(
        source: Buffer,
        byteCount: Long,
    ) {
        check(!closed) { "closed" }
        // A zero-size chunk would end the body early, so empty writes emit nothing.
        if (byteCount == 0L) return

        // The size goes out in hex: for example, 26 bytes give 1a and CRLF, then the bytes and a
        // trailing CRLF.
        exchange.sink.writeHexadecimalUnsignedLong(byteCount)

        exchange.sink.writeUtf8("\r\n")
        exchange.sink.write(source, byteCount)
        exchange.sink.writeUtf8("\r\n")
    }

    @Synchronized
    override fun flush() {
        if (closed) return
        exchange.sink.flush()
    }

    override fun timeout(): Timeout = forwardingTimeout

    @Synchronized
    override fun close() {
        if (closed) return
        closed = true

        exchange.sink.writeUtf8("0\r\n\r\n")

        val timeout = forwardingTimeout.delegate
        forwardingTimeout.delegate = Timeout.NONE
        timeout.clearDeadline()
        timeout.clearTimeout()
        exchange.state = 3
    }
}
