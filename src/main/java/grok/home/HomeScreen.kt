/*
 * Draws a centered logo tinted with the theme's onSurface color. Behind it is a gradient that runs
 * from that color at 70% alpha to full opacity. emptyState is a State whose fields are all set to
 * empty values.
 */
package grok.home

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
import app.theme2.currentTheme
import app.ui.brush.createLinearGradient
import app.ui.common.ComposeBaseItem.Companion.IconWithLabel
import app.ui.common.IconPainter
import app.R
import androidx.compose.ui.graphics.Color

/**
 * Equal to State(), since every argument matches its default.
 */
val emptyState = State(isSuperGrok = false, prompts = emptyList(), imagePrompts = emptyList(), preferredPrompts = emptyList())

@Composable
fun HomeScreen(modifier: Modifier) {
    // The Box fills the width and centers the column, and the column also centers the logo
    // horizontally.
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The logo spans 30% of the available width. animateContentSize eases size changes
            // with a low-stiffness spring. background comes after fillMaxWidth in the chain, so
            // the gradient covers only that 30% area.
            IconWithLabel(
                IconPainter(R.drawable.ic_grok_logo, false),
                null,
                tint = currentTheme.onSurface.value as Color,
                modifier = Modifier
                    .animateContentSize(
                        spring(stiffness = Spring.StiffnessLow, visibilityThreshold = IntSize.VisibilityThreshold),
                    )
                    .fillMaxWidth(0.3f)
                    .background(
                        createLinearGradient(listOf((currentTheme.onSurface.value as Color).copy(alpha = 0.7f), currentTheme.onSurface.value as Color)),
                    ),
            )
        }
    }
}
