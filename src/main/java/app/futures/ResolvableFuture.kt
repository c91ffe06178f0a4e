package app.futures

/**
 * A future that its owner completes by hand (set, setException, cancel). Its listener and waiter
 * lists and its value are swapped atomically through app.messaging.BorderedSurface's
 * compare-and-set members.
 */
abstract class ResolvableFuture
