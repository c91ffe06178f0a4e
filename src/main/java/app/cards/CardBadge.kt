package app.cards

/** A small label drawn before a section card's text (BorderedSurface.LabeledText). */
data class CardBadge(val label: String)
