package app.palette

import app.docker.ColorTokens

/** The colour scales (scaleNShadeM) are the app's colour tokens. */
typealias PaletteColors = ColorTokens
