/*
 * Turns a stream of availability check results into system notifications. An AVAILABLE state posts
 * one notification, and a NoMoreRetriesException ending the stream posts another; both are built
 * by the injected builder and shown under fixed ids.
 */
package co.fentetia.atlas.switchover.notready.presentation.checks

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import co.fentetia.atlas.switchover.notready.domain.models.AtlasAvailabilityState
import io.reactivex.disposables.Disposable as c_2
import io.reactivex.Observable
import javax.inject.Inject

internal class TerminationNotificationDisplayer @Inject constructor(
    private val availabilityCheckNotificationsBuilder: AvailabilityCheckNotificationsBuilder,
    context: Context,
) {
    /**
     * The application context is kept instead of the given context, so this object holds no
     * reference to a shorter-lived one.
     */
    private val appContext = context.applicationContext

    fun subscribeToAvailabilityStatesStream(
        statesStream: Observable<AvailabilityCheckResult>,
    ): c_2 {
        // Under RxJava rules the stream stops at its first error, so no states arrive after the
        // retries-exhausted notification. The caller owns the returned Disposable.
        return statesStream.subscribe({ handleState(it.state) }, { handleError(it) })
    }

    private fun showNotification(notificationId: Int, notification: Notification) {
        NotificationManagerCompat.from(appContext).notify(notificationId, notification)
    }

    private fun handleState(newState: AtlasAvailabilityState) {
        when (newState) {
            AtlasAvailabilityState.AVAILABLE -> showAvailableNotification()
            else -> Unit
        }
    }

    private fun handleError(error: Throwable) {
        if (error is NoMoreRetriesException) {
            showRetriesExhaustedNotification()
        }
    }

    private fun showAvailableNotification() {
        // Different ids (10001, 10002) let both notifications stay posted, while reposting the
        // same id replaces the earlier one.
        showNotification(10001, availabilityCheckNotificationsBuilder.buildAvailableNotification())
    }

    private fun showRetriesExhaustedNotification() {
        showNotification(10002, availabilityCheckNotificationsBuilder.buildRetriesExhaustedNotification())
    }
}
