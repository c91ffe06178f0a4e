/*
 * Wraps Wire gRPC calls for the app. invokeGrpcCall runs one unary call and turns its gRPC and IO
 * failures into ApiResult values. streamingCall adapts the app's stream helper into a flow of
 * ApiResult. A unary call records grpc_<name>_start first and grpc_<name>_error on each failure
 * path, logging through AppLogger as well.
 */
package grpc

import analytics.AnalyticsTracker
import api.ApiFailure
import api.ApiResult
import api.ApiSuccess
import app.network.grokGrpcStreamCall
import app.remote.CredentialsManager
import com.squareup.wire.GrpcException
import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.Message
import com.squareup.wire.Service
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import logging.AppLogger
import pellevo.ChatClient

/**
 * Runs one unary call on [grpcClient] after making sure credentials exist. gRPC and IO errors come
 * back as [ApiFailure]; cancellation and any other exception are reported and rethrown.
 */
suspend fun <C : Service, R> invokeGrpcCall(
    grpcClient: C,
    authInitialisationUseCase: CredentialsManager?,
    grokAnalytics: AnalyticsTracker,
    grpcMethodName: String,
    grpcCall: suspend C.() -> R,
): ApiResult<R> {
    // For the name "get_subscriptions" this records "grpc_get_subscriptions_start". It comes
    // before credentials are prepared, so every error event follows a start.
    grokAnalytics.trackEventName("grpc_${grpcMethodName}_start")
    return try {
        // This sits inside the try, so a credential failure takes the same catch branches as the
        // call itself; a null manager skips this step.
        authInitialisationUseCase?.generateWithRetry(0, 3, 1000L)
        ApiSuccess(grpcCall(grpcClient))
    } catch (e: GrpcException) {
        AppLogger.e("GROK gRPC error: ${e.grpcMessage}", e)
        // Insertion order keeps readableDescription ahead of error. Either key is left out when
        // its text is null, so the map may be empty.
        val params = LinkedHashMap<String, String>()
        e.grpcMessage?.let { params["readableDescription"] = it }
        e.message?.let { params["error"] = it }
        grokAnalytics.trackEvent("grpc_${grpcMethodName}_error", params, true)
        ApiFailure("GROK gRPC error: ${e.grpcMessage}", e)
    } catch (e: IOException) {
        AppLogger.e("Network error during GROK gRPC call: ${e.message}", e)
        grokAnalytics.trackEvent("grpc_${grpcMethodName}_error", errorParams(e), true)
        ApiFailure("Network error during GROK gRPC call: ${e.message}", e)
    } catch (e: CancellationException) {
        AppLogger.e("GROK gRPC call was cancelled", e)
        grokAnalytics.trackEvent("grpc_${grpcMethodName}_error", errorParams(e), true)
        throw e
    } catch (e: Exception) {
        AppLogger.e("Unexpected error during GROK gRPC call: ${e.message}", e)
        grokAnalytics.trackEvent("grpc_${grpcMethodName}_error", errorParams(e), true)
        throw e
    }
}

/** The same call with the client as receiver. */
@JvmName("invokeGrpcCallOn")
suspend fun <C : Service, R> C.invokeGrpcCall(
    credentials: CredentialsManager?,
    analytics: AnalyticsTracker,
    name: String,
    block: suspend C.() -> R,
): ApiResult<R> = invokeGrpcCall(this, credentials, analytics, name, block)

/**
 * A flow of one streaming call: each response arrives as [ApiSuccess], a gRPC or IO error as a
 * last [ApiFailure].
 */
fun <T : Message<*, *>, R : Any> streamingCall(
    client: ChatClient,
    credentials: CredentialsManager,
    scope: CoroutineScope,
    analytics: AnalyticsTracker,
    callName: String,
    request: T,
    requestBlock: suspend ChatClient.() -> GrpcStreamingCall<T, R>,
): Flow<ApiResult<R>> = flow {
    // The outer collector is kept so that each item from the inner flow is emitted downstream from
    // the same coroutine.
    val results = this
    flow<Any> { grokGrpcStreamCall(client, analytics, callName, credentials, requestBlock, scope, request) }
        .collect { item ->
            @Suppress("UNCHECKED_CAST")
            results.emit(if (item is ApiFailure) item else ApiSuccess(item as R))
        }
}

/**
 * The map holds only the "error" key, and only when the throwable has a message.
 */
private fun errorParams(e: Throwable): Map<String, String> =
    LinkedHashMap<String, String>().apply { e.message?.let { put("error", it) } }
