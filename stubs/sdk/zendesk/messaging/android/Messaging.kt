// Stand-in for the Zendesk messaging SDK's chat (zendesk.messaging.android), which no registry serves:
// showMessaging() opens a plain chat screen; the chat service itself is not rebuilt.
package zendesk.messaging.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

interface Messaging {
    fun showMessaging(context: Context)
}

fun interface MessagingFactory {
    fun create(context: Context): Messaging
}

class DefaultMessagingFactory : MessagingFactory {
    override fun create(context: Context): Messaging = object : Messaging {
        override fun showMessaging(context: Context) {
            val intent = Intent(context, MessagingActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}

class MessagingActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "Chat" })
    }
}
