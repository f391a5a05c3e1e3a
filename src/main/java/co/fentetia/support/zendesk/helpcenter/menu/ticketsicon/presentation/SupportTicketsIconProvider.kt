/*
 * Supplies a menu item's action view. Each onCreateActionView call builds a new
 * SupportTicketsIconView from the provider's context.
 */
package co.fentetia.support.zendesk.helpcenter.menu.ticketsicon.presentation

import android.content.Context
import android.view.View
import androidx.core.view.ActionProvider

class SupportTicketsIconProvider(context: Context) : ActionProvider(context) {
    override fun onCreateActionView(): View = SupportTicketsIconView(context)
}
