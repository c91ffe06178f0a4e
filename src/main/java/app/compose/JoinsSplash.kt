@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

// Join of the renamed Compose helpers (GUIDE.md): members that pass straight on.
package app.compose

import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext

/** composableLambda(composer, key, tracked = true, block) */
fun composableLambdaOf(key: Int, composer: Composer, block: Any): ComposableLambda = composableLambda(composer, key, true, block)

/** resources(): the Resources of LocalContext, lowered */
fun composeResources(composer: Composer): Resources = (composer.consume(LocalContext) as Context).resources

/** Updater<ComposeUiNode>(composer): the layout node's updater, typed as the node set-up calls need it */
internal fun uiNodeUpdater(composer: Composer): Updater<ComposeUiNode> = Updater(composer)
