/*
 * Runs the voice connect sequence. It resets timing and the mute and pause flags, stops with
 * MissingPermission if permission is not granted, and otherwise marks Connecting and builds a
 * session config from the current state. It then sends a session update to get a URL and token. On
 * failure it reports, disconnects and stamps the token time. On success it stores both values
 * before connecting the room.
 */
package voice

import auth.UserCredentials
import analytics.VoiceModeEvent
import kotlinx.coroutines.flow.update
import logging.AppLogger
import network.ApiFailure
import network.ApiSuccess

private suspend inline fun GrokVoiceComponent.ConnectSuspend() {
    // The start time is taken before the permission check, so even a MissingPermission result has
    // fresh timing stats.
    stateFlow.update {
        it.copy(
            timingStats = TimingStats(startTime = System.currentTimeMillis()),
            isMuted = false,
            isPaused = false
        )
    }
    if (!stateFlow.value.permissionState.granted) {
        AppLogger.debug("GrokVoiceComponent - connect: Missing permission")
        stateFlow.update { it.copy(connectionState = ConnectionState.MissingPermission) }
        return
    }
    stateFlow.update { it.copy(connectionState = ConnectionState.Connecting) }
    reportEvent(VoiceModeEvent.VOICE_MODE_STARTED)

    AppLogger.debug("GrokVoiceComponent - connect: Get token")
    // A null credential, or one that is not UserCredentials, gives a null username.
    val username = (tokenService.getCredential() as? UserCredentials)?.givenName
    val conversationId = stateFlow.value.conversationId
    val config = VoiceSessionSupport.buildSessionConfig(
        personalities = stateFlow.value.personalities,
        username = username,
        gatingConfig = stateFlow.value.config,
        vmConfig = stateFlow.value.voiceModeConfig
    )
    when (val tokenResponse = this@ConnectSuspend.settings.sendSessionUpdate(
        conversationId = conversationId,
        config = config
    )) {
        is ApiFailure -> {
            reportError(tokenResponse.error, "Failed to get token")
            reportEvent(VoiceModeEvent.VOICE_MODE_DISCONNECT)
            this@ConnectSuspend.disconnect()
            // The token response time is stamped after disconnect, so failed attempts record it
            // too.
            stateFlow.update { it.copy(timingStats = it.timingStats.copy(tokenResponseTime = System.currentTimeMillis())) }
            return
        }
        is ApiSuccess -> {
            reportEvent(VoiceModeEvent.VOICE_MODE_STARTED_WITH_TOKEN)
            val wssUrlAndToken = tokenResponse.data
            // The first part is stored as token and passed to connectRoom; the second is stored as
            // tokenRequestId.
            val wssUrl = wssUrlAndToken.component1()
            val wssToken = wssUrlAndToken.component2()
            stateFlow.update {
                it.copy(
                    timingStats = it.timingStats.copy(tokenResponseTime = System.currentTimeMillis()),
                    token = wssUrl,
                    tokenRequestId = wssToken
                )
            }
            // The room connection starts only after the state already holds the new token fields.
            this@ConnectSuspend.connectRoom(wssUrl, 2)
        }
    }
}
