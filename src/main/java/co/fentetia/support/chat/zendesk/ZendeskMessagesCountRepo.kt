package co.fentetia.support.chat.zendesk

import javax.inject.Inject
import zendesk.android.Zendesk

/**
 * The support chat's unread message count as the messaging SDK keeps it: none while the SDK has not started.
 */
class ZendeskMessagesCountRepo @Inject constructor() {

    fun getUnreadMessageCount(): Int =
        runCatching { Zendesk.instance }.getOrNull()?.messaging?.getUnreadMessageCount() ?: 0
}
