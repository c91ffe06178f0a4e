package voice

import analytics.AnalyticsTracker
import analytics.VoiceModeEvent
import kotlinx.coroutines.flow.MutableStateFlow

// The names under which the voice component's lowered pieces (VoiceEventHandler, LoadFirstKeyCoroutine,
// ...) reach GrokVoiceComponent's members; each passes straight on.

/** The component's state flow (getState). */
internal val GrokVoiceComponent.stateFlow: MutableStateFlow<State>
  get() = getState()

/** The analytics tracker the component reports to (eventReporter). */
internal val GrokVoiceComponent.tracker: AnalyticsTracker
  get() = eventReporter

/** Reports a voice-mode event with the room's metadata (reportEvent). */
internal fun GrokVoiceComponent.setEvent(event: VoiceModeEvent) = reportEvent(event)

/** The Kotlin copy of the Java TimingStats (its data-class copy): unnamed stamps keep their values. */
internal fun TimingStats.copy(
  startTime: Long = this.startTime,
  gotToken: Long = this.gotToken,
  roomConnect: Long = this.roomConnect,
  trackPublished: Long = this.trackPublished,
  rpcRegistered: Long = this.rpcRegistered,
  rpcAgentReady: Long = this.rpcAgentReady,
  connected: Long = this.connected,
): TimingStats =
  TimingStats(startTime, gotToken, roomConnect, trackPublished, rpcRegistered, rpcAgentReady, connected)

/**
 * State's copy with only the amplitude given (its lowered copy$default with mask 126975, which Java
 * can't call): what the level-update lambdas write into the state flow.
 */
fun copyAmplitude(state: State, amplitude: Float): State = state.copy(amplitude = amplitude)
