/*
 * Suspend effect that gets the system vibrator and plays a single short pulse whose amplitude and
 * length both follow level.
 */
package app.agent.ui

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import kotlinx.coroutines.CoroutineScope

// Plays a one-shot vibration whose strength depends on the level
class VibrateOneShotEffect(private val context: Context, private val level: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val v = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Level 1–3 gives amplitude 10, 4–6 gives 15 and 7 or more gives 20; zero or a negative
        // level gives 0, which skips vibrating.
        val amplitudes = when (level) {
            in 1..3 -> 10
            in 4..6 -> 15
            in 7..Int.MAX_VALUE -> 20
            else -> 0
        }
        
        if (amplitudes > 0) {
            // Duration is amplitude / 10 in whole milliseconds, so 10 and 15 both give 1 ms and 20
            // gives 2 ms.
            v.vibrate(VibrationEffect.createOneShot((amplitudes / 10).toLong(), amplitudes))
        }
    }
}
