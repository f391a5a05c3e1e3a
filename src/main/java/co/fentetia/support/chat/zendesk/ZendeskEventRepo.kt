package co.fentetia.support.chat.zendesk

import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import zendesk.android.Zendesk
import zendesk.android.events.ZendeskEvent
import zendesk.android.events.ZendeskEventListener

/**
 * The messaging SDK's events: the unread count each time it changes, while the flow is collected.
 */
class ZendeskEventRepo @Inject constructor() {

    fun unreadMessageCountChanges(): Flow<Int> = callbackFlow {
        val zendesk = runCatching { Zendesk.instance }.getOrNull()
        val listener = ZendeskEventListener { event ->
            if (event is ZendeskEvent.UnreadMessageCountChanged) trySend(event.currentUnreadCount)
        }
        zendesk?.addEventListener(listener)
        awaitClose { zendesk?.removeEventListener(listener) }
    }
}
