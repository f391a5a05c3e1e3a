/*
 * Finds the back-press dispatcher owner for the current composable, trying three sources in order.
 * It first checks the value held in backDispatcherOwnerLocal, then walks up the view tree from
 * LocalView, then unwraps LocalContext. A later source is only tried when the earlier one yields
 * null, so an owner set on the local always wins over one found on a view or context.
 */
package app.backhandler

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import android.compat.OnBackPressedOwner
import defaultRepaymentFlow.RenderState
import helpers.StringResourceHelper
import logging.LogMessageSupplier
import mx.com.tala.R

val backDispatcherOwnerLocal: RenderState<OnBackPressedOwner?> = RenderState(LogMessageSupplier(10))

@Composable
fun getBackDispatcherOwner(): OnBackPressedOwner? =
    backDispatcherOwnerLocal.current ?: findViewTreeOnBackPressedDispatcherOwner(LocalView.current)
        ?: findOnBackPressedDispatcherOwner(LocalContext.current)

// Walks up the view hierarchy until a view tagged with an owner is found.
private fun findViewTreeOnBackPressedDispatcherOwner(view: View?): OnBackPressedOwner? {
    var currentView = view
    // A do-while runs the body once even for a null view, which then fails the cast, ends the loop
    // and returns null.
    do {
        (currentView?.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner) as? OnBackPressedOwner)?.let {
            return it
        }
        // Moves to the parent. A parent that is not a View becomes null through the safe cast,
        // which ends the walk.
        currentView = currentView?.let { StringResourceHelper.parentOf(it) } as? View
    } while (currentView != null)
    return null
}

private fun findOnBackPressedDispatcherOwner(context: Context?): OnBackPressedOwner? {
    var currentContext = context
    // Only ContextWrapper instances are checked and unwrapped, so a context that is not a wrapper
    // ends the search with null even if it implements OnBackPressedOwner.
    while (currentContext is ContextWrapper) {
        if (currentContext is OnBackPressedOwner) return currentContext
        currentContext = currentContext.baseContext
    }
    return null
}
