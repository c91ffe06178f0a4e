/*
 * Packed 64-bit Compose colour constants. All but A1 are copied from ColorTokens' first ramp, so
 * editing those tokens changes these too.
 */
package o9

import app.docker.ColorTokens

/**
 * The named colors that colorsFor (app.chat2) builds the theme variants from, packed as Compose
 * colour values. The design values are not known: these are placeholders from the neutral ramp of
 * app.docker.ColorTokens, chosen by how colorsFor uses them: [z] and [v] are the light theme's text
 * and secondary text, [A1] the dark themes' text (white), [C1] and [B1] the dark themes' secondary
 * text and shade, [a] and [n] the light theme's highlight and reserved colour.
 */
object o_2 {
    const val z: Long = ColorTokens.ramp1Shade13
    const val v: Long = ColorTokens.ramp1Shade9
    /**
     * Built by a shift rather than taken from a token: 0xFFFFFFFF lands in the upper 32 bits and
     * the lower 32 bits stay zero.
     */
    const val A1: Long = 0xFFFFFFFFL shl 32
    const val C1: Long = ColorTokens.ramp1Shade4
    const val B1: Long = ColorTokens.ramp1Shade12
    const val a: Long = ColorTokens.ramp1Shade2
    const val n: Long = ColorTokens.ramp1Shade6
}
