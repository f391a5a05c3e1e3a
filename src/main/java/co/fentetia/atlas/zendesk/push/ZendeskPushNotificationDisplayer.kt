/*
 * Posts system notifications for Zendesk pushes on the support channel and records each shown
 * notification id in preferences. show dispatches on the notification type. A basic notification
 * opens its request through a deep link broadcast and gets a new id from the generator. The empty
 * one opens the tickets activity under a fixed fallback id. Both paths go through
 * buildBasicNotification and showNotification.
 */
package co.fentetia.atlas.zendesk.push

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString

import androidx.core.app.NotificationCompat

import co.fentetia.atlas.android.core.notifications.NotificationChannelType
import co.fentetia.atlas.android.core.notifications.NotificationsChannelConfigurator
import co.fentetia.atlas.main.presentation.MainScreenIntentImpl
import co.fentetia.atlas.zendesk.push.general.UniqueNotificationIdGenerator
import co.fentetia.atlas.zendesk.tickets.InvisibleZendeskTicketsActivity
import co.fentetia.navigation.presentation.MainScreenIntentFactory
import co.fentetia.support.presentation.deeplink.RequestActivityIntentProvider
import co.fentetia.utilities.pendingintent.pendingIntentFlags
import co.fentetia.utilities.preferences.SecurePreferences

import java.io.Serializable

import javax.inject.Inject

import mx.com.tala.R

import zendesk.support.request.RequestConfiguration

class ZendeskPushNotificationDisplayer @Inject constructor(
    private val context: Context,
    private val notificationsChannelConfigurator: NotificationsChannelConfigurator,
    private val idsStorage: ZendeskPushNotificationsIdsStorage,
    private val uniqueIdGenerator: UniqueNotificationIdGenerator,
    requestActivityProvider: RequestActivityIntentProvider,
    mainScreenIntentFactory: MainScreenIntentFactory
) {
    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Created on first use, so the support channel is ensured only when a notification is first
     * built.
     */
    private val notificationChannelId by lazy {
        notificationsChannelConfigurator.ensureChannel(NotificationChannelType.SUPPORT)
    }

    fun show(notification: ZendeskPushNotification) {
        when (notification) {
            is ZendeskPushNotification.EmptyNotification -> showFallbackNotification()
            is ZendeskPushNotification.BasicNotification -> showRequestNotification(notification)
        }
    }

    /**
     * The title is the app's label, not the pushed title, and an empty body falls back to the
     * generic message.
     */
    private fun showRequestNotification(notification: ZendeskPushNotification.BasicNotification) {
        with(notification) {
            val title = context.applicationInfo.loadLabel(context.packageManager).toString()
            val text: CharSequence = if (body.isNotEmpty()) {
                SpannableString(body)
            } else {
                // Generic text for pushes that arrive without a body
                context.getString(R.string.zendesk_push_notification_fallback_message)
            }
            // The deep link wraps a main screen intent together with the request id, so a tap
            // opens that request.
            val intent = MainScreenIntentImpl(context, false).createIntent()
            val deepLinkIntent = RequestConfiguration.Builder()
                .withRequestId(ticketId)
                .deepLinkIntent(context, intent)
            // The request code is the hash of the ticket id, so each ticket keeps its own
            // PendingIntent. FLAG_UPDATE_CURRENT refreshes that PendingIntent when more pushes
            // arrive for the same ticket.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                ticketId.hashCode(),
                deepLinkIntent,
                pendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT)
            )
            displayNotification(pendingIntent, title, text)
        }
    }

    /**
     * Uses request code 0 and the fixed fallback id, so a new fallback notification replaces the
     * earlier one on screen instead of stacking.
     */
    private fun showFallbackNotification() {
        val title = context.getString(R.string.zendesk_push_title)
        val text = context.getString(R.string.zendesk_push_notification_fallback_message)
        // support_reason is put as an explicit null Serializable, so the extra is present but
        // holds no value.
        val launchIntent = Intent(context, InvisibleZendeskTicketsActivity::class.java)
            .putExtra("support_reason", null as Serializable?)
        val flags = pendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT)
        val pendingActivityIntent = PendingIntent.getActivity(context, 0, launchIntent, flags)
        showNotification(
            fallbackNotificationId,
            buildBasicNotification(pendingActivityIntent, title, text),
        )
    }

    private fun displayNotification(
        pendingIntent: PendingIntent,
        title: String,
        text: CharSequence
    ) {
        val notification = buildBasicNotification(pendingIntent, title, text)
        // Each request notification takes a new id from the generator on every call, so several
        // can show at once.
        showNotification(
            notificationId = uniqueIdGenerator.nextNotificationId().toString(),
            notification = notification,
        )
    }

    private fun buildBasicNotification(
        pendingIntent: PendingIntent,
        title: String,
        text: CharSequence,
    ): Notification {
        // Auto-cancel removes the notification when it is tapped, and the big text style shows the
        // full body when the notification is expanded.
        return NotificationCompat.Builder(context.applicationContext, notificationChannelId)
            .setSmallIcon(R.drawable.ic_stat_ic_zendesk_notification)
            .setColor(Color.WHITE)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
    }

    private fun showNotification(notificationId: String, notification: Notification) {
        // notify needs an int, so the string id is hashed. Equal strings hash alike, so a repeated
        // id replaces the earlier notification.
        notificationManager.notify(notificationId.hashCode(), notification)
        // Remember the shown id so the notification can be cleared later
        val saveNotificationId: (MutableSet<String>) -> Unit = { it.add(notificationId) }
        // Reads the stored id set, which is empty when absent, and copies it into a mutable set
        // before the new id is added.
        val ids = idsStorage.preferences.getStringSet("ZendeskPushNotificationsIds", HashSet<String>())!!.toMutableSet()
        saveNotificationId(ids)
        val editor = SecurePreferences.Editor()
        editor.putStringSet("ZendeskPushNotificationsIds", ids)
        editor.apply()
    }

    companion object {
        /**
         * ClearTicketsDisplayedNotificationsFilter also excludes this id.
         */
        private const val fallbackNotificationId = "FALLBACK_NOTIFICATION_ID"
    }
}
