package reader.pages

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex

/**
 * Density that delegates all conversions and lets callers wait until a stop or pause is requested.
 */
class ThrottledDensity(val delegate: Density, val mode: Int) : Density by delegate {
    var stopRequested = false
    var pauseRequested = false
    /**
     * Starts unlocked; reset locks it, so a later awaitSignal suspends until pause or stop unlocks
     * it.
     */
    val signal = Mutex(false)

    fun pause() {
        pauseRequested = true
        if (signal.isLocked) {
            signal.unlock()
        }
    }

    fun stop() {
        stopRequested = true
        if (signal.isLocked) {
            signal.unlock()
        }
    }

    suspend fun reset() {
        signal.lock()
        stopRequested = false
        pauseRequested = false
    }

    /** Returns whether a stop was requested. */
    suspend fun awaitSignal(): Boolean {
        // With a flag already set this returns at once without touching the mutex.
        if (!stopRequested && !pauseRequested) {
            signal.lock() // Suspend until stop or pause is requested
            if (mode != 0) {
                signal.unlock()
            }
        }
        return stopRequested
    }
}
