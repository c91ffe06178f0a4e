// Stands for the Android-only resource readers of androidx.compose.ui:ui (android):
// stringResource(id), pluralStringResource, painterResource(id) and friends, which Compose desktop
// lacks. They read the Android resources of LocalContext; a drawable is decoded by Skia from the
// resource's bytes (the app's drawables are PNGs).
package androidx.compose.ui.res

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.jetbrains.skia.Image

@Composable
@ReadOnlyComposable
fun resources(): Resources {
    LocalConfiguration.current
    return LocalContext.current.resources
}

@Composable
@ReadOnlyComposable
fun stringResource(id: Int): String = resources().getString(id)

@Composable
@ReadOnlyComposable
fun stringResource(id: Int, vararg formatArgs: Any): String = resources().getString(id, *formatArgs)

@Composable
@ReadOnlyComposable
fun pluralStringResource(id: Int, count: Int): String = resources().getQuantityString(id, count)

@Composable
@ReadOnlyComposable
fun pluralStringResource(id: Int, count: Int, vararg formatArgs: Any): String =
    resources().getQuantityString(id, count, *formatArgs)

@Composable
@ReadOnlyComposable
fun colorResource(id: Int): Color = Color(resources().getColor(id, null))

@Composable
@ReadOnlyComposable
fun dimensionResource(id: Int): Dp = (resources().getDimension(id) / resources().displayMetrics.density).dp

@Composable
fun painterResource(id: Int): Painter {
    val res = resources()
    return remember(id) {
        // Only encoded bitmaps such as PNG decode here. Compose for Android also builds a vector
        // painter from a vector drawable's XML, which this stub cannot do.
        val bytes = res.openRawResource(id).use { it.readBytes() }
        BitmapPainter(Image.makeFromEncoded(bytes).toComposeImageBitmap())
    }
}
