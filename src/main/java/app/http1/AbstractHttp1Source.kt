package app.http1

import okio.Buffer
import okio.ForwardingTimeout
import okio.Source
import okio.Timeout
import codec.Http1Codec
import java.io.IOException

/** Base source for reading a response body from an [exchange]. */
abstract class AbstractHttp1Source(
    protected val exchange: Http1Codec,
) : Source {
    private val forwardingTimeout = ForwardingTimeout(exchange.source.timeout())
    protected var closed = false

    override fun timeout(): Timeout = forwardingTimeout

    override fun read(sink: Buffer, byteCount: Long): Long {
        try {
            return exchange.source.read(sink, byteCount)
        } catch (e: IOException) {
            // Connection problems cannot be reused.
            exchange.connection.noNewExchanges()
            finishExchange()
            throw e
        }
    }

    /** Detaches the timeout and marks the exchange as closed. */
    protected fun finishExchange() {
        val state = exchange.state
        // Only state 5 may be finished. State 6 means it is already finished, and any other state
        // is an error.
        if (state != 5) {
            // An exchange that is already closed is left as it is.
            if (state == 6) return
            error("state: ${exchange.state}")
        }

        // Timeout.NONE goes in first so later calls through this source no longer reach the shared
        // delegate, whose deadline and timeout are then cleared.
        val timeout = forwardingTimeout.delegate
        forwardingTimeout.delegate = Timeout.NONE
        timeout.clearDeadline()
        timeout.clearTimeout()

        exchange.state = 6
    }
}
