package result.wrapper

/** The outcome of a CallableTask run: Success with its result, or Failure with what it threw. */
sealed class Result
