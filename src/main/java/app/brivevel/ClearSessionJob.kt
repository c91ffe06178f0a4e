package app.brivevel

import kotlinx.coroutines.CoroutineScope

class ClearSessionJob(
    private val owner: BriveVelSettingsComponent
) : suspend (CoroutineScope) -> Unit {

    /**
     * Clears the session as signing out does: the stored credentials, then the event, suspending
     * until the channel accepts it.
     */
    override suspend fun invoke(scope: CoroutineScope) = SignOutAction(owner)(scope)
}
