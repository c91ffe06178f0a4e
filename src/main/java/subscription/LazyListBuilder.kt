/*
 * Builds the lazy-list content for the subscription screen: one PlanHeader item followed by five
 * PlanLabel items, each showing text read from string resources.
 */
package subscription

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.res.stringResource
import app.R

/**
 * Strings are resolved inside each item lambda because stringResource must run during composition;
 * item content is composed, but this builder body is not. No item has a key, so each item is
 * identified by its position.
 */
internal val subscriptionItems: LazyListScope.() -> Unit =
    {
        item {
            PlanHeader(subtitle = stringResource(R.string.upsell_content_title))
        }

        item { PlanLabel(text = stringResource(R.string.lazy_list_builder_text)) }
        item { PlanLabel(text = stringResource(R.string.lazy_list_builder_text_2)) }
        item { PlanLabel(text = stringResource(R.string.lazy_list_builder_text_3)) }
        item { PlanLabel(text = stringResource(R.string.lazy_list_builder_text_4)) }
        item {
            PlanLabel(text = stringResource(R.string.lazy_list_builder_text_5))
        }
    }
