/*
 * Wraps backend outcomes so that callers match on success or failure instead of catching
 * exceptions.
 */
package api

/**
 * The outcome of a backend call: [ApiSuccess] with the value, or [ApiFailure] with a message and
 * the error that caused it. gRPC and network errors arrive as ApiFailure rather than as exceptions.
 */
sealed class ApiResult<out T>

data class ApiSuccess<out T>(val value: T) : ApiResult<T>() {
    /** The same value; some callers read it under this name. */
    val data: T get() = value
}

data class ApiFailure(val message: String?, val throwable: Throwable) : ApiResult<Nothing>() {
    /**
     * Takes the same two values in the other order, so ApiFailure(e, "x") equals ApiFailure("x",
     * e).
     */
    constructor(exception: Throwable, message: String?) : this(message, throwable = exception)

    /**
     * These four getters are aliases that return the stored fields unchanged.
     */
    val errorMessage: String? get() = message
    val error: Throwable get() = throwable
    val cause: Throwable get() = throwable
    val exception: Throwable get() = throwable
}
