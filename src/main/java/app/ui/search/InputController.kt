/*
 * Tracks the files attached to an input and uploads each one in the background through
 * FileUploadRepo. startUpload marks an attachment as uploading, launches a job and swaps in the
 * final state once the upload returns. Every method shares the jobs list and the attachmentsState
 * flow. Callers either clear() to drop the attachments or await onAllUploadsComplete to collect
 * the finished ones, which also empties the state when it has to wait.
 */
package app.ui.search

import analytics.AnalyticsTracker
import analytics.VoiceModeEvent
import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import api.ApiFailure
import api.ApiSuccess
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import lifecycle.Releasable
import logging.AppLogger
import model.LocalContentUri
import java.util.Collections
import kotlin.coroutines.CoroutineContext

class InputController(
    private val context: Context,
    private val imageLoader: coil3.ImageLoader,
    private val stateStore: FileUploadRepo,
    private val analytics: AnalyticsTracker,
    coroutineContext: CoroutineContext,
    dispatcher: CoroutineDispatcher
) : Releasable, UploadController {

    /**
     * Adding the dispatcher replaces any dispatcher already in the given context, so upload work
     * runs on it.
     */
    private val scope = CoroutineScope(coroutineContext) + dispatcher
    private val attachmentsState = MutableStateFlow(InputState(emptySet()))
    private val jobs = Collections.synchronizedList(mutableListOf<Job>())
    val lazyFlow by lazy { attachmentsState.asStateFlow() }
    override fun release() {}

    fun cancelUploadJobs() {
        // The jobs are cancelled but stay in the list; clear() removes them afterwards.
        jobs.forEach { it.cancel() }
    }

    /** Drops the input's attachments and stops their uploads. */
    fun clear() {
        cancelUploadJobs()
        jobs.clear()
        attachmentsState.value = InputState(emptySet())
    }

    override suspend fun awaitAllUploadsComplete(fileAttachments: Set<LocalContentUri>) = onAllUploadsComplete(fileAttachments)

    suspend fun onAllUploadsComplete(fileAttachments: Set<LocalContentUri>): List<InputAttachmentState> {
        AppLogger.log("InputController - Entering onAllUploadsComplete with fileAttachments: $fileAttachments")
        // An empty request returns at once and leaves the state and the jobs untouched.
        if (fileAttachments.isEmpty()) return emptyList()

        val completedUploads   = filterCompletedUploads(fileAttachments, attachmentsState.value.attachmentState.toSet())
        // If every requested uri is already finished, this returns without waiting or resetting.
        // With uris {a, b}, where a is done and b is still uploading, one of two match, so the
        // code falls through.
        if (completedUploads.size == fileAttachments.size) {
            return completedUploads
        }
        AppLogger.log("InputController - Waiting for remaining uploads to complete")
        // Joins a snapshot of all jobs, not only those for the requested uris. The copy is taken
        // under the list's lock, so a launch running at the same time cannot disturb it.
        synchronized(jobs) { jobs.toList() }.forEach { it.join() }
        jobs.clear()
        // Failed uploads carry no metadata and drop out here, so the result can be shorter than
        // the request.
        val allUploads = filterCompletedUploads(fileAttachments, attachmentsState.value.attachmentState.toSet())
        attachmentsState.value = InputState(emptySet())
        return allUploads
    }

    fun startUpload(uri: String) {
        analytics.trackEvent(VoiceModeEvent.FILE_UPLOAD_STARTED)
        // Each upload job is kept so it can be joined or cancelled later; the list is synchronized
        // because launches and joins may run on different threads. The attachment shows as
        // uploading until the upload ends with its metadata or its error.
        attachmentsState.update { it.copy(attachmentState = it.attachmentState + InputAttachmentState(uri, isUploading = true)) }
        jobs += scope.launch {
            val result = stateStore.upload(uri)
            // A success fills in the metadata and a failure the throwable; any other result leaves
            // both null.
            val done = InputAttachmentState(uri, false, (result as? ApiSuccess)?.value, (result as? ApiFailure)?.throwable)
            // Every entry with this uri is replaced. update retries when another update gets in
            // first, so finishes at the same time are not lost.
            attachmentsState.update { state -> state.copy(attachmentState = state.attachmentState.map { if (it.localContentUri == uri) done else it }.toSet()) }
        }
    }

    companion object {
        // Attachments that belong to the given uris, have finished uploading and carry metadata.
        fun filterCompletedUploads(fileAttachments: Set<LocalContentUri>, currentAttachments: Set<InputAttachmentState>): List<InputAttachmentState> {
            return currentAttachments.filter { ats-> ats.localContentUri in fileAttachments.map{it.uriString} &&
                !ats.isUploading &&
                ats.fileMetadata != null
            }
        }
    }
}
