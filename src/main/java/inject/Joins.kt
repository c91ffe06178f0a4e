// Join for Dagger's names as the factories in this package's imports call them: inject.Provider is
// javax.inject.Provider and inject.Factory is dagger.internal.Factory.
package inject

/**
 * Aliases create no new types, so these names are interchangeable with the Dagger and javax types.
 */
typealias Provider<T> = javax.inject.Provider<T>

typealias Factory<T> = dagger.internal.Factory<T>
