/*
 * Builds the backend clients lazily over one shared HTTP client and one gRPC client, each created
 * on first use and then kept. baseUrl() reads the system property each time it is called, so a
 * change after the first build does not reach clients already made.
 */
package app.network

import com.squareup.wire.GrpcClient
import melbedor.SubscriptionsClient
import okhttp3.OkHttpClient
import okhttp3.Protocol
import pellevo.ChatClient
import pellevo.LivekitClient
import pellevo.ModelsClient
import pellevo.SettingsClient
import selbetra.AuthFrontendClient

/**
 * The app's backend clients, built once each over one HTTP client that [interceptor] signs.
 * The backend base URL is a setting: the system property `grok.api.url`, default
 * https://assistant.example/. For a plain http:// URL (the loopback stand-in) the HTTP client
 * speaks HTTP/2 with prior knowledge, since gRPC needs HTTP/2.
 */
class ApiService(val interceptor: HeaderInterceptor) {
    val httpClient: Lazy<OkHttpClient> = lazy {
        val client = ServiceClientFactory(this, 2)() as OkHttpClient
        // Cleartext gRPC has no TLS with which to negotiate HTTP/2, so prior knowledge is needed,
        // and OkHttp wants it as the only protocol.
        if (baseUrl().startsWith("http:")) {
            client.newBuilder().protocols(listOf(Protocol.H2_PRIOR_KNOWLEDGE)).build()
        } else {
            client
        }
    }

    /**
     * Reading this builds the client if needed.
     */
    val okHttpClient: OkHttpClient get() = httpClient.value

    /** The GrpcClient that every service client below is created from. */
    val grpcClient: Lazy<GrpcClient> = lazy {
        (GrpcClientFactory(this)() as GrpcClient).newBuilder().baseUrl(baseUrl()).build()
    }

    /**
     * The number picks which client ServiceClientFactory builds, and each lazy builds its client
     * once.
     */
    val authFrontend: Lazy<AuthFrontendClient> = lazy { ServiceClientFactory(this, 0)() as AuthFrontendClient }
    val chat: Lazy<ChatClient> = lazy { ServiceClientFactory(this, 1)() as ChatClient }
    val livekit: Lazy<LivekitClient> = lazy { ServiceClientFactory(this, 3)() as LivekitClient }
    val models: Lazy<ModelsClient> = lazy { ServiceClientFactory(this, 4)() as ModelsClient }
    val settings: Lazy<SettingsClient> = lazy { ServiceClientFactory(this, 5)() as SettingsClient }
    val subscriptions: Lazy<SubscriptionsClient> = lazy { ServiceClientFactory(this, 6)() as SubscriptionsClient }

    fun chatClient(): ChatClient = chat.value

    /** The chat client that streaming calls go through. */
    fun channel(): ChatClient = chat.value

    fun authFrontendClient(): AuthFrontendClient = authFrontend.value

    companion object {
        const val BASE_URL_PROPERTY = "grok.api.url"

        /**
         * A missing property falls back to the default URL.
         */
        fun baseUrl(): String = System.getProperty(BASE_URL_PROPERTY) ?: "https://assistant.example/"

        /**
         * Hands back the provider's shared GrpcClient, building it on the first call.
         */
        fun retrofit(provider: ApiService): GrpcClient = provider.grpcClient.value
    }
}
