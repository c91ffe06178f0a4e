// Join for Dagger's names as app/conversation/ui/ProviderFactory imports them: app.inject.Provider
// is javax.inject.Provider.
package app.inject

/**
 * This is an alias, not a subtype, so both names are one type.
 */
typealias Provider<T> = javax.inject.Provider<T>
