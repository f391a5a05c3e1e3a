package co.fentetia.atlas.switchover.notready.presentation.checks

import android.app.Notification
import android.content.Context
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import co.fentetia.atlas.android.core.notifications.NotificationChannelType
import co.fentetia.atlas.android.core.notifications.NotificationsChannelConfigurator
import resources.R
import javax.inject.Inject

/**
 * The availability check's notifications (missing from the first commit; written from the service
 * and [TerminationNotificationDisplayer]): the running check's, and those of its two outcomes.
 */
class AvailabilityCheckNotificationsBuilder @Inject constructor(private val context: Context) {

    fun build(): Notification = build(R.string.availability_check_running)

    fun buildAvailableNotification(): Notification = build(R.string.availability_check_available)

    fun buildRetriesExhaustedNotification(): Notification = build(R.string.availability_check_retries_exhausted)

    private fun build(@StringRes textResId: Int): Notification =
        NotificationCompat.Builder(context, NotificationsChannelConfigurator(context).ensureChannel(NotificationChannelType.DEFAULT))
            .setSmallIcon(R.drawable.ic_notification)
            .setContentText(context.getString(textResId))
            .build()
}
