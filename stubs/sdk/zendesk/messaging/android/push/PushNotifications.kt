// Stand-in for the Zendesk messaging SDK's push handling (zendesk.messaging.android.push), which no
// registry serves: it keeps the device token, claims the pushes that name a chat conversation and shows
// them as notifications, each an unread message of the chat.
package zendesk.messaging.android.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import zendesk.android.Zendesk
import zendesk.messaging.android.DefaultMessaging

enum class PushResponsibility { MESSAGING_SHOULD_DISPLAY, MESSAGING_SHOULD_NOT_DISPLAY, NOT_FROM_MESSAGING }

object PushNotifications {
    /** The data key that marks a push as one of the chat's (the stand-in's own convention). */
    const val KEY_CONVERSATION_ID = "conversation_id"
    private const val CHANNEL_ID = "zendesk_messaging"

    var pushNotificationToken: String? = null
        private set

    @JvmStatic
    fun updatePushNotificationToken(token: String) {
        pushNotificationToken = token
    }

    @JvmStatic
    fun shouldBeDisplayed(data: Map<String, String>): PushResponsibility = when {
        data[KEY_CONVERSATION_ID].isNullOrEmpty() -> PushResponsibility.NOT_FROM_MESSAGING
        data["message"].isNullOrEmpty() -> PushResponsibility.MESSAGING_SHOULD_NOT_DISPLAY
        else -> PushResponsibility.MESSAGING_SHOULD_DISPLAY
    }

    @JvmStatic
    fun displayNotification(context: Context, data: Map<String, String>) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Chat", NotificationManager.IMPORTANCE_DEFAULT))
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(data["title"] ?: context.applicationInfo.loadLabel(context.packageManager))
            .setContentText(data["message"])
            .setAutoCancel(true)
            .build()
        manager.notify(data[KEY_CONVERSATION_ID].hashCode(), notification)
        (Zendesk.current?.messaging as? DefaultMessaging)?.messageReceived()
    }
}
