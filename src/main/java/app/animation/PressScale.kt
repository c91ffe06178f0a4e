package app.animation

/** The scale a pressable item takes while pressed ([pressed]) and on release ([released]). */
data class PressScale(val pressed: Float, val released: Float)
