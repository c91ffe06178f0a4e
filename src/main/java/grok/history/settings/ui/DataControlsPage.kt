/*
 * Draws the data-controls page from the component's state flow and turns its events into calls on
 * the settings repository. Each switch row hands its new value to a SettingToggleHandler built
 * from the component and an index. Each plain button hands its click to a SettingsAction built the
 * same way. The two deletions never reach the component from the page itself. Their buttons give
 * ConfirmDismissAction only an empty action and a local dialog flag, and the component is called
 * only from the dialog's Delete or Cancel.
 */
package grok.history.settings.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.brivevel.BriveVelSettingsComponent
import app.brivevel.ConfirmDismissAction
import app.brivevel.SettingToggleHandler
import app.brivevel.SettingsAction

/**
 * The data controls: the memory switch (where the gate shows it), training and X personalization,
 * deleting every conversation or the account (each after a confirmation), and sign out. A Back
 * event from the component leaves the page (a declined deletion of the conversations sends it); a
 * cleared session (sign-out, a declined or done deletion of the account) takes the app back to its
 * start.
 */
@Composable
fun DataControlsPage(component: BriveVelSettingsComponent, modifier: Modifier) {
    // Every emission of the state flow recomposes the page, so the switches and the memory gate
    // show the latest snapshot.
    val state by component.state.collectAsState()
    // Keyed on the component, the collection starts once per component and is cancelled when the
    // page leaves composition, so this loop handles events only while the page is composed.
    LaunchedEffect(component) {
        component.events.collect { event ->
            when (event) {
                BriveVelSettingsComponent.Event.Back -> component.settingsRepository.onNavigateBack()
                // Both session-ending events lead to the same repository call; any other event
                // falls through to the empty branch.
                BriveVelSettingsComponent.Event.ClearSession, BriveVelSettingsComponent.Event.AccountDeleted ->
                    component.settingsRepository.onSessionCleared()
                else -> {}
            }
        }
    }
    // Plain remember, so each dialog starts hidden and forgets that it was open when the page
    // leaves composition.
    val confirmConversations = remember { mutableStateOf(false) }
    val confirmAccount = remember { mutableStateOf(false) }
    Column(modifier.verticalScroll(rememberScrollState())) {
        TextButton(onClick = SettingsAction(component, 0)) { Text("Back") }
        if (state.isMemorySettingsEnabled) {
            // Each switch has its own index, so the handler can tell the three settings apart;
            // toggleable passes it the negation of the checked value.
            ToggleRow("Memory", state.userSettings.allowMemoryPersonalization, SettingToggleHandler(component, 0))
        }
        ToggleRow("Improve the model with my data", state.userSettings.includeInTraining, SettingToggleHandler(component, 1))
        ToggleRow("Personalize with X", state.userSettings.allowXPersonalization, SettingToggleHandler(component, 2))
        TextButton(onClick = ConfirmDismissAction({}, confirmConversations, 3)) { Text("Delete all conversations") }
        TextButton(onClick = ConfirmDismissAction({}, confirmAccount, 3)) { Text("Delete account") }
        TextButton(onClick = SettingsAction(component, 5)) { Text("Sign out") }
    }
    // Each dialog gets one SettingsAction for Delete and another for Cancel, so declining calls
    // the component too, unlike a plain dismissal.
    Confirmation(confirmConversations, "Delete all conversations?", SettingsAction(component, 3), SettingsAction(component, 1))
    Confirmation(confirmAccount, "Delete your account?", SettingsAction(component, 4), SettingsAction(component, 2))
}

@Composable
private fun ToggleRow(label: String, checked: Boolean, onToggle: (Boolean) -> Unit) {
    // The whole row toggles, its label with it, as the settings page's rows do.
    Row(Modifier.fillMaxWidth().toggleable(checked, onValueChange = onToggle).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        // Weight 1 lets the label take the remaining width and pushes the switch to the row's end.
        Text(label, Modifier.weight(1f))
        // A null callback keeps the switch from taking clicks itself, so one tap on the row
        // toggles exactly once.
        Switch(checked = checked, onCheckedChange = null)
    }
}

/**
 * Shown while [visible] holds: confirming runs [action], declining runs [onDecline] (the
 * component's answer to a no), and either hides it; dismissing only hides it.
 */
@Composable
private fun Confirmation(visible: MutableState<Boolean>, title: String, action: () -> Unit, onDecline: () -> Unit) {
    // Nothing is composed while the flag is false, so the dialog leaves the screen as soon as any
    // path clears it.
    if (!visible.value) return
    AlertDialog(
        onDismissRequest = { visible.value = false },
        confirmButton = { TextButton(onClick = ConfirmDismissAction(action, visible, 0)) { Text("Delete") } },
        dismissButton = { TextButton(onClick = ConfirmDismissAction(onDecline, visible, 0)) { Text("Cancel") } },
        title = { Text(title) },
    )
}
