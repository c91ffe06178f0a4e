/*
 * Two helpers for chaining work on an ApiResult inside coroutines: one transforms a success's
 * value, the other runs a side effect on it. Neither touches a failure.
 */
package extensions

import api.ApiFailure
import api.ApiResult
import api.ApiSuccess

/**
 * Maps a success with [mapper]; a failure passes through. A mapper that gives null turns the
 * success into a "Content not found" failure.
 */
suspend fun <T, R> ApiResult<T>.mapResult(mapper: suspend (T) -> R?): ApiResult<R> = when (this) {
    is ApiFailure -> this
    is ApiSuccess -> mapper(value)?.let { ApiSuccess(it) }
        ?: ApiFailure("Content not found", IllegalStateException("mapper on $value did not return a value"))
}

/** Runs [action] on a success and gives back this result unchanged. */
suspend fun <T> ApiResult<T>.mapSuspend(action: suspend (T) -> Unit): ApiResult<T> {
    // On a failure the action never runs; an exception thrown by the action propagates to the
    // caller.
    if (this is ApiSuccess) action(value)
    // The same instance comes back, so calls can be chained.
    return this
}
