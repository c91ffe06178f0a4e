/*
 * Suspend effect that plays one fixed four-step waveform on the system vibrator, choosing a longer
 * and stronger pattern when isImportant is true.
 */
package app.agent.ui

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import kotlinx.coroutines.CoroutineScope

// Plays a short waveform vibration
class VibrateWaveformEffect(private val context: Context, private val isImportant: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val v = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        
        // Timings and amplitudes pair up step by step and must be the same length. Important: 300
        // ms off, 10 ms at 10, 50 ms off, 20 ms at 50, 380 ms in total. Otherwise: 20 ms at 20, 50
        // ms off, 10 ms at 30, 80 ms in total.
        val timings = if (isImportant) {
            longArrayOf(300, 10, 50, 20)
        } else {
            longArrayOf(0, 20, 50, 10)
        }
        
        val amplitudes = if (isImportant) {
            intArrayOf(0, 10, 0, 50)
        } else {
            intArrayOf(0, 20, 0, 30)
        }
        
        // A repeat index of -1 plays the pattern once without looping.
        v.vibrate(VibrationEffect.createWaveform(timings, amplitudes, -1))
    }
}
