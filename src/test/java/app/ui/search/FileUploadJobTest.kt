/*
 * Uploads a small text file through FileUploadRepo against the test backend. It then checks the
 * returned metadata and the two maps that link a file id to its local uri and a uri to its
 * metadata.
 */
package app.ui.search

import api.ApiSuccess
import app.network.BackendJobs
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Attaching a file: the upload repository sends it to the stand-in backend and registers its id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FileUploadJobTest : BackendJobs() {
    @Test
    fun anUploadedFileIsRegisteredUnderItsIdAndUri() = runBlocking {
        val file = File(context.cacheDir, "notes.txt").apply { writeText("kiwi notes") }
        val uri = "file://${file.absolutePath}"
        val repo = FileUploadRepo(context, api, auth, config, tracker)

        val result = repo.upload(uri)

        assertTrue("expected ApiSuccess, got $result", result is ApiSuccess<*>)
        val meta = (result as ApiSuccess).value
        assertEquals("notes.txt", meta.file_name)
        // Both maps must be filled: file id to uri, and uri back to the very same metadata.
        assertEquals(uri, repo.localUriByFileId[meta.file_metadata_id])
        assertEquals(meta, repo.metadataByFileId[uri])
    }
}
