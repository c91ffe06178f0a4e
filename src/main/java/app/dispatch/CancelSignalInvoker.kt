/*
 * Wraps a call into CancellationCallbacks.runWithSignal as a reusable two-argument function,
 * exposed as one shared instance of arity two.
 */
package app.dispatch

import android.os.CancellationSignal
import app.cancellation.CancellationCallbacks
import kotlin.jvm.internal.Lambda

class CancelSignalInvoker(arity: Int) : Lambda<Unit>(arity), Function2<CancellationSignal, () -> Unit, Unit> {
    companion object {
        @JvmField
        val instance = CancelSignalInvoker(2)
    }

    override fun invoke(signal: CancellationSignal, callback: () -> Unit) {
        CancellationCallbacks.runWithSignal(signal, callback)
    }
}
