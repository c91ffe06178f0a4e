/*
 * Serves as a Dagger factory with two modes, fixed by the constructor used. Variant 0 pulls a
 * context, a credential repository and a config from its providers and builds a new
 * GrokErrorMapper on each get(). Variant 1 pulls an AudioSwitchHandler and an AudioType, copies
 * the audio mode, content type and usage onto the handler, and returns it. Both modes store their
 * providers in the same three fields with different meanings, so get() casts them back and throws
 * a ClassCastException if a provider yields another type.
 */
package app.grok.error

import analytics.GrokConfig
import android.content.Context
import android.media.AudioAttributes
import app.credentials.CredentialRepository
import dagger.internal.Factory
import dagger.internal.Provider
import instance.ComponentProvider
import io.livekit.android.audio.AudioHandler
import io.livekit.android.audio.AudioSwitchHandler
import io.livekit.android.audio.AudioType
import javax.inject.Provider as JavaxProvider

/**
 * Provides either a [GrokErrorMapper] or a configured audio handler, depending on [variant].
 */
class DependencyProvider : Factory<Any> {
    /**
     * Set to 0 or 1 by the constructors; get() treats any value other than 0 as the audio branch.
     */
    val variant: Int
    val baseProvider: Provider<*>
    val dependencyProvider: JavaxProvider<*>
    val configProvider: JavaxProvider<*>

    constructor(
        context: Provider<Context>,
        credentialsRepository: JavaxProvider<*>,
        grokConfig: JavaxProvider<*>
    ) {
        variant = 0
        baseProvider = context
        dependencyProvider = credentialsRepository
        configProvider = grokConfig
    }

    constructor(audioSwitchHandler: Provider<AudioSwitchHandler>, dependencyFactory: Factory<*>, configFactory: ComponentProvider) {
        variant = 1
        baseProvider = audioSwitchHandler
        dependencyProvider = dependencyFactory
        configProvider = configFactory
    }

    override fun get(): Any {
        when (variant) {
            0 -> {
                val context = baseProvider.get() as Context
                val credentialsRepository = dependencyProvider.get() as CredentialRepository
                val grokConfig = configProvider.get() as GrokConfig
                return GrokErrorMapper(context, credentialsRepository, grokConfig)
            }

            else -> {
                (dependencyProvider as Factory<*>).get()
                // The config provider must yield an AudioType, and its mode and attributes are
                // read before the handler is fetched.
                val config = (configProvider as ComponentProvider).get() as AudioType
                val audioSwitchHandler: JavaxProvider<*> = baseProvider
                val handler = audioSwitchHandler.get() as AudioSwitchHandler
                // The handler from the provider is changed in place, so the config overwrites
                // whatever mode, content type and usage it already held.
                handler.audioMode = config.audioMode
                val attributes: AudioAttributes = config.audioAttributes
                handler.audioAttributeContentType = attributes.contentType
                handler.audioAttributeUsageType = attributes.usage
                return handler as AudioHandler
            }
        }
    }
}
