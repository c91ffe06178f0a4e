package app.util.pool

/**
 * What ObjectPool holds: any object; release takes it as acquire gives it back (an Any).
 */
typealias PoolEntry = Any
