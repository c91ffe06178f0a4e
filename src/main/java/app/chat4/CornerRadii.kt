package app.chat4

/**
 * Base of the chat's conversation-update markers (UpdateConversationNotFound: the conversation to
 * update was not found).
 */
abstract class CornerRadii
