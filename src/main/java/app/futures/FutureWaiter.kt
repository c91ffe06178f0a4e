package app.futures

/** One node of a [ResolvableFuture]'s list of blocked threads, swapped in by compare-and-set. */
class FutureWaiter
