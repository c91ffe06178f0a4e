/*
 * Suspend lambda that ignores its scope and only calls initialize on the wrapped controller.
 */
package voice

import kotlinx.coroutines.CoroutineScope

internal class ControllerSuspendLambda(private val controller: GrokVoiceComponent) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.initialize()
    }

}
