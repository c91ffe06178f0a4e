/*
 * Composable lambdas for the settings top bar: variant 1 draws the bar with the menu title and a
 * navigation icon built from variant 0, and variant 0 draws the back action.
 */
package app.brivevel

import androidx.compose.runtime.Composer
import app.topbar.AppBarActions
import app.ui.common.PreferencesKeyFactory

class SettingsContent(
    private val owner: BriveVelSettingsComponent,
    private val variant: Int
) : (Composer, Int) -> Unit {

    override operator fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            // When the changed bits equal 2 and the composer is skipping, the whole group is
            // skipped. The remembered SettingsAction is rebuilt only when owner changes, so
            // recomposition reuses the same back callback.
            0 -> { if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd() } else { composer.startReplaceGroup(-120620541); val ownerChanged = composer.changed(owner); var backAction = composer.rememberedValue(); if (ownerChanged || backAction === Composer.Empty) { backAction = SettingsAction(owner, 0); composer.updateRememberedValue(backAction) }; composer.endReplaceGroup(); AppBarActions.navigateBackAction(0, composer, null, null, backAction as () -> Unit) } }
            else -> { if ((changed and 3) == 2 && composer.skipping) { composer.skipToGroupEnd() } else { val title = MenuComposables.title; val color = S0.s_2.j; val navigationIcon = H0.e_2.e(-741537792, composer, SettingsContent(owner, 0)); PreferencesKeyFactory.TopBar(navigationIcon, null, title, null, null, color, 0L, 0L, false, false, composer, 196998, 0, 2010) } }
        }
    }
}
