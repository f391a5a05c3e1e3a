/*
 * Turns any Firebase message that carries a notification payload into a system notification on the
 * support channel and reports the message as handled. The title and body are copied unchanged,
 * tapping the notification fires a PendingIntent built around an empty Intent, and the
 * notification is removed when tapped. The displayer supplies the context, the lazily created
 * channel and manager, and a fresh id for each post, so a new message does not replace the last
 * one.
 */
package co.fentetia.atlas.zendesk.push.general

import android.app.PendingIntent
import android.content.Intent
import co.fentetia.atlas.android.core.R as GeneralR
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.firebase.PushMessageHandler
import co.fentetia.utilities.pendingintent.pendingIntentFlags
import com.google.firebase.messaging.RemoteMessage
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import androidx.core.app.NotificationCompat

@ContributesBinding(scope = AppScope::class)
class GeneralPushMessageHandlerImpl @Inject constructor(
    private val displayer: GeneralNotificationDisplayer
) : PushMessageHandler {

    override val priority = 1000

    override fun handleMessage(message: RemoteMessage): Boolean {
        // Messages without a notification payload are declined with false, and nothing is posted.
        val pushNotification = message.notification ?: return false
        // The title and body may be null, and they are passed to the builder as they are.
        val title = pushNotification.title
        val text = pushNotification.body
        val intent = Intent()
        with(displayer.context) {
            val notificationBuilder =
                NotificationCompat.Builder(applicationContext, displayer.notificationChannelId).apply {
                    setContentTitle(title)
                    setContentText(text)
                    setSmallIcon(GeneralR.drawable.ic_notification)
                    setAutoCancel(true)
                    // With request code 0 and an empty Intent every time, all notifications from
                    // this handler resolve to the same PendingIntent.
                    setContentIntent(
                        PendingIntent.getActivity(
                            this@with,
                            0,
                            intent,
                            pendingIntentFlags(0)
                        )
                    )
                }
            // The id is taken from the generator only when posting, and taking it also saves it as
            // the new last id.
            displayer.notificationManager.notify(
                displayer.uniqueNotificationIdGenerator.nextNotificationId(),
                notificationBuilder.build()
            )

            return true
        }
    }
}
