package ai.x.grok.auth

import ai.x.grok.main.GrokActivity
import ai.x.grok.main.RecordingTaskStackBuilder
import android.accounts.AccountManager
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.ui.ImageComposeScene
import app.network.BackendJobs
import compose.ComposeHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.xmlpull.v1.XmlPullParser
import start.StartApp
import start.Steps

/** The account authenticator, as Android finds, creates and binds it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingTaskStackBuilder::class])
class AuthenticatorJobsTest : BackendJobs() {
    private lateinit var activity: GrokActivity
    private lateinit var scene: ImageComposeScene
    private lateinit var steps: Steps

    @Before
    fun launch() {
        activity = StartApp.launch(null) as GrokActivity
        scene = ComposeHost.scene(activity)!!
        steps = Steps(scene, activity, backend)
        steps.settle(java.time.Duration.ZERO)
    }

    @After
    fun close() = scene.close()

    @Test
    fun bindingTheAuthenticatorOfTheCredentialsAccountTypeGivesItsBinder() {
        steps.run("tap:Ask anything|type:who am I|tap:Send|wait:2")
        val intent = Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT).setPackage(activity.packageName)
        val info = activity.packageManager.queryIntentServices(intent, PackageManager.GET_META_DATA).single().serviceInfo
        val xml = info.loadXmlMetaData(activity.packageManager, AccountManager.AUTHENTICATOR_META_DATA_NAME)!!
        while (xml.next() != XmlPullParser.START_TAG) Unit
        val accountType = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "accountType")
        // The signed-in (anonymous) user's credentials are kept under the declared type.
        assertEquals(1, AccountManager.get(activity).getAccountsByType(accountType).size)

        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(info.name) as Class<Service>, intent).create().get()
        val binder = service.onBind(intent)
        assertNotNull(binder)
        assertSame((service as GrokAuthenticatorService).authenticator.iBinder, binder)
    }
}
