/*
 * Maps a channel type to its spec, resolves the display name and, on Android 8.0 and later,
 * registers the channel with the system. It then returns the id for building notifications.
 */
package co.fentetia.atlas.android.core.notifications

import android.app.NotificationManager
import android.content.Context
import android.os.Build

import co.fentetia.atlas.synchronization.workers.ChannelFontFactory

import javax.inject.Inject

class NotificationsChannelConfigurator @Inject constructor(
    private val context: Context
) {
    fun ensureChannel(type: NotificationChannelType): String {
        // The `when` covers every enum value, so adding a type forces a matching branch here.
        val spec = when (type) {
            NotificationChannelType.KYC -> NotificationChannelSpec.getKycSpec()
            NotificationChannelType.DEFAULT -> NotificationChannelSpec.getDefaultSpec()
            NotificationChannelType.SUPPORT -> NotificationChannelSpec.getSupportSpec()
        }

        // The name is resolved on every API level, even where it goes unused.
        val channelName = context.getString(spec.getNameResId())

        // Notification channels exist only from API 26; on older devices only the id is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChannelFontFactory.noOp()
            val channel = ChannelFontFactory.createChannel(
                NotificationManager.IMPORTANCE_DEFAULT,
                spec.id,
                channelName
            )
            val notificationManager = context.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
            // Re-creating an existing id leaves its importance as it was, so calling this
            // repeatedly is harmless.
            notificationManager.createNotificationChannel(channel)
        }

        return spec.id
    }
}
