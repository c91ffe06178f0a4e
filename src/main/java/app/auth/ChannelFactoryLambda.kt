/*
 * Each call builds a new buffered channel, so callers sharing INSTANCE still get separate
 * channels.
 */
package app.auth

import kotlinx.coroutines.channels.Channel

internal class ChannelFactoryLambda : () -> Any {
    companion object {
        val INSTANCE = ChannelFactoryLambda()
    }

    override operator fun invoke(): Any {
        return Channel<Any>(Channel.BUFFERED)
    }
}
