// Join of the obfuscated Kotlin function types (pb.*) to kotlin's FunctionN (GUIDE.md); the lowered
// code casts its callbacks to these and hands them to Compose, which calls them for effect.
package pb

typealias a_2 = () -> Unit
typealias c_2 = (Any?) -> Unit
typealias e_2 = (Any?, Any?) -> Unit
