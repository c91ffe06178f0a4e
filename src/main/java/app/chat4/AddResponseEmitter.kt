/*
 * Wraps one fixed add-response reply in a success result and emits it to a flow collector.
 */
package app.chat4

import api.ApiSuccess as Success
import pellevo.AddResponseResponse
import kotlinx.coroutines.flow.FlowCollector

class AddResponseEmitter(private val response: AddResponseResponse) {
    suspend fun emit(collector: FlowCollector<Success<AddResponseResponse>>) {
        collector.emit(Success(response))
    }
}
