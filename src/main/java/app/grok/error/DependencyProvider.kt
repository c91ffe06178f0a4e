package app.grok.error

import analytics.GrokConfig
import android.content.Context
import android.media.AudioAttributes
import app.credentials.CredentialRepository
import dagger.internal.Factory
import dagger.internal.Provider
import javax.inject.Provider as JavaxProvider

/**
 * Provides either a [GrokErrorMapper] or a configured audio handler, depending on [variant].
 */
class DependencyProvider : Factory<Any> {
    /**
     * 0 when built by the first constructor, 1 by the second. The fields are stored loosely typed,
     * and get casts them back to the types that constructor took.
     */
    val variant: Int
    val baseProvider: Provider<*>
    val dependencyProvider: JavaxProvider<*>
    val configProvider: JavaxProvider<*>

    constructor(
        context: Provider<Context>,
        credentialsRepository: JavaxProvider<CredentialRepository>,
        grokConfig: JavaxProvider<GrokConfig>
    ) {
        variant = 0
        baseProvider = context
        dependencyProvider = credentialsRepository
        configProvider = grokConfig
    }

    constructor(audioSwitchHandler: Provider<ya.k_2>, dependencyFactory: za.e_2, configFactory: j.c_2) {
        variant = 1
        baseProvider = audioSwitchHandler
        dependencyProvider = dependencyFactory
        configProvider = configFactory
    }

    /**
     * Variant 0 builds a new GrokErrorMapper on every call. Nothing here caches it.
     */
    override fun get(): Any {
        when (variant) {
            0 -> {
                val context = baseProvider.get() as Context
                val credentialsRepository = dependencyProvider.get() as CredentialRepository
                val grokConfig = configProvider.get() as GrokConfig
                return GrokErrorMapper(context, credentialsRepository, grokConfig)
            }

            else -> {
                (dependencyProvider as za.e_2).get()
                val config = (configProvider as j.c_2).get() as xa.a_2
                val audioSwitchHandler: JavaxProvider<*> = baseProvider
                val handler = audioSwitchHandler.get() as ya.k_2
                // The handler from the provider is changed in place, so the config overwrites
                // whatever b, c and d it already held.
                handler.b = config.a
                val attributes: AudioAttributes = config.b
                handler.d = attributes.contentType
                handler.c = attributes.usage
                return handler as ya.b_2
            }
        }
    }
}
