package app.http1

import okio.Buffer
import util.EmptyBytes
import codec.Http1Codec
import java.net.ProtocolException
import java.util.concurrent.TimeUnit

/** A source that reads a fixed number of bytes from an exchange. */
class FixedLengthSource(
    exchange: Http1Codec,
    private var remaining: Long,
) : AbstractHttp1Source(exchange) {
    init {
        // An empty body finishes the exchange at once, so the first read returns -1 without
        // touching the stream.
        if (remaining == 0L) finishExchange()
    }

    override fun read(
        sink: Buffer,
        byteCount: Long,
    ): Long {
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }
        if (remaining == 0L) return -1

        // Never ask for more than remains. With remaining 10 and byteCount 8192, at most 10 bytes
        // are read, so bytes past this body stay on the stream.
        val read = super.read(sink, minOf(remaining, byteCount))
        if (read == -1L) {
            exchange.connection.noNewExchanges() // The server didn't supply the promised content length.
            val e = ProtocolException("unexpected end of stream")
            finishExchange()
            throw e
        }

        remaining -= read
        if (remaining == 0L) {
            finishExchange()
        }
        return read
    }

    override fun close() {
        if (closed) return

        // Leftover bytes are discarded so the connection can be reused. If that fails, the
        // connection takes no new exchanges.
        if (remaining != 0L && !EmptyBytes.discard(this@FixedLengthSource, TimeUnit.MILLISECONDS)
        ) {
            exchange.connection.noNewExchanges() // Unread bytes remain on the stream.
            finishExchange()
        }

        closed = true
    }
}
