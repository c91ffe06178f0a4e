/*
 * Runs a LiveKit voice session and publishes its UI state through one MutableStateFlow, while
 * one-off events such as permission requests and EndSession go out over a channel. Construction
 * launches loadConfig, which fills in the personalities and config and, when voice is enabled,
 * asks for notification and record-audio permissions. connect starts the foreground
 * GrokVoiceService and runs requestRoom, which fetches a token and passes it to connectRoom. A
 * room made by initialize reports each joining participant, and sendSessionUpdate sends that
 * participant the session over RPC and marks the state Connected. leaveRoom and retryConnect tear
 * the room down, and pause, resume and the notification deep links switch the service, microphone
 * and session.
 */
package voice

import app.network.ApiService
import app.credentials.CredentialRepository
import app.chat4.GrokChatController
import repository.SearchRepositoryImpl as VoiceSettings
import age.AgeGatingRepository as DeepLinkHandler
import voice.State as UiState
import analytics.AnalyticsTracker
import analytics.ImageProcessingFlag as FeatureFlag
import analytics.GrokConfig
import analytics.VoiceModeEvent
import logging.AppLogger
import auth.UserCredentials
import io.livekit.android.ConnectOptions
import io.livekit.android.LiveKit
import io.livekit.android.LiveKitOverrides
import io.livekit.android.events.RoomEvent
import io.livekit.android.room.Room
import io.livekit.android.room.RoomException
import io.livekit.android.room.track.TrackException
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.track.RemoteAudioTrack
import io.livekit.android.rpc.RpcError
import io.livekit.android.util.LoggingLevel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import java.io.IOException
import pellevo.CreateTokenRequest
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import ai.x.grok.voice.GrokVoiceService
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

class GrokVoiceComponent(
  val context: Context,
  parentScope: CoroutineScope,
  ioDispatcher: CoroutineDispatcher,
  val eventReporter: AnalyticsTracker,
  private val configSource: GrokConfig,
  private val settings: VoiceSettings,
  private val sessionHolder: ApiService,
  private val roomProvider: GrokChatController,
  private val tokenService: CredentialRepository,
  private val deepLinkHandler: DeepLinkHandler,
) : VoiceSessionControls {

  /**
   * Replaced on every initialize and null until the first one.
   */
  var room: Room? = null

  /**
   * Collects the current room's events and is cancelled in initialize before a new room takes its
   * place.
   */
  private var roomEventsJob: Job? = null

  /**
   * Built from parentScope's context plus ioDispatcher, so its coroutines run under the parent's
   * Job and are cancelled with it.
   */
  private val scope = CoroutineScope(
    parentScope.coroutineContext + ioDispatcher,
  )
  /**
   * Starts disconnected and unmuted with no personalities. Below Android 13 (TIRAMISU)
   * notification permission counts as granted, and both permissions are read once, at
   * construction.
   */
  private val _state = MutableStateFlow(
    UiState(
      personalities = emptyList(),
      microphoneMuted = false,
      speakerMuted = false,
      connectionState = ConnectionStatus.Disconnected,
      permissions = Permissions(
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
          ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") ==
          PackageManager.PERMISSION_GRANTED,
        ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") ==
          PackageManager.PERMISSION_GRANTED,
      ),
    ),
  )
  /**
   * Channel() has no buffer, so send suspends until a collector of getConnection takes the event,
   * and trySend fails when no collector is waiting.
   */
  private val messages by lazy { Channel<GrokVoiceEvent>() }

  init {
    AppLogger.log("GrokVoiceComponent init block")
    scope.launch {
      loadConfig()
    }
  }

  suspend fun loadConfig() {
    AppLogger.log("GrokVoiceComponent getConfig")
    val grokVoiceConfig =
      configSource.getGrokVoiceConfig()
    val config =
      configSource.getVoiceModeConfig()
    _state.update { _currentState ->
      val matureEnabled = deepLinkHandler.isMatureContentEnabled()
      val currentPersonality =
        _currentState.personalities.find { it.selected }?.id
      // Mature personalities are dropped unless mature content is enabled. The old selection is
      // kept by id, otherwise the first entry is selected, and an empty list stays empty. Example:
      // [A mature, B, C] with mature off and C selected gives [B, C+]; with nothing selected it
      // gives [B+, C].
      val personalities = config.personalities.filter {
        !it.mature || matureEnabled
      }.map { personality ->
        Personality(
          id = personality.id,
          name = personality.title,
          kids = personality.kids,
          selected = false,
          mature = personality.mature,
          searchEnabled = personality.enableSearch,
        )
      }.map {
        it.copy(selected = it.id == currentPersonality)
      }
      val updated =
        if (personalities.any { it.selected }) {
          personalities
        } else {
          personalities.mapIndexed { index, personality ->
            if (index == 0) {
              personality.copy(selected = true)
            } else {
              personality
            }
          }
        }
      val highlightEnabled =
        configSource.checkFeatureGate(FeatureFlag.ANDROID_GROK_VOICE_HIGHLIGHT_ENABLED)

      _currentState.copy(
        personalities = updated,
        config = grokVoiceConfig,
        voiceModeConfig = config,
        isHighlightEnabled = highlightEnabled,
      )
    }
    // With voice disabled no permission prompt is sent, and connect also returns at once.
    if (!_state.value.config.enabled) {
      return
    }
    // Each send waits until the UI collects the event, so the second request follows the first.
    messages.send(RequestNotificationPermission)
    messages.send(RequestRecordAudioPermission)
    // Collects the controller's events only to log them, which keeps the coroutine launched in
    // init running as long as that flow does.
    roomProvider.events.collect { event ->
      AppLogger.log("GrokVoiceComponent event $event")
    }
  }

  override fun connect() {
    AppLogger.log("GrokVoiceComponent - connect")
    if (!_state.value.config.enabled) {
      return
    }
    scope.launch {
      startVoiceService()
      requestRoom()
    }
  }

  /**
   * Starts a session once the microphone may record: asks the backend's Livekit service for a room
   * token (the request carries the conversation and the session update to come) and joins the room
   * with it. Without the permission nothing connects; a failed token request ends the session.
   */
  suspend fun requestRoom() {
    // This runs before the permission check, so a return without permission still leaves a fresh
    // start time and an unmuted state.
    _state.update { it.copy(timingStats = TimingStats(System.currentTimeMillis(), 0), microphoneMuted = false) }
    if (!_state.value.permissions.recordAudioEnabled) {
      AppLogger.log("GrokVoiceComponent - connect: Missing permission")
      return
    }
    _state.update { it.copy(connectionState = ConnectionStatus.Connecting) }
    reportEvent(VoiceModeEvent.VOICE_MODE_STARTED)
    val credential = tokenService.getCredentials() as? UserCredentials
    // A credential of any other type passes a null token into the session build.
    val session = TrackingConfig.build(_state.value.personalities, credential?.token, _state.value.config, _state.value.voiceModeConfig)
    val response = try {
      settings.api.livekit.value.CreateToken().execute(CreateTokenRequest(_state.value.conversationId?.id, null, session))
    } catch (error: IOException) {
      reportError(error, "Failed to get token")
      reportEvent(VoiceModeEvent.VOICE_MODE_DISCONNECT)
      disconnect()
      return
    }
    reportEvent(VoiceModeEvent.VOICE_MODE_STARTED_WITH_TOKEN)
    _state.update {
      it.copy(
        timingStats = TimingStats.`copy$default`(it.timingStats, System.currentTimeMillis(), 0L, 0L, 0L, 4 or 32 or 64),
        tokenRequestId = response.request_id,
      )
    }
    // Two retries allow up to three room.connect attempts with this one token.
    connectRoom(response.token, 2)
  }

  suspend fun connectRoom(token: String, retries: Int) {
    AppLogger.log("GrokVoiceComponent handleToken")
    // room?.state is null when there is no room, so a new room is made unless the current one is
    // already DISCONNECTED, which is reused.
    if (room?.state != Room.State.DISCONNECTED || room == null) {
      initialize()
    }
    registerRpcHandlers()
    try {
      room?.connect(
        url = _state.value.config.livekitServerUrl,
        token = token,
        options = ConnectOptions(autoSubscribe = true, audio = true),
      )
      _state.update {
        it.copy(
          timingStats = TimingStats.`copy$default`(it.timingStats, 0L, System.currentTimeMillis(), 0L, 0L, 2 or 32 or 64),
          token = token,
        )
      }
      reportEvent(VoiceModeEvent.VOICE_MODE_STARTED_WITH_ROOM_CONNECTED)
    } catch (error: Throwable) {
      reportError(error, "Connection error: room.connect", retries)
      retryConnect(retries, token)
    }
  }

  /**
   * Called by the room's event collector when a participant joins, with that participant's
   * identity as the RPC target. The state stays Connecting until the RPC succeeds.
   */
  suspend fun sendSessionUpdate(participantIdentity: String) {
    _state.update {
      it.copy(
        timingStats = TimingStats.`copy$default`(it.timingStats, 0L, 0L, System.currentTimeMillis(), 0L, 2 or 4 or 64),
        connectionState = ConnectionStatus.Connecting,
      )
    }
    val credential = tokenService.getCredentials() as? UserCredentials
    val tools = credential?.token
    val body =
      TrackingConfig.build(_state.value.personalities, tools, _state.value.config, _state.value.voiceModeConfig)
    val webSocketUrl = Participant.Identity(participantIdentity)
    AppLogger.log("GrokVoiceController: session_update $body, $webSocketUrl")
    try {
      room?.localParticipant?.performRpc(webSocketUrl, "session_update", body)
      room?.audioHandler?.start()
      setMicrophoneMuted(false)
      // In the background the service is started again, so it gets the new muted and connected
      // extras.
      if (_state.value.inBackgound) {
        startVoiceService()
      }
      // Connected is set in its own coroutine, so the state may still read Connecting when this
      // method returns.
      scope.launch {
        _state.update { it.copy(connectionState = ConnectionStatus.Connected) }
      }
    } catch (error: RpcError) {
      reportError(error, "Error sending RPC session_update $error")
      reportEvent(VoiceModeEvent.VOICE_MODE_DISCONNECT)
      leaveRoom()
    } catch (error: RoomException.ConnectException) {
      reportError(error, "Error connecting session_update: $error")
      reportEvent(VoiceModeEvent.VOICE_MODE_DISCONNECT)
      leaveRoom()
    } catch (error: TrackException) {
      reportError(error, "Error publishing session_update: $error")
      reportEvent(VoiceModeEvent.VOICE_MODE_DISCONNECT)
      leaveRoom()
    }
  }

  /**
   * Trace from connectRoom(token, 2): the first failure retries at once with 1, the second waits
   * 200 ms and retries with 0, and the third only leaves the room.
   */
  suspend fun retryConnect(retries: Int, token: String) {
    if (retries <= 0) {
      leaveRoom()
      return
    }
    delay((2 - retries) * 200L)
    leaveRoom()
    initialize()
    connectRoom(token, retries - 1)
  }

  fun reportError(
    error: Throwable,
    message: String,
    retries: Int = 0,
  ) {
    // Counts the attempts made before this one: retries 2 gives 0 and no retryCount, 1 gives "1"
    // and 0 gives "2". Callers that leave out retries therefore report "2".
    val attempt = 2 - retries
    AppLogger.error(message, error)
    val metadata = mutableMapOf(
      "readableDescription" to message,
      "error" to error.message.toString(),
    )
    if (attempt > 0) {
      metadata["retryCount"] = attempt.toString()
    }
    eventReporter.trackEvent(VoiceModeEvent.VOICE_MODE_ERROR, metadata)
  }

  override fun disconnect() {
    reportEvent(VoiceModeEvent.VOICE_MODE_ENDED)
    leaveRoom()
  }

  /**
   * Receives the record-audio permission result and always stores it, but acts only when it was
   * not granted before. A grant tracks MIC_GRANTED and connects; a denial tracks MIC_DENIED and
   * disconnects.
   */
  override fun setScreenShare(granted: Boolean) {
    AppLogger.log("GrokVoiceComponent - Record audio permission result: $granted")
    val alreadyGranted = _state.value.permissions.recordAudioEnabled
    _state.update {
      it.copy(permissions = Permissions(it.permissions.notificationsEnabled, granted))
    }
    if (alreadyGranted) {
      return
    }
    if (granted) {
      eventReporter.trackEvent(VoiceModeEvent.VOICE_MODE_MIC_GRANTED)
      connect()
    } else {
      eventReporter.trackEvent(VoiceModeEvent.VOICE_MODE_MIC_DENIED)
      scope.launch {
        disconnect()
      }
    }
  }

  override fun pause() {
    AppLogger.log("Grok Voice Component pause")
    // The foreground service keeps a session alive only when one exists.
    if (_state.value.connectionState != ConnectionStatus.Disconnected) {
      startVoiceService()
    }
    _state.update { it.copy(inBackgound = true) }
  }

  /**
   * The argument is passed on as the muted flag, so true mutes the microphone; the mute links
   * below depend on this.
   */
  override fun setMicEnabled(enabled: Boolean) {
    eventReporter.trackEvent(VoiceModeEvent.VOICE_MODE_DEAFENED)
    scope.launch {
      setMicrophoneMuted(enabled)
    }
  }

  override fun resume() {
    AppLogger.log("Grok Voice Component resume")
    scope.launch {
      stopVoiceService()
    }
    _state.update { it.copy(inBackgound = false) }
    // A room still connected is kept (the session goes on in the foreground); only a dropped one is
    // made anew.
    if (room?.state != Room.State.CONNECTED) {
      scope.launch {
        initialize()
      }
    }
  }

  override fun sendMessage(message: String) {
    AppLogger.log("Grok Voice Component handleDeepLink $message")
    // Deep links are matched exactly, and any other string is ignored.
    when (message) {
      "xai-grok://voice" -> {
        eventReporter.trackEvent(VoiceModeEvent.VOICE_MODE_NOTIFICATION_TAP)
      }
      "xai-grok://voice-un-mute" -> {
        eventReporter.trackEvent(VoiceModeEvent.VOICE_MODE_NOTIFICATION_UN_MUTE)
        setMicEnabled(false)
      }
      "xai-grok://voice-mute" -> {
        eventReporter.trackEvent(VoiceModeEvent.VOICE_MODE_NOTIFICATION_MUTE)
        setMicEnabled(true)
      }
      "xai-grok://voice-close" -> {
        eventReporter.trackEvent(VoiceModeEvent.VOICE_MODE_NOTIFICATION_CLOSE)
        // A shown screen takes the hang-up and ends the session as its End does; else it ends here.
        if (messages.trySend(EndSession).isFailure) disconnect()
      }
    }
  }

  override fun applyConfig(personality: Personality) {
    eventReporter.trackEvent(
      VoiceModeEvent.VOICE_MODE_PERSONALITY_CHANGED,
      mapOf("personality" to personality.id),
    )
    _state.update { currentState ->
      currentState.copy(
        personalities = currentState.personalities.map {
          // Selects only the entry with the same id, so an unknown id leaves nothing selected.
          it.copy(selected = personality.id == it.id)
        },
      )
    }
    scope.launch {
      // A live session is left and reconnected, so the next session build uses the new selection.
      if (_state.value.connectionState != ConnectionStatus.Disconnected) {
        leaveRoom()
        connect()
      }
    }
  }

  override fun setSpeakerEnabled(enabled: Boolean) {
    eventReporter.trackEvent(VoiceModeEvent.VOICE_MODE_MUTED)
    // Only each remote participant's first audio track is set. true gives volume 0.0 and
    // speakerMuted true, and false gives 1.0. With no remote audio the state is left unchanged.
    room?.remoteParticipants?.forEach { (_, participant) ->
      val activeTracks = participant.audioTrackPublications
      val firstTrack = activeTracks.firstOrNull()
      if (firstTrack != null) {
        val audioTrack = firstTrack.second as? RemoteAudioTrack
        audioTrack?.setVolume(if (enabled) 0.0 else 1.0)
        _state.update { it.copy(speakerMuted = enabled) }
      }
    }
  }

  override fun reset() {
    _state.update {
      it.copy(displayAksPrompt = false)
    }
  }

  override fun setVideoEnabled(enabled: Boolean) {
    // Stores the notification permission result and keeps the record-audio flag as it was.
    AppLogger.log("GrokVoiceComponent - Notification permission result: $enabled")
    _state.update {
      it.copy(permissions = Permissions(enabled, it.permissions.recordAudioEnabled))
    }
  }

  override fun getConnection(): Flow<GrokVoiceEvent> {
    return messages.receiveAsFlow()
  }

  /**
   * Returns the mutable flow itself, so holders of it can also write the state.
   */
  override fun getState(): MutableStateFlow<UiState> {
    return _state
  }

  /**
   * Called from resume, connectRoom and retryConnect. Each call discards the previous room.
   */
  suspend fun initialize() {
    AppLogger.log("GrokVoiceComponent init")
    LiveKit.loggingLevel = LoggingLevel.DEBUG
    // Cancelling the old collector first stops a participant joining the old room from triggering
    // sendSessionUpdate.
    roomEventsJob?.cancel()
    room?.disconnect()
    room = LiveKit.create(
      appContext = context,
      overrides = LiveKitOverrides(okHttpClient = sessionHolder.okHttpClient),
    )
    // Guards the nullable property; the room's events are collected until a new room replaces it,
    // beside the caller, which goes on to connect it (the collector is subscribed before that).
    val currentRoom = room ?: return
    roomEventsJob = scope.launch(start = CoroutineStart.UNDISPATCHED) {
      currentRoom.events.collect { event ->
        if (event is RoomEvent.ParticipantConnected) {
          event.participant.identity?.let { sendSessionUpdate(it.value) }
        }
      }
    }
  }

  suspend fun registerRpcHandlers() {
    AppLogger.log("GrokVoiceController - Listening to RPC events")
    // Every method logs each call and answers it with an empty string. A failure on one method is
    // reported, and the loop goes on to the next.
    for (event in AgentEvents.events) {
      try {
        room?.localParticipant?.registerRpcMethod(event) { _ ->
          AppLogger.log("GrokVoiceController - RPC $event")
          ""
        }
      } catch (error: RpcError) {
        reportError(error, "Error registering $event: $error")
      } catch (error: RoomException.ConnectException) {
        reportError(error, "Error connecting room $event: $error")
      } catch (error: TrackException.PublishException) {
        reportError(error, "Error publishing track $event: $error")
      }
    }
    AppLogger.log("GrokVoiceController - Listening to RPC events COMPLETE")
  }

  fun startVoiceService() {
    AppLogger.log("GrokVoiceService - Starting Grok Voice Service")
    val intent =
      Intent(context, GrokVoiceService::class.java)
    intent.putExtra("muted", _state.value.microphoneMuted)
    intent.putExtra("connected", _state.value.connectionState == ConnectionStatus.Connected)
    // The start time is timingStats.startTime when set and roomConnect otherwise.
    val startTime = if (_state.value.timingStats.startTime > 0L) {
      _state.value.timingStats.startTime
    } else {
      _state.value.timingStats.roomConnect
    }
    intent.putExtra("started", startTime)
    context.startForegroundService(intent)
  }

  private fun stopVoiceService() {
    context.stopService(Intent(context, GrokVoiceService::class.java))
  }

  suspend fun setMicrophoneMuted(muted: Boolean) {
    try {
      // The microphone is enabled as the inverse of muted. A TrackException leaves the state
      // muted, and an AssertionError leaves it unmuted, whatever was asked.
      room?.localParticipant?.setMicrophoneEnabled(!muted)
      _state.update { it.copy(microphoneMuted = muted) }
    } catch (error: TrackException) {
      reportError(error, "Error muting microphone muted:$muted")
      _state.update { it.copy(microphoneMuted = true) }
    } catch (assertion: AssertionError) {
      reportError(assertion, "Error muting microphone muted:$muted")
      _state.update { it.copy(microphoneMuted = false) }
    }
  }

  fun leaveRoom() {
    // The service is stopped in every case, even when no teardown follows.
    scope.launch {
      stopVoiceService()
    }
    // Teardown only applies to the first three connection states.
    if (_state.value.connectionState.ordinal in 0..2) {
      // The conversation id is kept only when keepConversation is set. Timing stats and the token
      // are cleared before the RPC methods are unregistered and the room is disconnected.
      _state.update {
        it.copy(
          conversationId = if (it.keepConversation) it.conversationId else null,
          timingStats = TimingStats(),
          connectionState = ConnectionStatus.Disconnected,
          token = null,
        )
      }
      for (method in AgentEvents.events) {
        room?.localParticipant?.unregisterRpcMethod(method)
      }
      room?.disconnect()
    }
  }

  /**
   * Each event carries the server URL, plus the token request id once requestRoom has stored one.
   */
  fun reportEvent(event: VoiceModeEvent) {
    val metadata = mutableMapOf(
      "livekitServerUrl" to _state.value.config.livekitServerUrl,
    )

    _state.value.tokenRequestId?.let { requestId ->
      metadata["tokenRequestId"] = requestId
    }
    eventReporter.trackEvent(event, metadata)
  }
}
