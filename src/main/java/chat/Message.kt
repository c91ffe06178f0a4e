package chat

/** The conversation message that the satisfaction survey counts analytics events for. */
class Message
