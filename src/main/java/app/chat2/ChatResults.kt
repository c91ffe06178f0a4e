/*
 * Adapters that let callers holding untyped results and mappers use the typed mapResult and
 * mapSuspend extensions.
 */
package app.chat2

import api.ApiResult
import extensions.mapResult
import extensions.mapSuspend

/**
 * The result steps the history repositories call: mapSuspend maps a success (a mapper giving null
 * makes it a "Content not found" failure, as mapSuccess does), flatMapSuspend runs a handler on a
 * success and keeps the result (as onSuccess does). Mappers may be Java suspend lambdas.
 */
object ChatUtils {
    /**
     * The result cast is unchecked, so the mapper receives the success value as Any? and its
     * output becomes the new value.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun mapSuspend(result: ApiResult<*>, mapper: Any): ApiResult<Any?> =
        (result as ApiResult<Any?>).mapResult { (mapper as suspend (Any?) -> Any?)(it) }

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> flatMapSuspend(result: ApiResult<*>, handler: suspend (T) -> Unit): ApiResult<T> =
        (result as ApiResult<T>).mapSuspend(handler)
}
