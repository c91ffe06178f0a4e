package app.animation

import androidx.compose.animation.core.AnimationSpec

/** How a pressable item animates: after [delayMillis], with [spec], between the scales of [scale]. */
data class PressAnimation(val delayMillis: Int, val spec: AnimationSpec<Float>, val scale: PressScale)
