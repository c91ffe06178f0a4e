/*
 * Runs the ListImageGenerations call with no request data and returns its response untyped as Any.
 */
package app.grok.repo

import pellevo.ChatClient

internal class ListImageConversationsLambda() : suspend (ChatClient) -> Any {
    override suspend operator fun invoke(grpcClient: ChatClient): Any = grpcClient
        .ListImageGenerations()
        .execute(Unit)
}
