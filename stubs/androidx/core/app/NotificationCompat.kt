// Stand-in for androidx.core's NotificationCompat.Builder (androidx core is not served): the
// members GrokVoiceService calls, built on the platform Notification.Builder.
package androidx.core.app

import android.app.Notification
import android.content.Context

object NotificationCompat {
    class Builder(context: Context, channelId: String) {
        private val builder = Notification.Builder(context, channelId)

        @JvmField val notification = Notification()

        var priority: Int = 0

        fun build(): Notification {
            // Only notification.icon and priority reach the result, unlike NotificationCompat,
            // which applies all its settings.
            val built = builder.setSmallIcon(notification.icon).build()
            built.priority = priority
            return built
        }
    }
}
