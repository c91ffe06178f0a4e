/*
 * Gives a Play services task a completion callback that returns at once, whether the task
 * succeeded, failed or was cancelled.
 */
package listeners

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Listens for the end of Play's review flow; [kind] is the survey path that launched it (20 the
 * feedback dialog, 21 the star rating). The flow's outcome is not reported to the app, so nothing
 * follows.
 */
class TaskCompleteListener(private val kind: Int) : OnCompleteListener<Void?> {
    override fun onComplete(task: Task<Void?>) {}
}
