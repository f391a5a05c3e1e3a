/*
 * Registers one Braze event when the object is built, and offers a method that sends that event
 * through the injected user tracker.
 */
package co.fentetia.legacy.cards.universalonboarding.presentation.analytics

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import javax.inject.Inject

/**
 * Shared by the schema and logApplicationStart, so the registered and logged names cannot drift
 * apart.
 */
private const val EVENT_UO_APPLICATION_START = "UO Application Start"

class UniversalOnboardingBrazeAnalytics @Inject constructor(
    brazeUserTracker: BrazeUserTracker
) : BrazeAnalytics(brazeUserTracker, {
    brazeEvent(EVENT_UO_APPLICATION_START)
}) {
    fun logApplicationStart() = logEvent(EVENT_UO_APPLICATION_START)
}
