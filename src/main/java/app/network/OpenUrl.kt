/*
 * Starts an outside viewer for a link, from the downloader.
 */
package app.network

import android.content.Intent
import android.net.Uri
import mediashare.MediaDownloader

/** Opens [url] in the app that views it, from the downloader's context. */
fun MediaDownloader.openUrl(url: String) {
    // NEW_TASK lets a non-Activity context start the activity. With no app for the URL,
    // startActivity throws.
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
