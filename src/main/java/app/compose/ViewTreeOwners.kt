/*
 * Finds the nearest BackDispatcherOwner for a composable by trying three sources in order. It
 * checks the composition local first, then tags on the hosting view and its ancestors, and then
 * the chain of wrapped contexts.
 */
package app.compose

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewParent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import app.R
import app.activity.BackDispatcherOwner

// View tag ids: the owner set on a view, and the parent recorded for views without a real parent
private const val OWNER_TAG_ID = R.id.view_tree_owner_tag
private const val PARENT_TAG_ID = R.id.view_tree_parent_tag

object ViewTreeOwners {
    /**
     * The default is null, so without a provider the lookup falls through to the views and then
     * the contexts.
     */
    val OwnerLocal: ProvidableCompositionLocal<BackDispatcherOwner?> = compositionLocalOf { null }

    @Composable
    fun findOwner(): BackDispatcherOwner? {
        var owner: BackDispatcherOwner? = OwnerLocal.current
        if (owner == null) {
            var host: View? = LocalView.current
            while (owner == null && host != null) {
                owner = host.getTag(OWNER_TAG_ID) as? BackDispatcherOwner
                if (owner == null) {
                    // A view whose parent is null continues through the parent recorded in its
                    // tag. The walk stops at a parent that is not a View.
                    val parent = host.parent ?: host.getTag(PARENT_TAG_ID) as? ViewParent
                    host = parent as? View
                }
            }
        }
        if (owner == null) {
            var ctxOwner: Context? = LocalContext.current
            while (ctxOwner is ContextWrapper) {
                if (ctxOwner is BackDispatcherOwner) { owner = ctxOwner; break }
                ctxOwner = ctxOwner.baseContext
            }
        }
        return owner
    }
}
