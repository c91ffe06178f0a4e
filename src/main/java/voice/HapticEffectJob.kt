/*
 * Plays one of two fixed vibration waveforms through the system Vibrator service when perform is
 * called, choosing the pattern by isOn.
 */
package voice

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

internal class HapticEffectJob(
    private val context: Context, 
    private val isOn: Boolean ) {
  
  suspend fun perform() {
    val vibrator =
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    val timings: LongArray
    val amps: IntArray

    if (isOn) {
      timings = longArrayOf(100L, 10L, 50L, 20L)
      amps = intArrayOf(10, 40, 20, 50)
    } else {
      timings = longArrayOf(0L, 20L, 50L, 10L)
      amps = intArrayOf(0, 20, 0, 30)
    }

    // Each timing entry pairs with the amplitude at the same position, so both arrays must stay
    // the same length; repeat index -1 plays the waveform once instead of looping.
    vibrator.vibrate(VibrationEffect.createWaveform(timings, amps, -1))
  }
}
