/*
 * Maps each view-model effect to an Android action. Listed message effects pick a string for a
 * short Toast. StartPayments launches billing, and on any non-zero response code it resets loading
 * and starts StateCollectFlow.
 */
package subscription

import android.app.Activity
import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * Executes one side effect emitted by [SubscriptionViewModel].
 * Message effects show a Toast; [StartPayments] launches the billing flow and, when that fails,
 * clears the loading state and reports an error.
 */
internal suspend fun SubscriptionEffectHandler(effect: SubscriptionEffect, context: Context, viewModel: SubscriptionViewModel) {
    AppLogger.log("Grok Subscription effect handler: effect $effect")
    when {
        // Matched by equality against a fixed list; ShowError has no branch below, so it gets the
        // default error string.
        effect in listOf(DismissDialog, OpenManageSubscriptions, ShowError, OpenSubscriptions, PinSaved, ShareCurrent) ->
            Toast.makeText(
                context,
                context.resources.getString(
                    when {
                        effect is DismissDialog -> R.string.empty
                        effect is OpenManageSubscriptions -> R.string.media_vortex_undo
                        effect is OpenSubscriptions -> R.string.offline_mode_banner
                        effect is PinSaved -> R.string.rate_input_unit
                        effect is ShareCurrent -> R.string.empty_results_message
                        else -> R.string.default_error
                    },
                ),
                Toast.LENGTH_SHORT,
            ).show()
        effect is StartPayments -> {
            // Requires context to be an Activity, because launchBillingFlow takes one.
            val result = effect.billingClient.launchBillingFlow(context as Activity, effect.params)
            viewModel.log("Billing flow launched with response code ${result.responseCode}")
            // 0 is the billing "OK" response code
            if (result.responseCode != 0) {
                // Loading is reset before the follow-up coroutine starts, so state no longer shows
                // loading whatever that coroutine does.
                viewModel.state.update { it.copy(loading = false) }
                viewModel.log("Billing flow failed, sending error effect")
                // Launched on the view model's scope, not awaited, so this handler returns without
                // waiting for StateCollectFlow.
                viewModel.scope.launch { StateCollectFlow(viewModel) }
            }
        }
    }
}
