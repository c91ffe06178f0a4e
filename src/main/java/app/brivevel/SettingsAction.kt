/*
 * Click handler for the settings screen. Variant 0 navigates back, and 1 to 4 call the delete
 * handlers for conversations or account, passing false for 1 and 2 and true for 3 and 4. Any other
 * variant tracks sign-out and launches SignOutAction in the owner's scope.
 */
package app.brivevel

import analytics.VoiceModeEvent
import kotlinx.coroutines.launch

class SettingsAction(
    private val owner: BriveVelSettingsComponent,
    private val variant: Int
) : () -> Unit {

    override operator fun invoke() {
        when (variant) {
            0 -> { owner.settingsRepository.onNavigateBack.invoke() }
            1 -> { owner.handleDeleteAllConvos(false) }
            2 -> { owner.handleDeleteAccount(false) }
            3 -> { owner.handleDeleteAllConvos(true) }
            4 -> { owner.handleDeleteAccount(true) }
            else -> { val event = VoiceModeEvent.SIGN_OUT_TAPPED; owner.analytics.trackEvent(event); owner.scope.launch(block = SignOutAction(owner)) }
        }
    }
}
