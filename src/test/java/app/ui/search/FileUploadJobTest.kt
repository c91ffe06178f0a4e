package app.ui.search

import analytics.DefaultAnalyticsTracker
import analytics.GrokAnalyticsImpl
import analytics.Satisfaction
import api.ApiSuccess
import app.credentials.CredentialRepository
import app.grok.GrokSession
import app.network.ApiService
import app.network.HeaderInterceptor
import app.remote.AnonAuthRepository
import app.remote.CredentialsManager
import backend.AssistantBackend
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import useragent.ClientInfo

/** Attaching a file: the upload repository sends it to the stand-in backend and registers its id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FileUploadJobTest {
    private val backend = AssistantBackend().start()
    private val scope = CoroutineScope(Dispatchers.IO)

    @After
    fun tearDown() {
        scope.cancel()
        backend.close()
        System.clearProperty("grok.api.url")
    }

    @Test
    fun anUploadedFileIsRegisteredUnderItsIdAndUri() = runBlocking {
        System.setProperty("grok.api.url", backend.baseUrl)
        val tracker = object : DefaultAnalyticsTracker {
            override fun trackEvent(eventName: String, properties: Map<String, Any?>?, statsigOnly: Boolean) {}
            override fun startSetup() {}
        }
        val context = RuntimeEnvironment.getApplication()
        val credentials = CredentialRepository(context, object : GrokSession {})
        val api = ApiService(HeaderInterceptor(ClientInfo(), credentials))
        val auth = CredentialsManager(context, credentials, tracker, AnonAuthRepository(api, tracker))
        val config = GrokAnalyticsImpl(scope, context, credentials, object : Satisfaction {
            override fun eventReceived(analytics: GrokAnalyticsImpl, conversation: chat.Message, event: String) {}
        })
        val file = File(context.cacheDir, "notes.txt").apply { writeText("kiwi notes") }
        val uri = "file://${file.absolutePath}"
        val repo = FileUploadRepo(context, api, auth, config, tracker)

        val result = repo.upload(uri)

        assertTrue("expected ApiSuccess, got $result", result is ApiSuccess<*>)
        val meta = (result as ApiSuccess).value
        assertEquals("notes.txt", meta.file_name)
        assertEquals(uri, repo.localUriByFileId[meta.file_metadata_id])
        assertEquals(meta, repo.metadataByFileId[uri])
    }
}
