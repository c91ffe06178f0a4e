/*
 * Checks that the account authenticator is declared, registered and bound as Android would do it.
 * The test sends a question first, then finds the authenticator service through the package
 * manager using the standard authenticator intent. It reads the account type from that service's
 * XML metadata and counts the stored accounts of that type. Finally it builds the service class
 * named in the manifest and checks that binding returns the authenticator's own binder.
 */
package ai.x.grok.auth

import android.accounts.AccountManager
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import start.AppJobs
import org.robolectric.Robolectric
import org.xmlpull.v1.XmlPullParser

/** The account authenticator, as Android finds, creates and binds it. */
class AuthenticatorJobsTest : AppJobs() {
    @Test
    fun bindingTheAuthenticatorOfTheCredentialsAccountTypeGivesItsBinder() {
        // A question goes through first, so an account of the declared type exists by the time the
        // accounts are counted.
        steps.run("tap:Ask anything|type:who am I|tap:Send|wait:2")
        val intent = Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT).setPackage(activity.packageName)
        // single() fails the test unless the package declares exactly one service for the
        // authenticator intent.
        val info = activity.packageManager.queryIntentServices(intent, PackageManager.GET_META_DATA).single().serviceInfo
        val xml = info.loadXmlMetaData(activity.packageManager, AccountManager.AUTHENTICATOR_META_DATA_NAME)!!
        // Skips the document-start and any other events up to the root element, because that
        // element holds the accountType attribute.
        while (xml.next() != XmlPullParser.START_TAG) Unit
        val accountType = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "accountType")
        // The signed-in (anonymous) user's credentials are kept under the declared type.
        assertEquals(1, AccountManager.get(activity).getAccountsByType(accountType).size)

        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(info.name) as Class<Service>, intent).create().get()
        val binder = service.onBind(intent)
        assertNotNull(binder)
        // The binder must be the very instance the authenticator exposes, not just any non-null
        // binder.
        assertSame((service as GrokAuthenticatorService).authenticator.iBinder, binder)
    }
}
