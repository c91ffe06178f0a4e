/*
 * Holds twelve event names as a read-only Kotlin list, from agent_ready through ping, covering
 * conversation, response, transcription, speech-detection and audio-delta events.
 */
package voice;

import java.util.List;

public abstract class AgentEvents {
   public static final List<String> events = kotlin.collections.CollectionsKt.listOf(new String[]{"agent_ready", "conversation.created", "response.created", "response.done", "conversation.item.input_audio_transcription.completed", "input_audio_buffer.speech_started", "input_audio_buffer.speech_stopped", "response.audio_transcript.delta", "response.audio.delta", "response.search.result", "response.grok.output", "ping"});
}
