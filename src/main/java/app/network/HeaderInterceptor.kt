/*
 * Stamps each outgoing OkHttp request with the cached credential headers, the client's User-Agent
 * and a random request id, then passes it down the chain.
 */
package app.network

import app.credentials.CredentialRepository
import okhttp3.Interceptor
import okhttp3.Response
import useragent.ClientInfo
import java.util.UUID

 class HeaderInterceptor(
val clientInfo: ClientInfo,
    val authStore: CredentialRepository,
) : Interceptor {
override fun intercept(chain: Interceptor.Chain): Response {
  val userAgent = clientInfo.userAgent
                val value: String = userAgent.value
val request = chain.request()

                val builder = request.newBuilder()
 // The match is case-sensitive. Any URL containing CreateSession goes out without credential
 // headers, as does every request when no credential is cached.
 if (!request.url.toString().contains("CreateSession", false)) {
  authStore.cachedCredential?.getHeaders()?.forEach { (key, headerValue) ->
builder.addHeader(key, headerValue)
}
}
       builder.addHeader("User-Agent", userAgent.value)
 // Each intercepted request gets its own random UUID.
 val requestId = UUID.randomUUID().toString()
builder.addHeader("x-xai-request-id", requestId)
   return chain.proceed(builder.build()).newBuilder().build()
}
}
