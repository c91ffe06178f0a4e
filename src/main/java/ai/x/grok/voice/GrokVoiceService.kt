/*
 * Runs a foreground service for a voice session. Each start command rebuilds the notification from
 * the intent's extras and promotes the service to the foreground under notification ID 42. On
 * Android S and later, the notification is a call-style notification. Its text, mute button and
 * icons follow the muted and connected extras, and its taps open deep links. On older versions it
 * is a bare compat notification. Bind and unbind calls adjust a counter, and the service stops
 * itself when the counter returns to zero.
 */
package ai.x.grok.voice

import ai.x.grok.R
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Person
import android.app.Service
import android.content.Intent
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.IBinder
import voice.ServiceBinder
import androidx.core.content.ContextCompat as ComposeUtils
import logging.AppLogger
import androidx.core.app.NotificationCompat.Builder as NotificationBuilderCompat
import notify.NotificationStyles

/**
 * Foreground service that shows an ongoing-call notification for Grok Voice and
 * stops itself once the last client unbinds.
 */
open class GrokVoiceService : Service() {
    /**
     * Increased on each onBind call and decreased on each onUnbind call. Only onUnbind compares it
     * to zero.
     */
    @JvmField
    var bindCount = 0

    @JvmField
    val binder = ServiceBinder()

    final override fun onBind(intent: Intent?): IBinder? {
        bindCount++
        return binder
    }

    final override fun onCreate() {
        super.onCreate()
        AppLogger.log("GrokVoiceService - onCreate called")
    }

    final override fun onDestroy() {
        super.onDestroy()
        AppLogger.log("GrokVoiceService - onDestroy called")
    }

    final override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        AppLogger.log("GrokVoiceService - onStartCommand called")
        // The channel is built on every start command, not once, so each update re-registers the
        // same channel ID before posting.
        val channel = NotificationChannel(
            "grok_voice_channel",  // The id of the channel.
            "Grok Voice",  // The user-visible name of the channel.
            NotificationManager.IMPORTANCE_HIGH
        )
        try {
            // If getSystemService returns null, the safe call skips registration. Any exception is
            // logged, and the code still goes on to build and post the notification.
            ComposeUtils.getSystemService(this, NotificationManager::class.java)?.createNotificationChannel(channel)
        } catch (e: Exception) {
            AppLogger.logError("GrokVoiceService - Failed to create notification channel: ${e.message}")
        }

        val notification: Notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val notificationBuilder = Notification.Builder(this, "grok_voice_channel")
            val person = Person.Builder()
                .setBot(true)
                .setName("Grok Voice")
                .setIcon(Icon.createWithResource(this, R.drawable.ic_launcher_foreground))
                .setImportant(true)
                .build()
            // A null intent, or one without these extras, yields not muted, not connected and a
            // start time of now.
            val muted = intent?.getBooleanExtra("muted", false) ?: false
            val connected = intent?.getBooleanExtra("connected", false) ?: false
            val started = intent?.getLongExtra("started", System.currentTimeMillis()) ?: System.currentTimeMillis()
            // All three PendingIntents share request code 1. They stay distinct only because each
            // wraps a different URI, and intent data takes part in PendingIntent matching. Tapping
            // the body opens the voice link, the call style's hang-up opens the close link, and
            // the action toggles mute.
            notification = NotificationStyles.configure(
                notificationBuilder
                    .setContentText(
                        if (connected) {
                            // For example, connected=true and muted=true shows "Microphone muted".
                            // Connected=false shows "Connecting..." whatever the muted extra says.
                            if (muted) "Microphone muted" else "Listening..."
                        } else {
                            "Connecting..."
                        }
                    )
                    .setContentIntent(
                        PendingIntent.getActivity(
                            this, 1,
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("xai-grok://voice")
                            ),
                            PendingIntent.FLAG_IMMUTABLE
                        )
                    )
                    .setSmallIcon(R.drawable.app_icon_splash)
                    .setWhen(started)
                    .setStyle(
                        Notification.CallStyle.forOngoingCall(
                            person,
                            PendingIntent.getActivity(
                                this, 1,
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("xai-grok://voice-close")
                                ),
                                PendingIntent.FLAG_IMMUTABLE
                            )
                        )
                    )
                    .setActions(
                        Notification.Action.Builder(
                            if (muted) Icon.createWithResource(this, R.drawable.button_mic)
                            else Icon.createWithResource(this, R.drawable.button_mute),
                            if (muted) "Unmute" else "Mute",
                            PendingIntent.getActivity(
                                this, 1,
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(if (muted) "xai-grok://voice-un-mute" else "xai-grok://voice-mute")
                                ),
                                PendingIntent.FLAG_IMMUTABLE
                            )
                        ).build()
                    )
            ).build()
        } else {
            // Below S the extras are never read. The notification has only a small icon and a
            // priority, with no text, actions or content intent.
            val notificationBuilderCompat = NotificationBuilderCompat(this, "grok_voice_channel")
            notificationBuilderCompat.notification.icon = R.drawable.app_icon_splash
            notificationBuilderCompat.priority = 0

            notification = notificationBuilderCompat.build()
        }

        AppLogger.log("GrokVoiceService - Starting Grok Voice Service with notification ID: 42")
        try {
            // Only SecurityException is caught. The service then keeps running without foreground
            // status, and any other exception propagates out of onStartCommand.
            startForeground(42, notification)
        } catch (e: SecurityException) {
            AppLogger.logError("GrokVoiceService - Failed to start foreground service: ${e.message}")
        }
        // START_NOT_STICKY tells the system not to recreate the service after the process is
        // killed.
        return START_NOT_STICKY
    }

    final override fun onUnbind(intent: Intent?): Boolean {
        // When the counter reaches zero the service stops even if it was also started, because
        // stopSelf ends a started service.
        bindCount--
        if (bindCount == 0) {
            stopSelf()
        }
        // Returning false means the system will not call onRebind for this intent later.
        return false
    }
}
