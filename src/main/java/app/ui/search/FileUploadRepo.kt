/*
 * Uploads files over the chat gRPC client and keeps what each upload returned, keyed both by local
 * uri and by server file id.
 */
package app.ui.search

import analytics.AnalyticsTracker
import analytics.GrokConfig
import android.content.Context
import api.ApiResult
import app.network.ApiService
import app.remote.CredentialsManager
import grpc.invokeGrpcCall
import pellevo.FileMetadata

/**
 * The uploads of this session (RepoFactory's kind 0): upload sends a file through
 * UploadFileCoroutine, which caches each file's metadata under its uri and its file id and maps the
 * id back to the uri; the chat controller reads those maps as its AttachmentRegistry.
 */
class FileUploadRepo(
    val context: Context,
    private val grokService: ApiService,
    private val authInitialisationUseCase: CredentialsManager,
    val configService: GrokConfig,
    private val analytics: AnalyticsTracker,
) : AttachmentRegistry {
    /**
     * ConcurrentHashMap lets uploads that finish on different threads write at the same time; like
     * any ConcurrentHashMap, it rejects null keys and values.
     */
    val cachedMetadata: MutableMap<String, FileMetadata> = java.util.concurrent.ConcurrentHashMap()
    val uriById: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()

    /**
     * Both registry views return the maps themselves, so readers see later uploads without asking
     * again.
     */
    override val localUriByFileId: Map<String, String> get() = uriById
    override val metadataByFileId: Map<String, FileMetadata> get() = cachedMetadata

    suspend fun upload(uri: String): ApiResult<FileMetadata> =
        invokeGrpcCall(grokService.chatClient(), authInitialisationUseCase, analytics, "upload_file") {
            UploadFileCoroutine(uri, this@FileUploadRepo)(this)
        }
}
