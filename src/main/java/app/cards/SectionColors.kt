package app.cards

import androidx.compose.ui.graphics.Color

/** A section card's colors: [containerColor] fills the card, [contentColor] is its content's color. */
data class SectionColors(val containerColor: Color, val contentColor: Color)
