package co.fentetia.support.zendesk.helpcenter.menu.ticketsicon.presentation

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import co.fentetia.widget.NotificationBadgeOverlay
import mx.com.tala.R

class SupportTicketsIconView( context: Context) : FrameLayout(context) {
    val badgeOverlay: NotificationBadgeOverlay

    init {
        // attachToRoot is true, so the inflated layout becomes children of this FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.view_my_tickets_icon, this, true)
        // Built only after inflation, once the layout and its icon (the badge's anchor) are in place.
        badgeOverlay = NotificationBadgeOverlay(this, R.id.my_tickets_icon)
    }
}
