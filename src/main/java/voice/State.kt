/*
 * Holds a serializable snapshot of a voice conversation session, and registers file-level
 * serializers so the TimingStats and Permissions fields can be encoded.
 */
@file:UseSerializers(TimingStatsSerializer::class, PermissionsSerializer::class)

package voice

import analytics.GrokVoiceConfig
import analytics.VoiceModeConfig
import model.GrokConversationId as ConversationId
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

/**
 * Only personalities, the two mute flags and connectionState must be supplied; every other field
 * has a default, so a fresh state has no conversation, token or created response, the user as
 * active speaker and zero amplitude.
 */
@Serializable
data class State(
    val personalities: List<Personality>,
    val conversationId: ConversationId? = null,
    val timingStats: TimingStats = TimingStats(),
    val microphoneMuted: Boolean,
    val speakerMuted: Boolean,
    val connectionState: ConnectionStatus,
    val token: String? = null,
    val tokenRequestId: String? = null,
    val config: GrokVoiceConfig = GrokVoiceConfig(false),
    val voiceModeConfig: VoiceModeConfig = VoiceModeConfig(emptyList(), emptyList()),
    val responseCreated: Boolean = false,
    val activeSpeaker: ActiveSpeaker = ActiveSpeaker.User,
    val amplitude: Float = 0.0f,
    val displayAksPrompt: Boolean = true,
    val inBackgound: Boolean = false,
    val permissions: Permissions = Permissions(false, false),
    val isHighlightEnabled: Boolean = false,
    val keepConversation: Boolean = false,
)
