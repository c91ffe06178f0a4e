/*
 * Forwards reads to the base source until it returns -1, then finishes the exchange once. Closing
 * before that point also finishes the exchange, while closing after eof skips a second call.
 */
package app.http1

import okio.Buffer
import codec.Http1Codec

class ChunkedSource(
    exchange: Http1Codec,
) : AbstractHttp1Source(exchange) {
    private var eof = false

    override fun read(
        sink: Buffer,
        byteCount: Long,
    ): Long {
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }
        if (eof) return -1

        val read = super.read(sink, byteCount)
        if (read == -1L) {
            eof = true
            finishExchange()
            return -1
        }
        return read
    }

    override fun close() {
        if (closed) return
        if (!eof) finishExchange()
        closed = true
    }
}
