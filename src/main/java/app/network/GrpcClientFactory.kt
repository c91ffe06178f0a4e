package app.network

import com.squareup.wire.GrpcClient

/** Builds a [GrpcClient] on top of the provider's HTTP client. */
class GrpcClientFactory(
    val provider: ApiService,
) : () -> Any {
    /**
     * Every call builds a new client, though all of them share the provider's HTTP client.
     */
    override fun invoke(): Any {
        // A threshold of Long.MAX_VALUE keeps messages from being compressed.
        return GrpcClient.Builder()
            .baseUrl("https://assistant.example/")
            .client(provider.httpClient.value)
            .minMessageToCompress(Long.MAX_VALUE)
            .build()
    }
}
