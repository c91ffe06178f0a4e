/*
 * Sends the Back event on the owner's event channel, suspending until the channel accepts it.
 */
package app.brivevel

import kotlinx.coroutines.CoroutineScope

class NavigateBackJob(
    private val owner: BriveVelSettingsComponent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = owner.eventChannel.send(BriveVelSettingsComponent.Event.Back)
}
