/*
 * Picks by index what to build for the provider. Indexes 0, 1 and 3 to 5 create Retrofit service
 * proxies from the provider's Retrofit instance, 2 builds a standalone OkHttp client, and any
 * other index falls through to the subscriptions client.
 */
package app.network

import selbetra.AuthFrontendClient
import pellevo.ChatClient
import pellevo.LivekitClient
import pellevo.ModelsClient
import pellevo.SettingsClient
import melbedor.SubscriptionsClient
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Protocol

class ServiceClientFactory(
val provider: ApiService,
val index: Int,
) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> ApiService.retrofit(provider).create(AuthFrontendClient::class)
        1 -> ApiService.retrofit(provider).create(ChatClient::class)
        // Index 2 gives an OkHttpClient with five-minute read and write timeouts, preferring
        // HTTP/2 and routing every request through the provider's interceptor.
        2 -> OkHttpClient.Builder().apply {
 readTimeout(5, TimeUnit.MINUTES)
writeTimeout(5, TimeUnit.MINUTES)
 protocols(listOf(Protocol.HTTP_2, Protocol.HTTP_1_1))
  addInterceptor(provider.interceptor)
}.build()
3 -> ApiService.retrofit(provider).create(LivekitClient::class)
4 -> ApiService.retrofit(provider).create(ModelsClient::class)
5 -> ApiService.retrofit(provider).create(SettingsClient::class)
        else -> ApiService.retrofit(provider).create(SubscriptionsClient::class)
    }
}
