/*
 * Coroutine body that reloads the user's settings through the owner's loadUserSettings.
 */
package app.brivevel

import kotlinx.coroutines.CoroutineScope

class RefreshSettingsJob(
    private val owner: BriveVelSettingsComponent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) { owner.loadUserSettings() }
}
