// Join for Dagger's internal names as app/conversation/ui/ProviderFactory imports them:
// app.inject.internal.Factory is dagger.internal.Factory, InstanceProvider is dagger.internal.Provider
// (the list factory takes the date formatter and main context through it).
package app.inject.internal

/**
 * Because this is an alias, dagger's own factories fit wherever this name is used.
 */
typealias Factory<T> = dagger.internal.Factory<T>

/**
 * Its own name keeps it from clashing with app.inject.Provider when both are used in one file.
 */
typealias InstanceProvider<T> = dagger.internal.Provider<T>
