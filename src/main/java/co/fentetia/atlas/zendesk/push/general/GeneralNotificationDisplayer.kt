/*
 * Holds the context, channel configurator and id generator that GeneralPushMessageHandlerImpl
 * needs to post a notification. Both derived values are lazy: the system NotificationManager and
 * the SUPPORT channel id are looked up on first access and then reused.
 */
package co.fentetia.atlas.zendesk.push.general

import android.app.NotificationManager
import android.content.Context
import co.fentetia.atlas.android.core.notifications.NotificationChannelType
import co.fentetia.atlas.android.core.notifications.NotificationsChannelConfigurator

class GeneralNotificationDisplayer(
    val context: Context,
    val notificationsChannelConfigurator: NotificationsChannelConfigurator,
    val uniqueNotificationIdGenerator: UniqueNotificationIdGenerator
) {

    val notificationManager by lazy { context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager }
    /**
     * ensureChannel runs at most once per displayer, on the first read of this property.
     */
    val notificationChannelId by lazy { notificationsChannelConfigurator.ensureChannel(NotificationChannelType.SUPPORT) }
}
