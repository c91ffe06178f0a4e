/*
 * Waits one second, logs, then stops GrokVoiceService through an explicit Intent built from the
 * component's context.
 */
package voice

import logging.AppLogger
import ai.x.grok.voice.GrokVoiceService
import android.content.Intent
import kotlinx.coroutines.delay

private suspend fun stopServiceContinuation(grokVoiceService: GrokVoiceComponent) {
    delay(1000)
    AppLogger.log("GrokVoiceService - Stopping Grok Voice Service")
    val intent = Intent(grokVoiceService.context, GrokVoiceService::class.java)
    grokVoiceService.context.stopService(intent)
}
