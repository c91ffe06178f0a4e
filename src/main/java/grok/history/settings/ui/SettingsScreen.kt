/*
 * Draws the settings entry. SettingsScreen follows the settings root's child stack and draws only
 * its active child, which is either the settings page or the data-controls page. The settings page
 * reads GrokSettingsComponent's state flow and keeps no local copy of any choice. Each change
 * launches an update action in the component's scope with the settings store, the mutable state
 * and the new value. Navigation buttons call the component's callbacks directly.
 */
package grok.history.settings.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import grok.history.settings.SettingsRootComponent
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import androidx.compose.ui.unit.dp
import app.docker.CornerRadii as ThemeVariant
import app.grok.settings.GrokSettingsComponent
import app.grok.settings.UpdateHapticSettingAction
import app.grok.settings.UpdateThemeVariantAction
import app.grok.settings.UpdateVoiceSettingAction
import kotlinx.coroutines.launch

/** The settings entry as the history root draws it: the settings root's active page. */
@Composable
fun SettingsScreen(component: SettingsRootComponent, modifier: Modifier) {
    // subscribeAsState turns Decompose's Value into Compose state, so a push or pop on the root
    // recomposes this screen.
    val stack by component.childStack.subscribeAsState()
    // Only the active child is drawn; pages beneath it on the stack aren't composed.
    when (val child = stack.active.instance) {
        is SettingsRootComponent.Child.Settings -> SettingsPage(child.component, modifier)
        is SettingsRootComponent.Child.DataControls -> DataControlsPage(child.component, modifier)
    }
}

/**
 * The settings page: back, the theme variant, the two haptic switches, the subscription where its
 * gate allows it, the way to the data controls and, where the gate allows it, support. Each change is stored through its action in the
 * component's scope.
 */
@Composable
private fun SettingsPage(component: GrokSettingsComponent, modifier: Modifier) {
    val state by component.state.collectAsState()
    Column(modifier.verticalScroll(rememberScrollState())) {
        TextButton(onClick = component.callbacks::onBack) { Text("Back") }
        Text("Theme", Modifier.padding(16.dp))
        // ThemeVariant is this file's import alias for CornerRadii; there is one row per entry, in
        // declaration order.
        ThemeVariant.entries.forEach { variant ->
            Row(
                Modifier
                    .fillMaxWidth()
                    .selectable(state.themeVariant == variant) {
                        // The component's scope runs the update rather than the composable's, so
                        // leaving the page doesn't cancel a write in flight.
                        component.scope.launch {
                            UpdateThemeVariantAction(component.grokSettings, component.stateMutable, variant).run()
                        }
                    }
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // onClick is null so that only the row takes clicks.
                RadioButton(selected = state.themeVariant == variant, onClick = null)
                // The label is the entry's name as declared, not a string resource.
                Text(variant.name, Modifier.padding(start = 8.dp))
            }
        }
        // The switch's new value goes to UpdateVoiceSettingAction together with the store and the
        // mutable state.
        SwitchRow("Grok haptics", state.isGrokHapticEnabled) { enabled ->
            component.scope.launch {
                UpdateVoiceSettingAction(component.grokSettings, component.stateMutable, enabled).run()
            }
        }
        SwitchRow("Button haptics", state.isButtonHapticEnabled) { enabled ->
            component.scope.launch {
                UpdateHapticSettingAction(component.grokSettings, component.stateMutable, enabled).run()
            }
        }
        // The subscription button appears only when the state allows it, and its label comes from
        // the premium_badge string.
        if (state.subscriptionEnabled) {
            TextButton(onClick = component.callbacks::onSubscription) { Text(stringResource(R.string.premium_badge)) }
        }
        TextButton(onClick = component.callbacks::onDataControls) { Text("Data controls") }
        if (state.supportEnabled) {
            TextButton(onClick = component::openIntercomHome) { Text("Support") }
        }
    }
}

/**
 * This has the same shape as the data-controls page's ToggleRow: a full-width toggleable row, a
 * weighted label, and a switch with no click handler of its own.
 */
@Composable
private fun SwitchRow(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // The whole row toggles, its label as well as its switch.
    Row(
        Modifier.fillMaxWidth().toggleable(checked, onValueChange = onCheckedChange).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = null)
    }
}
