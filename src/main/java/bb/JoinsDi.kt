// Join for the obfuscated javax.inject name as the factories call it: bb.a_2 is javax.inject.Provider.
package bb

typealias a_2<T> = javax.inject.Provider<T>
