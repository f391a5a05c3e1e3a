/*
 * Records analytics for the notification permission primer and decides when the screen finishes.
 * The Amplitude tracker logs primer views, primer clicks and the system dialog's outcome, while
 * the other tracker logs skips. Every path except the allow click fires finishEvent. The allow
 * click only logs, and the finish waits for onPermissionResult once the system dialog answers. The
 * class is contributed into the activity-scoped ViewModel multibinding.
 */
package co.fentetia.atlas.auth.permissions.notification

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.auth.permissions.analytics.NotificationPermissionAmplitudeAnalytics
import co.fentetia.atlas.auth.permissions.analytics.NotificationPermissionAnalytics
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesMultibinding

@ContributesMultibinding(
    boundType = ViewModel::class,
    scope = ActivityScope::class
)
class NotificationPermissionViewModelImpl(
    val analytics: NotificationPermissionAnalytics,
    val amplitudeAnalytics: NotificationPermissionAmplitudeAnalytics
) : NotificationPermissionViewModel() {

    /**
     * Logged once per view-model instance, so a configuration change that keeps the view model
     * logs no second view.
     */
    init {
        amplitudeAnalytics.trackEvent("push_primer_viewed")
    }

    override val finishEvent = SingleLiveEvent<Unit>()

    override fun onSkipPermission() {
        analytics.trackEvent("Skip Push Permission")
        // The event carries no payload, so setting null only triggers the observer.
        finishEvent.value = null
    }

    override fun onPermissionResult(granted: Boolean) {
        when {
            granted -> {
                // The property is set before trackEvent so the logged event carries
                // permission_name.
                amplitudeAnalytics.assignEventProperty(
                    "permission_granted",
                    "permission_name",
                    "push notifications"
                )
                amplitudeAnalytics.trackEvent("permission_granted")
                finishEvent.value = null
            }

            else -> {
                amplitudeAnalytics.assignEventProperty(
                    "permission_denied",
                    "permission_name",
                    "push notifications"
                )
                amplitudeAnalytics.trackEvent("permission_denied")
                // A denial is also counted as a skip in the other tracker, the same as
                // onSkipPermission.
                analytics.trackEvent("Skip Push Permission")
                finishEvent.value = null
            }
        }
    }

    override fun onAllowPermissionClicked() {
        amplitudeAnalytics.addEventProperty(
            "push_primer_clicked",
            "primer_decision",
            "Allow notifications"
        )
        amplitudeAnalytics.trackEvent("push_primer_clicked")
    }

    override fun onSkipForNow() {
        analytics.trackEvent("Skip Push Permission")
        finishEvent.value = null
        // Finishing is requested before the click is logged, and the logging still runs because
        // setting the event does not return early.
        amplitudeAnalytics.addEventProperty(
            "push_primer_clicked",
            "primer_decision",
            "Skip for now"
        )
        amplitudeAnalytics.trackEvent("push_primer_clicked")
    }
}
