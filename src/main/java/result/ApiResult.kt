package result

/**
 * The history repositories name the result with an error type as well; it is the app's one
 * result type, api.ApiResult.
 */
typealias ApiResult<T, E> = api.ApiResult<T>
