/*
 * Returns the given builder unchanged; no style, channel or field is set on it.
 */
package notify

import android.app.Notification

/** The service's call-style notification builder, passed on unchanged. */
object NotificationStyles {
    fun configure(builder: Notification.Builder): Notification.Builder = builder
}
