package app.futures

/** One node of a [ResolvableFuture]'s listener list, swapped in by compare-and-set. */
class FutureListener
