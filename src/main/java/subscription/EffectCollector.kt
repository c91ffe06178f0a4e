/*
 * Bridges the view model's effect channel into Compose, handing every received effect to the
 * handler with the caller's context.
 */
package subscription

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Collects the [SubscriptionViewModel] effect stream and forwards each effect to [SubscriptionEffectHandler].
 */
@Composable fun EffectCollector(viewModel: SubscriptionViewModel, context: Context) {
    // Keyed on viewModel, so collection restarts only for a different view model.
    LaunchedEffect(viewModel) {
        // collectLatest cancels an unfinished handler call once a newer effect arrives.
        viewModel.effects().receiveAsFlow().collectLatest { effect ->
            SubscriptionEffectHandler(effect, context, viewModel)
        }
    }
}
