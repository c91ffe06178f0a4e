/*
 * Suspends until the input session state's load call completes.
 */
package app.render2

suspend fun resourceLoadCoroutine(host: InputSessionState) {
    host.load()
}
