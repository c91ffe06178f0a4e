// Stand-in for androidx.activity-compose's rememberLauncherForActivityResult (an AAR that is not
// served): the launcher starts the contract's intent for a result from the activity the content is
// drawn in (stubs/activity/BaseActivity), and the activity hands the result back to it.
package androidx.activity.compose

import activity.BaseActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext

class ManagedActivityResultLauncher<I, O>(
    private val activity: BaseActivity,
    private val contract: ActivityResultContract<I, O>,
    private val onResult: (O) -> Unit,
) : ActivityResultLauncher<I>() {
    override fun launch(input: I) {
        activity.startActivityForResult(contract.createIntent(activity, input)) { resultCode, data ->
            onResult(contract.parseResult(resultCode, data))
        }
    }
}

@Composable
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
): ManagedActivityResultLauncher<I, O> {
    // LocalContext must be a BaseActivity, so under the default Application context this cast
    // throws ClassCastException. The library instead reads LocalActivityResultRegistryOwner.
    val activity = LocalContext.current as BaseActivity
    val current by rememberUpdatedState(onResult)
    return remember(activity, contract) { ManagedActivityResultLauncher(activity, contract) { current(it) } }
}
