package co.fentetia.atlas.zendesk.push.general

import android.app.PendingIntent
import android.content.Intent
import co.fentetia.atlas.android.core.R as GeneralR
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.firebase.PushMessageHandler
import co.fentetia.utilities.pendingintent.pendingIntentFlags
import com.google.firebase.messaging.u_2
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import p6.q_2

@ContributesBinding(scope = AppScope::class)
class GeneralPushMessageHandlerImpl @Inject constructor(
    private val displayer: GeneralNotificationDisplayer
) : PushMessageHandler {

    /**
     * Fixed priority reported to whatever orders the handlers.
     */
    override val priority = 1000

    override fun handleMessage(message: u_2): Boolean {
        // Messages without a t0() payload are declined with false, and nothing is posted.
        val pushNotification = message.t0() ?: return false
        val title = pushNotification.b()
        val text = pushNotification.a()
        val intent = Intent()
        with(displayer.context) {
            val notificationBuilder =
                q_2(applicationContext, displayer.notificationChannelId).apply {
                    h(title)
                    g(text)
                    o(GeneralR.drawable.ic_notification)
                    d(true)
                    f(
                        PendingIntent.getActivity(
                            this@with,
                            0,
                            intent,
                            pendingIntentFlags(0)
                        )
                    )
                }
            // A new id on every call means each message is posted beside earlier ones. Android
            // only replaces a notification posted with the same id.
            displayer.notificationManager.notify(
                displayer.uniqueNotificationIdGenerator.nextNotificationId(),
                notificationBuilder.b()
            )

            // Returns from handleMessage, not just from the with block.
            return true
        }
    }
}
