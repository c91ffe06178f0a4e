package subscription

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.res.stringResource

/**
 * Order of the list: one header, then five labels, each a fixed string resource.
 */
internal val subscriptionItems: LazyListScope.() -> Unit =
    {
        item {
            PlanHeader(subtitle = stringResource(2131887074))
        }

        item { PlanLabel(text = stringResource(2131887069)) }
        item { PlanLabel(text = stringResource(2131887070)) }
        item { PlanLabel(text = stringResource(2131887071)) }
        item { PlanLabel(text = stringResource(2131887072)) }
        item {
            PlanLabel(text = stringResource(2131887073))
        }
    }
