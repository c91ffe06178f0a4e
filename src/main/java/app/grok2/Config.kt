/*
 * Defines the root stack's configurations and ties them to ConfigSerializer for saving and
 * restoring the stack. A saved stack is matched by serial name, so a changed SerialName no longer
 * matches what was saved.
 */
package app.grok2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A configuration of the root stack (DefaultGrokComponent). Login, Media and SuperGrok are its
 * top-level subclasses; the serial names are those of the saved stacks, so they stay fixed.
 */
sealed interface Config {
    /** The signed-in start: the conversation pages with the history beside them. */
    @Serializable
    @SerialName("com.x.grok.DefaultGrokComponent.Config.ConversationAndHistory")
    data object ConversationAndHistory : Config

    /** The splash shown while the root decides where to start. */
    @Serializable
    @SerialName("com.x.grok.DefaultGrokComponent.Config.Standby")
    data object Standby : Config

    companion object {
        /**
         * Asking Config for its serializer returns ConfigSerializer's, which covers the top-level
         * subclasses too.
         */
        fun serializer(): KSerializer<Config> = ConfigSerializer.serializer()
    }
}

/** The root's start when the credential repository reports a login. */
typealias Home = Config.ConversationAndHistory

/** The root's start without a login: the splash, until the start-with-login gate is read. */
typealias Landing = Config.Standby
