/*
 * Checks push-token registration by delivering a new token the way Firebase Messaging does,
 * through an intent to the messaging service the manifest declares. It then reads the
 * AddMobileDeviceNotificationToken requests the backend recorded. The activity, steps and backend
 * come from AppJobs.
 */
package app.notifications

import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppJobs
import org.robolectric.Robolectric
import pellevo.AddMobileDeviceNotificationTokenRequest

/** The push token: Firebase Messaging starts the manifest's service with a new token, as Android does. */
class PushTokenJobsTest : AppJobs() {
    /** Firebase hands the app [token]: it starts the messaging service the manifest names. */
    private fun newToken(token: String) {
        val intent = Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)
            .setPackage(activity.packageName)
            .putExtra(FirebaseMessagingService.EXTRA_TOKEN, token)
        // Finds the service by the messaging-event action in this package. single() fails unless
        // exactly one service answers that action.
        val service = activity.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(activity.packageName), 0)
            .single().serviceInfo.name
        // Creates the service and delivers the new-token intent to it, as Android would start it.
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildService(Class.forName(service) as Class<FirebaseMessagingService>, intent).create().startCommand(0, 1)
        // Lets the work the token starts run before the caller reads the recorded requests.
        steps.run("wait:1|wait:1")
    }

    private fun registered() =
        backend.requestsOf("pellevo.Settings/AddMobileDeviceNotificationToken").map { (it as AddMobileDeviceNotificationTokenRequest).token }

    @Test
    fun aNewTokenIsRegisteredOnceAndTheSameTokenIsNotSentAgain() {
        newToken("token-one")
        assertEquals(listOf("token-one"), registered())
        // Giving the same token again sends nothing new.
        newToken("token-one")
        assertEquals(listOf("token-one"), registered())
        newToken("token-two")
        assertEquals(listOf("token-one", "token-two"), registered())
    }

    @Test
    fun aFailedRegistrationIsTriedAgainTheNextTime() {
        steps.run("network:off")
        // With the network off the registration fails and nothing reaches the backend. The same
        // token given later is sent, so a failed attempt is not remembered as sent.
        newToken("token-late")
        assertTrue(registered().isEmpty())
        steps.run("network:on")
        newToken("token-late")
        assertEquals(listOf("token-late"), registered())
    }
}
