/*
 * Maps the instance keeper's destroy callback onto the one release method that implementers write.
 */
package controller

import com.arkivanov.essenty.instancekeeper.InstanceKeeper

/** A screen's model that outlives its component in the instance keeper; released when the keeper is destroyed. */
interface ViewModel : InstanceKeeper.Instance {
    fun release()

    override fun onDestroy() {
        release()
    }
}
