/*
 * Renders the login screen from AuthViewModel's state and takes its effects while on screen. The
 * state picks one of two layouts: with a pending MFA session, the device choices and the code
 * field; otherwise the three sign-in buttons. A local error holds a string resource id. Every user
 * action clears it before calling the view model, and effects set it, so only the latest failure
 * shows. While any of the three loading flags is set, every button is disabled.
 */
package login

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.R
import app.auth.AuthViewModel
import app.auth.GenericErrorEffect
import app.auth.NetworkErrorEffect
import app.auth.NotificationPermissionEffect
import app.auth.OpenOAuthUrl
import logging.AppLogger

/** The login screen the root shows for its Login child (app.auth.AuthViewModel). */
object LoginScreens {
    /**
     * Sign-in with X or Google, or continuing without an account, a pending session's second factor, and the error of the last attempt. The component's effects are taken here: X's
     * auth URL opens in the browser, errors show under the buttons, and the notification question
     * is answered with whether the app may post notifications.
     */
    @Composable
    internal fun LoginScreen(component: AuthViewModel, modifier: Modifier = Modifier) {
        val state by component.state.collectAsState()
        val context = LocalContext.current
        // Plain remember: the value is a string resource id or null, and it resets when the screen
        // leaves composition.
        var error by remember { mutableStateOf<Int?>(null) }
        // Keyed on the component, so effects are taken one at a time in arrival order, and only
        // while this screen is composed.
        LaunchedEffect(component) {
            for (effect in component.getNavigator()) {
                when (effect) {
                    is OpenOAuthUrl -> try {
                        error = null
                        // Uri.parse does no checking; when no activity can view the URI,
                        // startActivity throws the exception caught below.
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(effect.url)))
                    } catch (e: ActivityNotFoundException) {
                        AppLogger.error("No browser opens ${effect.url}", e)
                        error = R.string.error_dialog_no_browser
                    }
                    NetworkErrorEffect -> error = R.string.error_network
                    GenericErrorEffect -> error = R.string.error_generic
                    // If getSystemService returns null, the comparison with true yields false, so
                    // the view model hears that notifications are off.
                    NotificationPermissionEffect -> component.onNotificationsStatusChanged(
                        context.getSystemService(android.app.NotificationManager::class.java)?.areNotificationsEnabled() == true,
                    )
                }
            }
        }
        // X sign-in has no loading flag here, so only Google, email and MFA work disable the
        // buttons.
        val busy = state.login.isGoogleLoading || state.login.isEmailLoading || state.isMfaLoading
        Column(
            modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Read into a local so that Kotlin can smart-cast it to non-null inside the branch.
            val mfa = state.mfa
            if (mfa != null) {
                // The second factor: the user's devices, then the code the picked one shows.
                Text(stringResource(R.string.login_mfa_title), style = MaterialTheme.typography.headlineSmall)
                for (option in mfa.options) {
                    // Missing parts are dropped: title "A" with no date gives "A", both parts give
                    // "A · B", and neither gives an empty label.
                    val label = listOfNotNull(option.title, option.lastUseRelativeDate).joinToString(" · ")
                    // Only the look differs; both buttons call onMfaOptionSelected, even for the
                    // option already selected.
                    if (option.selected) {
                        Button({ error = null; component.onMfaOptionSelected(option) }, Modifier.fillMaxWidth(), enabled = !busy) { Text(label) }
                    } else {
                        OutlinedButton({ error = null; component.onMfaOptionSelected(option) }, Modifier.fillMaxWidth(), enabled = !busy) { Text(label) }
                    }
                }
                // The code field and Verify appear only after an option is picked.
                if (mfa.selectedOption != null) {
                    // The field shows the state's code, or empty when it is null, and sends each
                    // edit to the view model; it displays only what the state holds.
                    OutlinedTextField(
                        mfa.code.orEmpty(), component::onMfaCodeChanged, Modifier.fillMaxWidth(),
                        label = { Text(stringResource(R.string.login_mfa_code)) }, singleLine = true,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                    )
                    // Verify stays disabled while busy and while the code is null or empty.
                    Button({ error = null; component.onMfaVerify() }, Modifier.fillMaxWidth(), enabled = !busy && !mfa.code.isNullOrEmpty()) {
                        Text(stringResource(R.string.login_mfa_verify))
                    }
                }
            } else {
                Text(stringResource(R.string.login_title), style = MaterialTheme.typography.headlineSmall)
                Button({ error = null; component.onXLogin() }, Modifier.fillMaxWidth(), enabled = !busy) {
                    Text(stringResource(R.string.login_with_x))
                }
                OutlinedButton({ error = null; component.onGoogleLogin() }, Modifier.fillMaxWidth(), enabled = !busy) {
                    // This is the only button whose label changes: it shows the signing-in text
                    // while Google sign-in is loading.
                    Text(stringResource(if (state.login.isGoogleLoading) R.string.login_signing_in else R.string.login_with_google))
                }
                TextButton({ error = null; component.onSkip() }, enabled = !busy) {
                    Text(stringResource(R.string.login_continue_anonymously))
                }
            }
            // The error shows under either layout, resolved from its resource id at each
            // composition.
            error?.let { Text(stringResource(it), color = MaterialTheme.colorScheme.error) }
        }
    }
}
