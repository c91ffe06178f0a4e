package mediashare

import analytics.AnalyticsTracker
import android.content.Context
import app.credentials.CredentialRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Saves and shares the media of the media pages (the graph's downloader), with the signed-in
 * credentials, on the background context, reporting to analytics.
 */
class MediaDownloader(
    val context: Context,
    val credentialsRepository: CredentialRepository,
    val ioContext: CoroutineContext,
    val mainDispatcher: MainCoroutineDispatcher,
    val analytics: AnalyticsTracker,
)
