/*
 * Draws the media page for a MediaComponent and turns each share the component produces into an
 * Android share chooser. The buttons only call back into the component. The image comes from
 * AnswerImages, with a placeholder box while none is available.
 */
package sharing

import android.content.ClipData
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import chatui.AnswerImages
import media.MediaComponent

/** The root's media page (app/chat/ComposableContentLambda.kt's case 11 draws it for the media child). */
object SharingScreens {
    /**
     * One image over the whole page with Close (back to where it was opened from) and Share, which
     * downloads it and hands Android's share sheet its saved copy.
     */
    @Composable
    fun MediaShareScreen(component: MediaComponent, modifier: Modifier = Modifier) {
        val context = LocalContext.current
        // Keyed on the component, so leaving composition cancels this loop and a new component
        // restarts it.
        LaunchedEffect(component) {
            for (share in component.shares) {
                // Each share gets its own intent, so nothing carries over between shares.
                val intent = Intent(Intent.ACTION_SEND)
                // The wildcard image type lets any app that accepts images appear in the chooser.
                intent.setType("image/*")
                intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(share.imageUri))
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, so the chosen app can read the image URI;
                // the grant applies to the URIs of the ClipData.
                intent.addFlags(1)
                // The same URI goes into both EXTRA_STREAM and the ClipData, and the ClipData
                // label is null.
                intent.setClipData(ClipData.newRawUri(null, Uri.parse(share.imageUri)))
                context.startActivity(Intent.createChooser(intent, "Share image"))
            }
        }
        Column(modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // SpaceBetween places Close and Share at the two ends of the row.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                TextButton(onClick = component::onCloseCtaActivated) { Text("Close") }
                TextButton(onClick = component::onShareCtaActivated) { Text("Share") }
            }
            val image = AnswerImages.load(component.media.url)
            // When load gives null, a full-width square box with a fixed background color takes
            // the image's place.
            if (image == null) {
                Box(Modifier.fillMaxWidth().aspectRatio(1f).background(Color(0x22888888)))
            } else {
                // FillWidth scales the image to the page width and keeps its aspect ratio, so the
                // height follows from it.
                Image(image, "Generated image", Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth)
            }
        }
    }
}
