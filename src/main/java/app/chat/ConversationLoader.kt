/*
 * Reads the stored token on the tool controller's dispatcher, but only while the controller
 * reports that no token is registered yet.
 */
package app.chat

import kotlinx.coroutines.withContext

class ConversationLoader(
    private val owner: ConversationComponent,
) {
    suspend fun load() {
        val toolController = owner.toolController
        if (!toolController.tokenRegistered) {
            withContext(toolController.dispatcher) {
                readStoredTokenBlock(toolController)
            }
        }
    }
}
