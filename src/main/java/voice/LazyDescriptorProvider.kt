/*
 * Factory function object whose kind decides what each call builds. Kind 0 builds a buffered
 * channel, kind 1 an enum serializer for Connection and any other kind one for Speaker. Every
 * invoke creates a new instance. The companion holds one provider per kind.
 */
package voice

import kotlinx.coroutines.channels.Channel
import kotlinx.serialization.internal.EnumSerializer

internal class LazyDescriptorProvider(private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> Channel<Any?>(Channel.BUFFERED)
            1 -> GrokVoiceController.Connection.values().let {
                EnumSerializer<GrokVoiceController.Connection>(serialName = "ai.x.grok.voice.GrokVoiceController.Connection", values = it)
            }
            else -> GrokVoiceController.Speaker.values().let {
                EnumSerializer<GrokVoiceController.Speaker>(serialName =  "ai.x.grok.voice.GrokVoiceController.Speaker", values = it)
            }
        }
    }

    companion object {
        val BUFFERED_CHANNEL = LazyDescriptorProvider(kind = 0)
        val CONNECTION_ENUM = LazyDescriptorProvider(kind = 1)
        val SPEAKER_ENUM = LazyDescriptorProvider(kind = 2)
    }
}
