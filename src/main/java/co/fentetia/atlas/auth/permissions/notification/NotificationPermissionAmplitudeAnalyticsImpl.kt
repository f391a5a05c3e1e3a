/*
 * Sends analytics events for the push-notification primer and the system permission result, bound
 * through Anvil as the NotificationPermissionAmplitudeAnalytics implementation. The superclass
 * block declares four events. The allow and skip handlers both go through logPrimerDecision, and
 * the permission result picks either the granted or the denied event. Each property value is set
 * with trackEventProperty before trackEvent sends that event, and every trackEvent call passes
 * only Country.PH.
 */
package co.fentetia.atlas.auth.permissions.notification

import co.fentetia.analytics.Analytics
import co.fentetia.atlas.android.core.analytics.trackEvent
import co.fentetia.atlas.config.Country
import com.squareup.anvil.annotations.ContributesBinding
import di.ActivityScope
import di.LpsScope
import javax.inject.Inject

/**
 * The same binding is contributed twice, once for ActivityScope and once for LpsScope, so
 * components of either scope can inject this class for the interface.
 */
@ContributesBinding(
    boundType = NotificationPermissionAmplitudeAnalytics::class,
    scope = ActivityScope::class,
)
@ContributesBinding(
    boundType = NotificationPermissionAmplitudeAnalytics::class,
    scope = LpsScope::class,
)
class NotificationPermissionAmplitudeAnalyticsImpl @Inject constructor() :
    Analytics({
            simpleEvent(EVENT_PRIMER_VIEWED)
            /**
             * primer_decision may only take the two strings that onAllowClicked and onSkipClicked
             * pass in.
             */
            event(EVENT_PRIMER_CLICKED) {
                addProperty(
                    PROPERTY_PRIMER_DECISION,
                    possibleValues = listOf(VALUE_ALLOW_NOTIFICATIONS, VALUE_SKIP_FOR_NOW),
                )
            }
            event(EVENT_PERMISSION_GRANTED) {
                addProperty(PROPERTY_PERMISSION_NAME)
            }
            event(EVENT_PERMISSION_DENIED) {
                addProperty(PROPERTY_PERMISSION_NAME)
            }
        }
    ),
    NotificationPermissionAmplitudeAnalytics {

    override fun onPrimerViewed() {
        trackEvent(this, EVENT_PRIMER_VIEWED, Country.PH)
    }

    override fun onAllowClicked() {
        logPrimerDecision(VALUE_ALLOW_NOTIFICATIONS)
    }

    override fun onSkipClicked() {
        logPrimerDecision(VALUE_SKIP_FOR_NOW)
    }

    // Both branches report the fixed name "push notifications", so only the event name tells a
    // grant apart from a denial.
    override fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            trackEventProperty(EVENT_PERMISSION_GRANTED, PROPERTY_PERMISSION_NAME, "push notifications")
            trackEvent(this, EVENT_PERMISSION_GRANTED, Country.PH)
        } else {
            trackEventProperty(EVENT_PERMISSION_DENIED, PROPERTY_PERMISSION_NAME, "push notifications")
            trackEvent(this, EVENT_PERMISSION_DENIED, Country.PH)
        }
    }

    private fun logPrimerDecision(decision: String) {
        trackEventProperty(EVENT_PRIMER_CLICKED, PROPERTY_PRIMER_DECISION, decision)
        trackEvent(this, EVENT_PRIMER_CLICKED, Country.PH)
    }

    private companion object {
        private const val EVENT_PRIMER_VIEWED = "push_primer_viewed"
        private const val EVENT_PRIMER_CLICKED = "push_primer_clicked"
        private const val EVENT_PERMISSION_GRANTED = "permission_granted"
        private const val EVENT_PERMISSION_DENIED = "permission_denied"
        private const val PROPERTY_PRIMER_DECISION = "primer_decision"
        private const val PROPERTY_PERMISSION_NAME = "permission_name"
        private const val VALUE_ALLOW_NOTIFICATIONS = "Allow notifications"
        private const val VALUE_SKIP_FOR_NOW = "Skip for now"
    }
}
