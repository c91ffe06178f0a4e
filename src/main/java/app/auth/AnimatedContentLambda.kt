/*
 * Supplies composable bodies for animated-visibility content and lazy list items, chosen by a case
 * index that is fixed at construction. The three shared companion instances carry indices 0, 1 and
 * 2. Called with an AnimatedVisibilityScope, index 0 draws a full-width image, index 1 draws a
 * gradient label that animates in, and any other index draws nothing. Called with a LazyItemScope,
 * the index is not read and a loading placeholder is shown.
 */
package app.auth

import android.graphics.Typeface
import android.support.v4.media.session.b_2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import app.ui.loading.LoadingPlaceholder
import app.ui.text.AnimatedText

class AnimatedContentLambda(val caseIndex: Int) {
    companion object {
        val ICON_CONTENT = AnimatedContentLambda(0)

        val TEXT_CONTENT = AnimatedContentLambda(1)

        val ITEM_CONTENT = AnimatedContentLambda(2)
    }

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Index 2, held by ITEM_CONTENT, matches no branch here, so this overload draws nothing
        // for it.
        when (caseIndex) {
            0 -> {
                Image(
                    painterResource(R.drawable.icon),
                    null,
                    Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth,
                )
            }

            1 -> {
                // The text length sets the animation length: a 12-character string animates for
                // 600 ms, and an empty string gives zero duration.
                val text = stringResource(R.string.text)
                // The animation lasts 50 ms per character and starts after 300 ms.
                val animationSpec = tween<Any?>(durationMillis = text.length * 50, delayMillis = 300)
                // Both gradient stops are white at reduced alpha, so the label renders as
                // translucent white fading along the gradient.
                val brush = Brush.linearGradient(
                    listOf(
                        Color(0x99FFFFFF),
                        Color(0x4DFFFFFF),
                    ),
                )
                AnimatedText(
                    text,
                    animationSpec = animationSpec,
                    style = MaterialTheme.typography.labelMedium.copy(
                        brush = brush,
                        fontFamily = FontFamily(Typeface.MONOSPACE),
                    ),
                )
            }
        }
    }

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        b_2.m()
        // The placeholder spans 80% of the parent width for every instance, since caseIndex is not
        // consulted in this overload.
        LoadingPlaceholder(true, Modifier.fillMaxWidth(0.8f))
    }
}
