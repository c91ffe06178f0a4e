/*
 * Builds one dependency object for Dagger, chosen by kind, from a single provider whose value is
 * cast to the type that kind expects. Several kinds wrap a Context in a new store or settings
 * object; others wrap a provided object, pass it through unchanged, pick an audio device wrapper
 * or extract an audio processing factory. A mismatch between kind and the provider's value fails
 * at get() with a ClassCastException.
 */
package app.chat

import ai.x.grok.main.GrokActivity
import android.content.Context
import app.accounts.DefaultAccountProvider
import app.audio.AudioDeviceWrapper
import app.audio.NoopAudioDevice
import app.audioprocessing.CustomAudioProcessingFactory
import app.session.SessionHandler as ConfigReader
import app.credentials.CredentialRepository
import auth.ProviderStore as GrokActivityDeps
import app.network.ApiService
import app.network.HeaderInterceptor
import app.grok.GrokSettings as AppPrefs
import age.AgeGatingRepository as AppStorage
import app.network.OkHttpProvider
import app.rtc.RoomWrapper
import app.conversation.ui.Formatter as ConversationStorage
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider as DaggerProvider
import livekit.org.webrtc.ExternalAudioProcessingFactory
import livekit.org.webrtc.audio.AudioDeviceModule
import livekit.org.webrtc.audio.JavaAudioDeviceModule
import okhttp3.OkHttpClient

class ProviderFactory : Factory<Any> {
    /**
     * Selects the branch in get(); values 0 to 12 have their own branch, and any other value
     * returns the provider's value as an OkHttpClient.
     */
    val kind: Int
    /**
     * The only dependency of every kind; its value is read on each get() and cast per branch.
     */
    val contextProvider: DaggerProvider<*>

    constructor(contextProvider: DaggerProvider<*>, kind: Int, unchecked: Boolean) {
        this.kind = kind
        this.contextProvider = contextProvider
    }

    constructor(contextProvider: DaggerProvider<*>, kind: Int) {
        this.kind = kind
        this.contextProvider = contextProvider
    }

    override fun get(): Any = when (kind) {
        0 -> ShareLinkStore(contextProvider.get() as Context)
        1 -> RoomWrapper(contextProvider.get() as io.livekit.android.room.Room)
        2 -> ConversationStorage(contextProvider.get() as Context)
        3 -> {
            contextProvider.get() as OkHttpClient
            OkHttpProvider()
        }
        4 -> CredentialRepository(contextProvider.get() as Context, DefaultAccountProvider)
        5 -> ConfigReader(contextProvider.get() as Context)
        6 -> ApiService(contextProvider.get() as HeaderInterceptor)
        7 -> GrokActivity(contextProvider.get() as GrokActivityDeps)
        8 -> AppStorage(contextProvider.get() as Context)
        9 -> AppPrefs(contextProvider.get() as Context)
        10 -> {
            val factory = contextProvider.get() as AudioDeviceModule
            // Only a JavaAudioDeviceModule is wrapped in AudioDeviceWrapper; any other
            // AudioDeviceModule gets a NoopAudioDevice instead.
            if (factory is JavaAudioDeviceModule) {
                AudioDeviceWrapper(factory)
            } else {
                NoopAudioDevice()
            }
        }
        11 -> contextProvider.get() as CustomAudioProcessingFactory
        12 -> {
            val factory: ExternalAudioProcessingFactory = (contextProvider.get() as CustomAudioProcessingFactory).factory
            // Dagger's check throws a NullPointerException if the extracted factory is null, so
            // null is never returned from this binding.
            Preconditions.checkNotNullFromProvides(factory)
            factory
        }
        else -> contextProvider.get() as OkHttpClient
    }
}
