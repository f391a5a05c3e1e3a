// Stand-in for the Zendesk messaging SDK's chat (zendesk.messaging.android), which no registry serves:
// showMessaging() opens a plain chat screen, where the unread messages count as read; each chat push that is
// shown (PushNotifications.displayNotification) counts as an unread message. The chat service itself is not rebuilt.
package zendesk.messaging.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import zendesk.android.Zendesk
import zendesk.android.events.ZendeskEvent

interface Messaging {
    fun showMessaging(context: Context)

    fun getUnreadMessageCount(): Int
}

fun interface MessagingFactory {
    fun create(context: Context): Messaging
}

class DefaultMessagingFactory : MessagingFactory {
    override fun create(context: Context): Messaging = DefaultMessaging()
}

internal class DefaultMessaging : Messaging {
    @Volatile
    private var unreadCount = 0

    override fun showMessaging(context: Context) {
        val intent = Intent(context, MessagingActivity::class.java)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        setUnreadCount(0)
    }

    override fun getUnreadMessageCount(): Int = unreadCount

    internal fun messageReceived() = setUnreadCount(unreadCount + 1)

    private fun setUnreadCount(count: Int) {
        unreadCount = count
        Zendesk.current?.dispatch(ZendeskEvent.UnreadMessageCountChanged(count))
    }
}

class MessagingActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "Chat" })
    }
}
