/*
 * Runs one Wire gRPC streaming call inside a flow: it tracks a start event, calls
 * generateWithRetry, builds the call with requestBlock, sends one request and re-emits each
 * response to the collector. gRPC and I/O failures are logged, tracked and emitted as ApiFailure.
 * Cancellation and other exceptions are logged and tracked, then rethrown.
 */
package app.network

import app.remote.CredentialsManager
import analytics.AnalyticsTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.consumeAsFlow
import com.squareup.wire.GrpcException
import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.Message
import pellevo.ChatClient
import logging.AppLogger
import api.ApiFailure
import java.io.IOException
import java.util.concurrent.CancellationException

suspend fun <T : Message<*, *>, R : Any> FlowCollector<Any>.grokGrpcStreamCall(
    client: ChatClient,
    analytics: AnalyticsTracker,
    callName: String,
    credentials: CredentialsManager,
    requestBlock: suspend ChatClient.() -> GrpcStreamingCall<T, R>,
    scope: CoroutineScope,
    request: T,
) {
    try {
        analytics.trackEventName("grpc_${callName}_start")

        // This runs inside the try, so any exception it throws goes through the same handlers
        // below.
        credentials.generateWithRetry(0, 3, 1000L)

        val call = client.requestBlock()
        val (requestChannel, responseFlow) = call.executeIn(scope)

        // Send initial request and close
        requestChannel.send(request)
        // Closing after the single send ends the client stream, so the server knows no more
        // requests will come.
        requestChannel.close()

        // Pass through all responses
        responseFlow.consumeAsFlow().collect { response ->
            emit(response)
        }

    } catch (e: GrpcException) {
        // This handler is placed before the IOException handler so that the gRPC status text is
        // recorded.
        AppLogger.e("GROK gRPC error: ${e.grpcMessage}", e)
        val params = LinkedHashMap<String, String>()
        // Only non-null texts become params, so the map may be empty.
        e.grpcMessage?.let { params["readableDescription"] = it }
        e.message?.let { params["error"] = it }
        analytics.trackEvent("grpc_${callName}_error", params, true)
        emit(ApiFailure(exception = e, message = "GROK gRPC error: ${e.grpcMessage}"))
    } catch (e: IOException) {
        AppLogger.e("Network error during GROK gRPC call: ${e.message}", e)
        val params = LinkedHashMap<String, String>()
        e.message?.let { params["error"] = it }
        analytics.trackEvent("grpc_${callName}_error", params, true)
        emit(ApiFailure(exception = e, message = "Network error during GROK gRPC call: ${e.message}"))
    } catch (e: CancellationException) {
        // This handler rethrows instead of emitting, so the coroutine ends as cancelled rather
        // than finishing with an ApiFailure.
        AppLogger.e("GROK gRPC call was cancelled", e)
        val params = LinkedHashMap<String, String>()
        e.message?.let { params["error"] = it }
        analytics.trackEvent("grpc_${callName}_error", params, true)
        // DO NOT emit - let it propagate
        throw e
    } catch (e: Exception) {
        // Errors not caught above are tracked but rethrown, so the collector receives the
        // exception rather than an ApiFailure.
        AppLogger.e("Unexpected error during GROK gRPC call: ${e.message}", e)
        val params = LinkedHashMap<String, String>()
        e.message?.let { params["error"] = it }
        analytics.trackEvent("grpc_${callName}_error", params, true)
        // DO NOT emit - let it propagate
        throw e
    }
}
