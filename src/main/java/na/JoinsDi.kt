// Join for Dagger's obfuscated names as the factories call them: na.b_2 is dagger.internal.Factory
// and na.c_2 is dagger.internal.Provider.
package na

typealias b_2<T> = dagger.internal.Factory<T>

typealias c_2<T> = dagger.internal.Provider<T>
