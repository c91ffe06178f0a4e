/*
 * Shows a toast with the token request ID read from the state at the moment the action is invoked.
 */
package voice

import android.content.Context
import androidx.compose.runtime.MutableState
import app.remote.showToast

private class ConnectionStatusToastAction(
    private val state: MutableState<State>, 
    private val context: Context) : () -> Unit {
  override fun invoke() {
    context.showToast(state.value.tokenRequestId.orEmpty())
  }
}
