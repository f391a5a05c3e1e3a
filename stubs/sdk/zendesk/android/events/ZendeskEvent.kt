// Stand-in for the Zendesk messaging SDK's events (zendesk.android.events), which no registry serves: the one
// event that the stand-in sends, a change of the chat's unread message count.
package zendesk.android.events

sealed class ZendeskEvent {
    data class UnreadMessageCountChanged(val currentUnreadCount: Int) : ZendeskEvent()
}

fun interface ZendeskEventListener {
    fun onEvent(zendeskEvent: ZendeskEvent)
}
